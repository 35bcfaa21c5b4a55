/*
 * Holds one page of user rows plus a next-page flag. Each row has an id, a nickname, an avatar, a
 * sign string, a status string and an int noble_id.
 */
package dovk.skill.www.bean.fragment;

import java.util.List;

public class NobilityBean {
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
        private String sign;
        /**
         * Kept as a String here, unlike the int status in the sibling list beans, so compare it
         * with equals rather than ==.
         */
        private String status;
        /**
         * Defaults to 0 when unset.
         */
        private int noble_id;

        public String getUser_id() {
            return user_id;
        }

        public String getNick_name() {
            return nick_name;
        }

        public String getHeader_img() {
            return header_img;
        }

        public String getSign() {
            return sign;
        }

        public String getStatus() {
            return status;
        }

        public int getNoble_id() {
            return noble_id;
        }
    }
}
