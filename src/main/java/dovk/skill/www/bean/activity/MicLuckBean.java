/*
 * The outer class has no fields, and each luck row lives in the nested DayBean with an avatar, a
 * name and a text total.
 */
package dovk.skill.www.bean.activity;

/**
 * Luck list of a voice room.
 */
public class MicLuckBean {

    public static class DayBean {

        private String header_img;
        private String nick_name;
        /**
         * Text, so comparing two totals as strings orders "10" before "9"; parse first when
         * ranking.
         */
        private String total;

        public String getHeader_img() {
            return header_img;
        }

        public String getNick_name() {
            return nick_name;
        }

        public String getTotal() {
            return total;
        }
    }
}
