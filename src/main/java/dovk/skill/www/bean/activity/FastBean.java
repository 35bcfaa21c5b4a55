package dovk.skill.www.bean.activity;

import java.io.Serializable;

/**
 * A quick-order call handed to the calling screen.
 */
public class FastBean implements Serializable {

    private int create_time;
    private String group_id;

    public int getCreate_time() {
        return create_time;
    }

    public String getGroup_id() {
        return group_id;
    }
}
