/*
 * Renders a feed of user cards from a list of mixed objects and fills a card only when its entry
 * is a First_ChildBean.DataBean. Each card shows an avatar, a nickname with a sex icon, a text
 * line, an optional voice button, a photo grid and contact rows. Its follow toggle reads and
 * rewrites a comma-separated id list in shared preferences. Voice clicks go out through
 * WalkListener with the row position, and card clicks open UserInfoActivity. After each follow
 * toggle every row is rebound, so all cards for the same user agree.
 */
package dovk.skill.www.view.activity.newActivity.adapter;

import android.content.Intent;
import android.graphics.Color;
import android.graphics.drawable.Drawable;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import dovk.skill.www.R;
import dovk.skill.www.bean.home.First_ChildBean;
import dovk.skill.www.common.AppContext;
import dovk.skill.www.utils.ImageLoaderUtil;
import dovk.skill.www.utils.Tools;
import dovk.skill.www.view.activity.home.UserInfoActivity;
import dovk.skill.www.view.adapter.fragment.Fragment_Child_Img_Adapter;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

public class Home_Child_V_Adapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {

    /**
     * Holds mixed item types, hence Object; it starts empty, so nothing is drawn before setData.
     */
    private List<Object> data = new ArrayList<>();

    private WalkListener walkListener;

    public void setData(List<Object> data) {
        this.data = data;
        notifyDataSetChanged();
    }

    @NonNull
    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        return new Home_Child_V_AdapterHolder(LayoutInflater.from(parent.getContext()).inflate(R.layout.home_child_v_adapter, parent, false));
    }

    @Override
    public void onBindViewHolder(@NonNull RecyclerView.ViewHolder holder, int position) {
        ((Home_Child_V_AdapterHolder) holder).showHome_Child_V_Adapter(position);
    }

    @Override
    public int getItemCount() {
        return data.size();
    }

    public void setWalkListener(WalkListener walkListener) {
        this.walkListener = walkListener;
    }

    /**
     * Lets the owner react to a card's voice button; voice_iv receives the adapter position of the
     * tapped card.
     */
    public interface WalkListener {
        void voice_iv(int position);
    }

    public class Home_Child_V_AdapterHolder extends RecyclerView.ViewHolder {
        ImageView first_child_iv;
        TextView name_tv;
        TextView content_tv;
        RecyclerView chilld_im_rv;
        LinearLayout wx_layout;
        LinearLayout qq_layout;
        TextView wei_tv;
        TextView look_wei_tv;
        TextView qq_tv;
        LinearLayout yuyin_layout;
        TextView look_QQ_tv;
        TextView yuyin_tv;
        TextView dian_tv;
        TextView jubao_tv;
        LinearLayout apply_layout;
        /**
         * The comma-separated follow list last read from shared preferences. It is read again on
         * every bind and every click, so changes made from other rows are picked up.
         */
        String attention;
        /**
         * Replaced by a new image adapter each time a card with photos is bound.
         */
        Fragment_Child_Img_Adapter adapter;
        ImageView guanz_iv;

        public Home_Child_V_AdapterHolder(@NonNull View itemView) {
            super(itemView);
            first_child_iv = (ImageView) itemView.findViewById(R.id.first_child_iv);
            name_tv = (TextView) itemView.findViewById(R.id.name_tv);
            content_tv = (TextView) itemView.findViewById(R.id.content_tv);
            chilld_im_rv = (RecyclerView) itemView.findViewById(R.id.chilld_im_rv);
            wx_layout = (LinearLayout) itemView.findViewById(R.id.wx_layout);
            qq_layout = (LinearLayout) itemView.findViewById(R.id.qq_layout);
            wei_tv = (TextView) itemView.findViewById(R.id.wei_tv);
            look_wei_tv = (TextView) itemView.findViewById(R.id.look_wei_tv);
            qq_tv = (TextView) itemView.findViewById(R.id.qq_tv);
            yuyin_layout = (LinearLayout) itemView.findViewById(R.id.yuyin_layout);
            look_QQ_tv = (TextView) itemView.findViewById(R.id.look_QQ_tv);
            yuyin_tv = (TextView) itemView.findViewById(R.id.yuyin_tv);
            dian_tv = (TextView) itemView.findViewById(R.id.dian_tv);
            jubao_tv = (TextView) itemView.findViewById(R.id.jubao_tv);
            apply_layout = (LinearLayout) itemView.findViewById(R.id.apply_layout);
            guanz_iv = itemView.findViewById(R.id.guanz_iv);
        }

        /**
         * Only DataBean entries are drawn; for any other object this method leaves the holder's
         * views as they are.
         */
        void showHome_Child_V_Adapter(int position) {
            if (data.get(position) instanceof First_ChildBean.DataBean) {
                First_ChildBean.DataBean bean = (First_ChildBean.DataBean) data.get(position);
                // This label view is always hidden on these cards.
                jubao_tv.setVisibility(View.GONE);
                yuyin_layout.setOnClickListener(v -> {
                    // The listener is optional; without one, voice clicks do nothing.
                    if (walkListener != null)
                        walkListener.voice_iv(position);
                });
                // followed user ids are kept comma-separated in shared preferences
                attention = Tools.getSharedPreferencesValues(AppContext.applicationContext, "attention");
                // Splitting and comparing whole items avoids matching part of an id: with the list
                // "12,30", id "3" is not found.
                if (!Tools.isEmpty(attention) && Arrays.asList(attention.split(",")).contains(bean.getUser_id())) {
                    dian_tv.setText("已关注");
                    dian_tv.setTextColor(Color.parseColor("#FB677C"));
                    guanz_iv.setImageResource(R.mipmap.xih_);
                } else {
                    dian_tv.setText("关注");
                    dian_tv.setTextColor(Color.parseColor("#B1B6BF"));
                    guanz_iv.setImageResource(R.mipmap.xihuan);
                }

                // Toggles this user in the list and saves it. An empty list becomes just the id, a
                // listed id is removed, and an unlisted id is appended after a comma. With
                // "5,7,9", removing 5 keeps the substring after "5," to give "7,9". Removing 7
                // wraps the list as ",5,7,9,", replaces ",7," with "," and strips the outer commas
                // to give "5,9". A lone "7" becomes empty, and adding 4 gives "5,7,9,4".
                apply_layout.setOnClickListener(v -> {
                    attention = Tools.getSharedPreferencesValues(AppContext.applicationContext, "attention");
                    if (Tools.isEmpty(attention)) {
                        attention = bean.getUser_id();
                        guanz_iv.setImageResource(R.mipmap.xih_);
                        Tools.setSharedPreferencesValues(AppContext.applicationContext, "attention", attention);
                    } else {
                        // Trimming drops surrounding spaces so the first and last ids compare
                        // equal to the bean's id.
                        attention = attention.trim();
                        if (Arrays.asList(attention.split(",")).contains(bean.getUser_id())) {
                            if (attention.contains(",")) {
                                if (attention.startsWith(bean.getUser_id() + ",")) {
                                    attention = attention.substring(bean.getUser_id().length() + 1);
                                } else {
                                    attention = ("," + attention + ",").replace("," + bean.getUser_id() + ",", ",");
                                    attention = attention.substring(1, attention.length() - 1);
                                }
                            } else {
                                attention = "";
                            }

                            Tools.setSharedPreferencesValues(AppContext.applicationContext, "attention",
                                    attention);
                            guanz_iv.setImageResource(R.mipmap.xihuan);
                        } else {
                            attention = attention + "," + bean.getUser_id();
                            Tools.setSharedPreferencesValues(AppContext.applicationContext, "attention", attention);
                            guanz_iv.setImageResource(R.mipmap.xih_);
                        }

                    }
                    // Rebinding every row redraws the follow label and colour on all cards from
                    // the saved list, including other cards of the same user.
                    notifyDataSetChanged();
                });

                if (Tools.isEmpty(bean.getSkill().getVoice())) {
                    yuyin_layout.setVisibility(View.GONE);
                } else {
                    yuyin_layout.setVisibility(View.VISIBLE);
                    try {
                        // Shows the text between the last underscore and the following dot as the
                        // clip label: "a_b_15.amr" gives "15 ″". An exception from a malformed
                        // value is printed, and the label keeps its previous text.
                        String[] str = bean.getSkill().getVoice().split("_");
                        String[] str1 = str[str.length - 1].split("\\.");
                        if (str1.length > 0) {
                            yuyin_tv.setText(str1[0] + " ″");
                        }
                    } catch (Exception e) {
                        e.printStackTrace();
                    }
                }
                ImageLoaderUtil.getInstance().loadCircleImage(itemView.getContext(), bean.getHeader_img(),
                        first_child_iv);
                name_tv.setText(bean.getNick_name());

                Drawable drawable;
                // A sex value of 1 picks one icon and any other value picks the other. Bounds must
                // be set because setCompoundDrawables draws each drawable at its current bounds.
                if (bean.getSex() == 1) {
                    drawable = itemView.getResources().getDrawable(R.mipmap.nan);
                    drawable.setBounds(0, 0, drawable.getIntrinsicWidth(), drawable.getMinimumHeight());
                    name_tv.setCompoundDrawables(drawable, null, null, null);
                } else {
                    drawable = itemView.getResources().getDrawable(R.mipmap.nv);
                    drawable.setBounds(0, 0, drawable.getIntrinsicWidth(), drawable.getMinimumHeight());
                    name_tv.setCompoundDrawables(drawable, null, null, null);
                }
                // With no skill name the card shows the user's sign; otherwise it shows the
                // skill's explanation.
                if (Tools.isEmpty(bean.getSkill().getSkill_name())) {
                    content_tv.setText("" + bean.getSign());
                } else {
                    content_tv.setText("" + bean.getSkill().getExplain());
                }

                // Photos go into a three-column grid with a fresh adapter on each bind; with no
                // photos the grid is hidden.
                if (bean.getImgs().size() > 0) {
                    chilld_im_rv.setVisibility(View.VISIBLE);
                    adapter = new Fragment_Child_Img_Adapter();
                    chilld_im_rv.setLayoutManager(new GridLayoutManager(itemView.getContext(), 3));
                    chilld_im_rv.setAdapter(adapter);
                    adapter.setImgs(bean.getImgs());
                } else {
                    chilld_im_rv.setVisibility(View.GONE);
                }
                // Resets the contact rows to hidden first, since the holder may be recycled from
                // another card. They are shown again only when the number is present and sex is
                // not 1.
                wx_layout.setVisibility(View.GONE);
                qq_layout.setVisibility(View.GONE);
                look_wei_tv.setVisibility(View.VISIBLE);
                look_QQ_tv.setVisibility(View.VISIBLE);
                if (!Tools.isEmpty(bean.getWx_number())) {
                    if (bean.getSex() != 1) {
                        wx_layout.setVisibility(View.VISIBLE);
                    }


                    // Only a number longer than one character replaces the text, so a
                    // one-character value leaves whatever the view already held.
                    if (bean.getWx_number().length() > 1) {
                        wei_tv.setText(bean.getWx_number());
                    }
                }
                if (!Tools.isEmpty(bean.getQq_number())) {
                    if (bean.getSex() != 1) {
                        qq_layout.setVisibility(View.VISIBLE);
                    }

                    if (bean.getQq_number().length() > 1) {
                        qq_tv.setText(bean.getQq_number());
                    }
                }

                // Both look labels end up hidden on every card, whatever was set above.
                look_wei_tv.setVisibility(View.GONE);
                look_QQ_tv.setVisibility(View.GONE);
                itemView.setOnClickListener(v -> {
                    itemView.getContext().startActivity(new Intent(itemView.getContext(), UserInfoActivity.class).putExtra("user_id", bean.getUser_id()));
                });
            }

        }
    }
}
