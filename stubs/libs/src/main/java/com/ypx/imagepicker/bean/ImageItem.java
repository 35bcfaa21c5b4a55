// Stand-in for ImagePicker's ImageItem: one picked image; the path is the file path for a file Uri and the Uri string otherwise, and with no crop screen the crop url is that path.
package com.ypx.imagepicker.bean;

import android.content.ContentResolver;
import android.net.Uri;

public class ImageItem {

    private final Uri uri;
    private final String path;

    public ImageItem(Uri uri) {
        this.uri = uri;
        path = ContentResolver.SCHEME_FILE.equals(uri.getScheme()) ? uri.getPath() : uri.toString();
    }

    public Uri getUri() {
        return uri;
    }

    public String getPath() {
        return path;
    }

    public String getCropUrl() {
        return path;
    }
}
