/*
 * Neither Family_InfoBean nor DataBean holds fields; they only nest two row types. GroupRoomBean
 * describes a voice room by image, hot, room name, is_lock, power, password and room_id; RowsBean
 * gives a member's header image and user id.
 */
package dovk.skill.www.bean.activity;

/**
 * A family: its voice room and members.
 */
public class Family_InfoBean {

    public static class DataBean {

        public static class GroupRoomBean {

            private String img;
            private int hot;
            private String room_name;
            /**
             * is_lock, power and password repeat the fields of ConversationCheckBean, but the two
             * are separate types and cannot stand in for each other.
             */
            private int is_lock;
            private int power;
            private String password;
            private String room_id;

            public String getImg() {
                return img;
            }

            public int getHot() {
                return hot;
            }

            public String getRoom_name() {
                return room_name;
            }

            public int getIs_lock() {
                return is_lock;
            }

            public int getPower() {
                return power;
            }

            public String getPassword() {
                return password;
            }

            public String getRoom_id() {
                return room_id;
            }
        }

        public static class RowsBean {

            private String header_img;
            private String user_id;

            public String getHeader_img() {
                return header_img;
            }

            public String getUser_id() {
                return user_id;
            }
        }
    }
}
