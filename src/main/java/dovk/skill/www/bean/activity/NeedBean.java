/*
 * Read-only record of one need: its int id and status, place, explanation, the skill it concerns,
 * a count, an update time and a count of ups.
 */
package dovk.skill.www.bean.activity;

/**
 * A published need.
 */
public class NeedBean {

    private int id;
    /**
     * An int code whose values are not defined in this class.
     */
    private int status;
    private String place;
    private String explain;
    /**
     * Type and name of the same skill are held side by side; nothing here keeps the two in step.
     */
    private int skill_type;
    private String skill_name;
    private int nums;
    /**
     * Held as text, so ordering by time needs parsing.
     */
    private String update_time;
    private int up_num;

    public int getId() {
        return id;
    }

    public int getStatus() {
        return status;
    }

    public String getPlace() {
        return place;
    }

    public String getExplain() {
        return explain;
    }

    public int getSkill_type() {
        return skill_type;
    }

    public String getSkill_name() {
        return skill_name;
    }

    public int getNums() {
        return nums;
    }

    public String getUpdate_time() {
        return update_time;
    }

    public int getUp_num() {
        return up_num;
    }
}
