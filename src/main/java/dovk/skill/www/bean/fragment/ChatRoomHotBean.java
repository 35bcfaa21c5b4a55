/*
 * The outer class has no fields. Each room is a nested DataBean with an int id, a name, an image,
 * text hot and type values, and int is_lock and power values beside a password string.
 */
package dovk.skill.www.bean.fragment;

public class ChatRoomHotBean {
    public static class DataBean {
        private int room_id;
        private String room_name;
        private String img;
        /**
         * hot is text, so ranking rooms by it needs parsing first.
         */
        private String hot;
        private String type;
        /**
         * An int, not a boolean; it sits beside the password string.
         */
        private int is_lock;
        private String password;
        private int power;

        public int getRoom_id() {
            return room_id;
        }

        public String getRoom_name() {
            return room_name;
        }

        public String getImg() {
            return img;
        }

        public String getHot() {
            return hot;
        }

        public String getType() {
            return type;
        }

        public int getIs_lock() {
            return is_lock;
        }

        public String getPassword() {
            return password;
        }

        public int getPower() {
            return power;
        }
    }
}
