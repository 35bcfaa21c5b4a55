/*
 * initData sets up the bound WebView with JavaScript on and a plain WebViewClient, so links load
 * inside the view instead of going to another app. A WebChromeClient copies the page's title into
 * the title bar, but only when no "title" extra was given. Back steps through the page history
 * first and leaves the activity only when there is none. The title bar's left icon leaves at once.
 */
package dovk.skill.www.view.activity.home;

import android.view.View;
import android.webkit.WebChromeClient;
import android.webkit.WebView;
import android.webkit.WebViewClient;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import dovk.skill.www.R;
import dovk.skill.www.common.base.BaseActivity;
import dovk.skill.www.utils.Tools;

/**
 * Shows the page of the "url" extra (an asset page or a web address); the title bar shows the
 * "title" extra, or the page's own title.
 */
public class WebViewActivity extends BaseActivity {
    @BindView(R.id.activity_title_include_center_tv)
    TextView activityTitleIncludeCenterTv;
    @BindView(R.id.web_view)
    WebView webView;

    @Override
    public int addContentView() {
        return R.layout.webviewactivity;
    }

    @Override
    public void initData() {
        darkImmerseFontColor();
        String title = getIntent().getStringExtra("title");
        activityTitleIncludeCenterTv.setText(title);
        webView.getSettings().setJavaScriptEnabled(true);
        webView.setWebViewClient(new WebViewClient());
        webView.setWebChromeClient(new WebChromeClient() {
            @Override
            public void onReceivedTitle(WebView view, String pageTitle) {
                // title is the extra captured in initData. Tools.isEmpty also treats the text
                // "null" as empty, so such an extra gives way to the page title.
                if (Tools.isEmpty(title)) {
                    activityTitleIncludeCenterTv.setText(pageTitle);
                }
            }
        });
        webView.loadUrl(getIntent().getStringExtra("url"));
    }

    @Override
    public void onBackPressed() {
        if (webView.canGoBack()) {
            webView.goBack();
        } else {
            super.onBackPressed();
        }
    }

    @OnClick(R.id.activity_title_include_left_iv)
    public void onViewClicked(View view) {
        finish();
    }
}
