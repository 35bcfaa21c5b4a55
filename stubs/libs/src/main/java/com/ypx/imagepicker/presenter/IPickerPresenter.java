// Stand-in for ImagePicker's presenter: the app's image loader for picker screens. The stand-in picks through the system picker, which draws its own thumbnails, so it never asks the presenter.
package com.ypx.imagepicker.presenter;

import android.view.View;

import com.ypx.imagepicker.bean.ImageItem;

public interface IPickerPresenter {

    void displayImage(View view, ImageItem item, int size, boolean fullScreen);
}
