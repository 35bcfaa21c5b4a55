/*
 * Lists offer styles by name from one of two sources. setForm and setFormBeans each copy their
 * list and redraw. Rows come from form whenever it holds any entries, and otherwise from
 * formBeans. getItemCount and the bind method test the same condition, so the row count and the
 * names come from the same list. A tap reports only the position, so the receiver must look up the
 * entry in the list it supplied.
 */
package dovk.skill.www.view.adapter.activity;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import dovk.skill.www.R;
import dovk.skill.www.bean.home.CateDetailBean;
import dovk.skill.www.bean.home.OfferBean;

import java.util.ArrayList;
import java.util.List;

/**
 * 用途：打赏样式
 */
public class Offer_Style_Adapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {
    private List<CateDetailBean.FormBean> formBeans = new ArrayList<>();

    public void setFormBeans(List<CateDetailBean.FormBean> formBeans) {
        this.formBeans.clear();
        this.formBeans.addAll(formBeans);
        notifyDataSetChanged();
    }

    OfferStyleOnclick offerStyleOnclick;

    public void setOfferStyleOnclick(OfferStyleOnclick offerStyleOnclick) {
        this.offerStyleOnclick = offerStyleOnclick;
    }

    private List<OfferBean.RowsBean.FormsBean> form = new ArrayList<>();

    public void setForm(List<OfferBean.RowsBean.FormsBean> form) {
        this.form.clear();
        this.form.addAll(form);
        notifyDataSetChanged();
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        Offer_Style_AdapterHolder holder = new Offer_Style_AdapterHolder(LayoutInflater.from(parent.getContext()).inflate(R.layout.offer_style_adapter, parent, false));
        return holder;
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, final int position) {
        ((Offer_Style_AdapterHolder) holder).showOffer_Style_AdapterHolder(position);
    }

    @Override
    public int getItemCount() {
        // Example: with 3 form entries and 5 formBeans, the list shows 3 rows from form; after
        // setForm with an empty list, it shows the 5 formBeans.
        if (form.size() > 0) {
            return form.size();
        }
        return formBeans.size();
    }

    public class Offer_Style_AdapterHolder extends RecyclerView.ViewHolder {
        TextView offer_style_tv;

        public Offer_Style_AdapterHolder(View itemView) {
            super(itemView);
            offer_style_tv = itemView.findViewById(R.id.offer_style_tv);
        }

        void showOffer_Style_AdapterHolder(final int position) {
            // This check must match the one in getItemCount, or a position could index past the
            // end of the list being read.
            if (form.size() > 0) {
                offer_style_tv.setText("" + form.get(position).getForm_name());
            } else {
                offer_style_tv.setText("" + formBeans.get(position).getForm_name());
            }
            itemView.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    // Only the position is sent; the listener must be set with
                    // setOfferStyleOnclick before a row is tapped.
                    offerStyleOnclick.Onclicl(position);
                }
            });
        }
    }

    //定义一个接口
    public interface OfferStyleOnclick {
        void Onclicl(int position);
    }
}
