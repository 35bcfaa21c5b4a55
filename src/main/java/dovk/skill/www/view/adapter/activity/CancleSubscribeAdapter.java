/*
 * Shows a fixed list of four rows, each a freshly inflated copy of the same layout with nothing
 * bound to it. Because no data is used, every row looks the same.
 */
package dovk.skill.www.view.adapter.activity;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.recyclerview.widget.RecyclerView;

import dovk.skill.www.R;

public class CancleSubscribeAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder>
{
    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType)
    {
        return new CancleSubscribeAdapterHolder(LayoutInflater.from(parent.getContext()).inflate(R.layout.canclesubscribeadapter,parent,false));
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, int position)
    {
        CancleSubscribeAdapterHolder cancleSubscribeAdapterHolder=(CancleSubscribeAdapterHolder)holder;

    }

    @Override
    public int getItemCount()
    {
        // The count is returned unconditionally, so the list always has four rows.
        return 4;
    }
    public class CancleSubscribeAdapterHolder extends RecyclerView.ViewHolder
    {

        public CancleSubscribeAdapterHolder(View itemView)
        {
            super(itemView);

        }

    }
}
