/*
 * Read-only seat occupant: avatar, name, int level, int noble_id and a text user id, all filled
 * only from outside.
 */
package dovk.skill.www.bean.activity;

/**
 * A user on a voice room seat.
 */
public class MicPlaceBean {

    private String header_img;
    private String nick_name;
    /**
     * Both level and noble_id default to 0 when no value arrives.
     */
    private int level;
    private int noble_id;
    private String user_id;

    public String getHeader_img() {
        return header_img;
    }

    public String getNick_name() {
        return nick_name;
    }

    public int getLevel() {
        return level;
    }

    public int getNoble_id() {
        return noble_id;
    }

    public String getUser_id() {
        return user_id;
    }
}
