/*
 * Shows skill categories as round images with names, taken from one of three lists: data, game and
 * fun. A tap reports the skill's id, its name and a service flag. Each setter copies its list and
 * redraws. The item count, the bound row and the click all use the first non-empty list in the
 * order data, game, fun, so a filled data list hides the other two. AddListener must be set before
 * any row is tapped.
 */
package dovk.skill.www.view.adapter.activity;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;

import dovk.skill.www.R;
import dovk.skill.www.bean.home.CateBean;
import dovk.skill.www.utils.ImageLoaderUtil;

import java.util.ArrayList;
import java.util.List;

public class Add_Qualifications_Adapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {
    private List<CateBean.Underline> data=new ArrayList<>();
    private List<CateBean.Underline> game=new ArrayList<>();
    private List<CateBean.Underline> fun=new ArrayList<>();
    public void setData(List<CateBean.Underline> data){
        this.data.clear();
        this.data.addAll(data);
        notifyDataSetChanged();
    }
    public void setGame(List<CateBean.Underline> game){
        this.game.clear();
        this.game.addAll(game);
        notifyDataSetChanged();
    }
    public void setFun(List<CateBean.Underline> fun){
        this.fun.clear();
        this.fun.addAll(fun);
        notifyDataSetChanged();
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        return new Add_Qualifications_Adapter.Add_Qualifications_AdapterHolder(LayoutInflater.from(parent.getContext()).inflate(R.layout.add_qualifications_adapter,parent,false));
    }

    @Override
    public void onBindViewHolder(@NonNull RecyclerView.ViewHolder holder, int position) {
        ((Add_Qualifications_AdapterHolder)holder).showAdd_Qualifications_AdapterHolder(position);
    }

    @Override
    public int getItemCount() {

        // Example: data empty, game with 4 items and fun with 6 gives 4 rows, all from game.
        if (data.size()>0){
            return data.size();
        }else if (game.size()>0){
            return game.size();
        }else {
            return fun.size();
        }
    }

    public class Add_Qualifications_AdapterHolder extends RecyclerView.ViewHolder {
        @BindView(R.id.classify_child_image)
        ImageView classifyChildImage;
        @BindView(R.id.class_childe_name_tv)
        TextView classChildeNameTv;
        @BindView(R.id.hot_iv)
        ImageView hot_iv;

        public Add_Qualifications_AdapterHolder(View view){
            super(view);
            // Fills the @BindView fields through the matching _ViewBinding class.
            ButterKnife.bind(this,view);
        }
        void showAdd_Qualifications_AdapterHolder(int position){
            // Positions 0 and 1 always show the hot marker. Position 2 shows it only when game is
            // empty. Every other position hides the marker.
            if (position==0||position==1){
                hot_iv.setVisibility(View.VISIBLE);
            }else if (position==2&&game.size()<=0){

                hot_iv.setVisibility(View.VISIBLE);
            }else {
                // With only fun holding 5 items, positions 3 and 4 land here while 0 to 2 show the
                // marker. When game is filled, position 2 lands here too.
                hot_iv.setVisibility(View.GONE);
            }
            // This uses the same priority as getItemCount, so position indexes the same list that
            // set the count.
            if (data.size()>0) {
                ImageLoaderUtil.getInstance().loadCircleImage(itemView.getContext(), data.get(position).getImg(), classifyChildImage);
                classChildeNameTv.setText(""+data.get(position).getSkill_name());

            }else if (game.size()>0){
                ImageLoaderUtil.getInstance().loadCircleImage(itemView.getContext(), game.get(position).getImg(), classifyChildImage);
                classChildeNameTv.setText(""+game.get(position).getSkill_name());
            }else {
                ImageLoaderUtil.getInstance().loadCircleImage(itemView.getContext(), fun.get(position).getImg(), classifyChildImage);
                classChildeNameTv.setText(""+fun.get(position).getSkill_name());
            }

            itemView.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    // Rows from data report isService false, and rows from game or fun report
                    // true. The position is the one captured at bind time.
                    if (data.size()>0){
                        String skillId=""+data.get(position).getSkill_id();
                        String skillName=data.get(position).getSkill_name();
                        addListener.onclick(skillId,skillName,false);
                    }else if (game.size()>0){
                        String skillId=""+game.get(position).getSkill_id();
                        String skillName=game.get(position).getSkill_name();
                        addListener.onclick(skillId,skillName,true);
                    }else {
                        String skillId=""+fun.get(position).getSkill_id();
                        String skillName=fun.get(position).getSkill_name();
                        addListener.onclick(skillId,skillName,true);
                    }
                }
            });
        }
    }
    AddListener addListener;

    public void setAddListener(AddListener addListener) {
        this.addListener = addListener;
    }

    public interface AddListener{
        void onclick(String skillId,String skillName,boolean isService);
    }
}
