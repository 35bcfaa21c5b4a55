/*
 * Holds recharge options: a ConfigBean with an int last_num, a list of ItemsBean with an int id
 * and price and give strings, and an unlock list typed by Login_Pay_Bean.Power.Unlock from the
 * activity package.
 */
package dovk.skill.www.bean.usercenter;

import dovk.skill.www.bean.activity.Login_Pay_Bean;

import java.util.List;

public class HeartBRechBean {
    private ConfigBean config;
    private List<ItemsBean> items;
    /**
     * Its element type is nested two levels inside Login_Pay_Bean, so changes to that class alter
     * what this list holds.
     */
    private List<Login_Pay_Bean.Power.Unlock> unlock;

    public List<ItemsBean> getItems() {
        return items;
    }

    public List<Login_Pay_Bean.Power.Unlock> getUnlock() {
        return unlock;
    }

    public ConfigBean getConfig() {
        return config;
    }

    public static class ConfigBean {
        private int last_num;

        public int getLast_num() {
            return last_num;
        }
    }

    public static class ItemsBean {
        private int id;
        /**
         * Held as a String; converting it with Integer.parseInt or Double.parseDouble throws
         * NumberFormatException on text that is not a number, and parsing null throws as well.
         */
        private String price;
        /**
         * Also a String, so it needs the same parsing as price before any arithmetic.
         */
        private String give;

        public String getPrice() {
            return price;
        }

        public int getId() {
            return id;
        }

        public String getGive() {
            return give;
        }
    }
}
