/*
 * Groups visitor records by day. Each LookMeBean.DataDTO gets a date label and a horizontal nested
 * LookMeAcAdapter holding that day's visitors. On bind, the group's date string is checked against
 * the current system time and against yesterday's midnight to label it 今天, 昨天, or month/day. Taps
 * on nested cards are turned into a user id for LookListerner.Childonclick, and taps on all_tv
 * pass the group position to LookListerner.onclick.
 */
package dovk.skill.www.view.adapter;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import dovk.skill.www.R;
import dovk.skill.www.bean.usercenter.LookMeBean;
import dovk.skill.www.common.utils.DateUtil;

import java.util.ArrayList;
import java.util.Calendar;
import java.util.Date;
import java.util.List;

public class LookMeAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {
    /**
     * Starts empty, so the list shows nothing until setData is called. setData does not notify
     * RecyclerView.
     */
    private List<LookMeBean.DataDTO> data=new ArrayList<>();

    /**
     * Both click paths call this with no null check, so it must be set before rows can be tapped.
     */
    LookListerner lookListerner;

    public interface LookListerner{
        void onclick(int positon);
        void Childonclick(String user_id);
    }

    public void setData(List<LookMeBean.DataDTO> data) {
        this.data = data;
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        return new LookMeAdapterHolder(LayoutInflater.from(parent.getContext()).inflate(R.layout.likeadapter, parent, false));
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder viewHolder, int position) {
        ( (LookMeAdapterHolder)viewHolder).showLookMeAdapterHolder(position);
    }

    @Override
    public int getItemCount() {
        return data.size();
    }


    public void setLookListerner(LookListerner lookListerner) {
        this.lookListerner = lookListerner;
    }

    public class LookMeAdapterHolder extends RecyclerView.ViewHolder {
        TextView all_tv,like_tv,like_tv1,look_tv;
        LookMeAcAdapter adapter;
        RecyclerView like_rv;

        public LookMeAdapterHolder(View view) {
            super(view);

            like_tv1=view.findViewById(R.id.like_tv1);
            like_tv=view.findViewById(R.id.like_tv);
            all_tv=view.findViewById(R.id.all_tv);
                    like_rv=view.findViewById(R.id.like_rv);

            look_tv=view.findViewById(R.id.look_tv);
        }

        void showLookMeAdapterHolder(int positon){
            // Builds the start of yesterday by cutting today to 00:00:00.000 in the default time
            // zone, then going back one day. A bind at 10:30 on the 15th yields the 14th at 00:00.
            Calendar calendar = Calendar.getInstance();
            calendar.setTime(new Date());
            calendar.set(Calendar.HOUR_OF_DAY, 0);
            calendar.set(Calendar.MINUTE, 0);
            calendar.set(Calendar.SECOND, 0);
            calendar.set(Calendar.MILLISECOND, 0);
            calendar.add(Calendar.DAY_OF_MONTH, -1);
            long yesterdayStart = calendar.getTimeInMillis();
            long enterTime = DateUtil.dateToTimeStamp1(data.get(positon).getDate());
            // A date string found inside the current system time string counts as today.
            // Otherwise, a parsed timestamp at or after yesterday's start counts as yesterday.
            if (DateUtil.getCurrentSystemTime().contains(data.get(positon).getDate())) {
                like_tv.setText("今天");
                like_tv1.setVisibility(View.GONE);
            } else if (enterTime >= yesterdayStart) {
                like_tv.setText("昨天");
                like_tv1.setVisibility(View.GONE);
            } else {
                like_tv1.setVisibility(View.VISIBLE);
                // Older dates are split on '-'. A value shaped like yyyy-MM-dd puts the month in
                // like_tv and "/" plus the day in like_tv1. With fewer than three parts, both
                // labels keep whatever text the recycled holder last had.
                String[] splitString = data.get(positon).getDate().split("-");
                if(splitString.length>2){
                    like_tv.setText(splitString[1]);
                    like_tv1.setText("/"+ splitString[2]);
                }
            }
            // A new nested adapter is made on every bind, so the inner list never keeps rows or
            // listeners from a group bound earlier.
            adapter=new LookMeAcAdapter();
            like_rv.setLayoutManager(new LinearLayoutManager(itemView.getContext(),RecyclerView.HORIZONTAL,false));
            like_rv.setAdapter(adapter);
            adapter.setRows(data.get(positon).getRows());
            adapter.setChildListener(new LookMeAcAdapter.ChildListener() {
                @Override
                public void onclick(int poition) {
                    // Maps the inner card position back to a user id through this group's rows,
                    // using the outer position captured at bind time.
                    lookListerner.Childonclick(data.get(positon).getRows().get(poition).getUser_id());
                }
            });

            // Reports the group position, captured at bind, rather than a date or user id.
            all_tv.setOnClickListener(view -> {
                lookListerner.onclick(positon);
            });

        }
    }
}
