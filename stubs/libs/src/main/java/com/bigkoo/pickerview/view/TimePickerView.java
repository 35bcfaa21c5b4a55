// Stand-in for Android-PickerView's TimePickerView: android.widget.DatePicker (when a date field is picked) and TimePicker (when hours or minutes are) with a 确定 button, shown in a Dialog or over the activity's window; 确定 reports the picked date.
package com.bigkoo.pickerview.view;

import android.app.Dialog;
import android.content.Context;
import android.graphics.Color;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.widget.Button;
import android.widget.DatePicker;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.TimePicker;

import com.bigkoo.pickerview.listener.OnTimeSelectChangeListener;
import com.bigkoo.pickerview.listener.OnTimeSelectListener;

import java.util.Calendar;
import java.util.Date;

public class TimePickerView {

    private final Calendar calendar = Calendar.getInstance();
    private final FrameLayout root;
    private final LinearLayout container;
    private final Dialog dialog;
    private final OnTimeSelectListener selectListener;
    private View shownFrom;

    public TimePickerView(Context context, boolean[] type, boolean isDialog,
                          OnTimeSelectListener selectListener, OnTimeSelectChangeListener changeListener) {
        this.selectListener = selectListener;
        root = new FrameLayout(context);
        container = new LinearLayout(context);
        container.setOrientation(LinearLayout.VERTICAL);
        container.setBackgroundColor(Color.WHITE);
        // Any of year, month or day shows one whole platform DatePicker here, while the library
        // shows a wheel for each field that is set to true.
        if (type[0] || type[1] || type[2]) {
            DatePicker datePicker = new DatePicker(context);
            datePicker.init(calendar.get(Calendar.YEAR), calendar.get(Calendar.MONTH),
                    calendar.get(Calendar.DAY_OF_MONTH), (view, year, month, day) -> {
                        calendar.set(year, month, day);
                        if (changeListener != null) {
                            changeListener.onTimeSelectChanged(calendar.getTime());
                        }
                    });
            container.addView(datePicker);
        }
        // type[5] is never read, so this stub offers no seconds, unlike the library, which adds a
        // seconds wheel when that entry is true.
        if (type[3] || type[4]) {
            TimePicker timePicker = new TimePicker(context);
            timePicker.setOnTimeChangedListener((view, hour, minute) -> {
                calendar.set(Calendar.HOUR_OF_DAY, hour);
                calendar.set(Calendar.MINUTE, minute);
                if (changeListener != null) {
                    changeListener.onTimeSelectChanged(calendar.getTime());
                }
            });
            container.addView(timePicker);
        }
        // Only a confirm button is built here; the library's picker also has a cancel button.
        Button ok = new Button(context);
        ok.setText("确定");
        ok.setOnClickListener(v -> {
            dismiss();
            selectListener.onTimeSelect(calendar.getTime(), shownFrom);
        });
        container.addView(ok);
        root.addView(container, new FrameLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT,
                ViewGroup.LayoutParams.WRAP_CONTENT, Gravity.BOTTOM));
        if (isDialog) {
            dialog = new Dialog(context);
            dialog.requestWindowFeature(Window.FEATURE_NO_TITLE);
            dialog.setContentView(root);
        } else {
            dialog = null;
            root.setBackgroundColor(0x66000000);
            root.setOnClickListener(v -> dismiss());
        }
    }

    public void show(View v) {
        shownFrom = v;
        if (dialog != null) {
            dialog.show();
        } else {
            ((ViewGroup) v.getRootView()).addView(root);
        }
    }

    public Dialog getDialog() {
        return dialog;
    }

    public ViewGroup getDialogContainerLayout() {
        return container;
    }

    private void dismiss() {
        if (dialog != null) {
            dialog.dismiss();
        } else {
            ((ViewGroup) root.getParent()).removeView(root);
        }
    }
}
