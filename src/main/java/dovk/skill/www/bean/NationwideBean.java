/*
 * Holds one page of results: a page number, a more-pages flag and a list of entries. Each entry
 * combines a user's profile with skill, price, place, distance and timing fields. Everything is a
 * plain getter or setter, and nothing is validated or derived, so each value is whatever was set,
 * or 0, false or null otherwise. The entry type is an inner class, so entries belong to an
 * enclosing NationwideBean instance.
 */
package dovk.skill.www.bean;

import java.io.Serializable;
import java.util.List;

public class NationwideBean implements Serializable {

    /**
     * Page index exactly as set; no paging arithmetic happens in this class.
     */
    private int thisPage;
    private boolean hasNext;
    /**
     * Null until setData is called; the list instance assigned must itself be serializable for
     * this bean to serialize.
     */
    private List<DataEntity> data;

    /**
     * Stores the caller's list reference, not a copy, so later edits to that list are visible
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
     * Inner, not static: constructing one requires an existing NationwideBean, as in page.new
     * DataEntity(). Serializing an entry also writes its enclosing page along with every sibling
     * entry in it.
     */
    public class DataEntity implements Serializable {

        /**
         * Stored as text, so numeric use must parse it, and ordering the raw strings puts "10"
         * before "9".
         */
        private String distance;//距离
        private String wish_object;//期望对象

        private String birthday;
        private String explain;
        private String skill_img;
        /**
         * Time fields here, including create_time, update_time and publish_time, are unparsed
         * strings.
         */
        private String create_time;
        private String city;
        /**
         * A String here, while DyBean.DataEntity stores online_status as an int, so code handling
         * both must convert.
         */
        private String online_status;
        private int sex;
        private int form_id;
        private int gift_id;
        private String update_time;
        private String header_img;
        private int online_time;
        /**
         * user_id is a String while form_id, gift_id, skill_id and id are ints.
         */
        private String user_id;
        private int price;
        private String publish_time;
        private String skill_name;
        private String nick_name;
        private int skill_type;
        private int skill_id;
        private int id;
        /**
         * An independent int next to sex; no setter copies one into the other.
         */
        private int a_sex;
        private int coin_sort;

        private String place;
        /**
         * age and birthday are stored separately; nothing here derives one from the other.
         */
        private int age;
        /**
         * price is an int while ratio is a String, so combining them needs ratio parsed first.
         */
        private String ratio;
        private int status;

        /**
         * Reads job, declared just below; like spec further down, it sits between accessors, which
         * has no effect on behaviour.
         */
        public String getJob() {
            return job;
        }

        public void setJob(String job) {
            this.job = job;
        }

        private String job;

        public int getA_sex() {
            return a_sex;
        }

        public void setA_sex(int a_sex) {
            this.a_sex = a_sex;
        }

        public int getCoin_sort() {
            return coin_sort;
        }

        public void setCoin_sort(int coin_sort) {
            this.coin_sort = coin_sort;
        }


        public String getWish_object() {
            return wish_object;
        }

        public void setWish_object(String wish_object) {
            this.wish_object = wish_object;
        }

        public String getDistance() {
            return distance;
        }

        public void setDistance(String distance) {
            this.distance = distance;
        }

        public String getSpec() {
            return spec;
        }

        public void setSpec(String spec) {
            this.spec = spec;
        }

        private String spec;

        public void setExplain(String explain) {
            this.explain = explain;
        }

        public void setBirthday(String birthday) {
            this.birthday = birthday;
        }

        public void setSkill_img(String skill_img) {
            this.skill_img = skill_img;
        }

        public void setCreate_time(String create_time) {
            this.create_time = create_time;
        }

        public void setCity(String city) {
            this.city = city;
        }

        public void setOnline_status(String online_status) {
            this.online_status = online_status;
        }

        public void setSex(int sex) {
            this.sex = sex;
        }

        public void setForm_id(int form_id) {
            this.form_id = form_id;
        }

        public void setGift_id(int gift_id) {
            this.gift_id = gift_id;
        }

        public void setUpdate_time(String update_time) {
            this.update_time = update_time;
        }

        public void setHeader_img(String header_img) {
            this.header_img = header_img;
        }

        public void setOnline_time(int online_time) {
            this.online_time = online_time;
        }

        public void setUser_id(String user_id) {
            this.user_id = user_id;
        }

        public void setPrice(int price) {
            this.price = price;
        }

        public void setPublish_time(String publish_time) {
            this.publish_time = publish_time;
        }

        public void setSkill_name(String skill_name) {
            this.skill_name = skill_name;
        }

        public void setNick_name(String nick_name) {
            this.nick_name = nick_name;
        }

        public void setSkill_type(int skill_type) {
            this.skill_type = skill_type;
        }

        public void setSkill_id(int skill_id) {
            this.skill_id = skill_id;
        }

        public void setId(int id) {
            this.id = id;
        }

        public void setPlace(String place) {
            this.place = place;
        }

        public void setAge(int age) {
            this.age = age;
        }

        public void setRatio(String ratio) {
            this.ratio = ratio;
        }

        public void setStatus(int status) {
            this.status = status;
        }

        public String getExplain() {
            return explain;
        }

        public String getBirthday() {
            return birthday;
        }

        public String getSkill_img() {
            return skill_img;
        }

        public String getCreate_time() {
            return create_time;
        }

        public String getCity() {
            return city;
        }

        public String getOnline_status() {
            return online_status;
        }

        public int getSex() {
            return sex;
        }

        public int getForm_id() {
            return form_id;
        }

        public int getGift_id() {
            return gift_id;
        }

        public String getUpdate_time() {
            return update_time;
        }

        public String getHeader_img() {
            return header_img;
        }

        public int getOnline_time() {
            return online_time;
        }

        public String getUser_id() {
            return user_id;
        }

        public int getPrice() {
            return price;
        }

        public String getPublish_time() {
            return publish_time;
        }

        public String getSkill_name() {
            return skill_name;
        }

        public String getNick_name() {
            return nick_name;
        }

        public int getSkill_type() {
            return skill_type;
        }

        public int getSkill_id() {
            return skill_id;
        }

        public int getId() {
            return id;
        }

        public String getPlace() {
            return place;
        }

        public int getAge() {
            return age;
        }

        public String getRatio() {
            return ratio;
        }

        public int getStatus() {
            return status;
        }
    }
}
