/*
 * Collects everything needed to show one room: scalar room fields, a list of WheatBean seat
 * entries, a line list of MicPlaceBean, a gift list and a BoxBean, the last three typed by classes
 * from the activity package. All fields are read through getters only, and no member assigns them,
 * so each stays at its Java default until filled from outside.
 */
package dovk.skill.www.bean.home;

import dovk.skill.www.bean.activity.BoxBean;
import dovk.skill.www.bean.activity.GiftListBean;
import dovk.skill.www.bean.activity.MicPlaceBean;

import java.util.List;

/**
 * A voice room as its screen shows it: the room (user_id is its owner), the viewer's power and
 * level in it, the seats (entry 0 is the host's), the users queued for a seat, the gifts to give
 * and the treasure boxes.
 */
public class JoinRoomBean {
    private String room_name;
    /**
     * An int room type that reads as 0 when unset.
     */
    private int room_type;
    private String user_id;
    /**
     * This power and level belong to the room-level object, not to a seat; each WheatBean keeps
     * its own separate fields.
     */
    private int power;
    private int level;
    private String affiche;
    private int hot;
    private String share_url;
    /**
     * Element 0 has the meaning given in the class comment, so any code that reorders or filters
     * this list shifts that position.
     */
    private List<WheatBean> wheat;
    /**
     * Named line in the data but typed as MicPlaceBean, so each queued entry uses that class's
     * fields, not WheatBean's.
     */
    private List<MicPlaceBean> line;
    /**
     * Reuses the nested DataBean of GiftListBean, so gift rows here have the same shape as that
     * bean's own list.
     */
    private List<GiftListBean.DataBean> gift_list;
    /**
     * A single object, not a list; it stays null when unset.
     */
    private BoxBean box;

    public String getRoom_name() {
        return room_name;
    }

    public int getRoom_type() {
        return room_type;
    }

    public String getUser_id() {
        return user_id;
    }

    public int getPower() {
        return power;
    }

    public int getLevel() {
        return level;
    }

    public String getAffiche() {
        return affiche;
    }

    public int getHot() {
        return hot;
    }

    public String getShare_url() {
        return share_url;
    }

    public List<WheatBean> getWheat() {
        return wheat;
    }

    public List<MicPlaceBean> getLine() {
        return line;
    }

    public List<GiftListBean.DataBean> getGift_list() {
        return gift_list;
    }

    public BoxBean getBox() {
        return box;
    }

    /**
     * Describes one seat. Its scalar fields are all ints except down, a long, talk, a boolean, and
     * four Strings: the user strings, extra, rand_imgName and showex.
     */
    public static class WheatBean {
        private String user_id;
        private String nick_name;
        private String header_img;
        private int status;
        private int count;
        /**
         * A long, so values past the int limit of 2147483647 fit without overflow.
         */
        private long down;
        private int is_close;
        private int is_show;
        private int show;
        private int st;
        /**
         * A primitive boolean, so an absent value reads as false.
         */
        private boolean talk;
        private String extra;
        private String rand_imgName;
        /**
         * A String that is null when unset, like extra and rand_imgName.
         */
        private String showex;

        public String getUser_id() {
            return user_id;
        }

        public String getNick_name() {
            return nick_name;
        }

        public String getHeader_img() {
            return header_img;
        }

        public int getStatus() {
            return status;
        }

        public int getCount() {
            return count;
        }

        public long getDown() {
            return down;
        }

        public int getIs_close() {
            return is_close;
        }

        public int getIs_show() {
            return is_show;
        }

        public int getShow() {
            return show;
        }

        public int getSt() {
            return st;
        }

        public boolean isTalk() {
            return talk;
        }

        public String getExtra() {
            return extra;
        }

        public String getRand_imgName() {
            return rand_imgName;
        }

        public String getShowex() {
            return showex;
        }
    }
}
