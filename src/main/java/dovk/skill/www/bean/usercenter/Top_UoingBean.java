/*
 * Holds a list of rows, each an int id, a money string and an int price; only getters exist, so
 * unfilled fields stay null or 0.
 */
package dovk.skill.www.bean.usercenter;

import java.util.List;

public class Top_UoingBean {
    private List<RowsBean> rows;

    public List<RowsBean> getRows() {
        return rows;
    }

    public static class RowsBean {
        private int id;
        private String money;
        private int price;

        public int getId() {
            return id;
        }

        public String getMoney() {
            return money;
        }

        public int getPrice() {
            return price;
        }
    }
}
