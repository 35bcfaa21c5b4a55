/*
 * Read-only reply: a master entry that holds only an avatar, and rows of responders. Each row
 * carries identity (id, avatar, name, age, sex), counts and a text score, a double distance, an
 * explanation, an int minimum price, spec and voice strings and an int apply_id. getRows returns
 * the stored list itself, so edits by the caller show here.
 */
package dovk.skill.www.bean.activity;

import java.util.List;

/**
 * Users answering a quick order.
 */
public class SocketBean {

    /**
     * Holds a single avatar field; null when the reply did not include a master.
     */
    private MasterBean master;
    private List<RowsBean> rows;

    public MasterBean getMaster() {
        return master;
    }

    public List<RowsBean> getRows() {
        return rows;
    }

    public static class MasterBean {

        private String header_img;

        public String getHeader_img() {
            return header_img;
        }
    }

    public static class RowsBean {

        private String user_id;
        private String header_img;
        private String nick_name;
        private int age;
        private int sex;
        private int num;
        /**
         * The score is text while num is an int, so sorting by score needs parsing.
         */
        private String score;
        /**
         * A double, the only floating-point field here; it defaults to 0.0 when unset.
         */
        private double distance;
        private String explain;
        /**
         * An int, unlike the text prices in many sibling beans.
         */
        private int mini_price;
        private String spec;
        private String voice;
        /**
         * An int id, while user_id in the same row is text.
         */
        private int apply_id;

        public String getUser_id() {
            return user_id;
        }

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

        public int getNum() {
            return num;
        }

        public String getScore() {
            return score;
        }

        public double getDistance() {
            return distance;
        }

        public String getExplain() {
            return explain;
        }

        public int getMini_price() {
            return mini_price;
        }

        public String getSpec() {
            return spec;
        }

        public String getVoice() {
            return voice;
        }

        public int getApply_id() {
            return apply_id;
        }
    }
}
