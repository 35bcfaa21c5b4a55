/*
 * Holds a voice room's three boxes, box4, box5 and box6, as BoxItemBean fields, each wrapping one
 * GiftBean with an image and a name. The last opening is kept as a LastInfoBean with a header
 * image, nickname, name and create_time.
 */
package dovk.skill.www.bean.activity;

/**
 * Treasure boxes of a voice room and the last opening.
 */
public class BoxBean {

    private LastInfoBean lastInfo;
    private BoxItemBean box4;
    private BoxItemBean box5;
    private BoxItemBean box6;

    public LastInfoBean getLastInfo() {
        return lastInfo;
    }

    public BoxItemBean getBox4() {
        return box4;
    }

    public BoxItemBean getBox5() {
        return box5;
    }

    public BoxItemBean getBox6() {
        return box6;
    }

    public static class LastInfoBean {

        private String header_img;
        private String nick_name;
        private String name;
        private String create_time;

        public String getHeader_img() {
            return header_img;
        }

        public String getNick_name() {
            return nick_name;
        }

        public String getName() {
            return name;
        }

        public String getCreate_time() {
            return create_time;
        }
    }

    public static class BoxItemBean {

        /**
         * Reading a box's gift name takes getBox4().getGift().getName(), and each link in that
         * chain may be null when unset.
         */
        private GiftBean gift;

        public GiftBean getGift() {
            return gift;
        }
    }

    public static class GiftBean {

        private String img;
        private String name;

        public String getImg() {
            return img;
        }

        public String getName() {
            return name;
        }
    }
}
