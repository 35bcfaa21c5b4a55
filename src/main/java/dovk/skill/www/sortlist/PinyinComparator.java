package dovk.skill.www.sortlist;

import dovk.skill.www.bean.activity.FriendBean;

import java.util.Comparator;

/**
 * Orders friends by their sort letter, A to Z, with "#" last.
 */
public class PinyinComparator implements Comparator<FriendBean> {

    @Override
    public int compare(FriendBean o1, FriendBean o2) {
        boolean other1 = o1.getSortLetters().equals("#");
        boolean other2 = o2.getSortLetters().equals("#");
        if (other1 || other2) {
            return Boolean.compare(other1, other2);
        }
        return o1.getSortLetters().compareTo(o2.getSortLetters());
    }
}
