/*
 * Read-only account state: four int markers plus a long member time, all 0 until filled.
 */
package dovk.skill.www.bean.activity;

/**
 * Account state returned by REFRESH.
 */
public class refrebean {

    private int is_pay;
    private int is_verify;
    private int check_skill;
    private int tips_switch;
    /**
     * A long rather than an int, so large time values do not overflow.
     */
    private long member_time;

    public int getIs_pay() {
        return is_pay;
    }

    public int getIs_verify() {
        return is_verify;
    }

    public int getCheck_skill() {
        return check_skill;
    }

    public int getTips_switch() {
        return tips_switch;
    }

    public long getMember_time() {
        return member_time;
    }
}
