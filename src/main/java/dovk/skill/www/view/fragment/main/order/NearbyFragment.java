/*
 * Fragment that only inflates R.layout.nationwidefragment and keeps its host activity and a "from"
 * argument; initAllMembersView does no setup, so only the static layout appears.
 */
package dovk.skill.www.view.fragment.main.order;

import android.app.Activity;
import android.content.Context;
import android.os.Bundle;

import dovk.skill.www.R;
import dovk.skill.www.common.base.BaseFragment;

/**
 * 附近
 */
public class NearbyFragment extends BaseFragment {
  Activity activity;

  @Override
  public void onAttach(Context context) {
    super.onAttach(context);
    // The cast requires the host to be an Activity.
    this.activity = (Activity) context;
  }

  public static NearbyFragment newInstance(String from) {
    NearbyFragment fragment = new NearbyFragment();
    Bundle bundle = new Bundle();
    bundle.putString("from", from);
    fragment.setArguments(bundle);
    return fragment;
  }

  @Override
  public int getContentViewId() {
    return R.layout.nationwidefragment;
  }

  @Override
  protected void initAllMembersView(Bundle savedInstanceState) {
  }
}
