/*
 * Holds one page of user rows plus a next-page flag. Each row has an id, a nickname, an avatar,
 * sex, age and level, plus an int minute count and an update-time string.
 */
package dovk.skill.www.bean.fragment;

import java.util.List;

public class RoomBlackListBean {
    private boolean hasNext;
    private List<DataBean> data;

    public boolean isHasNext() {
        return hasNext;
    }

    public List<DataBean> getData() {
        return data;
    }

    public static class DataBean {
        private String user_id;
        private String nick_name;
        private String header_img;
        private int sex;
        private int age;
        private int level;
        /**
         * An int that reads as 0 when unset, so a zero minute count and a missing one look the
         * same.
         */
        private int minute;
        /**
         * A String, not a parsed date; callers must parse it themselves if they need arithmetic on
         * it.
         */
        private String update_time;

        public String getUser_id() {
            return user_id;
        }

        public String getNick_name() {
            return nick_name;
        }

        public String getHeader_img() {
            return header_img;
        }

        public int getSex() {
            return sex;
        }

        public int getAge() {
            return age;
        }

        public int getLevel() {
            return level;
        }

        public int getMinute() {
            return minute;
        }

        public String getUpdate_time() {
            return update_time;
        }
    }
}
