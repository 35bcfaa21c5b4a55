/*
 * Holds search results as a list of DataBean users, each with a nickname, header image, user id
 * and an int is_follow.
 */
package dovk.skill.www.bean.activity;

import java.util.List;

/**
 * Users found by SEARCH.
 */
public class Add_Friennd_Bean {

    private List<DataBean> data;

    public List<DataBean> getData() {
        return data;
    }

    public static class DataBean {

        private String nick_name;
        private String header_img;
        /**
         * is_follow is a primitive int, so an absent value reads as 0.
         */
        private int is_follow;
        private String user_id;

        public String getNick_name() {
            return nick_name;
        }

        public String getHeader_img() {
            return header_img;
        }

        public int getIs_follow() {
            return is_follow;
        }

        public String getUser_id() {
            return user_id;
        }
    }
}
