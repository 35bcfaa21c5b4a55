/*
 * Lists child skill categories, each with an image loaded by Glide and a name. Taps are reported
 * with the skill's id, name and type through AllClassInteface. setData copies the given list and
 * redraws all rows. onBindViewHolder passes each holder its item directly rather than a position.
 */
package dovk.skill.www.view.adapter.activity;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.bumptech.glide.Glide;

import dovk.skill.www.R;
import dovk.skill.www.bean.home.CateBean;
import dovk.skill.www.common.widget.RoundImageView;

import java.util.ArrayList;
import java.util.List;

public class AllClassify_Child_Adapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {
    private List<CateBean.Underline> data=new ArrayList<>();


    public void setData(List<CateBean.Underline> list){
        this.data.clear();
        this.data.addAll(list);
        notifyDataSetChanged();

    }
    /**
     * This is called directly from each row's click listener, so setAllClassInteface must be
     * called before rows are tapped.
     */
    AllClassInteface allClassInteface;


    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        return new AllClassify_Child_AdapterHolder(LayoutInflater.from(parent.getContext()).inflate(R.layout.adapter_allclassify_child,parent,false));
    }

    @Override
    public void onBindViewHolder(@NonNull RecyclerView.ViewHolder holder, int position) {
        ((AllClassify_Child_AdapterHolder)holder).showAdapter(data.get(position));
    }

    @Override
    public int getItemCount() {
        return data.size();
    }
    public class AllClassify_Child_AdapterHolder extends RecyclerView.ViewHolder{

        @BindView(R.id.classify_child_image)
        RoundImageView classifyChildImage;

        @BindView(R.id.class_childe_name_tv)
        TextView classChildeNameTv;

        public AllClassify_Child_AdapterHolder(@NonNull View itemView) {
            super(itemView);
            ButterKnife.bind(this,itemView);

        }
        void showAdapter(CateBean.Underline dataBean){
            Glide.with(itemView.getContext())
                    .load(dataBean.getImg())
                    .into(classifyChildImage);
            // A null name shows as the text "null" because of the string concatenation.
            classChildeNameTv.setText(""+dataBean.getSkill_name());
            itemView.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    // The id is sent as text, so id 12 becomes "12". getType is passed as the
                    // isAllow argument.
                    allClassInteface.onclick(""+dataBean.getSkill_id(),dataBean.getSkill_name(),dataBean.getType());
                }
            });
        }
    }


     public interface AllClassInteface{
        void onclick(String skillId,String skillName,int isAllow);
    }
    public void setAllClassInteface(AllClassInteface allClassInteface){
        this.allClassInteface=allClassInteface;
    }
}
