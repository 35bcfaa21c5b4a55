// Stand-in for WheelView's ArrayWheelAdapter: one text row per item; the wheel it sits in styles each row.
package com.wx.wheelview.adapter;

import android.content.Context;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.TextView;

import com.wx.wheelview.widget.WheelView;

import java.util.ArrayList;
import java.util.List;

public class ArrayWheelAdapter<T> extends BaseAdapter {

    private final Context context;
    private List<T> data = new ArrayList<>();

    public ArrayWheelAdapter(Context context) {
        this.context = context;
    }

    public void setData(List<T> data) {
        this.data = data;
        notifyDataSetChanged();
    }

    @Override
    public int getCount() {
        return data.size();
    }

    @Override
    public T getItem(int position) {
        return data.get(position);
    }

    @Override
    public long getItemId(int position) {
        return position;
    }

    @Override
    public View getView(int position, View convertView, ViewGroup parent) {
        // Rows here are plain TextViews with no image, where the library's adapter builds
        // WheelItem rows.
        TextView row = convertView != null ? (TextView) convertView : new TextView(context);
        row.setText(String.valueOf(getItem(position)));
        ((WheelView<?>) parent).styleRow(row, position);
        return row;
    }
}
