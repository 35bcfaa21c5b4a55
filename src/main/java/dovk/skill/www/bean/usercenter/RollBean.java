/*
 * Holds a list of records with an int type, a Double money amount, and remark, status, trade type
 * and creation time as strings; only getters exist.
 */
package dovk.skill.www.bean.usercenter;

import java.util.List;

public class RollBean {
    private List<DataBean> data;

    public List<DataBean> getData() {
        return data;
    }

    public static class DataBean {
        private int type;
        /**
         * Boxed, unlike the int fields: it is null when absent, and unboxing that null to a double
         * throws NullPointerException.
         */
        private Double money;
        private String remark;
        private String status;
        private String trade_type;
        private String create_time;

        public int getType() {
            return type;
        }

        public Double getMoney() {
            return money;
        }

        public String getRemark() {
            return remark;
        }

        public String getStatus() {
            return status;
        }

        public String getTrade_type() {
            return trade_type;
        }

        public String getCreate_time() {
            return create_time;
        }
    }
}
