/*
 * Shows CateBean.Underline entries as rows, each with a circular image, a name and a
 * position-based badge. A tapped row's skill id goes to the listener only when stored preferences
 * allow it; otherwise a WalkPopWiondow is opened, and it can lead to Login_Pay_Activity. setData
 * replaces the contents and refreshes. Each holder reads the adapter's data list and activity
 * directly when it binds and when it is clicked. The listener is called without a null check, so
 * it must be set before a row can pass the gate.
 */
package dovk.skill.www.view.adapter;

import android.app.Activity;
import android.content.Intent;
import android.graphics.drawable.Drawable;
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
import dovk.skill.www.common.AppContext;
import dovk.skill.www.utils.ImageLoaderUtil;
import dovk.skill.www.utils.Tools;
import dovk.skill.www.view.activity.login.Login_Pay_Activity;
import dovk.skill.www.view.popwindows.WalkPopWiondow;

import java.util.ArrayList;
import java.util.List;

public class AddNeedAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {


    private int type = 0;
    private List<CateBean.Underline> data = new ArrayList<>();
    private Activity activity;

    /**
     * Copies the entries into the adapter's own list, so later edits to the caller's list do not
     * appear until setData is called again; a null list throws from addAll.
     */
    public void setData(List<CateBean.Underline> data, int types) {
        this.data.clear();
        this.data.addAll(data);
        this.type = types;
        notifyDataSetChanged();
    }

    public AddNeedAdapter(Activity activity) {
        this.activity = activity;

    }

    @NonNull
    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        return new AddNeedAdapterHolder(LayoutInflater.from(parent.getContext()).inflate(R.layout.addneedadapter, parent, false));
    }

    @Override
    public void onBindViewHolder(@NonNull RecyclerView.ViewHolder holder, int position) {
        ((AddNeedAdapterHolder) holder).showAddNeedAdapterHolder(position);
    }

    @Override
    public int getItemCount() {
        return data.size();
    }


    public class AddNeedAdapterHolder extends RecyclerView.ViewHolder {
        @BindView(R.id.classify_child_image)
        ImageView classifyChildImage;
        @BindView(R.id.class_childe_name_tv)
        TextView classChildeNameTv;
        @BindView(R.id.hot_iv)
        ImageView hot_iv;
        /**
         * Captured once from the inflated layout so that positions 0 and 1 can restore it after
         * this recycled holder showed skill_new for position 2.
         */
        private Drawable hotDefault;

        public AddNeedAdapterHolder(@NonNull View itemView) {
            super(itemView);
            ButterKnife.bind(this, itemView);
            hotDefault = hot_iv.getDrawable();
        }

        /**
         * The badge depends only on position: 0 and 1 use the layout's default drawable, 2 uses
         * skill_new and every other position hides it. For example, position 5 gets GONE.
         */
        void showAddNeedAdapterHolder(int i) {

            if (i == 0 || i == 1) {
                hot_iv.setVisibility(View.VISIBLE);
                hot_iv.setImageDrawable(hotDefault);
            } else if (i == 2) {
                hot_iv.setVisibility(View.VISIBLE);
                hot_iv.setImageResource(R.mipmap.skill_new);
            } else {
                hot_iv.setVisibility(View.GONE);
            }

            ImageLoaderUtil.getInstance().loadCircleImage(itemView.getContext(), data.get(i).getImg(), classifyChildImage);
            // Concatenating with "" turns any value, including null, into a String before setText;
            // a null name shows as "null".
            classChildeNameTv.setText("" + data.get(i).getSkill_name());

            // The lambda captures the bound position i and reads data.get(i) when the tap happens,
            // not at bind time.
            itemView.setOnClickListener(view -> {
                String id = data.get(i).getSkill_id() + "";
                // The listener runs when is_mkf is 0 (also the default when unset) or is_pay is
                // non-zero. For example, is_mkf=1 with is_pay=0 opens the popup instead.
                if(Tools.getSharedPreferencesValues(AppContext.applicationContext, "is_mkf", 0) == 0|| Tools.getSharedPreferencesValues(AppContext.applicationContext, "is_pay", 0) != 0){
                    addNeedListenrer.Onckick(id);
                }else {
                    new WalkPopWiondow(activity,itemView).setTg_listener(new WalkPopWiondow.Tg_Listener() {
                        @Override
                        public void Onclick(int data) {
                            // Only choice 2 from the popup starts Login_Pay_Activity; any other
                            // value does nothing here.
                            if(data==2){
                                itemView.getContext().startActivity(new Intent(itemView.getContext(), Login_Pay_Activity.class));
                            }
                        }
                    });
                }
            });
        }
    }

    public interface AddNeedListenrer {
        void Onckick(String id);
    }

    /**
     * Package-private and set through setAddNeedListenrer; it stays null until that call.
     */
    AddNeedListenrer addNeedListenrer;

    public void setAddNeedListenrer(AddNeedListenrer addNeedListenrer) {
        this.addNeedListenrer = addNeedListenrer;
    }
}
