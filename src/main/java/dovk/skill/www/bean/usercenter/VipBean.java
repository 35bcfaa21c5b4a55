/*
 * Holds a list of rows, each an int id, an end-time text and an int price; only getters exist, so
 * unfilled fields stay null or 0.
 */
package dovk.skill.www.bean.usercenter;

import java.util.List;

public class VipBean {
    private List<RowsBean> rows;

    public List<RowsBean> getRows() {
        return rows;
    }

    public static class RowsBean {
        private int id;
        private String end_time_text;
        private int price;

        public int getId() {
            return id;
        }

        public String getEnd_time_text() {
            return end_time_text;
        }

        public int getPrice() {
            return price;
        }
    }
}
