/*
 * Holds one page of log entries, each a content string with a creation-time string, plus a flag
 * for whether another page follows. Nothing in the class assigns these fields.
 */
package dovk.skill.www.bean.fragment;

import java.util.List;

public class LogBean {
    /**
     * A primitive boolean, so an unset flag reads as false, the same as "no next page".
     */
    private boolean hasNext;
    private List<DataBean> data;

    public boolean isHasNext() {
        return hasNext;
    }

    public List<DataBean> getData() {
        return data;
    }

    public static class DataBean {
        private String content;
        private String create_time;

        public String getContent() {
            return content;
        }

        public String getCreate_time() {
            return create_time;
        }
    }
}
