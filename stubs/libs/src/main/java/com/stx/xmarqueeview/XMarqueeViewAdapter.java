// Stand-in for XMarqueeView's adapter: holds the items and makes and binds one view per item for the XMarqueeView it is set on.
package com.stx.xmarqueeview;

import android.view.View;

import java.util.List;

public abstract class XMarqueeViewAdapter<T> {

    private List<T> data;
    XMarqueeView marqueeView;

    public XMarqueeViewAdapter(List<T> data) {
        this.data = data;
    }

    public void setData(List<T> data) {
        this.data = data;
        if (marqueeView != null) {
            marqueeView.setAdapter(this);
        }
    }

    int getItemCount() {
        return data == null ? 0 : data.size();
    }

    public abstract View onCreateView(XMarqueeView parent);

    public abstract void onBindView(View parent, View view, int position);
}
