/*
 * Models a ranking list as a list of DataBean rows. Each row pairs a nested UserInfoBean profile
 * (nickname, header image, int sex) with its own total, level and user id strings and an int
 * noble_id. Only getters exist, with no setters or constructors, so every field keeps its default
 * unless it is filled from outside the class.
 */
package dovk.skill.www.bean;

import java.util.List;

/**
 * Ranking list rows.
 */
public class CrunBean {

    private List<DataBean> data;

    public List<DataBean> getData() {
        return data;
    }

    public static class DataBean {

        private UserInfoBean userInfo;
        /**
         * total and level are strings, so sorting or summing rows by them needs parsing first.
         */
        private String total;
        private int noble_id;
        private String level;
        private String user_id;

        public UserInfoBean getUserInfo() {
            return userInfo;
        }

        public String getTotal() {
            return total;
        }

        public int getNoble_id() {
            return noble_id;
        }

        public String getLevel() {
            return level;
        }

        public String getUser_id() {
            return user_id;
        }

        public static class UserInfoBean {

            private String nick_name;
            private String header_img;
            private int sex;

            public String getNick_name() {
                return nick_name;
            }

            public String getHeader_img() {
                return header_img;
            }

            public int getSex() {
                return sex;
            }
        }
    }
}
