/*
 * Holds one page of group entries; each Data row gives an image, title, place and time as strings,
 * plus an int nums.
 */
package dovk.skill.www.bean;

import java.util.List;

/**
 * Group dates, one page.
 */
public class GroupBean {

    private List<Data> data;

    public List<Data> getData() {
        return data;
    }

    public static class Data {

        private String img;
        private String title;
        private String place;
        private String time;
        /**
         * nums is a primitive int, so a missing value reads as 0 rather than null.
         */
        private int nums;

        public String getImg() {
            return img;
        }

        public String getTitle() {
            return title;
        }

        public String getPlace() {
            return place;
        }

        public String getTime() {
            return time;
        }

        public int getNums() {
            return nums;
        }
    }
}
