/*
 * Holds a family group header and its member rows. GroupBean has an int has_power, a group_name
 * and an int is_shield; each RowsBean gives a member's header image, nickname and user id.
 */
package dovk.skill.www.bean.activity;

import java.util.List;

/**
 * A family group and its members.
 */
public class Family_Bean {

    private GroupBean group;
    private List<RowsBean> rows;

    public GroupBean getGroup() {
        return group;
    }

    public List<RowsBean> getRows() {
        return rows;
    }

    public static class GroupBean {

        /**
         * has_power and is_shield are ints, not booleans, so callers compare them with numbers,
         * and unset values read 0.
         */
        private int has_power;
        private String group_name;
        private int is_shield;

        public int getHas_power() {
            return has_power;
        }

        public String getGroup_name() {
            return group_name;
        }

        public int getIs_shield() {
            return is_shield;
        }
    }

    public static class RowsBean {

        private String header_img;
        private String nick_name;
        private String user_id;

        public String getHeader_img() {
            return header_img;
        }

        public String getNick_name() {
            return nick_name;
        }

        public String getUser_id() {
            return user_id;
        }
    }
}
