/*
 * Read-only list of request rows. Each row carries an avatar, name, age, sex, noble_id, level and
 * a text user id, and getData returns the stored list itself rather than a copy.
 */
package dovk.skill.www.bean.activity;

import java.util.List;

/**
 * Join requests of a family.
 */
public class MsgBean {

    private List<DataBean> data;

    public List<DataBean> getData() {
        return data;
    }

    public static class DataBean {

        private String header_img;
        private String nick_name;
        private int age;
        /**
         * An int code; this class gives no meaning to its values.
         */
        private int sex;
        private int noble_id;
        private int level;
        /**
         * A text id, unlike the int fields beside it, so compare it with equals rather than ==.
         */
        private String user_id;

        public String getHeader_img() {
            return header_img;
        }

        public String getNick_name() {
            return nick_name;
        }

        public int getAge() {
            return age;
        }

        public int getSex() {
            return sex;
        }

        public int getNoble_id() {
            return noble_id;
        }

        public int getLevel() {
            return level;
        }

        public String getUser_id() {
            return user_id;
        }
    }
}
