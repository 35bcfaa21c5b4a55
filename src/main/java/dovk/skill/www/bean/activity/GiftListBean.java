/*
 * Holds a gift_list of DataBean entries, each with id, thumbnail, gift_name and num strings and an
 * int price.
 */
package dovk.skill.www.bean.activity;

import java.util.List;

/**
 * Gift list of the chat screen.
 */
public class GiftListBean {

    private List<DataBean> gift_list;

    public List<DataBean> getGift_list() {
        return gift_list;
    }

    public static class DataBean {

        private String id;
        private String thumbnail;
        private int price;
        private String gift_name;
        private String num;

        public String getId() {
            return id;
        }

        public String getThumbnail() {
            return thumbnail;
        }

        public int getPrice() {
            return price;
        }

        public String getGift_name() {
            return gift_name;
        }

        /**
         * num can only be written here: setNum stores it, but no getter reads it back. Note that
         * num is a string while price is an int.
         */
        public void setNum(String num) {
            this.num = num;
        }
    }
}
