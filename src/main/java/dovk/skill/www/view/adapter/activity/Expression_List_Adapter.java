/*
 * Shows a list of expression images with a caption under each, and reports which row was tapped.
 * setData fills two lists that are matched by index, and each row binds the entry at its position.
 * A tap passes that position to the listener set through setExpressionOnclickListener.
 */
package dovk.skill.www.view.adapter.activity;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import dovk.skill.www.R;

import java.util.ArrayList;
import java.util.List;

public class Expression_List_Adapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {
    /**
     * Drawable resource ids, one per row. The item count comes from this list alone, so imgName
     * must hold at least as many entries, at matching indexes.
     */
    private List<Integer> data = new ArrayList<>();
    private List<String> imgName = new ArrayList<>();

    /**
     * Copies both lists into the adapter's own lists instead of keeping the caller's references,
     * then redraws every row.
     */
    public void setData(List<Integer> imgs, List<String> imgName) {
        data.clear();
        this.imgName.clear();

        data.addAll(imgs);
        this.imgName.addAll(imgName);
        notifyDataSetChanged();
    }

    @NonNull
    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        return new Expression_List_AdapterHolder(LayoutInflater.from(parent.getContext()).inflate(
                R.layout.adapter_expression_list, parent, false));
    }

    @Override
    public void onBindViewHolder(@NonNull RecyclerView.ViewHolder holder, int position) {
        Expression_List_AdapterHolder holder1 = (Expression_List_AdapterHolder) holder;
        holder1.showExpression_List_AdapterHolder(position);
    }

    @Override
    public int getItemCount() {
        return data.size();
    }

    public class Expression_List_AdapterHolder extends RecyclerView.ViewHolder {
        ImageView gift_iv;
        TextView name_tv;

        public Expression_List_AdapterHolder(@NonNull View itemView) {
            super(itemView);
            gift_iv = itemView.findViewById(R.id.gift_iv);
            name_tv = itemView.findViewById(R.id.name_tv);

        }

        /**
         * Each name must be at least two characters long, or substring(2) throws
         * StringIndexOutOfBoundsException. A name of exactly two characters shows as empty text.
         */
        void showExpression_List_AdapterHolder(int position1) {
            gift_iv.setImageResource(data.get(position1));
            // The first two characters of the name are a prefix that is not shown
            name_tv.setText(imgName.get(position1).substring(2));

            // The click reports the position captured at bind time. setData rebinds all rows, so
            // that position stays in step with the lists.
            itemView.setOnClickListener(v -> {
                expressionOnclickListener.Onclick(position1);

            });
        }
    }

    public interface ExpressionOnclickListener {
        void Onclick(int position);
    }

    /**
     * Set through setExpressionOnclickListener. A row click calls it with no null check, so set it
     * before rows can be tapped.
     */
    ExpressionOnclickListener expressionOnclickListener;

    public void setExpressionOnclickListener(ExpressionOnclickListener expressionOnclickListener) {
        this.expressionOnclickListener = expressionOnclickListener;
    }
}
