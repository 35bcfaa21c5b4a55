package dovk.skill.www.view.activity.newActivity;

import android.os.Bundle;

import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;

import dovk.skill.www.R;
import dovk.skill.www.common.base.BaseFragment;
import dovk.skill.www.view.activity.newActivity.adapter.Home_Child_Adapter;
import dovk.skill.www.view.activity.newActivity.adapter.NewFragment_Warm_Adapter;

/**
 * 大厅: a row of topic icons over the topic tiles, which open TopicListActivity.
 */
public class Home_Childe_Fragment extends BaseFragment {
    @BindView(R.id.about_play_rv)
    RecyclerView aboutPlayRv;
    @BindView(R.id.first_child_rv)
    RecyclerView firstChildRv;

    public static Home_Childe_Fragment newInstance(String from) {
        Home_Childe_Fragment fragment = new Home_Childe_Fragment();
        Bundle args = new Bundle();
        args.putString("from", from);
        fragment.setArguments(args);
        return fragment;
    }

    @Override
    public int getContentViewId() {
        return R.layout.home_childe_fragment;
    }

    @Override
    protected void initAllMembersView(Bundle savedInstanceState) {
        aboutPlayRv.setLayoutManager(new GridLayoutManager(getActivity(), 6));
        aboutPlayRv.setAdapter(new NewFragment_Warm_Adapter());
        firstChildRv.setLayoutManager(new GridLayoutManager(getActivity(), 3));
        firstChildRv.setAdapter(new Home_Child_Adapter());
    }
}
