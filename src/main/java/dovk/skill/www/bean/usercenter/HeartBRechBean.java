package dovk.skill.www.bean.usercenter;

public class HeartBRechBean {
    private ConfigBean config;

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
        private String price;
        private String give;

        public String getPrice() {
            return price;
        }

        public String getGive() {
            return give;
        }
    }
}
