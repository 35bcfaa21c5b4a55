/*
 * Takes the verification photo and passes it to the submit method inherited from TwoTrueActivity.
 * Tapping comple_iv or up_head_layout opens the camera through ImagePicker. The callback keeps the
 * first item's Uri in photo and shows it in comple_iv. login_tv submits only once photo is set.
 */
package dovk.skill.www.view.activity.login;

import android.net.Uri;
import android.view.View;
import android.widget.ImageView;
import android.widget.Toast;

import butterknife.BindView;

import com.bumptech.glide.Glide;
import com.ypx.imagepicker.ImagePicker;

import dovk.skill.www.R;

/**
 * 自动真人验证: a photo making the gesture shown in shoushi_iv, submitted like TwoTrueActivity's.
 */
public class Girl_True_Verify_Activity extends TwoTrueActivity {
    @BindView(R.id.shoushi_iv)
    ImageView shoushi_iv;
    @BindView(R.id.comple_iv)
    ImageView comple_iv;
    private Uri photo;

    @Override
    public int addContentView() {
        return R.layout.activity_girl_true_verify;
    }

    @Override
    public void initData() {
        darkImmerseFontColor();
    }

    @Override
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.activity_title_include_left_iv:
                finish();
                break;
            case R.id.comple_iv:
            case R.id.up_head_layout:
                ImagePicker.takePhoto(this, null, false, items -> {
                    // An empty result list keeps the earlier photo, if there is one.
                    if (items.size() > 0) {
                        photo = items.get(0).getUri();
                        Glide.with(this).load(photo).into(comple_iv);
                    }
                });
                break;
            case R.id.login_tv:
                // Nothing is sent until a photo exists, and each new shot replaces the old Uri.
                if (photo == null) {
                    Toast.makeText(this, "请先按示例手势拍照", Toast.LENGTH_SHORT).show();
                    return;
                }
                submit(photo);
                break;
        }
    }
}
