package dovk.skill.www.bean.usercenter;

public class MemberNonle_Bean {
    public static class RowsBean {
        private int noble_id;
        private int price;
        private int give;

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
