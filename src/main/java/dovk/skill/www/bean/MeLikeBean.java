/*
 * Mirrors the liked-me page for users the current user liked: a hasNext page flag and date-grouped
 * DataDTO entries, each holding RowsDTO profile rows. Unlike LikeMeBean, these rows have no
 * setter, so type cannot be changed after loading.
 */
package dovk.skill.www.bean;

import java.io.Serializable;
import java.util.List;

/**
 * Users I liked, one page.
 */
public class MeLikeBean {

    private boolean hasNext;
    private List<DataDTO> data;

    public boolean isHasNext() {
        return hasNext;
    }

    public List<DataDTO> getData() {
        return data;
    }

    /**
     * Only the nested classes implement Serializable; the wrapper holding hasNext does not, so
     * serializing works on the DataDTO list rather than on the page object.
     */
    public static class DataDTO implements Serializable {

        private String date;
        private List<RowsDTO> rows;

        public String getDate() {
            return date;
        }

        public List<RowsDTO> getRows() {
            return rows;
        }

        public static class RowsDTO implements Serializable {

            private String header_img;
            private String nick_name;
            private int sex;
            private int age;
            private int type;
            private String user_id;
            /**
             * coin_sort, is_pay and is_real are primitive ints, so absent values read as 0.
             */
            private int coin_sort;
            private int is_pay;
            private int is_real;

            public String getHeader_img() {
                return header_img;
            }

            public String getNick_name() {
                return nick_name;
            }

            public int getSex() {
                return sex;
            }

            public int getAge() {
                return age;
            }

            public int getType() {
                return type;
            }

            public String getUser_id() {
                return user_id;
            }

            public int getCoin_sort() {
                return coin_sort;
            }

            public int getIs_pay() {
                return is_pay;
            }

            public int getIs_real() {
                return is_real;
            }
        }
    }
}
