package dovk.skill.www.bean;

import java.util.List;

/**
 * Group dates, one page.
 */
public class GroupBean {

    private List<Data> data;

    public List<Data> getData() {
        return data;
    }

    public static class Data {
    }
}
