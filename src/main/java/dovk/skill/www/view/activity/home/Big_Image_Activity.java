/*
 * A full-screen, swipeable gallery of images passed in through the intent. initData builds one
 * ZoomImageView per ImgsBean, loads it with Glide and hands the views to BigViewAdapter. It starts
 * on the flagged image and keeps an n/total counter in the title in step with the pager.
 */
package dovk.skill.www.view.activity.home;

import android.graphics.Color;
import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.viewpager.widget.ViewPager;

import butterknife.BindView;
import butterknife.OnClick;

import com.bumptech.glide.Glide;

import dovk.skill.www.R;
import dovk.skill.www.bean.login.ImgsBean;
import dovk.skill.www.common.base.BaseActivity;
import dovk.skill.www.utils.Tools;
import dovk.skill.www.utils.ZoomImageView;
import dovk.skill.www.view.adapter.activity.BigViewAdapter;

import java.util.ArrayList;
import java.util.List;

public class Big_Image_Activity extends BaseActivity {


    @BindView(R.id.activity_title_include_left_iv)
    ImageView activityTitleIncludeLeftIv;
    @BindView(R.id.activity_title_include_center_tv)
    TextView activityTitleIncludeCenterTv;
    @BindView(R.id.activity_title_include_right_tv)
    TextView activityTitleIncludeRightTv;
    @BindView(R.id.activity_title_include_right_iv)
    ImageView activityTitleIncludeRightIv;
    @BindView(R.id.big_pager)
    ViewPager viewPager;
    /**
     * Read from the "ImgsBean" extra, so the intent must carry this list.
     */
    ArrayList<ImgsBean> imgsBean ;
    /**
     * The starting page: the index of the last entry whose bid is 1, or 0 if no entry has it.
     */
    private int position=0;
    @BindView(R.id.include_layout)
    RelativeLayout include_layout;

    @Override
    public int addContentView() {
        return R.layout.activity_big_image;
    }

    @Override
    public void initData() {
        darkImmerseFontColor();
        include_layout.setBackgroundColor(Color.parseColor("#323232"));
        imgsBean= (ArrayList<ImgsBean>) getIntent().getSerializableExtra("ImgsBean");
        activityTitleIncludeCenterTv.setText("图片");

        List<View> datas = new ArrayList<>();
        for(int i=0;i<imgsBean.size();i++){
            // Later matches overwrite earlier ones: with bid 1 at indexes 1 and 3, the gallery
            // opens at 3.
            if (imgsBean.get(i).getBid()==1){
                position=i;
            }
            ZoomImageView view=new ZoomImageView(this);
            // Uses the original image URL and falls back to img only when that URL is empty.
            if (!Tools.isEmpty(imgsBean.get(i).getOriginal_img())){
                Glide.with(this).load(imgsBean.get(i).getOriginal_img()).into(view);

            }else
            Glide.with(this).load(imgsBean.get(i).getImg()).into(view);
            datas.add(view);
        }
        BigViewAdapter bigViewAdapter = new BigViewAdapter(datas);
        viewPager.setAdapter(bigViewAdapter);
        viewPager.setCurrentItem(position);

        // A one-based counter that replaces the title set above. With 3 images and a start at
        // index 1, the title reads 2/3.
        activityTitleIncludeCenterTv.setText(position+1+"/"+imgsBean.size());
        viewPager.setOnPageChangeListener(new ViewPager.OnPageChangeListener() {
            @Override
            public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {
                // Updated during scrolling as well as at rest, using the pager's current left-hand
                // page index, so it can show the previous page number in the middle of a swipe.
                activityTitleIncludeCenterTv.setText(position+1+"/"+imgsBean.size());
            }

            @Override
            public void onPageSelected(int position) {

            }

            @Override
            public void onPageScrollStateChanged(int state) {

            }
        });
    }

    @OnClick(R.id.activity_title_include_left_iv)
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.activity_title_include_left_iv:
                finish();
        }
    }
}
