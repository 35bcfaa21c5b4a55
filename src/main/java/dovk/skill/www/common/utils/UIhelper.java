package dovk.skill.www.common.utils;

import android.app.Activity;
import android.app.ProgressDialog;
import android.content.Context;
import android.widget.Toast;

import dovk.skill.www.common.AppContext;

public class UIhelper {
    private static ProgressDialog loadingDialog;

    public static void ToastMessage(String msg) {
        Toast.makeText(AppContext.applicationContext, msg, Toast.LENGTH_SHORT).show();
    }

    /**
     * Shows one loading dialog at a time; a context that is no live activity gets none.
     */
    public static void showLoadingDialog(Context context) {
        if (loadingDialog != null && loadingDialog.isShowing() && !loadingDialog.getOwnerActivity().isDestroyed()) {
            return;
        }
        if (!(context instanceof Activity) || ((Activity) context).isFinishing()) {
            return;
        }
        loadingDialog = new ProgressDialog(context);
        loadingDialog.setOwnerActivity((Activity) context);
        loadingDialog.setMessage("加载中...");
        loadingDialog.setCanceledOnTouchOutside(false);
        loadingDialog.show();
    }

    public static void stopLoadingDialog() {
        if (loadingDialog == null) {
            return;
        }
        ProgressDialog dialog = loadingDialog;
        loadingDialog = null;
        if (dialog.isShowing() && !dialog.getOwnerActivity().isDestroyed()) {
            dialog.dismiss();
        }
    }
}
