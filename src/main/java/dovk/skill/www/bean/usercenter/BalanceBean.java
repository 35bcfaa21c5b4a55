/*
 * Holds a single double total, read through its getter; it reads as 0.0 when unset.
 */
package dovk.skill.www.bean.usercenter;

public class BalanceBean {
    private double total;

    public double getTotal() {
        return total;
    }
}
