/*
 * Shows help entries from a list of HeleBean. Each row has a title, a content text and an image
 * loaded by Glide from the bean's image value. setHeleBeans copies the given list in and rebinds
 * all rows. ButterKnife fills the holder's view fields once, when the holder is built. Tapping any
 * row opens Help_Detail_Activity with no extras, so the tapped entry is not passed on.
 */
package dovk.skill.www.view.adapter.activity;

import android.content.Intent;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.bumptech.glide.Glide;

import dovk.skill.www.R;
import dovk.skill.www.bean.activity.HeleBean;
import dovk.skill.www.view.activity.user.Help_Detail_Activity;

import java.util.ArrayList;
import java.util.List;

public class Help_Bottom_Adapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {
    private List<HeleBean>heleBeans=new ArrayList<>();

    /**
     * Clears and refills the adapter's own list, so the caller's list object is not kept.
     */
    public void setHeleBeans(List<HeleBean> heleBeans) {
        this.heleBeans.clear();
        this.heleBeans.addAll(heleBeans);
        notifyDataSetChanged();
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        return new Help_Bottom_AdapterHolder(LayoutInflater.from(parent.getContext()).inflate(R.layout.help_bottom_adapter,parent,false));
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
        ((Help_Bottom_AdapterHolder)holder).showHelp_Bottom_AdapterHolder(heleBeans.get(position));
    }

    @Override
    public int getItemCount() {
        return heleBeans.size();
    }

    public class Help_Bottom_AdapterHolder extends RecyclerView.ViewHolder {
        /**
         * Left non-private because the ButterKnife binding class assigns these fields directly.
         */
        @BindView(R.id.help_b_iv)
        ImageView helpBIv;
        @BindView(R.id.help_title_tv)
        TextView helpTitleTv;
        @BindView(R.id.help_content_iv)
        TextView helpContentIv;

        public Help_Bottom_AdapterHolder(View itemView) {
            super(itemView);
            // Binds the views once per holder; later binds only update their content.
            ButterKnife.bind(this,itemView);
        }
        void  showHelp_Bottom_AdapterHolder(HeleBean heleBean){
            helpTitleTv.setText(heleBean.getTitle());
            helpContentIv.setText(heleBean.getContent());
            // The load is tied to the row's context, and the result goes into helpBIv.
            Glide.with(itemView.getContext()).load(heleBean.getImage()).into(helpBIv);
            // Replaced on each bind; every row starts the same activity regardless of its bean.
            itemView.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    itemView.getContext().startActivity(new Intent(itemView.getContext(), Help_Detail_Activity.class));
                }
            });
        }
    }
}
