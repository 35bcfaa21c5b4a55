/*
 * Offer data: an int end time plus a list of configs, each with an int id, a name and a text
 * price.
 */
package dovk.skill.www.bean.activity;

import java.util.List;

/**
 * Limited-time noble offer (ACTVIEW).
 */
public class LImit_Bean {

    /**
     * Held as an int, not as the date strings other beans use, so it needs no string parsing.
     */
    private int end_time;
    private List<ConfigBean> config;

    public int getEnd_time() {
        return end_time;
    }

    public List<ConfigBean> getConfig() {
        return config;
    }

    public static class ConfigBean {

        private int id;
        private String name;
        /**
         * Text, while id is an int, so a price must be parsed before any comparison.
         */
        private String price;

        public int getId() {
            return id;
        }

        public String getName() {
            return name;
        }

        public String getPrice() {
            return price;
        }
    }
}
