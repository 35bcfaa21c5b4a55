/*
 * Drives one list that shows one of three levels: provinces, cities or areas. It picks whichever
 * list is non-empty, checking them in that order, and highlights one selected row. Each setter
 * copies its input and refreshes the view. While the province list has entries, cities and areas
 * never show, so setList must be given an empty list to move to a lower level. A tap reports the
 * row index to a listener.
 */
package dovk.skill.www.view.adapter.popwindows;

import android.graphics.Color;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import dovk.skill.www.R;
import dovk.skill.www.bean.JsonBean;

import java.util.ArrayList;
import java.util.List;

public class City_PopupWAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {
    /**
     * A value of -1 highlights no row; any index of 0 or more highlights that row at whatever
     * level is currently showing.
     */
    private int itemClick=-1;
    private  List<JsonBean.CityBean> citys=new ArrayList<>();
    List<JsonBean> list=new ArrayList<>();
    private List<String> area=new ArrayList<>();

    public void setArea(List<String> areaList) {
        this.area.clear();
        this.area.addAll(areaList);
        notifyDataSetChanged();
    }

    public void setList(List<JsonBean> pro){
        this.list.clear();
        this.list.addAll(pro);
        notifyDataSetChanged();
    }

    public void setCity(List<JsonBean.CityBean> city){
        this.citys.clear();
        this.citys.addAll(city);
        notifyDataSetChanged();
    }

    @NonNull
    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        return new City_PopupWAdapterHolder(LayoutInflater.from(parent.getContext()).inflate(R.layout.city_popupadapter,parent,false));
    }

    @Override
    public void onBindViewHolder(@NonNull RecyclerView.ViewHolder holder, int position) {
        ((City_PopupWAdapterHolder)holder).showCity_PopupWAdapterHolder(position);
    }

    // Shows provinces first, then cities, then areas, whichever is filled
    @Override
    public int getItemCount() {
        // For example, 0 provinces, 12 cities and 30 areas gives a count of 12.
        return list.size()>0? list.size():citys.size()>0? citys.size():area.size();
    }

    public class City_PopupWAdapterHolder extends RecyclerView.ViewHolder{
        TextView city_1;
        public City_PopupWAdapterHolder(@NonNull View itemView) {
            super(itemView);
            city_1=itemView.findViewById(R.id.city_1);
        }

        void showCity_PopupWAdapterHolder(int position){
            // Must use the same priority as getItemCount, so that the index is read from the same
            // list that set the row count.
            String show=list.size()>0? list.get(position).getName():citys.size()>0? citys.get(position).getName():area.get(position);
            city_1.setText(show);
            // The selected row gets a blue background with white text, and every other row gets
            // white with grey text. Both branches set colours because views are recycled.
            if (position==itemClick){
                itemView.setBackgroundColor(Color.parseColor("#7DC2FF"));
                city_1.setTextColor(Color.parseColor("#ffffff"));
            }else {
                itemView.setBackgroundColor(Color.parseColor("#ffffff"));
                city_1.setTextColor(Color.parseColor("#666666"));
            }
            // setCityPopListener must be called before any row is tapped.
            itemView.setOnClickListener(v -> cityPopListener.Onclick(position));
        }
    }


    /**
     * notifyDataSetChanged rebinds every row, so the previously highlighted row is redrawn in the
     * unselected colours.
     */
    public void setItemClick(int itemClick) {
        this.itemClick = itemClick;
        notifyDataSetChanged();
    }

    public void setCityPopListener(CityPopListener cityPopListener) {
        this.cityPopListener = cityPopListener;
    }

    CityPopListener cityPopListener;
    public interface CityPopListener{
        void Onclick(int position);
    }
}
