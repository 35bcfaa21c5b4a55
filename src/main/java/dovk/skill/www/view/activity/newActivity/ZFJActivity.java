/*
 * Sets up a compose screen. It applies the base activity's darkImmerseFontColor, sets the header
 * texts, and attaches listeners to the publish text and the input field. Pressing publish shows a
 * short toast and closes the screen. Typing more than 300 characters shows a warning toast.
 */
package dovk.skill.www.view.activity.newActivity;

import android.text.Editable;
import android.text.TextWatcher;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;
import android.widget.Toast;

import butterknife.BindView;

import dovk.skill.www.R;
import dovk.skill.www.common.base.BaseActivity;

public class ZFJActivity extends BaseActivity {
    @BindView(R.id.evalute_edt)
    EditText evalute_edt;
    @BindView(R.id.activity_title_include_left_iv)
    ImageView activityTitleIncludeLeftIv;
    @BindView(R.id.activity_title_include_center_tv)
    TextView activityTitleIncludeCenterTv;
    @BindView(R.id.activity_title_include_right_tv)
    TextView activityTitleIncludeRightTv;
    @BindView(R.id.activity_title_include_right_iv)
    ImageView activityTitleIncludeRightIv;

    @Override
    public void initData() {
        darkImmerseFontColor();
        activityTitleIncludeCenterTv.setText("折个纸飞机");
        activityTitleIncludeRightTv.setText("发布");
        activityTitleIncludeRightTv.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                Toast.makeText(ZFJActivity.this, "发布成功！", Toast.LENGTH_SHORT).show();
                finish();
            }
        });
        evalute_edt.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {

            }

            @Override
            public void afterTextChanged(Editable s) {
                // The check runs after every edit. While the text is longer than 300 characters,
                // each change shows another toast, for example at 301 and again at 302, and the
                // text itself is left as typed.
                if (s.toString().length() > 300) {
                    Toast.makeText(ZFJActivity.this, "字数不能超过300", Toast.LENGTH_SHORT).show();
                }
            }
        });
    }

    @Override
    public int addContentView() {
        return R.layout.zfj_activity;
    }
}
