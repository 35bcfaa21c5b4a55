// Stand-in for ImagePicker's multi-pick builder: picks through the system content picker (ACTION_GET_CONTENT) limited to the chosen mime types. That picker has its own grid, preview and camera button and no crop or original-size step, so the settings for those have nothing to act on; crop() returns the picked image uncropped.
package com.ypx.imagepicker;

import android.app.Activity;
import android.content.Intent;

import com.ypx.imagepicker.bean.ImageItem;
import com.ypx.imagepicker.bean.MimeType;
import com.ypx.imagepicker.data.OnImagePickCompleteListener;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.EnumSet;
import java.util.List;
import java.util.Set;

public class MultiPickerBuilder {

    private Set<MimeType> mimeTypes = MimeType.ofImage();
    private final Set<MimeType> filtered = EnumSet.noneOf(MimeType.class);
    private int maxCount = 1;

    MultiPickerBuilder() {
    }

    public MultiPickerBuilder mimeTypes(Set<MimeType> types) {
        mimeTypes = types;
        return this;
    }

    public MultiPickerBuilder filterMimeTypes(MimeType... types) {
        filtered.addAll(Arrays.asList(types));
        return this;
    }

    public MultiPickerBuilder setMaxCount(int count) {
        maxCount = count;
        return this;
    }

    public MultiPickerBuilder cropSaveInDCIM(boolean inDcim) {
        return this;
    }

    public MultiPickerBuilder setPreview(boolean preview) {
        return this;
    }

    public MultiPickerBuilder setPreviewVideo(boolean previewVideo) {
        return this;
    }

    public MultiPickerBuilder setCropRatio(int x, int y) {
        return this;
    }

    public MultiPickerBuilder cropRectMinMargin(int margin) {
        return this;
    }

    public MultiPickerBuilder setOriginal(boolean original) {
        return this;
    }

    public MultiPickerBuilder setDefaultOriginal(boolean defaultOriginal) {
        return this;
    }

    public MultiPickerBuilder cropStyle(int style) {
        return this;
    }

    public MultiPickerBuilder cropGapBackgroundColor(int color) {
        return this;
    }

    public MultiPickerBuilder setColumnCount(int count) {
        return this;
    }

    public MultiPickerBuilder showCamera(boolean show) {
        return this;
    }

    public MultiPickerBuilder setSinglePickImageOrVideoType(boolean single) {
        return this;
    }

    public MultiPickerBuilder setSinglePickWithAutoComplete(boolean autoComplete) {
        return this;
    }

    public MultiPickerBuilder setSelectMode(int mode) {
        return this;
    }

    /**
     * Ignored here. ImagePicker marks this list as already selected, but the system picker cannot
     * be given images to preselect.
     */
    public MultiPickerBuilder setLastImageList(ArrayList<ImageItem> list) {
        return this;
    }

    /**
     * Ignored here. ImagePicker keeps these items from being picked, but the system picker offers
     * every image.
     */
    public MultiPickerBuilder setShieldList(ArrayList<ImageItem> list) {
        return this;
    }

    public void pick(Activity activity, OnImagePickCompleteListener listener) {
        open(activity, maxCount, listener);
    }

    public void crop(Activity activity, OnImagePickCompleteListener listener) {
        open(activity, 1, listener);
    }

    private void open(Activity activity, int max, OnImagePickCompleteListener listener) {
        List<String> types = new ArrayList<>();
        for (MimeType type : mimeTypes) {
            if (!filtered.contains(type)) {
                types.add(type.mimeTypeName);
            }
        }
        // ACTION_GET_CONTENT has no extra for a maximum count, so once EXTRA_ALLOW_MULTIPLE is
        // true the system picker lets the user choose any number. ImagePicker's own grid stops at
        // maxCount. Here the limit only travels to the helper as EXTRA_MAX.
        Intent request = new Intent(Intent.ACTION_GET_CONTENT)
                .setType("image/*")
                .addCategory(Intent.CATEGORY_OPENABLE)
                .putExtra(Intent.EXTRA_MIME_TYPES, types.toArray(new String[0]))
                .putExtra(Intent.EXTRA_ALLOW_MULTIPLE, max > 1);
        PickHelperActivity.start(activity, new Intent(activity, PickHelperActivity.class)
                .putExtra(PickHelperActivity.EXTRA_REQUEST, request)
                .putExtra(PickHelperActivity.EXTRA_MAX, max), listener);
    }
}
