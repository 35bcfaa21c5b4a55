/*
 * Wraps a list of user rows. Each row holds profile strings (id, nickname, avatar, sign, two
 * contact numbers), an int sex, a list of image strings and a nested SkillBean with a name, an
 * explain text and a voice string. None of the classes is Serializable, unlike CateDetailBean and
 * OfferBean.
 */
package dovk.skill.www.bean.home;

import java.util.List;

public class First_ChildBean {
    private List<DataBean> data;

    public List<DataBean> getData() {
        return data;
    }

    public static class DataBean {
        private String user_id;
        private String nick_name;
        private String header_img;
        private int sex;
        private String sign;
        /**
         * May be null or empty, so guard it before reading entry 0.
         */
        private List<String> imgs;
        private String wx_number;
        private String qq_number;
        /**
         * A nested object that stays null when unset, so check it before calling getSkill_name or
         * getVoice.
         */
        private SkillBean skill;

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

        public String getSign() {
            return sign;
        }

        public List<String> getImgs() {
            return imgs;
        }

        public String getWx_number() {
            return wx_number;
        }

        public String getQq_number() {
            return qq_number;
        }

        public SkillBean getSkill() {
            return skill;
        }

        /**
         * Declared inside DataBean, so code elsewhere refers to it as
         * First_ChildBean.DataBean.SkillBean.
         */
        public static class SkillBean {
            private String skill_name;
            private String explain;
            /**
             * Held as a String like the other media fields, with no loading or decoding done here.
             */
            private String voice;

            public String getSkill_name() {
                return skill_name;
            }

            public String getExplain() {
                return explain;
            }

            public String getVoice() {
                return voice;
            }
        }
    }
}
