/*
 * Holds one page of private circles; each Data row gives a logo, title, brief and tag as strings,
 * plus an int nums.
 */
package dovk.skill.www.bean;

import java.util.List;

/**
 * Private circles, one page.
 */
public class PrivacyBean {

    private List<Data> data;

    public List<Data> getData() {
        return data;
    }

    public static class Data {

        private String logo;
        private String title;
        private String brief;
        /**
         * nums is a primitive int and reads 0 when unset.
         */
        private int nums;
        private String tag;

        public String getLogo() {
            return logo;
        }

        public String getTitle() {
            return title;
        }

        public String getBrief() {
            return brief;
        }

        public int getNums() {
            return nums;
        }

        public String getTag() {
            return tag;
        }
    }
}
