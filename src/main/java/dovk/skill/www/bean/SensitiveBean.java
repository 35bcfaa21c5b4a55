/*
 * Read-only holder of an update_time string and a rows list of word strings.
 */
package dovk.skill.www.bean;

import java.util.List;

/**
 * Sensitive words changed since update_time.
 */
public class SensitiveBean {

    private String update_time;
    private List<String> rows;

    public String getUpdate_time() {
        return update_time;
    }

    public List<String> getRows() {
        return rows;
    }
}
