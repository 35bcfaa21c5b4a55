/*
 * Shows the app's about screen: the version name in two labels, links to feedback and to two
 * bundled HTML agreement pages, and an update check on the version label. The check compares the
 * versionCode stored in shared preferences under VersionCode with the installed one. When the
 * stored one is higher, it opens a MainPopWindows and registers this activity as its listener. The
 * popup's Onclick callback then shows a progress dialog and starts DownloadApk on a new thread
 * with the URL stored under VersionUrl.
 */
package dovk.skill.www.view.activity.user;

import android.content.Context;
import android.content.Intent;
import android.content.pm.PackageInfo;
import android.content.pm.PackageManager;
import android.view.KeyEvent;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;
import android.widget.Toast;

import butterknife.BindView;
import butterknife.OnClick;

import dovk.skill.www.R;
import dovk.skill.www.common.AppContext;
import dovk.skill.www.common.base.BaseActivity;
import dovk.skill.www.dialogview.AppUpdateProgressDialog;
import dovk.skill.www.service.DownloadApk;
import dovk.skill.www.utils.Tools;
import dovk.skill.www.view.activity.home.WebViewActivity;
import dovk.skill.www.view.popwindows.MainPopWindows;

public class About_Activity extends BaseActivity implements MainPopWindows.MainListerner{

    @BindView(R.id.activity_title_include_left_iv)
    ImageView activityTitleIncludeLeftIv;
    @BindView(R.id.activity_title_include_center_tv)
    TextView activityTitleIncludeCenterTv;
    @BindView(R.id.activity_title_include_right_tv)
    TextView activityTitleIncludeRightTv;
    @BindView(R.id.v_tv)
    TextView v_tv;
    @BindView(R.id.code_tv)
    TextView code_tv;
    @BindView(R.id.about_layout)
    LinearLayout about_layout;

    /**
     * A new popup is created on each update click on code_tv. It calls back into Onclick through
     * the listener set right after it is constructed.
     */
    MainPopWindows mainPopWindows;
    @Override
    public int addContentView() {
        return R.layout.activity_about;
    }

    @Override
    public void initData() {
        darkImmerseFontColor();
        activityTitleIncludeCenterTv.setText("关于我们");
        // Both labels show the same version name: this one with a V prefix, the next with the
        // Chinese word for version.
        v_tv.setText("V" + Tools.getAppVersionName(this));
        code_tv.setText("版本" + Tools.getAppVersionName(this));
    }

    /**
     * Returns the installed versionCode of this package, or 0 if the package manager cannot find
     * it. In that case any positive stored VersionCode counts as newer.
     */
    public int getLocalVersion(Context context) {
        int localVersion = 0;
        try {
            PackageInfo packageInfo = context.getApplicationContext()
                    .getPackageManager()
                    .getPackageInfo(context.getPackageName(), 0);
            localVersion = packageInfo.versionCode;
        } catch (PackageManager.NameNotFoundException e) {
            e.printStackTrace();
        }
        return localVersion;
    }

    @OnClick({R.id.activity_title_include_left_iv, R.id.code_tv, R.id.fk_layout, R.id.user_xieyi_layout, R.id.user_sxieyi_layout})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.fk_layout:
                startActivity(new Intent(this, FeedBackActivity.class));
                break;
            case R.id.user_xieyi_layout:
                startActivity(new Intent(this, WebViewActivity.class).putExtra("url", "file:///android_asset/user_protocol.html"));
                break;
            case R.id.user_sxieyi_layout:
                startActivity(new Intent(this, WebViewActivity.class).putExtra("url", "file:///android_asset/比心隐私政策.html"));
                break;
            case R.id.code_tv:
                // A newer version is known from the stored server info: offer the update
                if (Tools.getSharedPreferencesValues(AppContext.applicationContext,"VersionCode",0)
                        > getLocalVersion(this)){
                    String mess = Tools.getSharedPreferencesValues(AppContext.applicationContext,"VersionDetail");
                    int isone=Tools.getSharedPreferencesValues(AppContext.applicationContext,"VersionForce",0);
                    mainPopWindows = new MainPopWindows(this,about_layout,mess,isone);
                    mainPopWindows.setMainListerner(this);
                }else {
                    code_tv.setText("已是最新版本");
                }
                break;
            case R.id.activity_title_include_left_iv:
                finish();
                break;
            default:
                break;
        }
    }

    /**
     * Kept as a field so the download task gets the same dialog instance that showDialog creates
     * and shows.
     */
    AppUpdateProgressDialog dialog;

    private void showDialog() {
        dialog = new AppUpdateProgressDialog(this);
        dialog.setOnKeyListener((dialog, keyCode, event) -> {
            boolean result = false;
            // Consuming the back key keeps the dialog open during the download and shows a short
            // toast asking the user to wait. Other keys fall through to default handling.
            if (keyCode == KeyEvent.KEYCODE_BACK
                    && event.getRepeatCount() == 0) {
                Toast.makeText(About_Activity.this, "正在下载请稍后", 0).show();
                result = true;
            }
            return result;
        });
        dialog.show();
        String url = Tools.getSharedPreferencesValues(AppContext.applicationContext,"VersionUrl");
        // The download runs off the main thread. DownloadApk receives the activity, the dialog and
        // the URL as read at this moment.
        new Thread(new DownloadApk(this,dialog,url)).start();
    }

    @Override
    public void Onclick() {
        showDialog();
    }
}
