// Stand-in for the Qiniu upload SDK's UploadOptions (the app passes none).
package com.qiniu.android.storage;

public class UploadOptions {
}
