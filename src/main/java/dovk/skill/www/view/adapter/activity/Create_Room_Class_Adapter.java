/*
 * Lists room category names, one row each, from the list passed to setData. setData copies the
 * entries and rebinds all rows. Tapping a row reports its position to the CateOnclickListener,
 * which must be set before any row is tapped.
 */
package dovk.skill.www.view.adapter.activity;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import dovk.skill.www.R;
import dovk.skill.www.bean.activity.RoomCateBean;

import java.util.ArrayList;
import java.util.List;

public class Create_Room_Class_Adapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {
    private List<RoomCateBean.DataBean> data = new ArrayList<>();
    public void setData( List<RoomCateBean.DataBean> data){
        // Clear then add replaces the contents, so calling it twice does not duplicate categories.
        this.data.clear();
        this.data.addAll(data);
        notifyDataSetChanged();
    }
    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        return new Create_Room_Class_AdapterHolder(LayoutInflater.from(parent.getContext()).inflate(R.layout.create_room_class_adapter, parent, false));
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
          ((Create_Room_Class_AdapterHolder)holder).showCreate_Room_Class_AdapterHolder(data.get(position) ,position);

    }

    @Override
    public int getItemCount() {
        return data.size();
    }

    public class Create_Room_Class_AdapterHolder extends RecyclerView.ViewHolder {
        TextView room_cate_tv;

        public Create_Room_Class_AdapterHolder(View itemView) {
            super(itemView);
            room_cate_tv = itemView.findViewById(R.id.room_cate_tv);


        }

        void showCreate_Room_Class_AdapterHolder(RoomCateBean.DataBean dataBean, int position) {
            room_cate_tv.setText(dataBean.getCate_name());
            itemView.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    // Only the index is reported, so the receiver must look up the category in a
                    // list ordered the same way as this adapter's.
                    cateOnclickListener.cateOnclick(position);
                }
            });
        }

    }
  CateOnclickListener cateOnclickListener;

    public void setCateOnclickListener(CateOnclickListener cateOnclickListener) {
        this.cateOnclickListener = cateOnclickListener;
    }

    /**
     * Callback that receives the tapped row's index.
     */
    public interface  CateOnclickListener{
        void cateOnclick(int poition);
    }
}
