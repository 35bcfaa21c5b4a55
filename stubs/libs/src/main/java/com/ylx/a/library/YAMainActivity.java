// A plain stand-in for the maker's library screen: app icon, the two agreements, a phone-code request and customer service, all through the app's ISkill.
package com.ylx.a.library;

import android.app.Activity;
import android.app.AlertDialog;
import android.os.Bundle;
import android.text.InputType;
import android.view.Gravity;
import android.webkit.WebView;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.ylx.a.library.ui.face.ISkill;

public class YAMainActivity extends Activity {
    private static ISkill skill;

    public static void setSkill(ISkill skill) {
        YAMainActivity.skill = skill;
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        skill.init(this);
        LinearLayout root = new LinearLayout(this);
        root.setOrientation(LinearLayout.VERTICAL);
        root.setGravity(Gravity.CENTER_HORIZONTAL);
        root.setPadding(48, 96, 48, 48);

        ImageView icon = new ImageView(this);
        icon.setImageResource(skill.getAppIcon());
        root.addView(icon, new LinearLayout.LayoutParams(240, 240));

        EditText phone = new EditText(this);
        phone.setHint("请输入手机号");
        phone.setInputType(InputType.TYPE_CLASS_PHONE);
        root.addView(phone, new LinearLayout.LayoutParams(LinearLayout.LayoutParams.MATCH_PARENT,
                LinearLayout.LayoutParams.WRAP_CONTENT));

        Button code = new Button(this);
        code.setText("获取验证码");
        code.setOnClickListener(v -> skill.getPhoneCode(phone.getText().toString().trim()));
        root.addView(code);

        Button service = new Button(this);
        service.setText("联系客服");
        service.setOnClickListener(v -> skill.goToCustomerService(this));
        root.addView(service);

        root.addView(link("《用户协议》", skill.getUserAgreement_URL()));
        root.addView(link("《隐私政策》", skill.getPrivacyPolicy_URL()));
        setContentView(root);
    }

    private TextView link(String text, String url) {
        TextView link = new TextView(this);
        link.setText(text);
        link.setTextColor(0xff3f7fe0);
        link.setPadding(0, 24, 0, 0);
        link.setOnClickListener(v -> {
            WebView page = new WebView(this);
            page.loadUrl(url);
            new AlertDialog.Builder(this).setTitle(text).setView(page).show();
        });
        return link;
    }
}
