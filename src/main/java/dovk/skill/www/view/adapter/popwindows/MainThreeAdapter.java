/*
 * Shows each string of the array given to the constructor as one row of text. The array is held by
 * reference and its length is the row count, so it must not be null. Editing an element changes
 * what the next bind shows.
 */
package dovk.skill.www.view.adapter.popwindows;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import dovk.skill.www.R;

public class MainThreeAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {
    private String []join;
    public MainThreeAdapter(String []join){
        this.join=join;
    }
    @NonNull
    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        return new MainThreeAdapterHolder(LayoutInflater.from(parent.getContext()).inflate(R.layout.mainthreeadapter,parent,false));
    }

    @Override
    public void onBindViewHolder(@NonNull RecyclerView.ViewHolder holder, int position) {
        ((MainThreeAdapterHolder) holder).showMainThreeAdapterHolder(position);
    }

    @Override
    public int getItemCount() {
        return join.length;
    }
    public class  MainThreeAdapterHolder extends RecyclerView.ViewHolder{
        TextView pay_text_tv;
        public MainThreeAdapterHolder(@NonNull View itemView) {
            super(itemView);
            pay_text_tv=(TextView)itemView.findViewById(R.id.pay_text_tv);
        }
        void showMainThreeAdapterHolder(int position){
            // The position indexes the array directly and runs from 0 to length minus one, because
            // getItemCount reports the array length.
            pay_text_tv.setText(join[position]);
        }
    }
}
