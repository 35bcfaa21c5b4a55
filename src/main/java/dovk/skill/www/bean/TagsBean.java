package dovk.skill.www.bean;

import java.util.List;

/**
 * Topic tags, one page.
 */
public class TagsBean {

    private boolean hasNext;
    private List<DataDTO> data;

    public boolean isHasNext() {
        return hasNext;
    }

    public List<DataDTO> getData() {
        return data;
    }

    public static class DataDTO {
    }
}
