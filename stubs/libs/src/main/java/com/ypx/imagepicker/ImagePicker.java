// Stand-in for ImagePicker (ypx): picking goes through the system content picker and taking a photo through the system camera (MediaStore.ACTION_IMAGE_CAPTURE into a file of the app's own Pictures folder).
package com.ypx.imagepicker;

import android.app.Activity;
import android.content.Intent;
import android.os.Environment;
import android.provider.MediaStore;

import androidx.core.content.FileProvider;

import com.ypx.imagepicker.data.OnImagePickCompleteListener;
import com.ypx.imagepicker.presenter.IPickerPresenter;

import java.io.File;

public class ImagePicker {

    public static MultiPickerBuilder withMulti(IPickerPresenter presenter) {
        return new MultiPickerBuilder();
    }

    /** Takes a photo into imageName.jpg (a time-stamped name when null), also copied to the gallery when isCopyInDCIM. */
    public static void takePhoto(Activity activity, String imageName, boolean isCopyInDCIM,
                                 OnImagePickCompleteListener listener) {
        String name = (imageName != null ? imageName : "IMG_" + System.currentTimeMillis()) + ".jpg";
        File photo = new File(activity.getExternalFilesDir(Environment.DIRECTORY_PICTURES), name);
        Intent request = new Intent(MediaStore.ACTION_IMAGE_CAPTURE)
                .putExtra(MediaStore.EXTRA_OUTPUT, FileProvider.getUriForFile(activity,
                        activity.getPackageName() + ".imagepicker.provider", photo))
                .addFlags(Intent.FLAG_GRANT_WRITE_URI_PERMISSION);
        PickHelperActivity.start(activity, new Intent(activity, PickHelperActivity.class)
                .putExtra(PickHelperActivity.EXTRA_REQUEST, request)
                .putExtra(PickHelperActivity.EXTRA_PHOTO, photo.getPath())
                .putExtra(PickHelperActivity.EXTRA_TO_GALLERY, isCopyInDCIM), listener);
    }
}
