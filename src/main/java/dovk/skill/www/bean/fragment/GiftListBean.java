/*
 * Read-only page of gift rows with a flag for more pages. Each row has a sender name, a recipient
 * id, a double total and a text time.
 */
package dovk.skill.www.bean.fragment;

import java.util.List;

public class GiftListBean {
    private boolean hasNext;
    private List<DataBean> data;

    public boolean isHasNext() {
        return hasNext;
    }

    public List<DataBean> getData() {
        return data;
    }

    public static class DataBean {
        private String nick_name;
        private String to_user;
        /**
         * A double, unlike the text totals in the income beans, so it can be summed directly.
         */
        private double total;
        private String create_time;

        public String getNick_name() {
            return nick_name;
        }

        public String getTo_user() {
            return to_user;
        }

        public double getTotal() {
            return total;
        }

        public String getCreate_time() {
            return create_time;
        }
    }
}
