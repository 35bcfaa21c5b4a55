/*
 * Models a red packet list reply: an int status and a DataBean holding the rows, plus cash, total
 * and cd. Each RowsBean holds an int id and type and a nickname, header image and city. Only
 * getters exist, so values stay at their defaults unless filled from outside.
 */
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
        /**
         * cd is an int while cash and total are strings, so only cd can be compared without
         * parsing.
         */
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
            private String nick_name;
            private String header_img;
            private String city;

            public String getNick_name() {
                return nick_name;
            }

            public String getHeader_img() {
                return header_img;
            }

            public String getCity() {
                return city;
            }

            public int getId() {
                return id;
            }

            public int getType() {
                return type;
            }
        }
    }
}
