/*
 * Holds account data: an int id, nickname, avatar and phone strings, several int counters and
 * flags, and a nested ConfigBean with two int amounts. Both classes implement Serializable, so the
 * whole object can be serialized, since every field is a primitive, a String or a Serializable
 * ConfigBean.
 */
package dovk.skill.www.bean.login;

import java.io.Serializable;

public class UserInfo implements Serializable {
    /**
     * The field is spelled iD but its getter is getID, so reflective code that matches by field
     * name must use iD.
     */
    private int iD;
    private String nick_name;
    private String header_img;
    private String phone;
    private int coin_sort;
    private int is_real;
    /**
     * free_num and free_nums are two distinct ints; neither is derived from the other here.
     */
    private int free_num;
    private int free_nums;
    private int share;
    private int invite;
    private int filter;
    private int hall;
    private int is_receive_msg;
    /**
     * Must stay Serializable, or serializing UserInfo fails with NotSerializableException; it
     * stays null when unset.
     */
    private ConfigBean config;

    public int getID() {
        return iD;
    }

    public String getNick_name() {
        return nick_name;
    }

    public String getHeader_img() {
        return header_img;
    }

    public String getPhone() {
        return phone;
    }

    public int getCoin_sort() {
        return coin_sort;
    }

    public int getIs_real() {
        return is_real;
    }

    public int getFree_num() {
        return free_num;
    }

    public int getFree_nums() {
        return free_nums;
    }

    public int getShare() {
        return share;
    }

    public int getInvite() {
        return invite;
    }

    public int getFilter() {
        return filter;
    }

    public int getHall() {
        return hall;
    }

    public int getIs_receive_msg() {
        return is_receive_msg;
    }

    public ConfigBean getConfig() {
        return config;
    }

    public static class ConfigBean implements Serializable {
        private int unlock_money;
        /**
         * A separate int from unlock_money; each reads as 0 when absent.
         */
        private int unlock_money_line;

        public int getUnlock_money() {
            return unlock_money;
        }

        public int getUnlock_money_line() {
            return unlock_money_line;
        }
    }
}
