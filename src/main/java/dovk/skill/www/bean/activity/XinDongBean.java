/*
 * Read-only text price and text total, plus an int count of free uses.
 */
package dovk.skill.www.bean.activity;

/**
 * Chat price and balance (STRANGE).
 */
public class XinDongBean {

    private String price;
    private String total;
    private int free_num;

    public String getPrice() {
        return price;
    }

    public String getTotal() {
        return total;
    }

    public int getFree_num() {
        return free_num;
    }
}
