package dovk.skill.www.dialogview;

import android.app.Dialog;
import android.content.Context;
import android.widget.ProgressBar;
import android.widget.TextView;

import dovk.skill.www.R;

/**
 * Shows the download progress of an app update. It cannot be cancelled by touching outside.
 */
public class AppUpdateProgressDialog extends Dialog {
    private final ProgressBar progressBar;
    private final TextView percentTv;

    public AppUpdateProgressDialog(Context context) {
        super(context);
        setContentView(R.layout.dialog_app_update_progress);
        setCanceledOnTouchOutside(false);
        progressBar = findViewById(R.id.update_progress);
        percentTv = findViewById(R.id.update_percent_tv);
    }

    public void setProgress(int progress) {
        progressBar.setProgress(progress);
        percentTv.setText(progress + "%");
    }
}
