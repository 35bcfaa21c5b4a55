package dovk.skill.www.utils;

import android.graphics.drawable.Drawable;
import android.view.View;
import android.widget.ImageView;

import com.bumptech.glide.Glide;
import com.bumptech.glide.RequestBuilder;
import com.ypx.imagepicker.bean.ImageItem;
import com.ypx.imagepicker.presenter.IPickerPresenter;

/**
 * The image picker's image loader: Glide, thumbnails at the size asked for, full screen as is.
 */
public class WeChatPresenter implements IPickerPresenter {

    @Override
    public void displayImage(View view, ImageItem item, int size, boolean fullScreen) {
        RequestBuilder<Drawable> request = Glide.with(view).load(item.getUri());
        if (!fullScreen) {
            request = request.override(size);
        }
        request.into((ImageView) view);
    }
}
