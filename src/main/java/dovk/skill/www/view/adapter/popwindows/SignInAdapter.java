/*
 * Draws a sign-in calendar of sign_days cells, marking the first signs.size() cells as signed and
 * the rest with the coin reward. All data comes in through the constructor, which keeps the given
 * list itself rather than a copy.
 */
package dovk.skill.www.view.adapter.popwindows;

import android.graphics.Color;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import dovk.skill.www.R;
import dovk.skill.www.bean.activity.SignViewBean;

import java.util.List;

public class SignInAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {
    private List<SignViewBean.SignsEntity> signs;
    private int sign_days;
    private String sign_coin;
    String date;
    public SignInAdapter(List<SignViewBean.SignsEntity> signs, String sign_coin, int sign_days,String date) {
        this.signs = signs;
        this.sign_coin = sign_coin;
        this.sign_days = sign_days;
        this.date = date;
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.signadapter, parent, false);
        return new SignInAdapterHolder(view);
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
        SignInAdapterHolder vh = (SignInAdapterHolder) holder;
        vh.showSignInAdapterHolder(position);
    }

    @Override
    public int getItemCount() {
        // The cell count comes from sign_days, not from the list size, so days not yet signed
        // still get cells.
        return sign_days;
    }

    public class SignInAdapterHolder extends RecyclerView.ViewHolder {
        TextView day_num_tv, state_tv;
        RelativeLayout sign_adapter_layout;

        public SignInAdapterHolder(View itemView) {
            super(itemView);
            day_num_tv = itemView.findViewById(R.id.day_num_tv);
            state_tv = itemView.findViewById(R.id.state_tv);
            sign_adapter_layout = itemView.findViewById(R.id.sign_adapter_layout);

        }

         void showSignInAdapterHolder(int position) {
            // Labels are one-based: position 0 shows day 1.
            day_num_tv.setText("第" +( position + 1) + "天");
          // Cells at or past the number of sign records are unsigned. With 2 records and sign_days
          // 7, days 1 and 2 show the selected background and 已签到, while days 3 to 7 show the plain
          // background and +sign_coin.
          if (signs.size() <=position ) {
              sign_adapter_layout.setBackground(itemView.getContext().getResources().getDrawable(R.mipmap.weixuanz));
              day_num_tv.setTextColor(Color.parseColor("#333333"));
              state_tv.setTextColor(Color.parseColor("#BABECC"));
              state_tv.setText("+" + sign_coin);
          } else {
              sign_adapter_layout.setBackground(itemView.getContext().getResources().getDrawable(R.mipmap.xuanzhong));
              day_num_tv.setTextColor(Color.parseColor("#ffffff"));
              state_tv.setTextColor(Color.parseColor("#ffffff"));
              state_tv.setText("已签到");
          }


        }
    }
}
