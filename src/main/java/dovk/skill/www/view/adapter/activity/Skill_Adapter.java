/*
 * Shows skill categories as icon-and-name items from one of three lists the adapter owns. Each
 * setter replaces its own list and redraws. getItemCount and the holder both pick the active list
 * with the same order of checks, so the count and the content always come from the same list. A
 * tap reports the item's id as a string, its name and a flag to the listener set through
 * setAddListener: false for items from data, true for items from game or fun.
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

public class Skill_Adapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {

    /**
     * The three lists are kept side by side, and a non-empty data list hides game and fun
     * entirely, so showing game after data needs setData with an empty list.
     */
    private List<CateBean.Underline> data = new ArrayList<>();
    private List<CateBean.Underline> game = new ArrayList<>();
    private List<CateBean.Underline> fun = new ArrayList<>();

    public void setData(List<CateBean.Underline> data) {
        this.data.clear();
        this.data.addAll(data);
        notifyDataSetChanged();
    }

    public void setGame(List<CateBean.Underline> data) {
        this.game.clear();
        this.game.addAll(data);
        notifyDataSetChanged();
    }

    public void setFun(List<CateBean.Underline> data) {
        this.fun.clear();
        this.fun.addAll(data);
        notifyDataSetChanged();
    }

    @NonNull
    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        return new Add_Qualifications_AdapterHolder(LayoutInflater.from(parent.getContext()).inflate(R.layout.adapter_allclassify_child, parent, false));
    }

    @Override
    public void onBindViewHolder(@NonNull RecyclerView.ViewHolder holder, int position) {
        ((Add_Qualifications_AdapterHolder) holder).showAdd_Qualifications_AdapterHolder(position);
    }

    // Only one of the three lists is shown: data first, then game, then fun
    @Override
    public int getItemCount() {
        // Example: data empty, game with 3 items and fun with 5 gives a count of 3, and positions
        // 0 to 2 bind game items.
        if (data.size() > 0)
            return data.size();
        else if (game.size() > 0)
            return game.size();
        return fun.size();
    }

    public class Add_Qualifications_AdapterHolder extends RecyclerView.ViewHolder {
        @BindView(R.id.classify_child_image)
        ImageView classifyChildImage;
        @BindView(R.id.class_childe_name_tv)
        TextView classChildeNameTv;

        public Add_Qualifications_AdapterHolder(@NonNull View itemView) {
            super(itemView);
            ButterKnife.bind(this, itemView);
        }

        void showAdd_Qualifications_AdapterHolder(int position) {
            if (data.size() > 0) {
                ImageLoaderUtil.getInstance().loadCircleImage(itemView.getContext(), data.get(position).getImg(), classifyChildImage);
                classChildeNameTv.setText("" + data.get(position).getSkill_name());
            } else if (game.size() > 0) {
                ImageLoaderUtil.getInstance().loadCircleImage(itemView.getContext(), game.get(position).getImg(), classifyChildImage);
                classChildeNameTv.setText("" + game.get(position).getSkill_name());
            } else {
                ImageLoaderUtil.getInstance().loadCircleImage(itemView.getContext(), fun.get(position).getImg(), classifyChildImage);
                classChildeNameTv.setText("" + fun.get(position).getSkill_name());
            }

            // The click handler keeps the position from bind time and checks the lists again when
            // tapped, so the branch taken follows the lists as they are at the moment of the tap.
            itemView.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    if (data.size() > 0) {
                        String id = data.get(position).getSkill_id() + "";
                        String name = data.get(position).getSkill_name();
                        // addListener is called without a null check, so setAddListener has to run
                        // before any item can be tapped.
                        addListener.onclick(id, name, false);
                    } else if (game.size() > 0) {
                        String id = game.get(position).getSkill_id() + "";
                        String name = game.get(position).getSkill_name();
                        addListener.onclick(id, name, true);
                    } else {
                        String id = fun.get(position).getSkill_id() + "";
                        String name = fun.get(position).getSkill_name();
                        addListener.onclick(id, name, true);
                    }

                }
            });
        }
    }

    /**
     * One listener serves every row and is read at tap time, so replacing it also affects rows
     * that are already bound.
     */
    AddListener addListener;

    public void setAddListener(AddListener addListener) {
        this.addListener = addListener;
    }

    public interface AddListener {
        /**
         * skillid is the id as text, name is the skill name, and is_g is true when the item came
         * from game or fun.
         */
        void onclick(String skillid, String name, boolean is_g);
    }
}
