/*
 * Read-only page of invites with a separate counter and a flag for whether more pages exist.
 */
package dovk.skill.www.bean.activity;

import dovk.skill.www.bean.InviteDetailBean;

import java.util.List;

/**
 * Invite counter and one page of invites (SKILL_RECEIOT).
 */
public class InviteBean {

    /**
     * Stored apart from data, so nothing here keeps it equal to the size of the current page.
     */
    private int count;
    private boolean hasNext;
    private List<InviteDetailBean> data;

    public boolean isHasNext() {
        return hasNext;
    }

    public List<InviteDetailBean> getData() {
        return data;
    }

    public int getCount() {
        return count;
    }
}
