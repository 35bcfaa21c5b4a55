/*
 * Shows a full-screen popup where the user writes a free-text evaluation. Text containing any
 * stored sensitive word is rejected, and accepted text is handed to EstimateListener. The word
 * list is parsed once, at construction, from the JSON saved under the Sensitive preference. The
 * close icon instead adds one to a counter saved under survey and calls mainDis.
 * setEstimateListener must be called before either control is tapped.
 */
package dovk.skill.www.view.popwindows;

import android.content.Context;
import android.graphics.drawable.BitmapDrawable;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.view.animation.Animation;
import android.view.animation.AnimationUtils;
import android.widget.EditText;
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

public class Main_Estimate_Popwindows extends PopupWindow {
    EditText estmate_edt;
    TextView commit_tv;
    ImageView close_iv;
    EstimateListener estimateListener;
    BaseBean<SensitiveBean> versionBeanBaseBean;
    /**
     * Stays null when the Sensitive preference is empty or its parsed result is not a success;
     * then every non-empty text passes the check.
     */
    private List<String> sensitiveRowsBeanList;



    public Main_Estimate_Popwindows(Context mContext, View parent) {
        super(mContext);
        init(mContext, parent);
    }


    void init(final Context mContext, View parent) {
        View view = View.inflate(mContext, R.layout.popwindows_main_estimate, null);
        ButterKnife.bind(this, view);
        Animation animation = AnimationUtils.loadAnimation(mContext, R.anim.pop_anim_fade_ins);
        view.startAnimation(animation);
        setWidth(ViewGroup.LayoutParams.MATCH_PARENT);
        setHeight(ViewGroup.LayoutParams.MATCH_PARENT);
        setBackgroundDrawable(new BitmapDrawable());
        setFocusable(true);
        setOutsideTouchable(true);
        setContentView(view);
        showAtLocation(parent, Gravity.BOTTOM, 0, 0);
        commit_tv = view.findViewById(R.id.commit_tv);
        estmate_edt = view.findViewById(R.id.estmate_edt);
        close_iv = view.findViewById(R.id.close_iv);
        if(!Tools.isEmpty(Tools.getSharedPreferencesValues(AppContext.applicationContext,"Sensitive"))){
            String s=Tools.getSharedPreferencesValues(AppContext.applicationContext,"Sensitive");
            Type type = new TypeToken<BaseBean<SensitiveBean>>() {
            }.getType();
            versionBeanBaseBean = GsonHelper.gson.fromJson(s, type);
            // Only a result flagged as success supplies the word list, and getData().getRows()
            // serves as the list of forbidden substrings.
            if (versionBeanBaseBean.isSuccess()){
                sensitiveRowsBeanList=versionBeanBaseBean.getData().getRows();
            }
        }

        close_iv.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // The survey count is stored as a string, and a missing (null) value counts as 0.
                // So the first close stores "1", and a stored "2" becomes "3". The value is read
                // with the application context but written with the popup's context.
                int val = 0;
                if (Tools.getSharedPreferencesValues(AppContext.applicationContext, "survey") != null) {
                    val = Integer.valueOf(Tools.getSharedPreferencesValues(AppContext.applicationContext, "survey"));
                }
                val++;
                Tools.setSharedPreferencesValues(mContext, "survey", val + "");
                estimateListener.mainDis();
                Main_Estimate_Popwindows.this.dismiss();
            }
        });

        commit_tv.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (Tools.isEmpty(estmate_edt.getText().toString())) {
                    Toast.makeText(mContext, "请填写内容", Toast.LENGTH_SHORT).show();
                    return;
                } else {
                    if(sensitiveRowsBeanList!=null){
                        for(int i=0;i<sensitiveRowsBeanList.size();i++){
                            // A plain, case-sensitive substring test against each word in turn.
                            // The first match shows a toast and returns, leaving the popup open
                            // with the text kept so it can be edited.
                            if(estmate_edt.getText().toString().contains(sensitiveRowsBeanList.get(i))){
                                Toast.makeText(mContext,"内容包含平台敏感词，请重新编辑!",Toast.LENGTH_SHORT).show();
                                return;
                            }
                        }
                    }
                   // Reached only for non-empty text with no match. The popup closes, and then the
                   // listener gets the same text, read again from the field.
                   Main_Estimate_Popwindows.this.dismiss();
                }
                estimateListener.EstimateClick(estmate_edt.getText().toString());
            }
        });

    }

    public void setEstimateListener(EstimateListener estimateListener) {
        this.estimateListener = estimateListener;
    }

    public interface EstimateListener {
        void EstimateClick(String content);

        void mainDis();
    }

}
