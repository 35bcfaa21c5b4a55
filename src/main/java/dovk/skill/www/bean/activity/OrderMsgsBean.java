package dovk.skill.www.bean.activity;

/**
 * Order notice carried in a system message.
 */
public class OrderMsgsBean {

    private RoomBean room;

    public RoomBean getRoom() {
        return room;
    }

    public static class RoomBean {

        private String room_id;

        public String getRoom_id() {
            return room_id;
        }
    }
}
