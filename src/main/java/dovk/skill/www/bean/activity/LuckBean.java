package dovk.skill.www.bean.activity;

import java.util.List;

/**
 * Luck ranking.
 */
public class LuckBean {

    private List<DataBean> data;

    public List<DataBean> getData() {
        return data;
    }

    public static class DataBean {
    }
}
