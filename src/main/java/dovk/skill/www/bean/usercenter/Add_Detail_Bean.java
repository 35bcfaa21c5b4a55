/*
 * Holds a skill application form: the skill name, requirement, detail, example media, and the
 * applicant's explain text, images, video and voice. The form also nests SkillBean → FormsBean →
 * GiftsBean, so each form lists its gifts. Only the nested classes are Serializable, so the skill
 * tree can be serialized apart from the outer bean.
 */
package dovk.skill.www.bean.usercenter;

import java.io.Serializable;
import java.util.List;

public class Add_Detail_Bean {
    private String skill_name;
    private String require;
    private String detail;
    private String example_video;
    /**
     * Example images the caller shows, kept apart from imgs below, which holds the applicant's own
     * images.
     */
    private List<String> example_imgs;
    /**
     * A nested tree that stays null when unset; check it before calling getForms.
     */
    private SkillBean skill;
    private String explain;
    private List<String> imgs;
    private String video;
    private String voice;

    public String getSkill_name() {
        return skill_name;
    }

    public String getRequire() {
        return require;
    }

    public String getDetail() {
        return detail;
    }

    public String getExample_video() {
        return example_video;
    }

    public List<String> getExample_imgs() {
        return example_imgs;
    }

    public SkillBean getSkill() {
        return skill;
    }

    public String getExplain() {
        return explain;
    }

    public List<String> getImgs() {
        return imgs;
    }

    public String getVideo() {
        return video;
    }

    public String getVoice() {
        return voice;
    }

    public static class SkillBean implements Serializable {
        private List<FormsBean> forms;

        public List<FormsBean> getForms() {
            return forms;
        }

        public static class FormsBean implements Serializable {
            private int form_id;
            private String form_name;
            /**
             * A String, while GiftsBean.gift_id is an int, so matching needs a conversion:
             * String.valueOf(7) gives "7", which then equals a stored "7".
             */
            private String my_gift_id;
            private List<GiftsBean> gifts;

            public int getForm_id() {
                return form_id;
            }

            public String getForm_name() {
                return form_name;
            }

            public String getMy_gift_id() {
                return my_gift_id;
            }

            /**
             * The only setter in the file, so a chosen gift can be recorded on a form without
             * touching its gifts list.
             */
            public void setMy_gift_id(String my_gift_id) {
                this.my_gift_id = my_gift_id;
            }

            public List<GiftsBean> getGifts() {
                return gifts;
            }

            public static class GiftsBean implements Serializable {
                private int gift_id;
                private String gift_name;
                private String thumbnail;
                /**
                 * An int price, unlike the boxed Double in OfferBean, so it is never null and
                 * reads as 0 when absent.
                 */
                private int price;

                public int getGift_id() {
                    return gift_id;
                }

                public String getGift_name() {
                    return gift_name;
                }

                public String getThumbnail() {
                    return thumbnail;
                }

                public int getPrice() {
                    return price;
                }
            }
        }
    }
}
