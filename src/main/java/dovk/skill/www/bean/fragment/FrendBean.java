/*
 * Read-only page of rows with a flag for more pages. Only the row class is Serializable, so single
 * rows can be written by Java serialization while the page wrapper cannot.
 */
package dovk.skill.www.bean.fragment;

import java.io.Serializable;
import java.util.List;

public class FrendBean {
    private boolean hasNext;
    private List<DataBean> data;

    public boolean isHasNext() {
        return hasNext;
    }

    public List<DataBean> getData() {
        return data;
    }

    /**
     * Serializable, so a row can travel inside an Android Intent or Bundle, which this outer class
     * cannot.
     */
    public static class DataBean implements Serializable {
        private String user_id;
        private String nick_name;
        private String header_img;
        private String img;
        /**
         * An int room id, while user_id is text.
         */
        private int room_id;
        private String status;
        private String tag;

        public String getUser_id() {
            return user_id;
        }

        public String getNick_name() {
            return nick_name;
        }

        public String getHeader_img() {
            return header_img;
        }

        public String getImg() {
            return img;
        }

        public int getRoom_id() {
            return room_id;
        }

        public String getStatus() {
            return status;
        }

        public String getTag() {
            return tag;
        }
    }
}
