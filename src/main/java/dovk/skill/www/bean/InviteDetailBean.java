/*
 * Holds one record of fetched details: place, city, price, gift, form and skill ids, free-text
 * remarks, plus a nested skill and a nested user profile. Members are plain getters and setters
 * with no checks, so unset ints read 0 and unset strings and objects read null. The two nested
 * types are inner classes, not static ones, so each instance is tied to an enclosing
 * InviteDetailBean.
 */
package dovk.skill.www.bean;

import java.io.Serializable;

public class InviteDetailBean implements Serializable {

    private String place;
    private String create_time;
    private String city;
    private int gift_id;
    private String to_user;
    private String remark;
    private int type;
    private int price;
    private String user_id;
    private String update_time;
    private String reason;
    /**
     * Null until setSkill is called, so getSkill().getSkill_name() throws NullPointerException on
     * a bean whose skill was never set.
     */
    private SkillEntity skill;
    /**
     * type and skill_type are separate ints with no allowed values defined here.
     */
    private int skill_type;
    private int id;
    private int form_id;
    private String explain;
    /**
     * A String while price is an int, so arithmetic between them needs parsing first; ratio below
     * is also a String.
     */
    private String give_coin;

    /**
     * Reads is_xd, which is declared further down; a field's position in the class body does not
     * affect these accessors.
     */
    public int getIs_xd() {
        return is_xd;
    }

    public void setIs_xd(int is_xd) {
        this.is_xd = is_xd;
    }

    private int is_xd; //小队标识

    private String ratio;

    /**
     * Independent of skill.skill_id in the nested SkillEntity; setting one leaves the other
     * unchanged.
     */
    private int skill_id;

    public void setExplain(String explain) {
        this.explain = explain;
    }

    public void setTo_user(String to_user) {
        this.to_user = to_user;
    }

    public void setReason(String reason) {
        this.reason = reason;
    }

    public void setUserInfo(UserInfoEntity userInfo) {
        this.userInfo = userInfo;
    }

    public void setCreate_time(String create_time) {
        this.create_time = create_time;
    }

    public void setCity(String city) {
        this.city = city;
    }

    public void setGift_id(int gift_id) {
        this.gift_id = gift_id;
    }

    public void setForm_id(int form_id) {
        this.form_id = form_id;
    }

    public void setRemark(String remark) {
        this.remark = remark;
    }

    public void setType(int type) {
        this.type = type;
    }

    public void setUpdate_time(String update_time) {
        this.update_time = update_time;
    }

    public void setUser_id(String user_id) {
        this.user_id = user_id;
    }

    public void setPrice(int price) {
        this.price = price;
    }

    public void setSkill(SkillEntity skill) {
        this.skill = skill;
    }

    public void setSkill_type(int skill_type) {
        this.skill_type = skill_type;
    }

    public void setGive_coin(String give_coin) {
        this.give_coin = give_coin;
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

    public void setStatus(int status) {
        this.status = status;
    }

    public void setRatio(String ratio) {
        this.ratio = ratio;
    }


    public String getExplain() {
        return explain;
    }

    public String getTo_user() {
        return to_user;
    }

    public String getReason() {
        return reason;
    }

    public UserInfoEntity getUserInfo() {
        return userInfo;
    }

    public String getCreate_time() {
        return create_time;
    }

    public String getCity() {
        return city;
    }

    public int getGift_id() {
        return gift_id;
    }

    public int getForm_id() {
        return form_id;
    }

    public String getRemark() {
        return remark;
    }

    public int getType() {
        return type;
    }

    public String getUpdate_time() {
        return update_time;
    }

    public String getUser_id() {
        return user_id;
    }

    public int getPrice() {
        return price;
    }

    public SkillEntity getSkill() {
        return skill;
    }

    public int getSkill_type() {
        return skill_type;
    }

    public String getGive_coin() {
        return give_coin;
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

    public int getStatus() {
        return status;
    }

    public String getRatio() {
        return ratio;
    }

    /**
     * userInfo and status are declared after the accessors that use them; like every other field
     * here, they are null or 0 until set.
     */
    private UserInfoEntity userInfo;
    private int status;


    /**
     * Inner class: creating one needs an enclosing InviteDetailBean, as in outer.new
     * UserInfoEntity(). Java serialization of one also writes that enclosing bean through its
     * hidden outer reference.
     */
    public class UserInfoEntity implements Serializable {

        private String header_img;
        /**
         * Independent of the outer bean's city field; the two may hold different values.
         */
        private String city;
        private int sex;
        private String nick_name;
        private int coin_sort;

        public void setCoin_sort(int coin_sort) {
            this.coin_sort = coin_sort;
        }

        public void setHeader_img(String header_img) {
            this.header_img = header_img;
        }

        public void setCity(String city) {
            this.city = city;
        }

        public void setSex(int sex) {
            this.sex = sex;
        }

        public void setNick_name(String nick_name) {
            this.nick_name = nick_name;
        }

        public int getCoin_sort() {
            return coin_sort;
        }

        public String getHeader_img() {
            return header_img;
        }

        public String getCity() {
            return city;
        }

        public int getSex() {
            return sex;
        }

        public String getNick_name() {
            return nick_name;
        }
    }

    /**
     * Also an inner class, with the same enclosing-instance rules as UserInfoEntity.
     */
    public class SkillEntity implements Serializable {

        private int skill_id;
        private String skill_name;

        public void setSkill_name(String skill_name) {
            this.skill_name = skill_name;
        }

        public void setSkill_id(int skill_id) {
            this.skill_id = skill_id;
        }

        public String getSkill_name() {
            return skill_name;
        }

        public int getSkill_id() {
            return skill_id;
        }
    }
}
