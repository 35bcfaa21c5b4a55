/*
 * Holds a skill's detail page: name and explain text, the owner's id, nickname and avatar, a video
 * and its cover image, media items, tag strings and comments. The comments reuse
 * Detail_Bean.DataBean, so each comment has that class's fields: user, content, score, gift, num
 * and time.
 */
package dovk.skill.www.bean.home;

import java.util.List;

public class SkillDetailBean {
    private String skill_name;
    private String explain;
    private String user_id;
    private String nick_name;
    private String header_img;
    private String video;
    private String video_img;
    /**
     * Each Items entry pairs a type string with an img and a src string; nothing in this class
     * reads type, so callers decide how each entry renders.
     */
    private List<Items> items;
    private List<String> tags;
    /**
     * Shares its element type with Detail_Bean, so a change to that class changes the shape of
     * these comments too.
     */
    private List<Detail_Bean.DataBean> comments;

    public String getSkill_name() {
        return skill_name;
    }

    public String getExplain() {
        return explain;
    }

    public String getUser_id() {
        return user_id;
    }

    public String getNick_name() {
        return nick_name;
    }

    public String getHeader_img() {
        return header_img;
    }

    public String getVideo() {
        return video;
    }

    public String getVideo_img() {
        return video_img;
    }

    public List<Items> getItems() {
        return items;
    }

    public List<String> getTags() {
        return tags;
    }

    public List<Detail_Bean.DataBean> getComments() {
        return comments;
    }

    public static class Items {
        private String type;
        private String img;
        /**
         * A String that stays null when unset.
         */
        private String src;

        public String getType() {
            return type;
        }

        public String getImg() {
            return img;
        }

        public String getSrc() {
            return src;
        }
    }
}
