/*
 * Lists the rows of a LookMeBean.DataDTO passed in the intent under "Rows" in a two-column grid
 * and decides what a tap on a row does. If the stored is_pay flag is 0, the tap shows a
 * WalkPopWiondow anchored to alllike_layout, which can lead to the payment login screen. Any other
 * value opens UserInfoActivity for that row's user_id. The back icon closes the screen.
 */
package dovk.skill.www.view.activity;

import android.content.Intent;
import android.view.View;
import android.widget.LinearLayout;

import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.OnClick;

import dovk.skill.www.R;
import dovk.skill.www.bean.usercenter.LookMeBean;
import dovk.skill.www.common.AppContext;
import dovk.skill.www.common.base.BaseActivity;
import dovk.skill.www.utils.Tools;
import dovk.skill.www.view.activity.home.UserInfoActivity;
import dovk.skill.www.view.activity.login.Login_Pay_Activity;
import dovk.skill.www.view.adapter.LookMeDetailAdapter;
import dovk.skill.www.view.popwindows.WalkPopWiondow;

public class LookMeDetailActivity extends BaseActivity {
    LookMeBean.DataDTO dataDTO;
    LookMeDetailAdapter adapter;

    @Override
    public int addContentView() {
        return R.layout.alllikeactivity;
    }

    @Override
    public void initData() {
        darkImmerseFontColor();
        // The caller must supply a LookMeBean.DataDTO under "Rows"; without it dataDTO is null and
        // the getRows call below throws a NullPointerException.
        dataDTO = (LookMeBean.DataDTO) getIntent().getSerializableExtra("Rows");
        alllike_rv.setLayoutManager(new GridLayoutManager(this, 2));
        // The adapter and the click handler both read dataDTO.getRows(), so a clicked position
        // indexes the same list.
        adapter = new LookMeDetailAdapter(dataDTO.getRows());
        alllike_rv.setAdapter(adapter);
        adapter.setChildListener(new LookMeDetailAdapter.ChildListener() {
            @Override
            public void onclick(int position) {
                // 非付费用户
                if (Tools.getSharedPreferencesValues(AppContext.applicationContext, "is_pay", 0) == 0) {
                   // A missing is_pay preference reads as the default 0, so users with no stored
                   // flag take this popup path.
                   new WalkPopWiondow(LookMeDetailActivity.this, alllike_layout).setTg_listener(num -> {
                           // Only a callback value of 2 opens Login_Pay_Activity; any other value
                           // does nothing here.
                           if (num==2)
                               startActivity(new Intent(LookMeDetailActivity.this, Login_Pay_Activity.class));
                   });
                    // Returning here keeps users who have not paid from reaching the profile
                    // screen below.
                    return;
                }
                //付费用户进入个人详情
                startActivity(new Intent(LookMeDetailActivity.this, UserInfoActivity.class)
                        .putExtra("user_id",((LookMeBean.DataDTO.RowsDTO)dataDTO.getRows().get(position)).getUser_id()));
            }
        });
    }

    @BindView(R.id.alllike_rv)
    RecyclerView alllike_rv;
    @BindView(R.id.alllike_layout)
    LinearLayout alllike_layout;

    @OnClick({R.id.activity_title_include_left_iv})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.activity_title_include_left_iv:
                finish();
                break;
        }
    }
}
