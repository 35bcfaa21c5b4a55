/*
 * Binds order beans to rows that show the user's nickname and the skill name, prefixed with 消息约会
 * or 邀约. An order counts as the user's own when its user_id equals the start of the stored token.
 * Own orders hide the refuse and agree buttons. All buttons and the long press report through one
 * OrderState with the row position, and the adapter changes no data itself.
 */
package dovk.skill.www.view.adapter;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import dovk.skill.www.R;
import dovk.skill.www.bean.activity.Fragment_OrderBean;
import dovk.skill.www.common.AppContext;
import dovk.skill.www.utils.Tools;

import java.util.ArrayList;
import java.util.List;

/**
 * Orders of Fragment_Order. An order sent to the user offers 拒绝 (state 0) and 同意 (state 1);
 * every order offers 聊天 (state 2); a long press asks to delete it.
 */
public class Fragment_Order_Adapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {

    /**
     * setData replaces the whole list and redraws every row.
     */
    private List<Fragment_OrderBean.DataBean> data = new ArrayList<>();
    private OrderState orderState;

    public void setData(List<Fragment_OrderBean.DataBean> data) {
        this.data = data;
        notifyDataSetChanged();
    }

    public void setOrderState(OrderState orderState) {
        this.orderState = orderState;
    }

    @NonNull
    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        return new Fragment_Order_AdapterHolder(LayoutInflater.from(parent.getContext()).inflate(R.layout.fragment_order_adapter, parent, false));
    }

    @Override
    public void onBindViewHolder(@NonNull RecyclerView.ViewHolder holder, int position) {
        ((Fragment_Order_AdapterHolder) holder).showFragment_Order_AdapterHolder(position);
    }

    @Override
    public int getItemCount() {
        return data.size();
    }

    public class Fragment_Order_AdapterHolder extends RecyclerView.ViewHolder {
        TextView name_tv, content_tv, refuse_tv, agree_tv, chat_tv;

        public Fragment_Order_AdapterHolder(@NonNull View itemView) {
            super(itemView);
            name_tv = itemView.findViewById(R.id.name_tv);
            content_tv = itemView.findViewById(R.id.content_tv);
            refuse_tv = itemView.findViewById(R.id.refuse_tv);
            agree_tv = itemView.findViewById(R.id.agree_tv);
            chat_tv = itemView.findViewById(R.id.chat_tv);
        }

        void showFragment_Order_AdapterHolder(int position) {
            Fragment_OrderBean.DataBean bean = data.get(position);
            name_tv.setText(bean.getUserInfo().getNick_name());
            // Type 1 gives the 消息约会 prefix and any other type gives 邀约, e.g. type 1 with skill 唱歌
            // shows 消息约会：唱歌.
            content_tv.setText((bean.getType() == 1 ? "消息约会：" : "邀约：") + bean.getSkill_name());
            // The user's own id is the first 8 characters of the stored token.
            boolean mine = Tools.getSharedPreferencesValues(AppContext.applicationContext, "token").substring(0, 8).equals(bean.getUser_id());
            // When mine is true only the chat button stays; orders from others show all three.
            refuse_tv.setVisibility(mine ? View.GONE : View.VISIBLE);
            agree_tv.setVisibility(mine ? View.GONE : View.VISIBLE);
            // The position is captured at bind time, so it matches the list only until the list
            // changes without a rebind.
            refuse_tv.setOnClickListener(v -> orderState.changeState(0, position));
            agree_tv.setOnClickListener(v -> orderState.changeState(1, position));
            chat_tv.setOnClickListener(v -> orderState.changeState(2, position));
            // Returning true consumes the long press, so no normal click follows it.
            itemView.setOnLongClickListener(v -> {
                orderState.onLongCheck(position);
                return true;
            });
        }
    }

    /**
     * changeState gets 0 for refuse, 1 for agree and 2 for chat, together with the row;
     * onLongCheck gets only the row.
     */
    public interface OrderState {
        void changeState(int state, int position);

        void onLongCheck(int position);
    }
}
