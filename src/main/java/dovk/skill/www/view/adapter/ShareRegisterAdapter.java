/*
 * Shows exactly five rows of the shareregisteradapter layout and binds no data to them, so each
 * row shows only what that layout itself defines. The adapter holds no state and needs no setup
 * before it is used.
 */
package dovk.skill.www.view.adapter;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import dovk.skill.www.R;

public class ShareRegisterAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {


    @NonNull
    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        return new ShareRegisterAdapterHolder(LayoutInflater.from(parent.getContext()).inflate(R.layout.shareregisteradapter,parent,false));
    }

    @Override
    public void onBindViewHolder(@NonNull RecyclerView.ViewHolder holder, int position) {
        ((ShareRegisterAdapterHolder)holder).showShareRegisterAdapterHolder();
    }

    @Override
    public int getItemCount() {
        // Always five rows, whatever data the screen has.
        return 5;
    }

    public class ShareRegisterAdapterHolder extends RecyclerView.ViewHolder{
        public ShareRegisterAdapterHolder(@NonNull View itemView) {
            super(itemView);
        }
        /**
         * Empty, so binding changes nothing on the row.
         */
        void showShareRegisterAdapterHolder(){
        }
    }
}
