/*
 * Holds one page of groups plus a next-page flag. Each group has an int id, a name and a list of
 * image strings.
 */
package dovk.skill.www.bean.fragment;

import java.util.List;

public class RoomListBean {
    private boolean hasNext;
    private List<DataBean> data;

    public boolean isHasNext() {
        return hasNext;
    }

    public List<DataBean> getData() {
        return data;
    }

    public static class DataBean {
        private int group_id;
        private String group_name;
        /**
         * Holds several image strings, unlike the single img string in other beans; it may be null
         * or empty, so check it before indexing entry 0.
         */
        private List<String> img;

        public int getGroup_id() {
            return group_id;
        }

        public String getGroup_name() {
            return group_name;
        }

        public List<String> getImg() {
            return img;
        }
    }
}
