/*
 * Holds an int code plus a two-level list: named groups, each with items of an int id and a name.
 */
package dovk.skill.www.bean.login;

import java.util.List;

public class ProfessionBean {
    private int code;
    private List<DataBean> data;

    public int getCode() {
        return code;
    }

    public List<DataBean> getData() {
        return data;
    }

    public static class DataBean {
        private String name;
        /**
         * May be null when unset, so guard it before iterating.
         */
        private List<ItemsBean> items;

        public String getName() {
            return name;
        }

        public List<ItemsBean> getItems() {
            return items;
        }

        /**
         * Nested two levels deep, so code elsewhere refers to it as
         * ProfessionBean.DataBean.ItemsBean.
         */
        public static class ItemsBean {
            /**
             * An int id that reads as 0 when absent.
             */
            private int id;
            private String name;

            public int getId() {
                return id;
            }

            public String getName() {
                return name;
            }
        }
    }
}
