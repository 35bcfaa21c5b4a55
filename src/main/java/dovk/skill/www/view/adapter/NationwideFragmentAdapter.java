/*
 * Binds need beans to rows. Each row shows the avatar, nickname, age with a sex icon and
 * background, job with distance or city, explanation, wanted skill, wished partner and publish
 * time. The from string passed at construction decides whether the distance or the city shows. The
 * list is shared with the caller, who must notify after changing it. The sign-up button reports
 * its row position to NationListener.
 */
package dovk.skill.www.view.adapter;

import android.graphics.drawable.Drawable;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import dovk.skill.www.R;
import dovk.skill.www.bean.NationwideBean;
import dovk.skill.www.utils.ImageLoaderUtil;
import dovk.skill.www.utils.Tools;

import java.util.ArrayList;
import java.util.List;
import java.util.Objects;

/**
 * Needs of the 全国 / 附近 lists; the 附近 list shows the distance instead of the city. The sign-up
 * button reports its row to NationListener.
 */
public class NationwideFragmentAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {

    /**
     * Compared with 附近 by Objects.equals; any other value, including null, shows the city.
     */
    private final String from;
    private List<NationwideBean.DataEntity> data = new ArrayList<>();
    private NationListener nationListener;

    public NationwideFragmentAdapter(String from) {
        this.from = from;
    }

    /**
     * Keeps the caller's list; the caller notifies.
     */
    public void setData(List<NationwideBean.DataEntity> data) {
        this.data = data;
    }

    public void setNationListener(NationListener nationListener) {
        this.nationListener = nationListener;
    }

    @NonNull
    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        return new NationwideFragmentAdapterHolder(LayoutInflater.from(parent.getContext()).inflate(R.layout.nationwidefragmentadapter, parent, false));
    }

    @Override
    public void onBindViewHolder(@NonNull RecyclerView.ViewHolder holder, int position) {
        ((NationwideFragmentAdapterHolder) holder).showNationwideFragmentAdapterHolder(position);
    }

    @Override
    public int getItemCount() {
        return data.size();
    }

    public class NationwideFragmentAdapterHolder extends RecyclerView.ViewHolder {
        ImageView head_iv;
        TextView name_tv, age_tv, describe_tv, qm_tv, start_tv, qw_tv, refresh_time_tv, sign_tv;

        public NationwideFragmentAdapterHolder(@NonNull View itemView) {
            super(itemView);
            head_iv = itemView.findViewById(R.id.head_iv);
            name_tv = itemView.findViewById(R.id.name_tv);
            age_tv = itemView.findViewById(R.id.age_tv);
            describe_tv = itemView.findViewById(R.id.describe_tv);
            qm_tv = itemView.findViewById(R.id.qm_tv);
            start_tv = itemView.findViewById(R.id.start_tv);
            qw_tv = itemView.findViewById(R.id.qw_tv);
            refresh_time_tv = itemView.findViewById(R.id.refresh_time_tv);
            sign_tv = itemView.findViewById(R.id.sign_tv);
        }

        void showNationwideFragmentAdapterHolder(int position) {
            NationwideBean.DataEntity bean = data.get(position);
            ImageLoaderUtil.getInstance().loadCircleImage(itemView.getContext(), bean.getHeader_img(), head_iv);
            name_tv.setText(bean.getNick_name());
            age_tv.setText(bean.getAge() + "");
            // Sex 1 gives the male icon and border and any other value the female ones. Bounds are
            // set because setCompoundDrawables draws only within them.
            Drawable d = itemView.getResources().getDrawable(bean.getSex() == 1 ? R.mipmap.nan : R.mipmap.nv);
            d.setBounds(0, 0, d.getIntrinsicWidth(), d.getMinimumHeight());
            age_tv.setCompoundDrawables(d, null, null, null);
            age_tv.setBackground(itemView.getResources().getDrawable(bean.getSex() == 1 ? R.drawable.boder_all__sex_mnan : R.drawable.boder_all__sex_womnan));
            String where = Objects.equals(from, "附近") ? bean.getDistance() : bean.getCity();
            // Job and place are joined with a spaced ·, e.g. 老师 · 上海; when Tools.isEmpty reports
            // no job, only the place shows.
            describe_tv.setText(Tools.isEmpty(bean.getJob()) ? where : bean.getJob() + " · " + where);
            qm_tv.setText(bean.getExplain());
            start_tv.setText("他想找人：" + bean.getSkill_name());
            // Commas in the wished partners become dots, e.g. 男,女 shows 期望对象：男.女; an empty value
            // leaves only the label.
            qw_tv.setText("期望对象：" + (Tools.isEmpty(bean.getWish_object()) ? "" : bean.getWish_object().replace(",", ".")));
            refresh_time_tv.setText(bean.getPublish_time());
            // The position is captured at bind time, and nationListener must be set before the
            // first tap.
            sign_tv.setOnClickListener(v -> nationListener.onclick(position));
        }
    }

    public interface NationListener {
        void onclick(int i);
    }
}
