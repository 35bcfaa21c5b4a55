/*
 * Shows a user's qualification entries in a RecyclerView. Each row shows an image, a skill name, a
 * shelf state (is_use) and a review state (status). Shelf toggles and deletions go to a ShelfSkill
 * listener that the host supplies. setData replaces the adapter's own list and redraws, and
 * onBindViewHolder hands each position to the holder, which reads the entry from that list. A row
 * tap opens either a payment prompt or the detail editor, depending on a stored "is_pay"
 * preference. setShelfSkill has to be called before users can tap the delete or label views,
 * because their handlers call the listener directly.
 */
package dovk.skill.www.view.adapter.activity;

import android.app.Activity;
import android.content.Intent;
import android.graphics.Color;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.bumptech.glide.Glide;

import dovk.skill.www.R;
import dovk.skill.www.bean.usercenter.QualificationBean;
import dovk.skill.www.common.AppContext;
import dovk.skill.www.utils.Tools;
import dovk.skill.www.view.activity.login.Login_Pay_Activity;
import dovk.skill.www.view.activity.user.Add_Detail_Acticity;
import dovk.skill.www.view.popwindows.WalkPopWiondow;

import java.util.ArrayList;
import java.util.List;

public class Qualification_Adapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {
    private List<QualificationBean.DataBean> data;
    Activity activity;

    /**
     * onclick gets 1 when an entry with is_use 0 is to be put back on shelf, and 0 when a live
     * entry is to be taken down, along with the skill id as text; delete gets the entry's apply_id
     * as text.
     */
    public interface ShelfSkill {
        void onclick(int i, String skill_id);

        void delete(String apply_id);

    }

    ShelfSkill shelfSkill;

    public void setShelfSkill(ShelfSkill shelfSkill) {
        this.shelfSkill = shelfSkill;
    }

    /**
     * Copies the items into the adapter's own list, so the caller's list is not kept.
     */
    public void setData(List<QualificationBean.DataBean> list) {
        data.clear();
        data.addAll(list);
        notifyDataSetChanged();
    }

    public Qualification_Adapter(Activity activity) {
        this.activity = activity;
        // Created once here and never reassigned, so setData can clear and refill it in place.
        data = new ArrayList<>();
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        // Inflated with attachToRoot false, because RecyclerView attaches the row itself.
        View inflate = LayoutInflater.from(parent.getContext()).inflate(R.layout.adapter_qualification, parent, false);
        return new Qualification_AdapterHolder(inflate);
    }

    @Override
    public void onBindViewHolder(@NonNull RecyclerView.ViewHolder holder, int position) {
        ((Qualification_AdapterHolder) holder).showQualification_AdapterHolder(position);
    }

    @Override
    public int getItemCount() {
        return data.size();
    }

    /**
     * An inner class, so binding and click handlers can read the adapter's data, activity and
     * shelfSkill.
     */
    public class Qualification_AdapterHolder extends RecyclerView.ViewHolder {
        @BindView(R.id.accept_tv)
        TextView acceptTv;
        @BindView(R.id.qualification_iv)
        ImageView qualificationIv;
        @BindView(R.id.qualification_title_tv)
        TextView qualificationTitleTv;
        @BindView(R.id.label_tv)
        TextView labelTv;
        @BindView(R.id.labeing_tv)
        TextView labeing_tv;
        @BindView(R.id.delete_iv)
        ImageView delete_iv;
        @BindView(R.id.state_tv)
        TextView state_tv;

        Qualification_AdapterHolder(@NonNull View itemView) {
            super(itemView);
            // Fills the @BindView fields through the ViewBinding class for this holder.
            ButterKnife.bind(this, itemView);
        }

        /**
         * Runs two passes per bind: is_use picks the accept tag's look and the label text, then
         * status overrides visibilities. Example: is_use 1 and status 0 first gives the green tag
         * and "下架服务", then the status pass hides the tag (INVISIBLE keeps its space), hides the
         * label and delete icon, and shows state_tv.
         */
        void showQualification_AdapterHolder(int position) {
            // Reset first because a recycled holder keeps the visibility it had for an earlier
            // row.
            delete_iv.setVisibility(View.GONE);
            if (data.get(position).getIs_use() == 0) {
                acceptTv.setBackground(itemView.getResources().getDrawable(R.drawable.round_bc_bottom_gray_4));
                acceptTv.setText("已下架");
                labelTv.setText("上架服务");
                delete_iv.setVisibility(View.VISIBLE);
            } else {
                acceptTv.setBackground(itemView.getResources().getDrawable(R.drawable.boder_all_green));
                acceptTv.setText("已上架");
                labelTv.setText("下架服务");
                delete_iv.setVisibility(View.VISIBLE);
            }

            // Only 0 and 1 have their own branches; every other status value falls into the last
            // branch.
            if (data.get(position).getStatus() == 0) {
                labeing_tv.setText("审核中");
                labeing_tv.setTextColor(Color.parseColor("#FF9755"));
                labelTv.setVisibility(View.GONE);
                acceptTv.setVisibility(View.INVISIBLE);
                delete_iv.setVisibility(View.GONE);
                state_tv.setVisibility(View.VISIBLE);

            } else if (data.get(position).getStatus() == 1) {
                labeing_tv.setTextColor(Color.parseColor("#6EC188"));
                labeing_tv.setText("审核通过");
                delete_iv.setVisibility(View.VISIBLE);
                labelTv.setVisibility(View.VISIBLE);
                acceptTv.setVisibility(View.VISIBLE);
                state_tv.setVisibility(View.GONE);
            } else {
                labeing_tv.setTextColor(Color.parseColor("#EB6352"));
                labeing_tv.setText("审核未通过");
                // Forces the gray background even when the is_use pass chose green.
                acceptTv.setBackground(itemView.getResources().getDrawable(R.drawable.round_bc_bottom_gray_4));
                acceptTv.setVisibility(View.GONE);
                state_tv.setVisibility(View.GONE);
                labelTv.setVisibility(View.GONE);
            }
            Glide.with(itemView.getContext()).load(data.get(position).getImg()).into(qualificationIv);
            // Concatenating with an empty string turns the skill name into text whatever its type.
            qualificationTitleTv.setText("" + data.get(position).getSkill_name());

            // Each listener captures the position from bind time, and is replaced on the next
            // bind. Rows with status 0 ignore taps.
            itemView.setOnClickListener(view -> {
                if (data.get(position).getStatus() != 0) {
                    // A missing "is_pay" value reads as 0 and counts as unpaid. The popup's
                    // listener opens Login_Pay_Activity only when it reports result 2.
                    if (Tools.getSharedPreferencesValues(AppContext.applicationContext, "is_pay", 0) == 0) {
                        WalkPopWiondow walkpop = new WalkPopWiondow(activity, itemView);
                        walkpop.setTg_listener(result -> {
                            if (result == 2) {

                                itemView.getContext().startActivity(new Intent(itemView.getContext(), Login_Pay_Activity.class));

                            }

                        });

                    } else {
                        // Opens the detail editor with the skill id as text under "id" and the
                        // extra "change".
                        itemView.getContext().startActivity(new Intent(itemView.getContext(), Add_Detail_Acticity.class).putExtra("id", data.get(position).getSkill_id() + "").putExtra("change", "change"));
                    }


                }
            });

            // Sends apply_id, not skill_id, unlike the label handler.
            delete_iv.setOnClickListener(view -> {
                shelfSkill.delete(data.get(position).getApply_id() + "");
            });

            labelTv.setOnClickListener(view -> {
                // Rows under review do nothing here; the status pass has already hidden this label
                // for them.
                if (data.get(position).getStatus() == 0) {

                } else {
                    if (data.get(position).getIs_use() == 0) {
                        shelfSkill.onclick(1, data.get(position).getSkill_id() + "");
                    } else {
                        shelfSkill.onclick(0, data.get(position).getSkill_id() + "");
                    }
                }
            });

        }
    }

}
