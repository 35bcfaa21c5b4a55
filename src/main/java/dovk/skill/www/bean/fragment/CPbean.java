/*
 * Read-only page of pair rows with a flag for more pages. Each row holds two users (user and
 * guard), each with id, name and avatar, plus an int type and a text end time.
 */
package dovk.skill.www.bean.fragment;

import java.util.List;

public class CPbean {
    private boolean hasNext;
    private List<DataBean> data;

    public boolean isHasNext() {
        return hasNext;
    }

    public List<DataBean> getData() {
        return data;
    }

    /**
     * The guard_* fields mirror the user's id, name and avatar, so a view fills both sides the
     * same way.
     */
    public static class DataBean {
        private String user_id;
        private String nick_name;
        private String header_img;
        private String guard_user;
        private String guard_nick_name;
        private String guard_header_img;
        /**
         * An int code whose values this class does not define.
         */
        private int type;
        /**
         * Text, so checking whether it has passed needs parsing.
         */
        private String end_time;

        public String getUser_id() {
            return user_id;
        }

        public String getNick_name() {
            return nick_name;
        }

        public String getHeader_img() {
            return header_img;
        }

        public String getGuard_user() {
            return guard_user;
        }

        public String getGuard_nick_name() {
            return guard_nick_name;
        }

        public String getGuard_header_img() {
            return guard_header_img;
        }

        public int getType() {
            return type;
        }

        public String getEnd_time() {
            return end_time;
        }
    }
}
