/*
 * Reuses RedState_Popwindows' amount prompt, then puts the sender's nick name and 的红包： in front of
 * the text its constructor left in price_tv.
 */
package dovk.skill.www.view.popwindows;

import android.content.Context;
import android.view.View;

import dovk.skill.www.bean.GetReadBean;
import dovk.skill.www.bean.RedListBean;

/**
 * 抢到红包：RedState_Popwindows 的金额提示，前面是发红包的人
 */
public class GetRedPopWiondow extends RedState_Popwindows {

    public GetRedPopWiondow(Context context, View view, RedListBean.DataBean.RowsBean row, GetReadBean bean) {
        super(context, view, bean.getAmount());
        price_tv.setText(row.getNick_name() + "的红包：" + price_tv.getText());
    }
}
