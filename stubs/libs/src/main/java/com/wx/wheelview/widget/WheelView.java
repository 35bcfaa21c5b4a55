// Stand-in for WheelView: a ListView showing wheelSize rows with the selected item in the middle row; when scrolling stops, the row nearest the middle snaps there, is drawn in the selected style and is reported to the listener.
package com.wx.wheelview.widget;

import android.content.Context;
import android.graphics.Color;
import android.util.AttributeSet;
import android.util.TypedValue;
import android.view.Gravity;
import android.widget.AbsListView;
import android.widget.ListView;
import android.widget.TextView;

import com.wx.wheelview.adapter.ArrayWheelAdapter;

import java.util.List;

public class WheelView<T> extends ListView {

    private static final float TEXT_SP = 16;

    private final int rowHeight;
    private ArrayWheelAdapter<T> adapter;
    private WheelViewStyle style = new WheelViewStyle();
    private int wheelSize = 3;
    private int selection;
    private OnWheelItemSelectedListener<T> listener;

    public WheelView(Context context, AttributeSet attrs) {
        super(context, attrs);
        rowHeight = (int) (40 * getResources().getDisplayMetrics().density);
        setDivider(null);
        setVerticalScrollBarEnabled(false);
        setClipToPadding(false);
        setOnScrollListener(new OnScrollListener() {
            @Override
            public void onScrollStateChanged(AbsListView view, int scrollState) {
                if (scrollState != SCROLL_STATE_IDLE || getChildCount() == 0) {
                    return;
                }
                int nearest = 0;
                int best = Integer.MAX_VALUE;
                for (int i = 0; i < getChildCount(); i++) {
                    int distance = Math.abs(getChildAt(i).getTop() - getPaddingTop());
                    if (distance < best) {
                        best = distance;
                        nearest = getFirstVisiblePosition() + i;
                    }
                }
                setSelection(nearest);
            }

            @Override
            public void onScroll(AbsListView view, int first, int visible, int total) {
            }
        });
    }

    public enum Skin {
        None
    }

    public static class WheelViewStyle {
        public int backgroundColor = Color.WHITE;
        public int selectedTextColor = Color.BLACK;
        public float selectedTextZoom = 1f;
    }

    public interface OnWheelItemSelectedListener<T> {

        void onItemSelected(int position, T t);
    }

    public void setWheelAdapter(ArrayWheelAdapter<T> adapter) {
        this.adapter = adapter;
        setAdapter(adapter);
    }

    /** None is the only skin there is: the wheel draws no frame around the selected row. */
    public void setSkin(Skin skin) {
    }

    public void setStyle(WheelViewStyle style) {
        this.style = style;
        setBackgroundColor(style.backgroundColor);
        invalidateViews();
    }

    public void setWheelData(List<T> data) {
        adapter.setData(data);
    }

    public void setWheelSize(int size) {
        wheelSize = size;
        int padding = rowHeight * (size / 2);
        setPadding(0, padding, 0, padding);
        requestLayout();
    }

    /** Puts the item in the middle row and reports it once the pending layout has run. */
    @Override
    public void setSelection(int position) {
        selection = position;
        super.setSelection(position);
        invalidateViews();
        post(() -> {
            if (listener != null && selection == position) {
                listener.onItemSelected(position, adapter.getItem(position));
            }
        });
    }

    public void setOnWheelItemSelectedListener(OnWheelItemSelectedListener<T> listener) {
        this.listener = listener;
    }

    /** Called by the adapter for each row it hands out. */
    public void styleRow(TextView row, int position) {
        boolean selected = position == selection;
        row.setLayoutParams(new AbsListView.LayoutParams(LayoutParams.MATCH_PARENT, rowHeight));
        row.setGravity(Gravity.CENTER);
        row.setTextColor(selected ? style.selectedTextColor : Color.GRAY);
        row.setTextSize(TypedValue.COMPLEX_UNIT_SP, selected ? TEXT_SP * style.selectedTextZoom : TEXT_SP);
    }

    @Override
    protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        super.onMeasure(widthMeasureSpec, MeasureSpec.makeMeasureSpec(rowHeight * wheelSize, MeasureSpec.EXACTLY));
    }
}
