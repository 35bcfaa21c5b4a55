package dovk.skill.www.view.popwindows;

import android.content.Context;
import android.view.View;

/**
 * Second agreement dialog, shown when the first is declined: declining here leaves the app.
 */
public class XiYiPopWindowsTwo extends XiYiPopWindows {

    public XiYiPopWindowsTwo(Context context, View parent) {
        super(context, parent);
        content_tv.setText("您需要同意《用户协议》和《隐私政策》后才能继续使用本应用，若不同意将退出应用。");
        cancel_tv.setText("不同意并退出");
    }
}
