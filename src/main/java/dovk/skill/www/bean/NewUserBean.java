/*
 * Holds a topic user: an id, a like count, a comment count and a list of UserMsg comments, all set
 * through setters. like_num and msg_listSize are strings, and nothing here keeps msg_listSize
 * equal to msg_list.size().
 */
package dovk.skill.www.bean;

import java.util.List;

/**
 * Made-up topic user with three comments, built locally from resource arrays.
 */
public class NewUserBean {

    private String id;
    private String like_num;
    private String msg_listSize;
    private List<UserMsg> msg_list;

    public String getId() {
        return id;
    }

    public void setId(String id) {
        this.id = id;
    }

    public String getLike_num() {
        return like_num;
    }

    public void setLike_num(String like_num) {
        this.like_num = like_num;
    }

    public String getMsg_listSize() {
        return msg_listSize;
    }

    public void setMsg_listSize(String msg_listSize) {
        this.msg_listSize = msg_listSize;
    }

    public List<UserMsg> getMsg_list() {
        return msg_list;
    }

    /**
     * Stores the given list reference itself, so later changes to that list show through
     * getMsg_list.
     */
    public void setMsg_list(List<UserMsg> msg_list) {
        this.msg_list = msg_list;
    }

    /**
     * UserMsg has a setter for id but no getter, so the id written in cannot be read back through
     * this class.
     */
    public static class UserMsg {

        private String id;
        private String msg;
        private String head;
        private String name;

        public void setId(String id) {
            this.id = id;
        }

        public String getMsg() {
            return msg;
        }

        public void setMsg(String msg) {
            this.msg = msg;
        }

        public String getHead() {
            return head;
        }

        public void setHead(String head) {
            this.head = head;
        }

        public String getName() {
            return name;
        }

        public void setName(String name) {
            this.name = name;
        }
    }
}
