/*
 * Holds one page of list results: a page number, a flag for whether more pages follow, and a list
 * of entries. Each entry carries user fields, counters, images, skills and profile details. Only
 * plain getters and setters exist, with no validation, so unset fields keep Java defaults: 0 for
 * ints, false for hasNext and null for strings and lists. All three types implement Serializable,
 * so a whole page can be written with Java serialization.
 */
package dovk.skill.www.bean;

import java.io.Serializable;
import java.util.List;

public class DyBean implements Serializable {

    /**
     * Page index exactly as set; nothing here checks whether it is zero- or one-based or
     * non-negative.
     */
    private int thisPage;
    /**
     * Reads false until set, so a page whose flag was never set reports no next page.
     */
    private boolean hasNext;
    /**
     * Stays null until setData is called, so callers iterating getData must handle null as well as
     * an empty list. For the bean to serialize, the list instance assigned must itself be
     * serializable, as ArrayList is.
     */
    private List<DataEntity> data;

    /**
     * Keeps the caller's list itself rather than a copy, so later changes to that list show
     * through getData.
     */
    public void setData(List<DataEntity> data) {
        this.data = data;
    }

    public void setThisPage(int thisPage) {
        this.thisPage = thisPage;
    }

    public void setHasNext(boolean hasNext) {
        this.hasNext = hasNext;
    }

    public List<DataEntity> getData() {
        return data;
    }

    public int getThisPage() {
        return thisPage;
    }

    public boolean isHasNext() {
        return hasNext;
    }

    /**
     * Static nested class, so an entry can be created without a DyBean instance, and serializing
     * an entry does not pull in the page around it.
     */
    public static class DataEntity implements Serializable {
            /**
             * Counters such as comment_num, up_num and share_num are plain ints with no bounds
             * checks; a counter never set reads as 0.
             */
            private int comment_num;
            /**
             * Null when never set; null and an empty list are distinct states that readers must
             * each handle.
             */
            private List<String> imgs;
            /**
             * Time values such as create_time and update_time are kept as unparsed strings, in
             * whatever form they were set.
             */
            private String create_time;
            private String user_name;
            private String title;
            /**
             * type, is_up and is_show are ints for which this class defines no allowed values, so
             * any int is accepted.
             */
            private int type;
            private int is_up;
            private String url;
            private int is_show;
            private int user_sex;
            private List<SkillsEntity> skills;
            /**
             * user_id is a String while the entry's own id below is an int, so the two cannot be
             * compared without conversion.
             */
            private String user_id;
            private int id;
            private int up_num;
            private String user_header_img;
            private int share_num;

            private int age;//年龄
            /**
             * A separate field from user_sex above; setting one never changes the other.
             */
            private int sex;
            private String status;
            private int coin_sort;
            private String place;
            private String update_time;

            /**
             * An int here, whereas NationwideBean's entry stores a field of the same name as a
             * String.
             */
            private int online_status;
            private int online_time;//上线时间

            private String job;

        public String getJob() {
            return job;
        }

        public void setJob(String job) {
            this.job = job;
        }

        public int getOnline_status() {
            return online_status;
        }

        public void setOnline_status(int online_status) {
            this.online_status = online_status;
        }

        public int getOnline_time() {
            return online_time;
        }

        public void setOnline_time(int online_time) {
            this.online_time = online_time;
        }

        public String getPlace() {
            return place;
        }

        public void setPlace(String place) {
            this.place = place;
        }

        public String getUpdate_time() {
            return update_time;
        }

        public void setUpdate_time(String update_time) {
            this.update_time = update_time;
        }

        public int getAge() {
            return age;
        }

        public void setAge(int age) {
            this.age = age;
        }

        public int getSex() {
            return sex;
        }

        public void setSex(int sex) {
            this.sex = sex;
        }

        public String getStatus() {
            return status;
        }

        public void setStatus(String status) {
            this.status = status;
        }

        public int getCoin_sort() {
            return coin_sort;
        }

        public void setCoin_sort(int coin_sort) {
            this.coin_sort = coin_sort;
        }

        public void setComment_num(int comment_num) {
            this.comment_num = comment_num;
        }

        public void setImgs(List<String> imgs) {
            this.imgs = imgs;
        }

        public void setCreate_time(String create_time) {
            this.create_time = create_time;
        }

        public void setUser_name(String user_name) {
            this.user_name = user_name;
        }

        public void setTitle(String title) {
            this.title = title;
        }

        public void setType(int type) {
            this.type = type;
        }

        public void setIs_up(int is_up) {
            this.is_up = is_up;
        }

        public void setUrl(String url) {
            this.url = url;
        }

        public void setIs_show(int is_show) {
            this.is_show = is_show;
        }

        public void setUser_sex(int user_sex) {
            this.user_sex = user_sex;
        }

        public void setSkills(List<SkillsEntity> skills) {
            this.skills = skills;
        }

        public void setUser_id(String user_id) {
            this.user_id = user_id;
        }

        public void setId(int id) {
            this.id = id;
        }

        public void setUp_num(int up_num) {
            this.up_num = up_num;
        }

        public void setUser_header_img(String user_header_img) {
            this.user_header_img = user_header_img;
        }

        public void setShare_num(int share_num) {
            this.share_num = share_num;
        }

        public int getComment_num() {
            return comment_num;
        }

        public List<String> getImgs() {
            return imgs;
        }

        public String getCreate_time() {
            return create_time;
        }

        public String getUser_name() {
            return user_name;
        }

        public String getTitle() {
            return title;
        }

        public int getType() {
            return type;
        }

        public int getIs_up() {
            return is_up;
        }

        public String getUrl() {
            return url;
        }

        public int getIs_show() {
            return is_show;
        }

        public int getUser_sex() {
            return user_sex;
        }

        /**
         * Returns the stored list itself, which is null if setSkills was never called.
         */
        public List<SkillsEntity> getSkills() {
            return skills;
        }

        public String getUser_id() {
            return user_id;
        }

        public int getId() {
            return id;
        }

        public int getUp_num() {
            return up_num;
        }

        public String getUser_header_img() {
            return user_header_img;
        }

        public int getShare_num() {
            return share_num;
        }

        /**
         * Static nested inside DataEntity; each entry's skills list holds these, and apply_id and
         * skill_id are independent ints with no cross-check.
         */
        public static class SkillsEntity implements Serializable{
            private String skill_name;
            private int apply_id;
            private int skill_id;

            public void setSkill_name(String skill_name) {
                this.skill_name = skill_name;
            }

            public void setApply_id(int apply_id) {
                this.apply_id = apply_id;
            }

            public void setSkill_id(int skill_id) {
                this.skill_id = skill_id;
            }

            public String getSkill_name() {
                return skill_name;
            }

            public int getApply_id() {
                return apply_id;
            }

            public int getSkill_id() {
                return skill_id;
            }
        }
    }
}
