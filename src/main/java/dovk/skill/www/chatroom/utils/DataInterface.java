package dovk.skill.www.chatroom.utils;

/**
 * Shared state of the room chat kit.
 */
public class DataInterface {
    public static final String appKey = "YOUR_RONG_APP_KEY";
    /**
     * Set once ChatroomKit.init has run: from then on screens may add their IM listeners.
     */
    private static boolean add;
    /**
     * Set by the room screen while it shows live messages: expressions then play their
     * animation before a game's result.
     */
    private static boolean is_Finally;

    public static boolean isAdd() {
        return add;
    }

    public static void setAdd(boolean add) {
        DataInterface.add = add;
    }

    public static boolean isIs_Finally() {
        return is_Finally;
    }

    public static void setIs_Finally(boolean is_Finally) {
        DataInterface.is_Finally = is_Finally;
    }
}
