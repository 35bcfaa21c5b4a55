package dovk.skill.www.bean.usercenter;

public class Top_UoingBean {
    public static class RowsBean {
        private String money;
        private int price;

        public String getMoney() {
            return money;
        }

        public int getPrice() {
            return price;
        }
    }
}
