/*
 * Reuses RedState_Popwindows' amount prompt, then puts the red packet's city and 同城红包： in front of
 * the text its constructor left in price_tv.
 */
package dovk.skill.www.view.popwindows;

import android.content.Context;
import android.view.View;

import dovk.skill.www.bean.GetReadBean;
import dovk.skill.www.bean.RedListBean;

/**
 * 抢到同城红包：RedState_Popwindows 的金额提示，前面是红包的城市
 */
public class GetRedCityPopWiondow extends RedState_Popwindows {

    public GetRedCityPopWiondow(Context context, View view, RedListBean.DataBean.RowsBean row, GetReadBean bean) {
        super(context, view, bean.getAmount());
        price_tv.setText(row.getCity() + "同城红包：" + price_tv.getText());
    }
}
