package dovk.skill.www.view.adapter;

import android.app.Activity;

import dovk.skill.www.bean.TagsListBean2;

import java.util.List;

/**
 * The posts the user liked (TagsListFragment2), shown as post rows.
 */
public class TagsListAdapter2 extends DynamicAdapter<TagsListBean2.DataDTO> {

    public TagsListAdapter2(List<TagsListBean2.DataDTO> data, Activity activity) {
        super(activity);
        setData(data);
    }
}
