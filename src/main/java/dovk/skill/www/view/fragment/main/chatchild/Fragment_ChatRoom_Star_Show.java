/*
 * Shows five ranking tabs, each backed by its own child fragment, under a SlidingTabLayout that
 * drives a CustomViewPager. initAllMembersView fills names, and initTab builds the title array and
 * the fragment list from it in the same order, so tab i shows fragment i.
 */
package dovk.skill.www.view.fragment.main.chatchild;

import android.app.Activity;
import android.content.Context;
import android.os.Bundle;

import androidx.fragment.app.Fragment;

import butterknife.BindView;

import com.flyco.tablayout.SlidingTabLayout;

import dovk.skill.www.R;
import dovk.skill.www.common.base.BaseFragment;
import dovk.skill.www.common.widget.CustomViewPager;
import dovk.skill.www.view.fragment.main.startshowchild.Fragment_CP;
import dovk.skill.www.view.fragment.main.startshowchild.Fragment_Guard;
import dovk.skill.www.view.fragment.main.startshowchild.Fragment_LuckList;
import dovk.skill.www.view.fragment.main.startshowchild.Fragment_Nobility;
import dovk.skill.www.view.fragment.main.startshowchild.Fragment_True_Love;

import java.util.ArrayList;
import java.util.List;

/**
 * 明星
 */

public class Fragment_ChatRoom_Star_Show extends BaseFragment {


    @BindView(R.id.chat_room_start_tl)
    SlidingTabLayout chatRoomStartTl;
    @BindView(R.id.chat_room_vp)
    CustomViewPager chatroomVp;
    Activity activity;
    /**
     * Filled only by initAllMembersView; initTab reads indices 0 to 4, so it must run after all
     * five names are added.
     */
    private List<String> names = new ArrayList<>();
    /**
     * Its order must match the titles, since the tab layout pairs each title with the fragment at
     * the same position.
     */
    private ArrayList<Fragment> mFragments = new ArrayList<>();

    @Override
    public void onAttach(Context context) {
        super.onAttach(context);
        // The context is cast to Activity, so the host must be an Activity or this throws
        // ClassCastException.
        activity = (Activity) context;
    }

    /**
     * Stores stuff in the arguments under the key from; nothing here reads it back.
     */
    public static Fragment_ChatRoom_Star_Show newInstance(String stuff) {
        Fragment_ChatRoom_Star_Show fragment = new Fragment_ChatRoom_Star_Show();
        Bundle bundle = new Bundle();
        bundle.putString("from", stuff);
        fragment.setArguments(bundle);
        return fragment;
    }

    @Override
    protected void initAllMembersView(Bundle savedInstanceState) {

        names.add("真爱");
        names.add("守护");
        names.add("CP");
        names.add("爵位");
        names.add("手气榜");

        initTab();
    }
    private void initTab() {

        // Copies names into a new list, then into an array, because setViewPager takes String[].
        List<String> mTitles = new ArrayList<>();
        for (int i = 0; i < names.size(); i++) {
            mTitles.add(names.get(i));
        }
        String[] mTitles1 = getArr(mTitles);
        // Each child fragment also gets its own tab title as its argument.
        mFragments.add(Fragment_True_Love.newInstance(names.get(0)));
        mFragments.add(Fragment_Guard.newInstance(names.get(1)));
        mFragments.add(Fragment_CP.newInstance(names.get(2)));
        mFragments.add(Fragment_Nobility.newInstance(names.get(3)));
        mFragments.add(Fragment_LuckList.newInstance(names.get(4)));

        chatRoomStartTl.setViewPager(chatroomVp, mTitles1, getActivity(), mFragments);
    }

    /**
     * Copies list into an array of the same length, keeping order; an empty list gives an empty
     * array.
     */
    public static String[] getArr(List<String> list) {
        String[] arr = new String[list.size()];
        for (int i = 0; i < list.size(); i++) {
            arr[i] = list.get(i);
        }
        return arr;
    }
    @Override
    public int getContentViewId() {
        return R.layout.fragment_chattoom_star_show;
    }
}
