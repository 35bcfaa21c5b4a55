/*
 * Loads the skills of the user in the "user_id" extra, shows one of them with its form and gift
 * choices, and posts an invitation once both are picked. getSkills fills offerBean and selects a
 * row. setRow resets the form, setForm resets the gift and refills the gift grid, and the
 * adapter's click callback stores gift_id. The picker screens return a new row or form through
 * onActivityResult. Because each setter clears what depends on it, changing the skill also drops
 * the form and gift chosen for the old one.
 */
package dovk.skill.www.view.activity.home;

import android.content.Intent;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.OnClick;

import com.google.gson.reflect.TypeToken;
import com.lzy.okgo.OkGo;
import com.lzy.okgo.callback.StringCallback;
import com.lzy.okgo.model.HttpParams;
import com.lzy.okgo.model.Response;
import com.lzy.okgo.request.base.Request;

import dovk.skill.www.R;
import dovk.skill.www.bean.home.OfferBean;
import dovk.skill.www.chatmessage.InviteMessage;
import dovk.skill.www.common.api.URLs;
import dovk.skill.www.common.base.BaseActivity;
import dovk.skill.www.common.base.BaseBean;
import dovk.skill.www.common.utils.GsonHelper;
import dovk.skill.www.common.utils.UIhelper;
import dovk.skill.www.utils.ImageLoaderUtil;
import dovk.skill.www.utils.Tools;
import dovk.skill.www.view.adapter.activity.Offer_Gtft_Adapter;

import java.lang.reflect.Type;

import io.rong.imkit.RongIM;
import io.rong.imlib.RongIMClient;
import io.rong.imlib.model.Conversation;

/**
 * Invites the user of the "user_id" extra to one of their skills (the "skill_id" extra first):
 * skill (Category_Activity), form (Offer_Style_Activity) and gift. A sent invitation also goes to
 * the chat as an InviteMessage.
 */
public class Offer_Activity extends BaseActivity {
    @BindView(R.id.activity_title_include_center_tv)
    TextView activityTitleIncludeCenterTv;
    @BindView(R.id.skill_iv)
    ImageView skill_iv;
    @BindView(R.id.skill_name_tv)
    TextView skill_name_tv;
    @BindView(R.id.style_tv)
    TextView style_tv;
    @BindView(R.id.gift_rv)
    RecyclerView gift_rv;

    private String user_id;
    private OfferBean offerBean;
    private OfferBean.RowsBean row;
    private OfferBean.RowsBean.FormsBean form;
    /**
     * An empty string means no gift is chosen; commit checks this with Tools.isEmpty.
     */
    private String gift_id = "";
    /**
     * Built in initData before getSkills runs, because setRow and setForm both use it.
     */
    private Offer_Gtft_Adapter giftAdapter;

    @Override
    public int addContentView() {
        return R.layout.offeractivity;
    }

    @Override
    public void initData() {
        darkImmerseFontColor();
        activityTitleIncludeCenterTv.setText("邀约");
        user_id = getIntent().getStringExtra("user_id");
        // Shows the gifts in a grid four columns wide.
        gift_rv.setLayoutManager(new GridLayoutManager(this, 4));
        giftAdapter = new Offer_Gtft_Adapter();
        gift_rv.setAdapter(giftAdapter);
        // The callback's price argument is not used; item is the tapped position, passed back so
        // the adapter can highlight it.
        giftAdapter.setGiftOnclick((id, price, item) -> {
            gift_id = id;
            giftAdapter.setItem(item);
        });
        // Runs only after the adapter exists, because the response handler calls setRow, which
        // calls giftAdapter.
        getSkills();
    }

    private void getSkills() {
        HttpParams params = new HttpParams();
        params.put("user_id", user_id);
        Tools.getSign(params);
        OkGo.<String>post(URLs.USER_SKILLS).params(params).execute(new StringCallback() {
            @Override
            public void onSuccess(Response<String> response) {
                Type type = new TypeToken<BaseBean<OfferBean>>() {
                }.getType();
                BaseBean<OfferBean> bean = GsonHelper.gson.fromJson(response.body(), type);
                // A successful reply with no rows also goes to the else branch and shows the
                // server's message.
                if (bean.isSuccess() && !bean.getData().getRows().isEmpty()) {
                    offerBean = bean.getData();
                    OfferBean.RowsBean first = offerBean.getRows().get(0);
                    // The loop keeps the last row whose id matches the "skill_id" extra. For rows
                    // with ids 5 and 7 and extra "7", the second row wins. With no match, or no
                    // extra, it stays on the first row.
                    for (OfferBean.RowsBean r : offerBean.getRows()) {
                        if ((r.getSkill_id() + "").equals(getIntent().getStringExtra("skill_id"))) {
                            first = r;
                        }
                    }
                    setRow(first);
                } else {
                    UIhelper.ToastMessage(bean.getMsg());
                }
            }
        });
    }

    private void setRow(OfferBean.RowsBean row) {
        this.row = row;
        ImageLoaderUtil.getInstance().loadCircleImage(this, row.getImg(), skill_iv);
        skill_name_tv.setText(row.getSkill_name());
        // Clears the form so that a form from the previous skill is never sent with the new one.
        setForm(null);
    }

    private void setForm(OfferBean.RowsBean.FormsBean form) {
        this.form = form;
        // Clears the chosen gift on every form change; setItem(-1) removes the grid highlight.
        gift_id = "";
        giftAdapter.setItem(-1);
        style_tv.setText(form == null ? "" : form.getForm_name());
        // The gift list is replaced only when a form is given; a null form leaves the current list
        // in place with nothing selected.
        if (form != null) {
            giftAdapter.setGift_list(form.getGifts());
        }
    }

    @OnClick({R.id.activity_title_include_left_iv, R.id.skill_layout, R.id.style_layout, R.id.commit_tv})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.activity_title_include_left_iv:
                finish();
                break;
            case R.id.skill_layout:
                // Opens the skill picker only once getSkills has stored offerBean; before that the
                // tap does nothing.
                if (offerBean != null) {
                    startActivityForResult(new Intent(this, Category_Activity.class).putExtra("rows", offerBean), 120);
                }
                break;
            case R.id.style_layout:
                // The form picker needs the chosen row, so it opens only after a row is set.
                if (row != null) {
                    startActivityForResult(new Intent(this, Offer_Style_Activity.class).putExtra("rowsBean", row), 121);
                }
                break;
            case R.id.commit_tv:
                // The form is checked first; a non-null form also implies a row, since a form can
                // be picked only after a row exists.
                if (form == null) {
                    UIhelper.ToastMessage("请选择形式");
                } else if (Tools.isEmpty(gift_id)) {
                    UIhelper.ToastMessage("请选择礼物");
                } else {
                    offer();
                }
                break;
        }
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Branches on the result code each picker sets, not on the request code. A cancelled
        // picker returns a code that matches neither branch, so the data, which is then null, is
        // not read.
        if (resultCode == 120) {
            setRow((OfferBean.RowsBean) data.getSerializableExtra("RowsBean"));
        } else if (resultCode == 121) {
            setForm((OfferBean.RowsBean.FormsBean) data.getSerializableExtra("FormBean"));
        }
    }

    private void offer() {
        HttpParams params = new HttpParams();
        params.put("user_id", user_id);
        // row and form are non-null here because commit calls offer only after the checks above.
        params.put("skill_id", row.getSkill_id());
        params.put("form_id", form.getForm_id());
        params.put("gift_id", gift_id);
        Tools.getSign(params);
        OkGo.<String>post(URLs.OFFER).params(params).execute(new StringCallback() {
            @Override
            public void onStart(Request<String, ? extends Request> request) {
                super.onStart(request);
                // The dialog opened here is closed both on success and on error.
                UIhelper.showLoadingDialog(Offer_Activity.this);
            }

            @Override
            public void onSuccess(Response<String> response) {
                UIhelper.stopLoadingDialog();
                BaseBean bean = GsonHelper.gson.fromJson(response.body(), BaseBean.class);
                UIhelper.ToastMessage(bean.getMsg());
                // On success it also sends an InviteMessage to the invited user's private
                // conversation, with no send callback, and closes the screen without waiting for
                // delivery.
                if (bean.isSuccess()) {
                    InviteMessage message = new InviteMessage();
                    message.setSkill_name(row.getSkill_name());
                    message.setImg(row.getImg());
                    message.setSkill_id(row.getSkill_id());
                    RongIM.getInstance().sendMessage(Conversation.ConversationType.PRIVATE, user_id, message, "邀约消息", null, (RongIMClient.SendMessageCallback) null);
                    finish();
                }
            }

            @Override
            public void onError(Response<String> response) {
                super.onError(response);
                UIhelper.stopLoadingDialog();
            }
        });
    }
}
