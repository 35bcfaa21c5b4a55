/*
 * Handles the string response for a UserInfoActivity request. It reads the body as a raw BaseBean
 * and always shows its message as a toast. On success it calls the activity's UserInfo with the
 * activity's user_id.
 */
package dovk.skill.www.view.activity.home;

import com.lzy.okgo.callback.StringCallback;
import com.lzy.okgo.model.Response;
import com.lzy.okgo.request.base.Request;

import dovk.skill.www.common.base.BaseBean;
import dovk.skill.www.common.utils.GsonHelper;
import dovk.skill.www.common.utils.UIhelper;

import java.lang.reflect.Type;

class UserInfoActivityCallback extends StringCallback {
    final UserInfoActivity activity;

    UserInfoActivityCallback(UserInfoActivity userInfoActivity) {
        activity = userInfoActivity;
    }

    @Override
    public void onSuccess(Response<String> response) {
        // BaseBeanTypeToken supplies the type, so the data part is left untyped and only the
        // message and success flag are used.
        Type type = new BaseBeanTypeToken(this).getType();
        BaseBean userBean = GsonHelper.gson.fromJson(response.body(), type);
        UIhelper.ToastMessage(userBean.getMsg());
        if (userBean.isSuccess()) {
            // This runs only when the server reports success, and it passes back the activity's
            // own user_id.
            activity.UserInfo(activity.user_id);
        }
    }

    /**
     * onStart and onError only call the superclass, so no loading dialog is shown or closed here.
     */
    @Override
    public void onStart(Request<String, ? extends Request> request) {
        super.onStart(request);
    }

    @Override
    public void onError(Response<String> response) {
        super.onError(response);
    }
}
