package dovk.skill.www.bean.activity;

import java.util.List;

/**
 * Guard tiers already bought (GUARDQUERY), parsed with its own code and data.
 */
public class GuardQBean {

    private int code;
    private List<Integer> data;

    public int getCode() {
        return code;
    }

    public List<Integer> getData() {
        return data;
    }
}
