/*
 * Lists membership perks, one row per integer code in integerList. setIntegerList replaces the
 * codes, stores the value buynum and redraws. Each bind maps a code from 1 to 10 to a fixed icon,
 * title and description. The speed string set through setSpeed is spliced into both texts for code
 * 2, and buynum chooses the description for code 9. setSpeed does not redraw, so a new speed shows
 * only when rows are next bound, for example after setIntegerList.
 */
package dovk.skill.www.view.adapter.activity;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;

import dovk.skill.www.R;

import java.util.ArrayList;
import java.util.List;

/**
 * 用途：会员
 */
public class Member_V_Adapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {
    /**
     * Inserted as-is into the acceleration texts; empty by default, so those texts show no number
     * until setSpeed is called.
     */
    private String speed = "";
    /**
     * Read only for code 9; values 3 and 4 pick the two smaller popularity texts, and any other
     * value picks the largest.
     */
    private int buynum = 1;

    public void setSpeed(String speed) {
        this.speed = speed;
    }

    List<Integer> integerList = new ArrayList<>();

    /**
     * Takes the new codes and the new buy value together, then redraws so every row is bound with
     * both.
     */
    public void setIntegerList(List<Integer> integerList, int buy) {
        this.integerList.clear();
        this.integerList.addAll(integerList);
        buynum = buy;
        notifyDataSetChanged();
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        Member_V_AdapterHolder holder = new Member_V_AdapterHolder(LayoutInflater.from(parent.getContext()).inflate(R.layout.member_b_adapter, parent, false));
        return holder;
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
        ((Member_V_AdapterHolder) holder).showMember_V_AdapterHolder(integerList.get(position));
    }

    @Override
    public int getItemCount() {
        return integerList.size();
    }

    public class Member_V_AdapterHolder extends RecyclerView.ViewHolder {
        @BindView(R.id.title_iv)
        ImageView titleIv;
        @BindView(R.id.sf_tv)
        TextView sfTv;
        @BindView(R.id.miashu_tv)
        TextView miashuTv;

        public Member_V_AdapterHolder(View itemView) {
            super(itemView);
            ButterKnife.bind(this, itemView);
        }

        /**
         * Despite its name, the parameter holds a perk code from integerList, not a row index.
         */
        void showMember_V_AdapterHolder(int position) {
            // Clears the icon first, so a recycled row whose code has no matching case shows no
            // icon left over from an earlier row.
            titleIv.setImageDrawable(null);
            switch (position) {
                case 1://全站爵位勋章
                    titleIv.setImageResource(R.mipmap.icon_gzxz);
                    sfTv.setText("全站爵位勋章");
                    miashuTv.setText("全站彰显尊贵地位");
                    break;
                case 2://Vip加速
                    titleIv.setImageResource(R.mipmap.icon_vipjs);
                    sfTv.setText("VIP加速" + speed + "倍");
                    miashuTv.setText("开通期间持续加速" + speed + "倍");
                    break;
                case 3:
                    titleIv.setImageResource(R.mipmap.icon_zsf);
                    sfTv.setText("专属房间");
                    miashuTv.setText("任意爵位可开启");
                    break;
                case 4:
                    titleIv.setImageResource(R.mipmap.icon_welcome);
                    sfTv.setText("进场欢迎");
                    miashuTv.setText("大厅专属欢迎");
                    break;
                case 5://创建家族
                    titleIv.setImageResource(R.mipmap.icon_cjjz);
                    sfTv.setText("创建家族");
                    miashuTv.setText("爵位专属开放群组");
                    break;
                case 6://榜单隐身
                    titleIv.setImageResource(R.mipmap.icon_bdys);
                    sfTv.setText("榜单隐身");
                    miashuTv.setText("乐哉房间榜单里隐身");
                    break;
                case 7://全区喇叭提醒
                    titleIv.setImageResource(R.mipmap.icon_laba);
                    sfTv.setText("全区喇叭");
                    miashuTv.setText("大额打赏全区提醒");
                    break;
                case 8:
                    titleIv.setImageResource(R.mipmap.icon_fbt);
                    sfTv.setText("防被踢");
                    miashuTv.setText("无法被房管踢出房间");
                    break;
                case 9:
                    titleIv.setImageResource(R.mipmap.icon_rqjc);
                    sfTv.setText("人气进场");
                    // Example: buynum 3 shows the 200 text and 4 shows the 500 text, while 1, 2 or
                    // 5 all fall through to the 1000 text.
                    if (buynum == 3) {
                        miashuTv.setText("进场时厅人气立涨200");
                    } else if (buynum == 4) {
                        miashuTv.setText("进场时厅人气立涨500");
                    } else {
                        miashuTv.setText("进场时厅人气立涨1000");
                    }
                    break;
                case 10:
                    titleIv.setImageResource(R.mipmap.icon_dtys);
                    sfTv.setText("大厅隐身");
                    miashuTv.setText("可隐身进入大厅");
                    break;

            }
        }
    }
}
