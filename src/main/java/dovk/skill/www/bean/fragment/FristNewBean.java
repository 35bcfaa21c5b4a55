/*
 * Read-only page of published entries with a flag for more pages. Each entry ties a user (id,
 * name, avatar) to a skill (int id, name, int type) and adds an explanation and a publish time.
 */
package dovk.skill.www.bean.fragment;

import java.util.List;

public class FristNewBean {
    private boolean hasNext;
    private List<DataBean> data;

    public boolean isHasNext() {
        return hasNext;
    }

    public List<DataBean> getData() {
        return data;
    }

    /**
     * Row type of the page; getData returns the stored list itself, not a copy.
     */
    public static class DataBean {
        private int id;
        private String user_id;
        /**
         * skill_id and skill_type are ints while skill_name is text, and nothing here keeps the
         * three consistent.
         */
        private int skill_id;
        private String skill_name;
        private int skill_type;
        private String nick_name;
        private String header_img;
        private String explain;
        /**
         * Text, so ordering entries by time needs parsing.
         */
        private String publish_time;

        public int getId() {
            return id;
        }

        public String getUser_id() {
            return user_id;
        }

        public int getSkill_id() {
            return skill_id;
        }

        public String getSkill_name() {
            return skill_name;
        }

        public int getSkill_type() {
            return skill_type;
        }

        public String getNick_name() {
            return nick_name;
        }

        public String getHeader_img() {
            return header_img;
        }

        public String getExplain() {
            return explain;
        }

        public String getPublish_time() {
            return publish_time;
        }
    }
}
