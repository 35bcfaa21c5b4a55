// Stand-in for ImagePicker's screens: a headless activity that hands the request (system content picker or camera) to Android and turns what comes back into ImageItems for the waiting listener (an empty list when nothing was picked).
package com.ypx.imagepicker;

import android.app.Activity;
import android.content.ActivityNotFoundException;
import android.content.ClipData;
import android.content.Intent;
import android.graphics.BitmapFactory;
import android.net.Uri;
import android.os.Bundle;
import android.provider.MediaStore;

import com.ypx.imagepicker.bean.ImageItem;
import com.ypx.imagepicker.data.OnImagePickCompleteListener;

import java.io.File;
import java.util.ArrayList;

public class PickHelperActivity extends Activity {

    static final String EXTRA_REQUEST = "request";
    static final String EXTRA_MAX = "max";
    static final String EXTRA_PHOTO = "photo";
    static final String EXTRA_TO_GALLERY = "toGallery";

    private static OnImagePickCompleteListener pending;

    static void start(Activity activity, Intent helper, OnImagePickCompleteListener listener) {
        pending = listener;
        activity.startActivity(helper);
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        if (savedInstanceState == null) {
            try {
                startActivityForResult((Intent) getIntent().getParcelableExtra(EXTRA_REQUEST), 1);
            } catch (ActivityNotFoundException e) {
                deliver(new ArrayList<>());
            }
        }
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        ArrayList<ImageItem> items = new ArrayList<>();
        String photo = getIntent().getStringExtra(EXTRA_PHOTO);
        if (resultCode == RESULT_OK && photo != null) {
            items.add(new ImageItem(Uri.fromFile(new File(photo))));
            if (getIntent().getBooleanExtra(EXTRA_TO_GALLERY, false)) {
                MediaStore.Images.Media.insertImage(getContentResolver(), BitmapFactory.decodeFile(photo), new File(photo).getName(), null);
            }
        } else if (resultCode == RESULT_OK && data != null) {
            ClipData clip = data.getClipData();
            if (clip != null) {
                for (int i = 0; i < clip.getItemCount(); i++) {
                    items.add(new ImageItem(clip.getItemAt(i).getUri()));
                }
            } else if (data.getData() != null) {
                items.add(new ImageItem(data.getData()));
            }
        }
        int max = getIntent().getIntExtra(EXTRA_MAX, 1);
        // Unlike ImagePicker, whose own screen stops the user at the max count, the system picker
        // lets any number be chosen, so the extras are dropped here: five images picked with max 3
        // deliver only the first three.
        deliver(items.size() > max ? new ArrayList<>(items.subList(0, max)) : items);
    }

    private void deliver(ArrayList<ImageItem> items) {
        OnImagePickCompleteListener listener = pending;
        pending = null;
        finish();
        if (listener != null) {
            listener.onImagePickComplete(items);
        }
    }
}
