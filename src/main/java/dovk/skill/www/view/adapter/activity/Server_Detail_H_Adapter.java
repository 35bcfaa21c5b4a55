/*
 * Shows a list of reviews, each with the reviewer's avatar, name, time, star score, gift and text.
 * setData copies the given list into the adapter's own list and redraws everything, and each
 * holder reads that shared list by position when it is bound. Tapping an avatar opens the
 * reviewer's profile screen, passing the user id as a string extra.
 */
package dovk.skill.www.view.adapter.activity;

import android.content.Intent;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RatingBar;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.bumptech.glide.Glide;

import dovk.skill.www.R;
import dovk.skill.www.bean.home.Detail_Bean;
import dovk.skill.www.common.widget.RoundImageView;
import dovk.skill.www.view.activity.home.UserInfoActivity;

import java.util.ArrayList;
import java.util.List;

public class Server_Detail_H_Adapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {
    /**
     * Owned list of rows; the caller's elements are copied in, so later changes to the caller's
     * list are not seen until setData runs again.
     */
    private List<Detail_Bean.DataBean> data = new ArrayList<>();

    public void setData(List<Detail_Bean.DataBean> data) {
        // Clearing before adding replaces the rows rather than appending; passing null makes
        // addAll throw after the list has already been emptied.
        this.data.clear();
        this.data.addAll(data);
        notifyDataSetChanged();
    }

    @NonNull
    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        // Inflated with attachToRoot false so RecyclerView attaches the row itself while the
        // parent still supplies the layout params.
        return new Server_Detail_H_AdapterHolder(LayoutInflater.from(parent.getContext()).inflate(R.layout.adapter_server_detail_h, parent, false));
    }

    @Override
    public void onBindViewHolder(@NonNull RecyclerView.ViewHolder holder, int position) {
        ((Server_Detail_H_AdapterHolder) holder).showServer_Detail_H_AdapterHolder(position);
    }

    @Override
    public int getItemCount() {
        return data.size();
    }

    public class Server_Detail_H_AdapterHolder extends RecyclerView.ViewHolder {
        @BindView(R.id.server_comment_image)
        RoundImageView serverCommentImage;
        @BindView(R.id.name_tv)
        TextView nameTv;
        @BindView(R.id.time_tv)
        TextView timeTv;
        @BindView(R.id.server_h_rb)
        RatingBar serverHRb;
        @BindView(R.id.gift_tv)
        TextView giftTv;
        @BindView(R.id.label_rv)
        RecyclerView label_rv;
        @BindView(R.id.comment_detail_tv)
        TextView commentDetailTv;

        public Server_Detail_H_AdapterHolder(@NonNull View itemView) {
            super(itemView);
            ButterKnife.bind(this, itemView);
        }

        void showServer_Detail_H_AdapterHolder(int position) {
            Glide.with(itemView.getContext()).load(data.get(position).getHeader_img()).into(serverCommentImage);
            // Concatenating with the empty string turns a null name or time into the text "null"
            // instead of throwing.
            nameTv.setText("" + data.get(position).getNick_name());
            timeTv.setText("" + data.get(position).getFormatTime());
            serverHRb.setRating(data.get(position).getScore());
            // The gift text is the name, the letter x and the count with no spaces, e.g. name Rose
            // and num 3 show "Rosex3".
            giftTv.setText(data.get(position).getGift_name() + "x" + data.get(position).getNum());

            serverCommentImage.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    // Anonymous commenters have no profile page to open
                    if (!"匿名用户".equals(data.get(position).getNick_name())) {
                        // The id is appended to the empty string so the extra is stored as a
                        // String under the key user_id.
                        itemView.getContext().startActivity(new Intent(itemView.getContext(), UserInfoActivity.class).putExtra("user_id", data.get(position).getUser_id() + ""));
                    }
                }
            });
            commentDetailTv.setText(data.get(position).getContent());
        }
    }
}
