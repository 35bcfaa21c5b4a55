/*
 * Holds red packet options as two ItemBean lists, base and city, where each item has an int id and
 * a give_amount string. Also holds city tip strings and a money_total string.
 */
package dovk.skill.www.bean;

import java.util.List;

/**
 * Red packet options (redPacketConfig) and the balance.
 */
public class SendRedBean {

    private List<ItemBean> base;
    /**
     * base and city use the same ItemBean type, so an item alone does not show which list it came
     * from.
     */
    private List<ItemBean> city;
    private List<String> city_redpackage_tips;
    private String money_total;

    public List<ItemBean> getBase() {
        return base;
    }

    public List<ItemBean> getCity() {
        return city;
    }

    public List<String> getCity_redpackage_tips() {
        return city_redpackage_tips;
    }

    public String getMoney_total() {
        return money_total;
    }

    public static class ItemBean {

        private int id;
        private String give_amount;

        public int getId() {
            return id;
        }

        public String getGive_amount() {
            return give_amount;
        }
    }
}
