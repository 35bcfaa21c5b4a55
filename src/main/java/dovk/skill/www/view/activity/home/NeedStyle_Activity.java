/*
 * Lists the forms of the skill passed in the "bean" extra and, on confirm, checks that a form and
 * a gift for it were chosen before returning both. initData resets two static lists to one entry
 * per form and then gives the forms to NeedStyleAdapter. The adapter records the user's picks in
 * those lists, and onViewClicked reads them back by the same index.
 */
package dovk.skill.www.view.activity.home;

import android.content.Intent;
import android.view.View;
import android.widget.TextView;
import android.widget.Toast;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.OnClick;

import dovk.skill.www.R;
import dovk.skill.www.bean.usercenter.Add_Detail_Bean;
import dovk.skill.www.common.base.BaseActivity;
import dovk.skill.www.manager.MyLinearLayoutManager;
import dovk.skill.www.view.adapter.NeedStyleAdapter;

import java.util.ArrayList;
import java.util.List;

/**
 * Picks the one form of a need and its lowest gift from the skill in the "bean" extra. Returns
 * "form_id", "gift_id" and the text "name" with result code 127.
 */
public class NeedStyle_Activity extends BaseActivity {
    @BindView(R.id.activity_title_include_center_tv)
    TextView activityTitleIncludeCenterTv;
    @BindView(R.id.qualification_style_rv)
    RecyclerView qualificationStyleRv;

    /**
     * Shared by index with NeedStyleAdapter: rowsBeanbl[i] marks form i as chosen, gitlist[i]
     * holds its gift index, -1 for none.
     */
    public static List<Boolean> rowsBeanbl = new ArrayList<>();
    public static List<Integer> gitlist = new ArrayList<>();
    private Add_Detail_Bean.SkillBean skill;

    @Override
    public int addContentView() {
        return R.layout.style_activity;
    }

    @Override
    public void initData() {
        darkImmerseFontColor();
        activityTitleIncludeCenterTv.setText("形式");
        // The extra must be present; a missing one leaves skill null and the loop below throws
        // NullPointerException.
        skill = (Add_Detail_Bean.SkillBean) getIntent().getSerializableExtra("bean");
        // The lists are static and outlive any one screen, so without clearing them, entries from
        // an earlier visit would shift every index.
        rowsBeanbl.clear();
        gitlist.clear();
        // Both lists end up with one entry per form; with no forms they stay empty and confirm can
        // only show the prompt.
        for (int i = 0; i < skill.getForms().size(); i++) {
            rowsBeanbl.add(false);
            gitlist.add(-1);
        }
        qualificationStyleRv.setLayoutManager(new MyLinearLayoutManager(this));
        NeedStyleAdapter adapter = new NeedStyleAdapter();
        qualificationStyleRv.setAdapter(adapter);
        // Runs after the lists are sized, so the adapter never indexes past their end.
        adapter.setForm(skill.getForms());
    }

    @OnClick({R.id.activity_title_include_left_iv, R.id.confirm_tv})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.activity_title_include_left_iv:
                finish();
                break;
            case R.id.confirm_tv:
                // indexOf takes the first chosen form: with rowsBeanbl [false, true, false], i is
                // 1 and form 1 is used.
                int i = rowsBeanbl.indexOf(true);
                if (i == -1) {
                    Toast.makeText(this, "请选择形式", Toast.LENGTH_SHORT).show();
                    return;
                }
                Add_Detail_Bean.SkillBean.FormsBean form = skill.getForms().get(i);
                // The boxed value unboxes to int for the comparison; for example, gitlist [ -1, 2,
                // -1 ] with i = 1 passes and picks gift 2 of form 1.
                if (gitlist.get(i) == -1) {
                    Toast.makeText(this, "请选择" + form.getForm_name() + "最低赠送礼物", Toast.LENGTH_SHORT).show();
                    return;
                }
                Add_Detail_Bean.SkillBean.FormsBean.GiftsBean gift = form.getGifts().get(gitlist.get(i));
                Intent intent = new Intent();
                // Appending "" turns the ids into strings, so the caller reads them with
                // getStringExtra.
                intent.putExtra("form_id", form.getForm_id() + "");
                intent.putExtra("gift_id", gift.getGift_id() + "");
                intent.putExtra("name", form.getForm_name() + " · " + gift.getGift_name());
                // 127 is the code the caller checks; leaving through the back icon sets no result,
                // so the caller gets RESULT_CANCELED.
                setResult(127, intent);
                finish();
                break;
        }
    }
}
