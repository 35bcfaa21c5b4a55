/*
 * Bottom-anchored rating popup that shows itself as soon as it is constructed. title_rv lists the
 * entries of a WaitBean's data and evapop_rv lists the tags of the selected entry. Choosing an
 * entry swaps in its tags and rating level. Commit joins the checked tags with commas and passes
 * them to CommitListener with the order id and level. setWaitBeanBaseBean must follow
 * construction, because it fills adapters created in init, and it must run before any entry is
 * tapped, since the entry handler reads waitBeanBaseBean.
 */
package dovk.skill.www.view.popwindows;

import android.content.Context;
import android.graphics.drawable.BitmapDrawable;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.view.animation.AnimationUtils;
import android.widget.ImageView;
import android.widget.PopupWindow;
import android.widget.TextView;
import android.widget.Toast;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.ButterKnife;

import com.google.android.flexbox.FlexDirection;
import com.google.android.flexbox.FlexWrap;
import com.google.android.flexbox.FlexboxLayoutManager;
import com.google.android.flexbox.JustifyContent;

import dovk.skill.www.R;
import dovk.skill.www.bean.activity.WaitBean;
import dovk.skill.www.utils.Tools;
import dovk.skill.www.view.adapter.Evaluate_Adapter;
import dovk.skill.www.view.adapter.popwindows.Evaluate_Popwindows_Adapter;

import java.util.ArrayList;
import java.util.List;

public class Evaluate_Popwindows extends PopupWindow {
    RecyclerView evapop_rv, title_rv;
    /**
     * Static, so one list is shared by every instance; each load clears and refills it, and commit
     * scans it for checked tags.
     */
    public static List<WaitBean.DataDTO.TagsDTO> tagsBeanList = new ArrayList<>();
    Evaluate_Popwindows_Adapter adapter;
    ImageView close_iv;
    TextView commit_tv;
    CommitListener commitListener;
    Evaluate_Adapter evaluate_adapter;
    private String tags;
    private String order_id;
    private int level;
    Context context;
    WaitBean waitBeanBaseBean;

    /**
     * Loads the first data entry as the default. Its tags are added by reference to tagsBeanList
     * with the checked flag cleared and item set to their position, and its level becomes the
     * level that is submitted. Example: three tags leave tagsBeanList holding items 0, 1 and 2,
     * all unchecked. The data must hold at least one entry.
     */
    public void setWaitBeanBaseBean(WaitBean waitBeanBaseBean) {
        this.waitBeanBaseBean = waitBeanBaseBean;
        tagsBeanList.clear();
        for (int i = 0; i < waitBeanBaseBean.getData().get(0).getTags().size(); i++) {
            tagsBeanList.add(waitBeanBaseBean.getData().get(0).getTags().get(i));
            // Because the list stores the same tag objects, clearing the flag here also clears it
            // on the list given to adapter.setTags below.
            tagsBeanList.get(i).setChencked(false);
            tagsBeanList.get(i).setItem(i);
        }
        level = waitBeanBaseBean.getData().get(0).getLevel();
        evaluate_adapter.setTags(waitBeanBaseBean.getData());
        adapter.setTags(waitBeanBaseBean.getData().get(0).getTags());
    }

    public Evaluate_Popwindows(Context context, View parent, String order_id) {
        super(context);
        this.context = context;
        this.order_id = order_id;
        init(context, parent);
    }

    public void setCommitListener(CommitListener commitListener) {
        this.commitListener = commitListener;
    }

    void init(Context context, View parent) {
        View view = View.inflate(context, R.layout.evalute_popwindows, null);
        ButterKnife.bind(this, view);
        view.startAnimation(AnimationUtils.loadAnimation(context, R.anim.pop_anim_fade_ins));
        setWidth(ViewGroup.LayoutParams.MATCH_PARENT);
        setHeight(ViewGroup.LayoutParams.MATCH_PARENT);
        setBackgroundDrawable(new BitmapDrawable());
        setFocusable(true);
        setOutsideTouchable(true);
        setContentView(view);
        // The window is shown before the views are looked up and wired, and its lists stay empty
        // until setWaitBeanBaseBean fills the adapters.
        showAtLocation(parent, Gravity.BOTTOM, 0, 0);

        evapop_rv = view.findViewById(R.id.evapop_rv);
        title_rv = view.findViewById(R.id.title_rv);
        close_iv = view.findViewById(R.id.close_iv);
        commit_tv = view.findViewById(R.id.commit_tv);

        // Rows that wrap and align to the start let items of different widths flow across several
        // lines.
        FlexboxLayoutManager flexboxLayoutManager = new FlexboxLayoutManager(context);
        flexboxLayoutManager.setFlexDirection(FlexDirection.ROW);
        flexboxLayoutManager.setFlexWrap(FlexWrap.WRAP);
        flexboxLayoutManager.setJustifyContent(JustifyContent.FLEX_START);
        title_rv.setLayoutManager(flexboxLayoutManager);
        evaluate_adapter = new Evaluate_Adapter();
        title_rv.setAdapter(evaluate_adapter);


        FlexboxLayoutManager flexboxLayoutManager2 = new FlexboxLayoutManager(context);
        flexboxLayoutManager2.setFlexDirection(FlexDirection.ROW);
        flexboxLayoutManager2.setFlexWrap(FlexWrap.WRAP);
        flexboxLayoutManager2.setJustifyContent(JustifyContent.FLEX_START);

        evapop_rv.setLayoutManager(flexboxLayoutManager2);
        adapter = new Evaluate_Popwindows_Adapter();

        close_iv.setOnClickListener(v -> dismiss());

        evaluate_adapter.setEvaluateListener(new Evaluate_Adapter.EvaluateListener() {
            @Override
            public void Onclick(int item) {
                // Switching entries resets the selection: the new entry's tags replace
                // tagsBeanList, all unchecked, its level replaces level, and then the title
                // highlight and the tag adapter are updated to match.
                level = waitBeanBaseBean.getData().get(item).getLevel();
                tagsBeanList.clear();
                for (int i = 0; i < waitBeanBaseBean.getData().get(item).getTags().size(); i++) {
                    tagsBeanList.add(waitBeanBaseBean.getData().get(item).getTags().get(i));
                    tagsBeanList.get(i).setChencked(false);
                    tagsBeanList.get(i).setItem(i);
                }
                evaluate_adapter.setChick(item);
                adapter.setTags(waitBeanBaseBean.getData().get(item).getTags());
            }
        });

        adapter.setEvaluteListener(new Evaluate_Popwindows_Adapter.EvaluteListener() {
            @Override
            public void Onclicl(int item) {
                adapter.setItem(item);
            }
        });
        commit_tv.setOnClickListener(v -> {
            // Builds a comma-separated string of the checked tags, then drops the trailing comma.
            // Example: with "A" and "C" checked the loop yields "A,C," and the trim gives "A,C".
            tags = "";
            for (int i = 0; i < tagsBeanList.size(); i++) {
                if (tagsBeanList.get(i).isChencked()) {
                    tags += tagsBeanList.get(i).getTag() + ",";
                }
            }
            if (tags.length() > 1) {
                tags = tags.substring(0, tags.length() - 1);
            }

            // With no tag checked the string stays empty, a toast asks the user to choose a tag
            // and the window stays open. Otherwise the listener gets tags, order id and level
            // before the window closes.
            if (Tools.isEmpty(tags)) {
                Toast.makeText(context, "请选择标签", Toast.LENGTH_SHORT).show();
            } else {
                // commitListener must be set before commit is tapped, since it is called directly
                // here.
                commitListener.Onclick(tags, order_id, level);
                dismiss();
            }
        });
        evapop_rv.setAdapter(adapter);
    }

    public interface CommitListener {
        void Onclick(String tags, String order_id, int level);
    }
}
