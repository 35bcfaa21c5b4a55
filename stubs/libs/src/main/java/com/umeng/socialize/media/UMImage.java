// Stand-in for the Umeng share SDK's UMImage: a thumbnail; Android's share sheet takes no thumbnail, so it keeps nothing.
package com.umeng.socialize.media;

import android.content.Context;

public class UMImage {
    public UMImage(Context context, int resId) {
    }
}
