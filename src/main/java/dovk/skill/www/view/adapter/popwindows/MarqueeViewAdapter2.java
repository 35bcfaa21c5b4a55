/*
 * Supplies items to an XMarqueeView scroller, one view per income record. The list passed in goes
 * both to the base class and to this field, and onBindView reads the field.
 */
package dovk.skill.www.view.adapter.popwindows;

import android.view.LayoutInflater;
import android.view.View;
import android.widget.TextView;

import com.stx.xmarqueeview.XMarqueeView;
import com.stx.xmarqueeview.XMarqueeViewAdapter;

import dovk.skill.www.R;
import dovk.skill.www.bean.IncomsBean;

import java.util.List;

public class MarqueeViewAdapter2 extends XMarqueeViewAdapter<IncomsBean.DataDTO> {
    List<IncomsBean.DataDTO> data;
    public MarqueeViewAdapter2(List<IncomsBean.DataDTO> data) {
        super(data);
        this.data=data;
    }

    //自定义item布局的创建以及相关item数据的绑定
    @Override
    public View onCreateView(XMarqueeView parent) {
        // Inflated with a null parent, so the layout root's layout_* attributes are not applied
        // here.
        View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.marqueeviewadapter2, null);
        return view;
    }

    //自定义的item数据的绑定
    @Override
    public void onBindView(View parent, View convertView, int pos) {
        // Ids and variable names are crossed: tv1 shows the title with a trailing comma, tv the
        // related user's nickname, tv2 the user's nickname and tv3 the amount between two fixed
        // words.
        TextView tv = convertView.findViewById(R.id.tv1);
        TextView tv2 = convertView.findViewById(R.id.tv);
        TextView tv3 = convertView.findViewById(R.id.tv2);
        TextView tv4 = convertView.findViewById(R.id.tv3);
        tv2.setText(data.get(pos).getRelation_user().getNick_name());
        tv.setText(data.get(pos).getTitle()+",");
        tv3.setText(data.get(pos).getUser().getNick_name());
        tv4.setText( "分红" + data.get(pos).getAmount()+"元");

    }
}
