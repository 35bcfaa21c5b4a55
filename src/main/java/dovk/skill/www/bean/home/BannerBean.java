/*
 * Holds a response with an int code, a message string and a list of ImgsBean entries from the
 * login package.
 */
package dovk.skill.www.bean.home;

import dovk.skill.www.bean.login.ImgsBean;
import java.util.List;

public class BannerBean {
    private int code;
    private String msg;
    /**
     * The element type is shared with the login beans, so changes to ImgsBean affect this list
     * too.
     */
    private List<ImgsBean> data;

    public int getCode() {
        return code;
    }

    public String getMsg() {
        return msg;
    }

    public List<ImgsBean> getData() {
        return data;
    }
}
