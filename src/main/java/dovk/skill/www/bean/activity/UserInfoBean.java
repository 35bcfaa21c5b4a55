/*
 * Read-only avatar and name pair, both null until filled.
 */
package dovk.skill.www.bean.activity;

/**
 * A user's name and avatar.
 */
public class UserInfoBean {

    private String header_img;
    private String nick_name;

    public String getHeader_img() {
        return header_img;
    }

    public String getNick_name() {
        return nick_name;
    }
}
