package dovk.skill.www.bean.activity;

/**
 * Gift list of the chat screen.
 */
public class GiftListBean {

    public static class DataBean {

        private String thumbnail;
        private int price;
        private String gift_name;
        private String num;

        public String getThumbnail() {
            return thumbnail;
        }

        public int getPrice() {
            return price;
        }

        public String getGift_name() {
            return gift_name;
        }

        public void setNum(String num) {
            this.num = num;
        }
    }
}
