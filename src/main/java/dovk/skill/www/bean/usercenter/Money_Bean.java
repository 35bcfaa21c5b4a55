/*
 * Holds a list of records, each with two int codes, a title, a remark, and a money amount and
 * creation time kept as strings; only getters exist.
 */
package dovk.skill.www.bean.usercenter;

import java.util.List;

public class Money_Bean {
    private List<DataBean> data;

    public List<DataBean> getData() {
        return data;
    }

    public static class DataBean {
        private int type;
        private int coin_type;
        private String title;
        private String remark;
        /**
         * A String, not a number, so callers parse or format it themselves.
         */
        private String money;
        private String create_time;

        public int getType() {
            return type;
        }

        public int getCoin_type() {
            return coin_type;
        }

        public String getTitle() {
            return title;
        }

        public String getRemark() {
            return remark;
        }

        public String getMoney() {
            return money;
        }

        public String getCreate_time() {
            return create_time;
        }
    }
}
