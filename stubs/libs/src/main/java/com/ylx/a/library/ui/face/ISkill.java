// Stand-in for the maker's library: what the app hands YAMainActivity (icon, agreement pages, phone code, customer service).
package com.ylx.a.library.ui.face;

import android.app.Activity;
import android.content.Context;

public interface ISkill {
    void init(Context context);

    int getAppIcon();

    String getPrivacyPolicy_URL();

    String getUserAgreement_URL();

    void getPhoneCode(String phone);

    void goToCustomerService(Activity activity);
}
