/*
 * Describes one post and its author. It holds the author's profile fields (header image, nickname,
 * sex, age, online status, job, place), the post's title, image list, url and type, and its likes
 * as up_num plus a list of UpsDTO entries. type is the only top-level field with a setter.
 */
package dovk.skill.www.bean;

import java.util.List;

/**
 * A post with its author and likes (detail).
 */
public class TagsDetailBean {

    private String header_img;
    private String nick_name;
    private int sex;
    private int age;
    private int online_status;
    private String job;
    private String place;
    private String title;
    /**
     * imgs may be null rather than empty when unset.
     */
    private List<String> imgs;
    private String url;
    private int type;
    /**
     * up_num is stored apart from ups, and this class does not keep it equal to ups.size().
     */
    private int up_num;
    private List<UpsDTO> ups;
    private String update_time;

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

    public int getOnline_status() {
        return online_status;
    }

    public String getJob() {
        return job;
    }

    public String getPlace() {
        return place;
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

    public int getType() {
        return type;
    }

    public void setType(int type) {
        this.type = type;
    }

    public int getUp_num() {
        return up_num;
    }

    public List<UpsDTO> getUps() {
        return ups;
    }

    public String getUpdate_time() {
        return update_time;
    }

    /**
     * UpsDTO lets id and header_img be rewritten through setters, while user_id stays read-only.
     */
    public static class UpsDTO {

        private int id;
        private String header_img;
        private String user_id;

        public int getId() {
            return id;
        }

        public void setId(int id) {
            this.id = id;
        }

        public String getHeader_img() {
            return header_img;
        }

        public void setHeader_img(String header_img) {
            this.header_img = header_img;
        }

        public String getUser_id() {
            return user_id;
        }
    }
}
