package dovk.skill.www.bean;

import java.util.List;

/**
 * Red packet list (FUNDS), parsed with its own code and data.
 */
public class RedListBean {

    private int code;
    private DataBean data;

    public int getCode() {
        return code;
    }

    public DataBean getData() {
        return data;
    }

    public static class DataBean {

        private List<RowsBean> rows;
        private String cash;
        private String total;
        private int cd;

        public List<RowsBean> getRows() {
            return rows;
        }

        public String getCash() {
            return cash;
        }

        public String getTotal() {
            return total;
        }

        public int getCd() {
            return cd;
        }

        public static class RowsBean {

            private int id;
            private int type;

            public int getId() {
                return id;
            }

            public int getType() {
                return type;
            }
        }
    }
}
