/*
 * Lists the lines of a price explanation as numbered rows. The list given to the constructor is
 * held rather than copied, and its size sets the row count. It must not be null, and changes to it
 * appear only after the adapter is told to redraw.
 */
package dovk.skill.www.view.adapter.popwindows;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import dovk.skill.www.R;

import java.util.List;

public class Login_Pay_Show_PopwindowsAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {
    private List<String> price_explain;
    public Login_Pay_Show_PopwindowsAdapter(List<String> price_explain){
        this.price_explain=price_explain;
    }
    @NonNull
    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        return new Login_Pay_Show_PopwindowsAdapterHolder(LayoutInflater.from(parent.getContext()).inflate(R.layout.login_pay_show_popwindowsadapter,parent,false));
    }
    @Override
    public void onBindViewHolder(@NonNull RecyclerView.ViewHolder holder, int position) {
        ((Login_Pay_Show_PopwindowsAdapterHolder) holder).showLogin_Pay_Show_PopwindowsAdapterHolder(position);
    }
    @Override
    public int getItemCount() {
        return price_explain.size();
    }
    public class  Login_Pay_Show_PopwindowsAdapterHolder extends RecyclerView.ViewHolder{
        TextView num_t;
        TextView content_t;
        public Login_Pay_Show_PopwindowsAdapterHolder(@NonNull View itemView) {
            super(itemView);
            num_t=(TextView)itemView.findViewById(R.id.num_t);
            content_t=(TextView)itemView.findViewById(R.id.content_t);
        }
        void showLogin_Pay_Show_PopwindowsAdapterHolder(int position){
             // Numbering is 1-based, so position 0 shows "1" and position 2 shows "3". Appending
             // "" makes setText receive a string rather than an int.
             num_t.setText((position+1)+"");
             content_t.setText(price_explain.get(position));
        }
    }
}
