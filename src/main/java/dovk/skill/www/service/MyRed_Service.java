/*
 * Listens on the default EventBus for as long as the service exists. It registers in onCreate and
 * unregisters in onDestroy, so it misses messages posted while it is stopped. A message with
 * redType 1 leads to a signed POST to URLs.REDPACKET carrying the packet id, but only when the
 * stored "is_pay" value parses to a nonzero number. The JSON reply is parsed with Gson and posted
 * back on the same bus. A message with redType 3 stops the service, and onDestroy then removes it
 * from the bus.
 */
package dovk.skill.www.service;

import android.app.Service;
import android.content.Intent;
import android.os.IBinder;

import com.google.gson.reflect.TypeToken;
import com.lzy.okgo.OkGo;
import com.lzy.okgo.callback.StringCallback;
import com.lzy.okgo.model.HttpParams;
import com.lzy.okgo.model.Response;

import dovk.skill.www.bean.GetReadBean;
import dovk.skill.www.bean.RedMsgBean;
import dovk.skill.www.common.AppContext;
import dovk.skill.www.common.api.URLs;
import dovk.skill.www.common.base.BaseBean;
import dovk.skill.www.common.utils.GsonHelper;
import dovk.skill.www.utils.Tools;

import java.lang.reflect.Type;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

/**
 * Red-packet service. While it runs, a red packet announced by a system message (RedMsgBean,
 * redType 1) is grabbed for a paying user, and the outcome is posted as BaseBean<GetReadBean>,
 * which BaseActivity shows. redType 3 (the account is gone) stops it.
 */
public class MyRed_Service extends Service {

    @Override
    public void onCreate() {
        super.onCreate();
        // Must pair with the unregister in onDestroy, or the bus keeps a reference to a destroyed
        // service.
        EventBus.getDefault().register(this);
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        EventBus.getDefault().unregister(this);
    }

    @Override
    public IBinder onBind(Intent intent) {
        // The service is started, not bound, so returning null lets no client bind to it.
        return null;
    }

    /**
     * MAIN mode runs this handler, and so stopSelf and the start of the request, on the main
     * thread, whatever thread posted the message.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onMessageEvent(RedMsgBean redMsgBean) {
        // Any redType other than 1 or 3 is ignored. The int getter returns 0 when "is_pay" is
        // absent or not a whole number, so such users are skipped.
        if (redMsgBean.getRedType() == 3) {
            stopSelf();
        } else if (redMsgBean.getRedType() == 1
                && Tools.getSharedPreferencesValues(AppContext.applicationContext, "is_pay", 0) != 0) {
            grab(redMsgBean.getId());
        }
    }

    private void grab(int id) {
        HttpParams params = new HttpParams();
        params.put("id", id);
        // Must come after every other param is put, because the signature covers only the params
        // present when it is computed.
        Tools.getSign(params);
        // Only onSuccess is overridden, so a failed request posts nothing.
        OkGo.<String>post(URLs.REDPACKET).params(params).execute(new StringCallback() {
            @Override
            public void onSuccess(Response<String> response) {
                // A TypeToken subclass keeps the generic argument GetReadBean, which a plain class
                // literal would lose to erasure.
                Type type = new TypeToken<BaseBean<GetReadBean>>() {
                }.getType();
                BaseBean<GetReadBean> baseBean = GsonHelper.gson.fromJson(response.body(), type);
                // Gson returns null for an empty body, so only a parsed reply reaches the bus.
                if (baseBean != null) {
                    EventBus.getDefault().post(baseBean);
                }
            }
        });
    }
}
