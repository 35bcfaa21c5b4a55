/*
 * Displays one posted item in detail. This covers the author's avatar, name, sex and age badge,
 * online state, job and place, the item text, a media grid, the list of users who upped it, and
 * the update time. initData sets up a wrapping flexbox list for those users and then calls
 * getOrder, which posts the item id with a signature to the detail endpoint. The success callback
 * parses the reply into the bean field and fills every view from it. It also builds the media
 * adapter, whose tap listener opens either a video player or a full-size image viewer depending on
 * the item's type.
 */
package dovk.skill.www.view.activity.msg;

import android.content.Intent;
import android.graphics.drawable.Drawable;
import android.os.Bundle;
import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.OnClick;

import com.google.android.flexbox.FlexDirection;
import com.google.android.flexbox.FlexWrap;
import com.google.android.flexbox.FlexboxLayoutManager;
import com.google.android.flexbox.JustifyContent;
import com.google.gson.reflect.TypeToken;
import com.lzy.okgo.OkGo;
import com.lzy.okgo.callback.StringCallback;
import com.lzy.okgo.model.HttpParams;
import com.lzy.okgo.model.Response;
import com.lzy.okgo.request.PostRequest;
import com.lzy.okgo.request.base.Request;
import com.opensource.svgaplayer.SVGAImageView;

import dovk.skill.www.R;
import dovk.skill.www.bean.TagsDetailBean;
import dovk.skill.www.bean.login.ImgsBean;
import dovk.skill.www.common.api.URLs;
import dovk.skill.www.common.base.BaseActivity;
import dovk.skill.www.common.base.BaseBean;
import dovk.skill.www.common.utils.GsonHelper;
import dovk.skill.www.common.utils.UIhelper;
import dovk.skill.www.utils.ImageLoaderUtil;
import dovk.skill.www.utils.Tools;
import dovk.skill.www.view.activity.home.Big_Image_Activity;
import dovk.skill.www.view.activity.home.VideoPlay_Activity;
import dovk.skill.www.view.adapter.DynamicImAdapter;
import dovk.skill.www.view.adapter.TagsList2DetaiAdapter;

import java.io.Serializable;
import java.lang.reflect.Type;
import java.util.ArrayList;
import java.util.List;

public class TagsList2DetailActivity extends BaseActivity {

  @BindView(R.id.activity_title_include_left_iv)
  ImageView activityTitleIncludeLeftIv;
  @BindView(R.id.activity_title_include_center_tv)
  TextView activityTitleIncludeCenterTv;
  @BindView(R.id.activity_title_include_right_tv)
  TextView activityTitleIncludeRightTv;
  @BindView(R.id.activity_title_include_right_iv)
  ImageView activityTitleIncludeRightIv;
  @BindView(R.id.title_layout)
  RelativeLayout titleLayout;
  @BindView(R.id.head_iv)
  ImageView headIv;
  @BindView(R.id.u_head_image1)
  SVGAImageView uHeadImage1;
  @BindView(R.id.vip_iv)
  ImageView vipIv;
  @BindView(R.id.name_tv)
  TextView nameTv;
  @BindView(R.id.age_tv)
  TextView ageTv;
  @BindView(R.id.state_tv)
  TextView stateTv;
  @BindView(R.id.describe_tv)
  TextView describeTv;
  @BindView(R.id.head_layout)
  RelativeLayout headLayout;
  @BindView(R.id.head_rv)
  RecyclerView headRv;
  @BindView(R.id.content_tv)
  TextView contentTv;
  @BindView(R.id.im_rv)
  RecyclerView im_rv;
  @BindView(R.id.create_time_tv)
  TextView createTimeTv;

  /**
   * Feeds headRv with the ups list built in getOrder.
   */
  TagsList2DetaiAdapter tagsList2DetaiAdapter;
  TagsList2DetaiAdapter adapter;
  /**
   * Parsed reply, kept as a field because the media tap listener reads it later, at tap time.
   */
  BaseBean<TagsDetailBean> bean;

  @Override
  public int addContentView() {
    return R.layout.tagslistdetailactivity;
  }

  @Override
  public void initData() {
    darkImmerseFontColor();
    adapter = new TagsList2DetaiAdapter();
    tagsList2DetaiAdapter = new TagsList2DetaiAdapter();

    // Rows wrap and pack to the start, so the upper entries flow over as many lines as they need.
    FlexboxLayoutManager manager = new FlexboxLayoutManager(TagsList2DetailActivity.this);
    manager.setFlexDirection(FlexDirection.ROW);
    manager.setFlexWrap(FlexWrap.WRAP);
    manager.setJustifyContent(JustifyContent.FLEX_START);
    headRv.setLayoutManager(manager);
    activityTitleIncludeCenterTv.setText("");
    headRv.setAdapter(tagsList2DetaiAdapter);

    getOrder();
  }

  @OnClick(R.id.activity_title_include_left_iv)
  public void onViewClicked(View view) {
    finish();
  }

  @Override
  protected void onCreate(Bundle savedInstanceState) {
    super.onCreate(savedInstanceState);
  }

  /**
   * Entries shown in headRv: a leading synthetic entry followed by the server's list.
   */
  private List<TagsDetailBean.UpsDTO> ups;

  private void getOrder() {
    HttpParams params = new HttpParams();
    // If the extra is missing, -1 is sent as the id.
    params.put("id", getIntent().getIntExtra("id", -1));
    // Receives the filled params before they are attached to the request.
    Tools.getSign(params);

    PostRequest request = (PostRequest) OkGo.post(URLs.detail).params(params);
    request.execute(new StringCallback() {
      @Override
      public void onSuccess(Response<String> response) {
        // The anonymous TypeToken subclass keeps the generic argument, so Gson builds the nested
        // TagsDetailBean inside BaseBean.
        Type beanType = new TypeToken<BaseBean<TagsDetailBean>>(){}.getType();
        bean = GsonHelper.gson.fromJson(response.body(), beanType);
        // On failure only the server message is toasted, and the views keep their layout defaults.
        if(bean.isSuccess()){
          ImageLoaderUtil.getInstance().loadCircleImage(TagsList2DetailActivity.this,bean.getData().getHeader_img(),headIv);
          nameTv.setText(bean.getData().getNick_name());
          // Sex 1 gets one icon and background; any other value, including 0, gets the other pair.
          if (bean.getData().getSex()== 1){
            Drawable nan = getResources().getDrawable(R.mipmap.nan);
            // setCompoundDrawables draws using the bounds set here, so they must be given:
            // intrinsic width and minimum height.
            nan.setBounds(0, 0, nan.getIntrinsicWidth(), nan.getMinimumHeight());
            ageTv.setCompoundDrawables(nan, null, null, null);
            ageTv.setBackground(getResources().getDrawable(R.drawable.boder_all__sex_mnan));
          }else {
            Drawable nan = getResources().getDrawable(R.mipmap.nv);
            nan.setBounds(0, 0, nan.getIntrinsicWidth(), nan.getMinimumHeight());
            ageTv.setCompoundDrawables(nan, null, null, null);
            ageTv.setBackground(getResources().getDrawable(R.drawable.boder_all__sex_womnan));
          }
          // Appending an empty string turns the numeric age into text; a bare int passed to
          // setText would be read as a resource id.
          ageTv.setText(bean.getData().getAge()+"");
          // Only status 1 shows the online label; any other value clears the text.
          if (bean.getData().getOnline_status()==1){
            stateTv.setText("·当前在线");
          }else {
             stateTv.setText("");
          }
          // With no job only the place is shown; otherwise the two are joined by a middle dot, so
          // job A and place B give "A·B".
          if (Tools.isEmpty(bean.getData().getJob())){
            describeTv.setText(bean.getData().getPlace());
          }else {
            describeTv.setText(bean.getData().getJob()+"·"+bean.getData().getPlace());
          }
          contentTv.setText(bean.getData().getTitle()+"");
          imAdapter = new DynamicImAdapter();


          // One image uses a single column; zero or several use three, so four images lay out as 3
          // + 1.
          if (bean.getData().getImgs().size()==1){
            im_rv.setLayoutManager(new GridLayoutManager(TagsList2DetailActivity.this,1));
          }else {
            im_rv.setLayoutManager(new GridLayoutManager(TagsList2DetailActivity.this,3));
          }
          im_rv.setAdapter(imAdapter);

          // An item without a URL is forced to type 1, so tapping it can never take the video
          // branch.
          if (Tools.isEmpty(bean.getData().getUrl())){
            bean.getData().setType(1);

          }
          ups = new ArrayList<>();
          // This synthetic entry goes ahead of the server's list, with an empty header image; its
          // id carries the up count, not a user id.
          TagsDetailBean.UpsDTO upsDTO = new TagsDetailBean.UpsDTO();
          upsDTO.setHeader_img("");
          upsDTO.setId(bean.getData().getUp_num());
          ups.add(upsDTO);

          ups.addAll(bean.getData().getUps());

          tagsList2DetaiAdapter.setUps(ups);
          // The explicit refresh makes headRv redraw with the new list.
          tagsList2DetaiAdapter.notifyDataSetChanged();

          // The type passed here is read after the empty-URL override, so the adapter sees the
          // forced value.
          imAdapter.setImgs(bean.getData().getImgs(),bean.getData().getType());
          imAdapter.setDyListener(position -> {
           // Type 2 opens the player with the item URL, and with the tapped image as the cover.
           // Both go in a Bundle stored under the "video" extra.
           if (bean.getData().getType()==2){
             Intent intent = new Intent(TagsList2DetailActivity.this, VideoPlay_Activity.class);
             Bundle bundle = new Bundle();
             bundle.putString("video",bean.getData().getUrl());
             bundle.putString("video_img", bean.getData().getImgs().get(position));
             intent.putExtra("video",bundle);
             startActivity(intent);
           }else {
             List<ImgsBean> urls = new ArrayList<>();
             // Builds one ImgsBean per image, with bid 1 marking the tapped image and -1 the rest;
             // tapping position 1 of three images gives bids -1, 1, -1.
             for (int i=0;i<bean.getData().getImgs().size();i++){
               ImgsBean b = new ImgsBean();
               b.setImg(bean.getData().getImgs().get(i));
               if (position==i){
                 b.setBid(1);
               }else{
                 b.setBid(-1);
               }
               urls.add(b);
             }
             // The cast selects the Serializable overload of putExtra for the list.
             startActivity(new Intent(TagsList2DetailActivity.this, Big_Image_Activity.class).putExtra("ImgsBean", (Serializable) urls));
           }
          });
          // Shown only on success, as the last step after the media adapter is wired.
          createTimeTv.setText(bean.getData().getUpdate_time());
        }else {
          UIhelper.ToastMessage(bean.getMsg());
        }

      }

      @Override
      public void onStart(Request<String, ? extends Request> request) {
        super.onStart(request);
      }

      @Override
      public void onError(Response<String> response) {
        super.onError(response);
      }
    });

  }

  /**
   * Rebuilt on each successful reply in getOrder; null until the first one arrives.
   */
  DynamicImAdapter imAdapter;
}
