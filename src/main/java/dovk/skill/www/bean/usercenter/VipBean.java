package dovk.skill.www.bean.usercenter;

public class VipBean {
    public static class RowsBean {
        private String end_time_text;
        private int price;

        public String getEnd_time_text() {
            return end_time_text;
        }

        public int getPrice() {
            return price;
        }
    }
}
