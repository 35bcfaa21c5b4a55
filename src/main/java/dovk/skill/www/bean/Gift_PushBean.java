/*
 * Read-only holder of a gift push: the sender's nickname, the gift name and an int count that
 * reads 0 when unset.
 */
package dovk.skill.www.bean;

/**
 * A pushed gift notice.
 */
public class Gift_PushBean {
    private String nick_name;
    private String gift_name;
    private int num;

    public String getNick_name() {
        return nick_name;
    }

    public String getGift_name() {
        return gift_name;
    }

    public int getNum() {
        return num;
    }
}
