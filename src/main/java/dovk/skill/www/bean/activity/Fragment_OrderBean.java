/*
 * Holds one page of orders with a hasNext flag. Each DataBean row has an int id, type and
 * skill_type, user_id, to_user, skill_name and ratio strings, and a nested UserInfoBean that
 * carries only a nickname.
 */
package dovk.skill.www.bean.activity;

import java.util.List;

/**
 * Orders, one page.
 */
public class Fragment_OrderBean {

    private boolean hasNext;
    private List<DataBean> data;

    public boolean isHasNext() {
        return hasNext;
    }

    public List<DataBean> getData() {
        return data;
    }

    public static class DataBean {

        private int id;
        private UserInfoBean userInfo;
        /**
         * user_id and to_user are both plain strings, and the row itself does not mark which one
         * is the current user.
         */
        private String user_id;
        private String to_user;
        private int type;
        private String skill_name;
        private int skill_type;
        /**
         * ratio is a string, so arithmetic on it needs parsing first, which throws on null or
         * non-numeric text.
         */
        private String ratio;

        public int getId() {
            return id;
        }

        public UserInfoBean getUserInfo() {
            return userInfo;
        }

        public String getUser_id() {
            return user_id;
        }

        public String getTo_user() {
            return to_user;
        }

        public int getType() {
            return type;
        }

        public String getSkill_name() {
            return skill_name;
        }

        public int getSkill_type() {
            return skill_type;
        }

        public String getRatio() {
            return ratio;
        }

        public static class UserInfoBean {

            private String nick_name;

            public String getNick_name() {
                return nick_name;
            }
        }
    }
}
