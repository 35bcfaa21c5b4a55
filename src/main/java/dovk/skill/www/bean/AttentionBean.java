/*
 * Holds a followed-user reply: an int status, a message, and a list of DataDTO rows that each
 * carry a header image, nickname and user id string.
 */
package dovk.skill.www.bean;

import java.util.List;

/**
 * Followed users (USERLIST), parsed with its own code, msg and data.
 */
public class AttentionBean {

    private int code;
    private String msg;
    /**
     * data stays null, not empty, when nothing fills it, so loops over it need a null check.
     */
    private List<DataDTO> data;

    public int getCode() {
        return code;
    }

    public String getMsg() {
        return msg;
    }

    public List<DataDTO> getData() {
        return data;
    }

    public static class DataDTO {

        private String header_img;
        private String nick_name;
        private String user_id;

        public String getHeader_img() {
            return header_img;
        }

        public String getNick_name() {
            return nick_name;
        }

        public String getUser_id() {
            return user_id;
        }
    }
}
