/*
 * Holds one page of user rows plus a next-page flag. Each row has an id, a nickname, an avatar
 * string and four int attributes, all read through getters only.
 */
package dovk.skill.www.bean.fragment;

import java.util.List;

public class ManageListBean {
    private boolean hasNext;
    /**
     * The getter returns this list reference itself, so a caller that edits it changes the bean's
     * own data.
     */
    private List<DataBean> data;

    public boolean isHasNext() {
        return hasNext;
    }

    public List<DataBean> getData() {
        return data;
    }

    public static class DataBean {
        private String user_id;
        private String nick_name;
        private String header_img;
        private int sex;
        private int age;
        private int level;
        /**
         * An int with no setter; an absent value reads as 0, which cannot be told apart from a
         * real 0.
         */
        private int status;

        public String getUser_id() {
            return user_id;
        }

        public String getNick_name() {
            return nick_name;
        }

        public String getHeader_img() {
            return header_img;
        }

        public int getSex() {
            return sex;
        }

        public int getAge() {
            return age;
        }

        public int getLevel() {
            return level;
        }

        public int getStatus() {
            return status;
        }
    }
}
