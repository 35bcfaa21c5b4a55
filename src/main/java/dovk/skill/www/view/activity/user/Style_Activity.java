/*
 * Lets the user choose, for each form of a skill passed in the intent extra "bean", the lowest
 * gift to accept, and returns the choice as JSON. Per-form state lives in two public static lists
 * indexed by form position: rowsBeanbl says whether a form is chosen, and gitlist holds the chosen
 * gift's index, with -1 meaning none. initData resets both lists and hands the forms to the
 * adapter. The confirm click reads the lists to build the result.
 */
package dovk.skill.www.view.activity.user;

import android.content.Intent;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;
import android.widget.Toast;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.OnClick;

import dovk.skill.www.R;
import dovk.skill.www.bean.usercenter.Add_Detail_Bean;
import dovk.skill.www.common.base.BaseActivity;
import dovk.skill.www.manager.MyLinearLayoutManager;
import dovk.skill.www.utils.Tools;
import dovk.skill.www.view.adapter.popwindows.Qualification_Style_Child_Adapter;

import java.util.ArrayList;
import java.util.List;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

public class Style_Activity extends BaseActivity {
    @BindView(R.id.activity_title_include_left_iv)
    ImageView activityTitleIncludeLeftIv;
    @BindView(R.id.activity_title_include_center_tv)
    TextView activityTitleIncludeCenterTv;
    @BindView(R.id.activity_title_include_right_tv)
    TextView activityTitleIncludeRightTv;
    @BindView(R.id.activity_title_include_right_iv)
    ImageView activityTitleIncludeRightIv;
    @BindView(R.id.qualification_style_rv)
    RecyclerView qualificationStyleRv;
    @BindView(R.id.confirm_tv)
    TextView confirmTv;

    private Add_Detail_Bean.SkillBean skill;
    Qualification_Style_Child_Adapter adapter;
    public static List<Boolean> rowsBeanbl = new ArrayList<>();
    public static List<Integer> gitlist = new ArrayList<>();
    /**
     * Set to true when any form already carries a my_gift_id, meaning an earlier choice is being
     * edited.
     */
    private boolean check = false;//判断是否是编辑页面
    private String forms = "";//选中的形式带过来

    @Override
    public int addContentView() {
        return R.layout.style_activity;
    }

    @Override
    public void initData() {
        darkImmerseFontColor();
        activityTitleIncludeCenterTv.setText("形式");

        if (getIntent().hasExtra("bean")) {
            skill = (Add_Detail_Bean.SkillBean) getIntent().getSerializableExtra("bean");
        }

        qualificationStyleRv.setLayoutManager(new MyLinearLayoutManager(this));
        adapter = new Qualification_Style_Child_Adapter();
        qualificationStyleRv.setAdapter(adapter);
        // The lists are static, so they are cleared here before refilling; otherwise values from
        // an earlier opening of this screen would carry over and misalign with the new forms.
        rowsBeanbl.clear();
        gitlist.clear();
        for (int i = 0; i < skill.getForms().size(); i++) {
            rowsBeanbl.add(false);
            gitlist.add(-1);
            if (!Tools.isEmpty(skill.getForms().get(i).getMy_gift_id())) {
                check = true;
            }
        }
        // With no prior choice, the first form is preselected with its first gift (index 0), and
        // that gift's id is stored on the form. This path needs at least one form with at least
        // one gift.
        if (!check) {
            rowsBeanbl.set(0, true);
            gitlist.set(0, 0);
            skill.getForms().get(0).setMy_gift_id(skill.getForms().get(0).getGifts().get(0).getGift_id() + "");
        }
        adapter.setForm(skill.getForms());
    }

    @OnClick({R.id.activity_title_include_left_iv, R.id.confirm_tv})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.activity_title_include_left_iv:
                finish();
                break;
            case R.id.confirm_tv:
                JSONArray array = new JSONArray();
                for (int i = 0; i < skill.getForms().size(); i++) {
                    // Unselected forms are skipped. A selected form with no gift index shows a
                    // toast and returns before any result is set, leaving the screen open.
                    if (rowsBeanbl.get(i)) {
                        if (gitlist.get(i) == -1) {
                            Toast.makeText(this, "请选择" + skill.getForms().get(i).getForm_name() + "最低赠送礼物", Toast.LENGTH_SHORT).show();
                            return;
                        }
                        String form_id = skill.getForms().get(i).getForm_id() + "";
                        StringBuilder gift_id = new StringBuilder();
                        // Every gift from the chosen index to the end is included: with gift ids
                        // 11, 12, 13 and index 1, the builder holds "12,13," and the trailing
                        // comma is cut to give "12,13".
                        for (int j = 0; j < skill.getForms().get(i).getGifts().size(); j++) {
                            if (j >= gitlist.get(i)) {
                                gift_id.append(skill.getForms().get(i).getGifts().get(j).getGift_id());
                                gift_id.append(",");
                            }
                        }
                        JSONObject jsonObject = new JSONObject();
                        try {
                            jsonObject.put("form_id", form_id);
                            jsonObject.put("gift_id", gift_id.substring(0, gift_id.length() - 1));
                            array.put(jsonObject);
                        } catch (JSONException e) {
                            e.printStackTrace();
                        }
                    }
                }
                Intent intent = new Intent();
                intent.putExtra("forms", array.toString());
                // Result code 126 and the extra key "forms" carry the JSON array back to the
                // activity that started this one.
                setResult(126, intent);
                finish();
                break;
        }
    }
}
