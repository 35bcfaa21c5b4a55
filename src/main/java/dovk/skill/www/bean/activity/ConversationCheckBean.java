/*
 * Read-only lock state: int is_lock and power and a password string, all at their defaults unless
 * filled from outside.
 */
package dovk.skill.www.bean.activity;

/**
 * Lock state of a voice room (ROOMCHECK).
 */
public class ConversationCheckBean {

    private int is_lock;
    private int power;
    private String password;

    public int getIs_lock() {
        return is_lock;
    }

    public int getPower() {
        return power;
    }

    public String getPassword() {
        return password;
    }
}
