/*
 * Read-only list of rows that each link two users, a giver and a receiver, each with id, name and
 * avatar, plus an int level, an int noble_id and a double total.
 */
package dovk.skill.www.bean.fragment;

import java.util.List;

public class Guard_ListBean {
    private List<DataBean> data;

    public List<DataBean> getData() {
        return data;
    }

    public static class DataBean {
        private String user_id;
        private String nick_name;
        private String header_img;
        /**
         * The to_* fields describe the second user with the same three values the first user has.
         */
        private String to_user;
        private String to_nick_name;
        private String to_header_img;
        /**
         * Both level and noble_id are ints that default to 0 when no value arrives.
         */
        private int level;
        private int noble_id;
        /**
         * A double, so it can be summed or compared without parsing.
         */
        private double total;

        public String getUser_id() {
            return user_id;
        }

        public String getNick_name() {
            return nick_name;
        }

        public String getHeader_img() {
            return header_img;
        }

        public String getTo_user() {
            return to_user;
        }

        public String getTo_nick_name() {
            return to_nick_name;
        }

        public String getTo_header_img() {
            return to_header_img;
        }

        public int getLevel() {
            return level;
        }

        public int getNoble_id() {
            return noble_id;
        }

        public double getTotal() {
            return total;
        }
    }
}
