/*
 * One ranking row: a nested UserBean with a header image and nickname, an int num, and total and
 * user_id strings.
 */
package dovk.skill.www.bean;

/**
 * One row of the invite reward ranking (REWARDANKING).
 */
public class RewarBean {

    /**
     * The nested user carries only an image and a nickname; the user_id sits on the row itself.
     */
    private UserBean user;
    private int num;
    private String total;
    private String user_id;

    public UserBean getUser() {
        return user;
    }

    public int getNum() {
        return num;
    }

    public String getTotal() {
        return total;
    }

    public String getUser_id() {
        return user_id;
    }

    public static class UserBean {

        private String header_img;
        private String nick_name;

        public String getHeader_img() {
            return header_img;
        }

        public String getNick_name() {
            return nick_name;
        }
    }
}
