/*
 * The outer class has no members; only the nested DataBean carries data. DataBean describes one
 * entry: the user's id, nickname and avatar, a content string, a float score, a gift name, an int
 * num and a formatted time string. SkillDetailBean reuses it for its comments list.
 */
package dovk.skill.www.bean.home;

public class Detail_Bean {
    public static class DataBean {
        private String user_id;
        private String nick_name;
        private String header_img;
        private String content;
        /**
         * Held as a float, so fractional scores such as 4.5 are kept exactly, while a missing
         * value reads as 0.0.
         */
        private float score;
        private String gift_name;
        /**
         * An int count that defaults to 0 when unset.
         */
        private int num;
        private String formatTime;

        public String getUser_id() {
            return user_id;
        }

        public String getNick_name() {
            return nick_name;
        }

        public String getHeader_img() {
            return header_img;
        }

        public String getContent() {
            return content;
        }

        public float getScore() {
            return score;
        }

        public String getGift_name() {
            return gift_name;
        }

        public int getNum() {
            return num;
        }

        public String getFormatTime() {
            return formatTime;
        }
    }
}
