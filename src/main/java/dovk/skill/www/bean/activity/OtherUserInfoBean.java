package dovk.skill.www.bean.activity;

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

    public static class InterestTag {

        private String skill_name;

        public String getSkill_name() {
            return skill_name;
        }
    }

    public static class Posts {

        private String title;
        private List<String> imgs;
        private String url;
        private int up_num;
        private int is_up;
        private String update_time;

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
