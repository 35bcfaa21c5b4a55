/*
 * Read-only profile of one user. Scalars cover avatar, name, sex, age, coin_sort, sign, a contact
 * number and two int relation markers. The lists cover photos, interest tags, posts, and the
 * skills, gifts and vod entries, whose element types come from SettingUserInfo, so those rows have
 * the same shape as in that class. Every list getter returns the stored list itself, and null when
 * it was never set.
 */
package dovk.skill.www.bean.activity;

import dovk.skill.www.bean.login.ImgsBean;
import dovk.skill.www.bean.login.SettingUserInfo;

import java.util.List;

/**
 * Another user's profile.
 */
public class OtherUserInfoBean {

    private String header_img;
    private String nick_name;
    private int sex;
    private int age;
    private int coin_sort;
    private String sign;
    private String wx_number;
    /**
     * is_follow and is_black are ints rather than booleans, so a caller tests them against a
     * number.
     */
    private int is_follow;
    private int is_black;
    private List<ImgsBean> imgs;
    private List<InterestTag> interest;
    private List<Posts> posts;
    /**
     * These three element types belong to SettingUserInfo, so any change to those nested classes
     * changes what this profile can hold.
     */
    private List<SettingUserInfo.SkillListBean> skill_list;
    private List<SettingUserInfo.GiftListBean> gift_list;
    private List<SettingUserInfo.VodBean> vod;

    public String getHeader_img() {
        return header_img;
    }

    public String getNick_name() {
        return nick_name;
    }

    public int getSex() {
        return sex;
    }

    public int getAge() {
        return age;
    }

    public int getCoin_sort() {
        return coin_sort;
    }

    public String getSign() {
        return sign;
    }

    public String getWx_number() {
        return wx_number;
    }

    public int getIs_follow() {
        return is_follow;
    }

    public int getIs_black() {
        return is_black;
    }

    public List<ImgsBean> getImgs() {
        return imgs;
    }

    public List<InterestTag> getInterest() {
        return interest;
    }

    public List<Posts> getPosts() {
        return posts;
    }

    public List<SettingUserInfo.SkillListBean> getSkill_list() {
        return skill_list;
    }

    public List<SettingUserInfo.GiftListBean> getGift_list() {
        return gift_list;
    }

    public List<SettingUserInfo.VodBean> getVod() {
        return vod;
    }

    /**
     * Holds only a skill name for each interest tag.
     */
    public static class InterestTag {

        private String skill_name;

        public String getSkill_name() {
            return skill_name;
        }
    }

    /**
     * A short post: int id, title, image links, url, up count, whether this viewer has upped it,
     * and an update time.
     */
    public static class Posts {

        private int id;
        private String title;
        /**
         * Plain strings here, unlike the outer imgs list, which holds ImgsBean objects.
         */
        private List<String> imgs;
        private String url;
        private int up_num;
        /**
         * An int marker, not a boolean, read beside up_num.
         */
        private int is_up;
        private String update_time;

        public int getId() {
            return id;
        }

        public String getTitle() {
            return title;
        }

        public List<String> getImgs() {
            return imgs;
        }

        public String getUrl() {
            return url;
        }

        public int getUp_num() {
            return up_num;
        }

        public int getIs_up() {
            return is_up;
        }

        public String getUpdate_time() {
            return update_time;
        }
    }
}
