package dovk.skill.www.bean.activity;

/**
 * Voice room event posted on EventBus.
 */
public class MicEvent {

    private String outroom;

    public void setOutroom(String outroom) {
        this.outroom = outroom;
    }
}
