/*
 * Shows member avatars in which the last cell always shows an add picture. setDataBeanList
 * replaces the adapter's copy and rebinds all rows. Each bound cell with room_id -1 gets a click
 * listener that calls the AddMember callback, and every other cell has its listener removed.
 * setAddMember must be called before such a cell is tapped.
 */
package dovk.skill.www.view.adapter.activity;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.recyclerview.widget.RecyclerView;

import com.bumptech.glide.Glide;

import dovk.skill.www.R;
import dovk.skill.www.bean.fragment.FrendBean;

import java.util.ArrayList;

public class Create_Family_Adapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {
    ArrayList<FrendBean.DataBean> dataBeanList = new ArrayList<>();

    public void setDataBeanList(ArrayList<FrendBean.DataBean> dataBeanList) {
        this.dataBeanList.clear();
        this.dataBeanList.addAll(dataBeanList);
        notifyDataSetChanged();
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        return new Create_Family_AdapterHolder(LayoutInflater.from(parent.getContext()).inflate(R.layout.adapter_create_family, parent, false));
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
        ((Create_Family_AdapterHolder) holder).showCreate_Family_AdapterHolder(position);
    }

    @Override
    public int getItemCount() {
        return dataBeanList.size();
    }

    public class Create_Family_AdapterHolder extends RecyclerView.ViewHolder {
        ImageView family_iv;

        public Create_Family_AdapterHolder(View itemView) {
            super(itemView);
            family_iv = itemView.findViewById(R.id.family_iv);


        }

        void showCreate_Family_AdapterHolder(int position) {
            // The last index shows the add picture whatever its header image is. With 4 entries,
            // position 3 shows add_image and positions 0 to 2 load their headers through Glide.
            if (position==dataBeanList.size()-1){
                family_iv.setImageResource(R.mipmap.add_image);
            }else {
                Glide.with(itemView.getContext()).load(dataBeanList.get(position).getHeader_img()).into(family_iv);
            }
            // Clickability depends on room_id, not position, so the add picture responds only if
            // its entry has room_id -1. Clearing the listener otherwise stops a recycled holder
            // from keeping an earlier one.
            if (dataBeanList.get(position).getRoom_id()==-1){
                family_iv.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View view) {
                          addMember.addOnclick();
                    }
                });
            }else {
                family_iv.setOnClickListener(null);
            }

        }


    }

    /**
     * Receives taps on cells whose entry has room_id -1. It is set through setAddMember.
     */
    AddMember addMember;

    public void setAddMember(AddMember addMember) {
        this.addMember = addMember;
    }

    public interface AddMember{
       void addOnclick();
    }
}
