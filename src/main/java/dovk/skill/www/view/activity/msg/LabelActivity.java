/*
 * Loads the list of available tags from the server, shows it in a list and returns the user's
 * selection to the caller. After a successful load, labelboolean holds one false entry per tag, at
 * the same index as that tag in baseBean's data. Pressing the right title text counts the true
 * entries, and the screen finishes with a result only if exactly four are set. The result is the
 * selected tags joined by commas.
 */
package dovk.skill.www.view.activity.msg;

import android.content.Intent;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;
import android.widget.Toast;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.OnClick;

import com.google.gson.reflect.TypeToken;
import com.lzy.okgo.OkGo;
import com.lzy.okgo.callback.StringCallback;
import com.lzy.okgo.model.HttpParams;
import com.lzy.okgo.model.Response;
import com.lzy.okgo.request.PostRequest;
import com.lzy.okgo.request.base.Request;

import dovk.skill.www.R;
import dovk.skill.www.bean.activity.LabelBean;
import dovk.skill.www.common.api.URLs;
import dovk.skill.www.common.base.BaseActivity;
import dovk.skill.www.common.utils.GsonHelper;
import dovk.skill.www.common.utils.UIhelper;
import dovk.skill.www.manager.MyLinearLayoutManager;
import dovk.skill.www.utils.Tools;
import dovk.skill.www.view.adapter.activity.LabelAdapter;

import java.lang.reflect.Type;
import java.util.ArrayList;
import java.util.List;

public class LabelActivity extends BaseActivity {
    @BindView(R.id.activity_title_include_left_iv)
    ImageView activityTitleIncludeLeftIv;
    @BindView(R.id.activity_title_include_center_tv)
    TextView activityTitleIncludeCenterTv;
    @BindView(R.id.activity_title_include_right_tv)
    TextView activityTitleIncludeRightTv;
    @BindView(R.id.activity_title_include_right_iv)
    ImageView activityTitleIncludeRightIv;
    @BindView(R.id.label_rv)
    RecyclerView labelRv;

    LabelAdapter adapter;
    /**
     * Static, so it is shared across instances and outlives this activity. It is replaced with a
     * fresh all-false list on each successful load, and its indices must line up with
     * baseBean.getData().
     */
    public static List<Boolean> labelboolean;

    /**
     * Holds the last parsed tag response, which the done button reads to map selected indices back
     * to tag values.
     */
    LabelBean baseBean;

    @Override
    public int addContentView() {
        return R.layout.activity_label;
    }

    @Override
    public void initData() {
        darkImmerseFontColor();
        activityTitleIncludeCenterTv.setText("标签");
        labelRv.setLayoutManager(new MyLinearLayoutManager(this));
        adapter=new LabelAdapter();
        labelRv.setAdapter(adapter);
        activityTitleIncludeRightTv.setText("完成");
        adapter.setLabeladapter(new LabelAdapter.LabelInterFace() {
            @Override
            public void Onclick(int position) {

            }
        });
        // Tags are requested as soon as the screen is set up; until they arrive, labelboolean may
        // be null or left over from an earlier load.
        getTags();
    }

    @OnClick({R.id.activity_title_include_left_iv, R.id.activity_title_include_right_tv})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.activity_title_include_left_iv:
                finish();
                break;
            case R.id.activity_title_include_right_tv:
                String tag_str = "";
                int tag_num = 0;
                // The null check lets a press before any successful load count zero selections and
                // fall through to the warning instead of failing.
                for (int i = 0; labelboolean != null && i < labelboolean.size(); i++) {
                    if (labelboolean.get(i)) {
                        tag_num++;
                        // Each selected tag is appended with a trailing comma. For example, picks
                        // at indices 0, 2, 3 and 5 with tags a, b, c and d give "a,b,c,d,".
                        tag_str += baseBean.getData().get(i)+",";
                    }
                }
                // Exactly four selections are required, and fewer or more shows a warning and
                // keeps the screen open. This also guarantees tag_str is non-empty for the
                // substring below.
                if (tag_num != 4) {
                    Toast.makeText(this, "请选择4个标签", Toast.LENGTH_SHORT).show();
                    return;
                }
                Intent intent = new Intent();
                // Drops the final comma, so "a,b,c,d," becomes "a,b,c,d".
                intent.putExtra("tag", tag_str.substring(0,tag_str.length()-1));
                // The caller receives the tag string under the key "tag" with result code 1451.
                setResult(1451, intent);
                finish();
                break;
        }
    }

    /**
     * Posts an otherwise empty parameter set, passed through Tools.getSign, to the tag endpoint.
     */
    private void getTags() {
        HttpParams params = new HttpParams();
        Tools.getSign(params);
        PostRequest<String> request= OkGo.<String>post(URLs.GET_TAGS).params(params);

        request.execute(new StringCallback(){
            @Override
            public void onSuccess(Response<String> response) {
                UIhelper.stopLoadingDialog();

                Type jsonType =new TypeToken<LabelBean>(){}.getType();
                baseBean= GsonHelper.gson.fromJson(response.body(),jsonType);
                // A code of 1 marks success; any other code shows the server's message and leaves
                // the previous state unchanged.
                if(baseBean.getCode()==1){
                    // The selection flags are rebuilt after the adapter gets the data, with one
                    // false entry per tag, so the sizes match.
                    labelboolean=new ArrayList<>();
                    adapter.setData(baseBean.getData());
                    for (int i=0;i<baseBean.getData().size();i++){
                        labelboolean.add(false);
                    }
                } else {
                    UIhelper.ToastMessage(baseBean.getMsg());
                }
            }
            @Override
            public void onStart(Request<String, ? extends Request> request) {
                super.onStart(request);
                UIhelper.showLoadingDialog(LabelActivity.this);
            }

            @Override
            public void onError(Response<String> response) {
                super.onError(response);
                UIhelper.stopLoadingDialog();
            }
        });
    }

}
