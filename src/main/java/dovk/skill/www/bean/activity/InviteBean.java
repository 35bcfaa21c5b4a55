package dovk.skill.www.bean.activity;

/**
 * Invite counter.
 */
public class InviteBean {

    private int count;

    public int getCount() {
        return count;
    }
}
