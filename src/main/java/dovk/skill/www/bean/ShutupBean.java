/*
 * Read-only record of a muted user: header image, nickname, user id and end_time as strings, and
 * an int level. end_time is a string, so comparing it with a clock needs parsing.
 */
package dovk.skill.www.bean;

/**
 * A user muted in a voice room.
 */
public class ShutupBean {

    private String header_img;
    private int level;
    private String nick_name;
    private String end_time;
    private String user_id;

    public String getHeader_img() {
        return header_img;
    }

    public int getLevel() {
        return level;
    }

    public String getNick_name() {
        return nick_name;
    }

    public String getEnd_time() {
        return end_time;
    }

    public String getUser_id() {
        return user_id;
    }
}
