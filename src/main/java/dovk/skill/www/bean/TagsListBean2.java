/*
 * One page of posts with a hasNext flag; DataDTO adds no members to DyBean.DataEntity.
 */
package dovk.skill.www.bean;

import java.util.List;

/**
 * Posts of a topic, one page.
 */
public class TagsListBean2 {

    private boolean hasNext;
    private List<DataDTO> data;

    public boolean isHasNext() {
        return hasNext;
    }

    public List<DataDTO> getData() {
        return data;
    }

    public static class DataDTO extends DyBean.DataEntity {
    }
}
