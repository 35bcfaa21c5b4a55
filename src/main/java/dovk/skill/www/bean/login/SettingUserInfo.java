/*
 * Holds a user's editable profile: creation time, nickname, avatar, birthday, job, love, expect
 * and sign strings, plus a list of ImgsBean photos and a list of VodBean videos. It also declares
 * GiftListBean, with name, thumbnail, int price and num, and SkillListBean, with skill ids, texts,
 * type and tag_num counts. Only VodBean among these implements Serializable.
 */
package dovk.skill.www.bean.login;

import java.io.Serializable;
import java.util.List;

public class SettingUserInfo {
    private String create_time;
    private String nick_name;
    private String header_img;
    /**
     * A String, not a date type; parse it before computing an age.
     */
    private String birthday;
    private String job;
    private String love;
    private String expect;
    private String sign;
    /**
     * Reuses the login ImgsBean, which is Serializable, though this outer class is not.
     */
    private List<ImgsBean> imgs;
    private List<VodBean> vod;

    public String getCreate_time() {
        return create_time;
    }

    public String getNick_name() {
        return nick_name;
    }

    public String getHeader_img() {
        return header_img;
    }

    public String getBirthday() {
        return birthday;
    }

    public String getJob() {
        return job;
    }

    public String getLove() {
        return love;
    }

    public String getExpect() {
        return expect;
    }

    public String getSign() {
        return sign;
    }

    public List<ImgsBean> getImgs() {
        return imgs;
    }

    public List<VodBean> getVod() {
        return vod;
    }

    public static class GiftListBean {
        private String gift_name;
        private String thumbnail;
        /**
         * An int, unlike the Double price in OfferBean, so fractions cannot be held.
         */
        private int price;
        private int num;

        public String getGift_name() {
            return gift_name;
        }

        public String getThumbnail() {
            return thumbnail;
        }

        public int getPrice() {
            return price;
        }

        public int getNum() {
            return num;
        }
    }

    public static class SkillListBean {
        private int apply_id;
        private int skill_id;
        private String skill_name;
        private String img;
        private String explain;
        private int type;
        /**
         * Each TagNumBean pairs a name with an int count, which reads as 0 when unset.
         */
        private List<TagNumBean> tag_num;

        public int getApply_id() {
            return apply_id;
        }

        public int getSkill_id() {
            return skill_id;
        }

        public String getSkill_name() {
            return skill_name;
        }

        public String getImg() {
            return img;
        }

        public String getExplain() {
            return explain;
        }

        public int getType() {
            return type;
        }

        public List<TagNumBean> getTag_num() {
            return tag_num;
        }

        public static class TagNumBean {
            private String name;
            private int num;

            public String getName() {
                return name;
            }

            public int getNum() {
                return num;
            }
        }
    }

    /**
     * The only Serializable class in this file, so single video entries can be serialized on their
     * own.
     */
    public static class VodBean implements Serializable {
        private String img;
        private String play_url;

        public String getImg() {
            return img;
        }

        public String getPlay_url() {
            return play_url;
        }
    }
}
