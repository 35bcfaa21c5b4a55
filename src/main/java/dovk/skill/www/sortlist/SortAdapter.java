/*
 * Adapts a friend list to ListView rows and reuses row views through a ViewHolder kept in each
 * row's tag. Each letter header is decided by comparing a row with the row above it. The list must
 * therefore already be grouped by sort letter, for instance by PinyinComparator, or one letter can
 * show its header more than once. Check state lives outside the adapter in a shared static list,
 * which must have an entry for every position of this list.
 */
package dovk.skill.www.sortlist;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.CheckBox;
import android.widget.ImageView;
import android.widget.TextView;

import dovk.skill.www.R;
import dovk.skill.www.bean.activity.FriendBean;
import dovk.skill.www.utils.ImageLoaderUtil;
import dovk.skill.www.view.activity.msg.Change_Friend_Actiivty;

import java.util.List;

/**
 * Friends sorted by letter. The first row of each letter shows the letter above it. A row's
 * check box sets Change_Friend_Actiivty.booleanList at the row's position.
 */
public class SortAdapter extends BaseAdapter {
    private final Context mContext;
    /**
     * Held by reference, so changes the caller makes show after notifyDataSetChanged.
     */
    private final List<FriendBean> list;

    public SortAdapter(Context mContext, List<FriendBean> list) {
        this.mContext = mContext;
        this.list = list;
    }

    @Override
    public int getCount() {
        return list.size();
    }

    @Override
    public Object getItem(int position) {
        return list.get(position);
    }

    @Override
    public long getItemId(int position) {
        // The position doubles as the id, so ids shift when the list changes.
        return position;
    }

    @Override
    public View getView(int position, View view, ViewGroup parent) {
        ViewHolder holder;
        // A null view means no recycled row is available, so one is inflated and its holder stored
        // as the tag. A recycled row reuses its holder and skips findViewById.
        if (view == null) {
            view = LayoutInflater.from(mContext).inflate(R.layout.item_sort_friend, parent, false);
            holder = new ViewHolder();
            holder.catalog_tv = view.findViewById(R.id.sort_catalog_tv);
            holder.head_iv = view.findViewById(R.id.sort_head_iv);
            holder.name_tv = view.findViewById(R.id.sort_name_tv);
            holder.check_cb = view.findViewById(R.id.sort_check_cb);
            view.setTag(holder);
        } else {
            holder = (ViewHolder) view.getTag();
        }
        FriendBean friend = list.get(position);
        // A header shows on row 0 and wherever the letter differs from the row above. With letters
        // A, A, B, only rows 0 and 2 show one. GONE, not INVISIBLE, also drops the hidden header's
        // space.
        if (position == 0 || !friend.getSortLetters().equals(list.get(position - 1).getSortLetters())) {
            holder.catalog_tv.setVisibility(View.VISIBLE);
            holder.catalog_tv.setText(friend.getSortLetters());
        } else {
            holder.catalog_tv.setVisibility(View.GONE);
        }
        holder.name_tv.setText(friend.getUsername());
        ImageLoaderUtil.getInstance().loadCircleImage(mContext, friend.getHeadurl(), holder.head_iv);
        // Cleared before setChecked so that restoring a recycled row's state does not fire the
        // listener of the row's previous position and overwrite that entry.
        holder.check_cb.setOnCheckedChangeListener(null);
        holder.check_cb.setChecked(Change_Friend_Actiivty.booleanList.get(position));
        // The lambda captures this call's position, so each rebinding writes to the row's current
        // index.
        holder.check_cb.setOnCheckedChangeListener((buttonView, isChecked) ->
                Change_Friend_Actiivty.booleanList.set(position, isChecked));
        return view;
    }

    static class ViewHolder {
        TextView catalog_tv;
        ImageView head_iv;
        TextView name_tv;
        CheckBox check_cb;
    }
}
