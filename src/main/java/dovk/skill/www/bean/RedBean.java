/*
 * Holds one page of red packet records with a hasNext flag. Each DataDTO row has money, amount and
 * update_time strings, the record's user, and a RedPacketDTO whose own user is a second UserDTO.
 * Both users share the top-level UserDTO type.
 */
package dovk.skill.www.bean;

import java.util.List;

/**
 * Red packet records, one page.
 */
public class RedBean {

    private boolean hasNext;
    private List<DataDTO> data;

    public boolean isHasNext() {
        return hasNext;
    }

    public List<DataDTO> getData() {
        return data;
    }

    public static class DataDTO {

        private UserDTO user;
        private RedPacketDTO red_packet;
        private String money;
        private String amount;
        private String update_time;

        public UserDTO getUser() {
            return user;
        }

        /**
         * Reaching the packet's user takes getRed_packet().getUser(), and either step may return
         * null when the field was never filled.
         */
        public RedPacketDTO getRed_packet() {
            return red_packet;
        }

        public String getMoney() {
            return money;
        }

        public String getAmount() {
            return amount;
        }

        public String getUpdate_time() {
            return update_time;
        }
    }

    public static class RedPacketDTO {

        private UserDTO user;

        public UserDTO getUser() {
            return user;
        }
    }

    public static class UserDTO {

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
