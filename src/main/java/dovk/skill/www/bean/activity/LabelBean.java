package dovk.skill.www.bean.activity;

import java.util.List;

/**
 * Tags to pick from (GET_TAGS), parsed with its own code, msg and data.
 */
public class LabelBean {

    private int code;
    private String msg;
    private List<String> data;

    public int getCode() {
        return code;
    }

    public String getMsg() {
        return msg;
    }

    public List<String> getData() {
        return data;
    }
}
