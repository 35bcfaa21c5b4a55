package dovk.skill.www.bean.activity;

import dovk.skill.www.bean.CrunBean;

import java.util.List;

/**
 * Luck ranking.
 */
public class LuckBean {

    private List<DataBean> data;

    public List<DataBean> getData() {
        return data;
    }

    /**
     * A row of the ranking list (RANKLIST), as the room rankings read it.
     */
    public static class DataBean extends CrunBean.DataBean {
    }
}
