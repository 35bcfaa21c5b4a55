/*
 * Holds three int prices, guard_1 to guard_3, and a unit string; unset prices read as 0.
 */
package dovk.skill.www.bean.activity;

/**
 * Guard prices of the three tiers.
 */
public class GuardBean {

    private int guard_1;
    private int guard_2;
    private int guard_3;
    private String unit;

    public int getGuard_1() {
        return guard_1;
    }

    public int getGuard_2() {
        return guard_2;
    }

    public int getGuard_3() {
        return guard_3;
    }

    public String getUnit() {
        return unit;
    }
}
