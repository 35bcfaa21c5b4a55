/*
 * Holds a list of rows, each an id, a price, a give amount, a speed string and a list of power
 * integers, alongside a VIP level, experience, next-level experience and two time strings. Only
 * getters exist, so unfilled fields keep null or 0.
 */
package dovk.skill.www.bean.usercenter;

import java.util.List;

public class MemberNonle_Bean {
    private List<RowsBean> rows;
    private String noble_time;
    private int vip_level;
    /**
     * Experience and next-level experience are separate ints, so a progress ratio built from them
     * must guard against a next-level value of 0.
     */
    private int vip_exp;
    private int vip_next_exp;
    private String vip_time;

    public List<RowsBean> getRows() {
        return rows;
    }

    public String getNoble_time() {
        return noble_time;
    }

    public int getVip_level() {
        return vip_level;
    }

    public int getVip_exp() {
        return vip_exp;
    }

    public int getVip_next_exp() {
        return vip_next_exp;
    }

    public String getVip_time() {
        return vip_time;
    }

    public static class RowsBean {
        private int noble_id;
        private int price;
        private int give;
        private String speed;
        /**
         * Null rather than empty when absent; the elements are boxed Integers, so unboxing a null
         * element throws.
         */
        private List<Integer> power;

        public String getSpeed() {
            return speed;
        }

        public List<Integer> getPower() {
            return power;
        }

        public int getNoble_id() {
            return noble_id;
        }

        public int getPrice() {
            return price;
        }

        public int getGive() {
            return give;
        }
    }
}
