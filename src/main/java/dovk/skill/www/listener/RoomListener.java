package dovk.skill.www.listener;

/**
 * Asks the screen to enter a voice room; the password is "" when the room has none.
 */
public interface RoomListener {
    void jinRoom(String room_id, String password);
}
