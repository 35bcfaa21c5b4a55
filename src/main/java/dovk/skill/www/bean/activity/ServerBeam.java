/*
 * Read-only pair of display name and text user id.
 */
package dovk.skill.www.bean.activity;

/**
 * A customer service account.
 */
public class ServerBeam {

    private String nick_name;
    private String user_id;

    public String getNick_name() {
        return nick_name;
    }

    public String getUser_id() {
        return user_id;
    }
}
