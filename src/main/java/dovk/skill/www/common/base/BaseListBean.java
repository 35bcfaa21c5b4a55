package dovk.skill.www.common.base;

import java.util.List;

/**
 * Reply envelope whose list sits at the top level under "rows".
 */
public class BaseListBean<T> {
    private int code;
    private String msg;
    private List<T> rows;

    public String getMsg() {
        return msg;
    }

    public List<T> getRows() {
        return rows;
    }

    public boolean isSuccess() {
        return code == 1;
    }
}
