// Stand-in for ImagePicker's file provider: androidx FileProvider under its own name, sharing the camera's output file (res/xml/imagepicker_paths).
package com.ypx.imagepicker;

import androidx.core.content.FileProvider;

public class PickerFileProvider extends FileProvider {
}
