/*
 * Lists PrivacyBean.Data entries as rows with a rounded logo, title, brief, member count and tag.
 * The list passed to the constructor is kept by reference, so callers change that list and notify
 * the adapter to update rows. Any row tap calls RecycleListener.onclick with no position, so the
 * listener cannot tell which row was tapped, and it must be set before the first tap.
 */
package dovk.skill.www.view.adapter;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import dovk.skill.www.R;
import dovk.skill.www.bean.PrivacyBean;
import dovk.skill.www.listener.RecycleListener;
import dovk.skill.www.utils.ImageLoaderUtil;

import java.util.List;

public class PrivacyChildAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {

    private RecycleListener recycleListener;

    /**
     * Final reference to the caller's list; it is never copied or replaced.
     */
    private final List<PrivacyBean.Data> data;

    public PrivacyChildAdapter(List<PrivacyBean.Data> data) {
        this.data=data;
    }

    public void setRecycleListener(RecycleListener recycleListener) {
        this.recycleListener = recycleListener;
    }

    @NonNull
    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        return new PrivacyChildAdapterHolder(LayoutInflater.from(parent.getContext()).inflate(R.layout.privacychildadapter,parent,false));
    }

    @Override
    public void onBindViewHolder(@NonNull RecyclerView.ViewHolder holder, final int position) {
        ((PrivacyChildAdapterHolder) holder).showPrivacyChildAdapterHolder(position);
    }

    @Override
    public int getItemCount() {
        return data.size();
    }

    public class PrivacyChildAdapterHolder extends RecyclerView.ViewHolder{
        ImageView head_iv;
        TextView name_tv;
        TextView sign_tv;
        TextView per_num_tv;
        TextView price_tv;
        public PrivacyChildAdapterHolder(@NonNull View itemView) {
            super(itemView);
            head_iv=itemView.findViewById(R.id.head_iv);
            name_tv=itemView.findViewById(R.id.name_tv);
            sign_tv=itemView.findViewById(R.id.sign_tv);
            per_num_tv=itemView.findViewById(R.id.per_num_tv);
            price_tv=itemView.findViewById(R.id.price_tv);
        }
        void showPrivacyChildAdapterHolder(int position){
            // 20 is handed to loadRoundImage as its rounding argument.
            ImageLoaderUtil.getInstance().loadRoundImage(itemView.getContext(), data.get(position).getLogo(),head_iv,20);
            name_tv.setText(data.get(position).getTitle());
            // The brief "限免" is replaced by the longer "限时免费", and other briefs show as they are;
            // a null brief throws here.
            if(data.get(position).getBrief().equals("限免")){
                sign_tv.setText("限时免费");
            }else{
                sign_tv.setText(data.get(position).getBrief());
            }
            // A nums of 30 shows as "成员30+".
            per_num_tv.setText("成员"+data.get(position).getNums()+"+");
            price_tv.setText(data.get(position).getTag());
            itemView.setOnClickListener(view -> {
                recycleListener.onclick();
            });
        }
    }
}
