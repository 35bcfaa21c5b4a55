/*
 * Displays log entries as rows. Each row shows the entry's create time and splits its content text
 * on "<tag>" to fill a manager name, an action, a user name and a fourth kickTv field. The
 * holder's views are filled by ButterKnife before any bind runs. setData replaces the whole list
 * and redraws every row.
 */
package dovk.skill.www.view.adapter.fragment;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;

import dovk.skill.www.R;
import dovk.skill.www.bean.fragment.LogBean;

import java.util.ArrayList;
import java.util.List;

public class Frament_Log_Adapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {
    /**
     * Owned by the adapter; getItemCount and the bind both read it by position.
     */
    private List<LogBean.DataBean> data = new ArrayList<>();

    /**
     * Clears, then copies the given entries, so the rows always match the latest call; an empty
     * list shows nothing.
     */
    public void setData(List<LogBean.DataBean> data) {
        this.data.clear();
        this.data.addAll(data);
        notifyDataSetChanged();
    }

    @NonNull
    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        View view = null;
        view = LayoutInflater.from(parent.getContext()).inflate(R.layout.frament_log_adapter, parent, false);
        return new Frament_Log_AdapterHolder(view);
    }

    @Override
    public void onBindViewHolder(@NonNull RecyclerView.ViewHolder holder, int position) {
        ((Frament_Log_AdapterHolder) holder).showFrament_Log_AdapterHolder(position);
    }

    @Override
    public int getItemCount() {
        return data.size();
    }

    public class Frament_Log_AdapterHolder extends RecyclerView.ViewHolder {
        @BindView(R.id.manage_user_name_tv)
        TextView manageUserNameTv;
        @BindView(R.id.user_name_tv)
        TextView userNameTv;
        @BindView(R.id.kick_tv)
        TextView kickTv;
        @BindView(R.id.log_layout)
        LinearLayout logLayout;
        @BindView(R.id.time_tv)
        TextView timeTv;
        @BindView(R.id.do_tv)
        TextView do_tv;

        public Frament_Log_AdapterHolder(View view) {
            super(view);
            // Fills the @BindView fields through the matching binding class; the fields stay null
            // until this runs.
            ButterKnife.bind(this, view);
        }

        void showFrament_Log_AdapterHolder(final int position) {
            timeTv.setText(data.get(position).getCreate_time());
            String ss = data.get(position).getContent();
            // Splits on the literal "<tag>". Piece 0, the text before the first tag, is never
            // shown, and Java drops trailing empty pieces. For example, "x<tag>A<tag>kick<tag>B"
            // gives manager A, action "kick" and user B. kickTv is left empty because there is no
            // fifth piece.
            String[] strs = ss.split("<tag>");
            //tag
            manageUserNameTv.setText("");
            // All four fields are blanked first because holders are recycled; without this a row
            // with fewer pieces would show text left over from an earlier row.
            do_tv.setText("");
            userNameTv.setText("");
            kickTv.setText("");
            // Each length check guards the index it reads. For example, "x<tag>A" gives length 2,
            // so only manageUserNameTv is set and the other three stay blank.
            if (strs.length >= 2) {
                manageUserNameTv.setText(strs[1] + "");
            }
            if (strs.length >= 3) {
                do_tv.setText(strs[2] + "");
            }
            if (strs.length >= 4) {
                userNameTv.setText(strs[3] + "");
            }
            if (strs.length >= 5) {
                kickTv.setText(strs[4] + "");
            }
        }
    }
}
