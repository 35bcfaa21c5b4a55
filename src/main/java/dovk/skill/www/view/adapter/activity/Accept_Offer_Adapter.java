/*
 * Inflates accept_offer_adapter rows and gives the row at position 1 the ColorLine colour as its
 * background.
 */
package dovk.skill.www.view.adapter.activity;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import dovk.skill.www.R;

public class Accept_Offer_Adapter extends RecyclerView.Adapter<RecyclerView.ViewHolder>{

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        // The row is inflated with attachToRoot false because RecyclerView attaches the row
        // itself.
        return new Accept_Offer_Adapter.Accept_Offer_AdapterHolder(LayoutInflater.from(parent.getContext()).inflate(R.layout.accept_offer_adapter,parent,false));
    }

    @Override
    public void onBindViewHolder(@NonNull RecyclerView.ViewHolder holder, int position) {
        ((Accept_Offer_AdapterHolder)holder).showAccept_Offer_AdapterHolder(position);
    }

    @Override
    public int getItemCount() {
        return 0;
    }

    public class Accept_Offer_AdapterHolder extends RecyclerView.ViewHolder{


        TextView accept_tv;

        public Accept_Offer_AdapterHolder(@NonNull View itemView) {
            super(itemView);
            accept_tv=itemView.findViewById(R.id.accept_tv);
        }

        void showAccept_Offer_AdapterHolder(int position){
            // Only position 1 is restyled. getDrawable on a colour resource returns a
            // ColorDrawable of that colour.
            if (position==1){
                accept_tv.setBackground(itemView.getResources().getDrawable(R.color.ColorLine));
            }
        }

    }
}
