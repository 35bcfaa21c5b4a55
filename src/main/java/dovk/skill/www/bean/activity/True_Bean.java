/*
 * Holds one boolean that stays false until filled.
 */
package dovk.skill.www.bean.activity;

/**
 * Verification switches.
 */
public class True_Bean {

    private boolean pay_switch;

    public boolean isPay_switch() {
        return pay_switch;
    }
}
