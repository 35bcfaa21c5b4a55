/*
 * Holds the result of a login: two token strings, a uuid, a nickname, an int sex, three int flags
 * and a long member_time, read through getters only.
 */
package dovk.skill.www.bean.login;

public class LoginBean {
    private String token;
    /**
     * Kept apart from token; the two values are separate fields and are never merged here.
     */
    private String r_token;
    private String uuid;
    private String nick_name;
    private int sex;
    private int is_register;
    private int is_verify;
    private int is_pay;
    /**
     * A long, so large values that would overflow an int fit here; it reads as 0 when unset.
     */
    private long member_time;

    public String getToken() {
        return token;
    }

    public String getR_token() {
        return r_token;
    }

    public String getUuid() {
        return uuid;
    }

    public String getNick_name() {
        return nick_name;
    }

    public int getSex() {
        return sex;
    }

    public int getIs_register() {
        // An int flag that reads as 0 when absent, so absence and 0 look the same.
        return is_register;
    }

    public int getIs_verify() {
        return is_verify;
    }

    public int getIs_pay() {
        return is_pay;
    }

    public long getMember_time() {
        return member_time;
    }
}
