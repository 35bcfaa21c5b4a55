/*
 * Mutable pair of an int id and an int redType, set through setters; both read 0 until set.
 */
package dovk.skill.www.bean;

/**
 * Red packet notice posted on EventBus.
 */
public class RedMsgBean {

    private int id;
    private int redType;

    public int getId() {
        return id;
    }

    public void setId(int id) {
        this.id = id;
    }

    public int getRedType() {
        return redType;
    }

    public void setRedType(int redType) {
        this.redType = redType;
    }
}
