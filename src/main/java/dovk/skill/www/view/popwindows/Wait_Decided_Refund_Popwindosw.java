/*
 * Full-screen bottom popup that collects refund reasons. Three preset reason labels toggle on and
 * off, and an optional text field adds a supplement. The submit button joins these into one
 * string, passes it to refundListener and closes the popup. A sensitive-word list is read once at
 * construction from JSON cached in shared preferences under "Sensitive". If the supplement is
 * filled in and the combined text contains any listed word, submission is refused with a toast.
 * Each label keeps its own selection state in its view tag, so no separate fields track which
 * reasons are chosen.
 */
package dovk.skill.www.view.popwindows;

import android.content.Context;
import android.graphics.drawable.BitmapDrawable;
import android.view.Gravity;
import android.view.View;
import android.view.animation.AnimationUtils;
import android.widget.EditText;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.PopupWindow;
import android.widget.TextView;
import android.widget.Toast;

import butterknife.ButterKnife;

import com.google.gson.reflect.TypeToken;

import dovk.skill.www.R;
import dovk.skill.www.bean.SensitiveBean;
import dovk.skill.www.common.AppContext;
import dovk.skill.www.common.base.BaseBean;
import dovk.skill.www.common.utils.GsonHelper;
import dovk.skill.www.utils.Tools;

import java.lang.reflect.Type;
import java.util.List;

//待退款
public class Wait_Decided_Refund_Popwindosw extends PopupWindow {


    TextView commit_tv, refund_tv, refund_tv1, refund_tv2;
    ImageView close_iv;
    EditText evalute_edt;

    /**
     * Must be set through setRefundListener before submit is tapped, because commit_tv calls it as
     * soon as validation passes.
     */
    refundListener refundListener;

    /**
     * Held as a field because the commit lambda reassigns it, and a local variable captured by a
     * lambda must be effectively final.
     */
    private String reason="";
    /**
     * Stays null when nothing is cached or the cached response was not a success. While it is
     * null, the sensitive-word check is skipped.
     */
    private List<String> sensitiveRowsBeanList;
    BaseBean<SensitiveBean> versionBeanBaseBean;


    public void setRefundListener(Wait_Decided_Refund_Popwindosw.refundListener refundListener) {
        this.refundListener = refundListener;
    }

    public interface refundListener {
        void Onclick(String reason);
    }

    public Wait_Decided_Refund_Popwindosw(Context context, View parent) {
        super(context);
        init(context, parent);
    }

    void init(Context context, View parent) {
        View view = View.inflate(context, R.layout.popwindosw_wait_decided_refund, null);
        ButterKnife.bind(this, view);
        view.startAnimation(AnimationUtils.loadAnimation(context, R.anim.pop_anim_fade_ins));
        this.setWidth(FrameLayout.LayoutParams.MATCH_PARENT);
        this.setHeight(FrameLayout.LayoutParams.MATCH_PARENT);
        this.setBackgroundDrawable(new BitmapDrawable());
        this.setFocusable(true);
        this.setOutsideTouchable(true);
        this.setContentView(view);
        showAtLocation(parent, Gravity.BOTTOM, 0, 0);

        commit_tv = view.findViewById(R.id.commit_tv);
        refund_tv = view.findViewById(R.id.refund_tv);
        refund_tv2 = view.findViewById(R.id.refund_tv2);
        evalute_edt = view.findViewById(R.id.evalute_edt);
        refund_tv1 = view.findViewById(R.id.refund_tv1);
        close_iv = view.findViewById(R.id.close_iv);


        // Only a non-empty cached value is parsed. The TypeToken keeps the generic
        // BaseBean<SensitiveBean> type so Gson can deserialize the nested rows.
        if(!Tools.isEmpty(Tools.getSharedPreferencesValues(AppContext.applicationContext, "Sensitive"))) {
            String spdata1 = Tools.getSharedPreferencesValues(AppContext.applicationContext, "Sensitive");
            Type type = new TypeToken<BaseBean<SensitiveBean>>() {
            }.getType();
             versionBeanBaseBean = GsonHelper.gson.fromJson(spdata1, type);
            // Rows are taken only from a successful response; otherwise sensitiveRowsBeanList
            // stays null.
            if(versionBeanBaseBean.isSuccess()){
                 sensitiveRowsBeanList = versionBeanBaseBean.getData().getRows();
            }

        }

        close_iv.setOnClickListener(v -> dismiss());

        // Each reason label toggles on its own. A null tag means unselected, tag 1 means selected,
        // and the background drawable is swapped to match, so several labels can be selected at
        // once.
        refund_tv2.setOnClickListener(v-> {
            if(refund_tv2.getTag()==null) {
                refund_tv2.setTag(1);
                refund_tv2.setBackground(context.getResources().getDrawable(R.drawable.boder_all__heart__10));
            }else {
                refund_tv2.setTag(null);
                refund_tv2.setBackground(context.getResources().getDrawable(R.drawable.boder_all__heart_gray_10));
            }
        });

        refund_tv1.setOnClickListener(v-> {
            if(refund_tv1.getTag()==null) {
                refund_tv1.setTag(1);
                refund_tv1.setBackground(context.getResources().getDrawable(R.drawable.boder_all__heart__10));
            }else {
                refund_tv1.setTag(null);
                refund_tv1.setBackground(context.getResources().getDrawable(R.drawable.boder_all__heart_gray_10));
            }
        });
        refund_tv.setOnClickListener(v-> {
            if(refund_tv.getTag()==null) {
                refund_tv.setTag(1);
                refund_tv.setBackground(context.getResources().getDrawable(R.drawable.boder_all__heart__10));
            }else {
                refund_tv.setTag(null);
                refund_tv.setBackground(context.getResources().getDrawable(R.drawable.boder_all__heart_gray_10));
            }
        });


        commit_tv.setOnClickListener(v-> {
            // At least one preset reason is required, so free text alone cannot be submitted.
            if(refund_tv.getTag()==null&&refund_tv1.getTag()==null&&refund_tv2.getTag()==null){
                Toast.makeText(context,"请选择退款原因",Toast.LENGTH_SHORT).show();
                return;
            }
            // Rebuild the reason from scratch on every submit attempt
            reason="";
            // Selected labels are appended in the fixed order refund_tv, refund_tv1, refund_tv2,
            // each followed by "、". For example, with labels "A" and "C" selected and the
            // supplement "xyz", reason becomes "A、C、 补充原因：xyz"; with no supplement it is "A、C、".
            if(refund_tv.getTag()!=null){
                reason=refund_tv.getText().toString()+"、";
            }
            if(refund_tv1.getTag()!=null){
                reason=reason+refund_tv1.getText().toString()+"、";
            }
            if(refund_tv2.getTag()!=null){
                reason=reason+refund_tv2.getText().toString()+"、";
            }
            if(!Tools.isEmpty(evalute_edt.getText().toString())){
                reason=reason+" 补充原因："+evalute_edt.getText().toString();
                // The scan covers the whole combined string, label text included, but it runs only
                // when a supplement was typed. The first matching word stops the submit and leaves
                // the popup open for editing.
                if (sensitiveRowsBeanList!=null) {
                    for(int i=0;i<sensitiveRowsBeanList.size();i++){
                        if(reason.contains(sensitiveRowsBeanList.get(i))){
                            Toast.makeText(context,"内容包含平台敏感词，请重新编辑!",Toast.LENGTH_SHORT).show();
                            return;
                        }
                    }
                }
            }
                refundListener.Onclick(reason);
                dismiss();
        });



    }

}
