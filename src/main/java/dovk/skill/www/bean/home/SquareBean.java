/*
 * Wraps a list of user cards. Each card holds profile strings, int sex and age, a skill name, an
 * int mini_price and a list of image strings. Only the nested DataBean implements Serializable, so
 * single cards can be serialized but the wrapper cannot.
 */
package dovk.skill.www.bean.home;

import java.io.Serializable;
import java.util.List;

public class SquareBean {
    private List<DataBean> data;

    public List<DataBean> getData() {
        return data;
    }

    /**
     * A card can be serialized alone because its fields are Strings, ints and a list, provided the
     * list object is itself serializable.
     */
    public static class DataBean implements Serializable {
        private String user_id;
        private String nick_name;
        private String header_img;
        private int sex;
        private int age;
        private String job;
        /**
         * A String here, though LoginBean-style beans elsewhere keep level as an int, so compare
         * it as text.
         */
        private String level;
        /**
         * A String status; compare it with equals.
         */
        private String status;
        private String sign;
        private String custom_sign;
        private String skill_name;
        /**
         * An int, so it holds whole values only, and 0 when unset.
         */
        private int mini_price;
        private List<String> imgs;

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

        public String getJob() {
            return job;
        }

        public String getLevel() {
            return level;
        }

        public String getStatus() {
            return status;
        }

        public String getSign() {
            return sign;
        }

        /**
         * The only setter in the class, so sign is the one field that callers can change after the
         * object is filled; custom_sign stays separate and is not touched.
         */
        public void setSign(String sign) {
            this.sign = sign;
        }

        public String getCustom_sign() {
            return custom_sign;
        }

        public String getSkill_name() {
            return skill_name;
        }

        public int getMini_price() {
            return mini_price;
        }

        public List<String> getImgs() {
            return imgs;
        }
    }
}
