/*
 * Lets Gson read a response as a raw BaseBean by supplying its type through this TypeToken
 * subclass, which also holds the callback that created it.
 */
package dovk.skill.www.view.activity.home;

import com.google.gson.reflect.TypeToken;

import dovk.skill.www.common.base.BaseBean;

class BaseBeanTypeToken extends TypeToken<BaseBean> {
    final UserInfoActivityCallback callback;

    BaseBeanTypeToken(UserInfoActivityCallback userInfoActivityCallback) {
        callback = userInfoActivityCallback;
    }
}
