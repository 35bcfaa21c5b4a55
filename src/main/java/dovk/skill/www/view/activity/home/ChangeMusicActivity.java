/*
 * Lists music tracks fetched page by page from URLs.MUSIC, marks the ones already present in the
 * app's download folder, and returns a chosen local file under the "music" extra with result code
 * 11112. Downloads go through a DownloadService that is started and bound in initData, and its
 * binder arrives later through connection. Pull-to-refresh resets to page 1 and replaces data,
 * while load-more moves to the next page and appends. After each successful page, getFile merges
 * local file details into data before handing the list to the adapter.
 */
package dovk.skill.www.view.activity.home;

import android.Manifest;
import android.content.ComponentName;
import android.content.Intent;
import android.content.ServiceConnection;
import android.content.pm.PackageManager;
import android.os.Environment;
import android.os.IBinder;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;
import android.widget.Toast;

import androidx.core.app.ActivityCompat;
import androidx.core.content.ContextCompat;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.OnClick;

import com.google.gson.reflect.TypeToken;
import com.lzy.okgo.OkGo;
import com.lzy.okgo.callback.StringCallback;
import com.lzy.okgo.model.HttpParams;
import com.lzy.okgo.model.Response;
import com.lzy.okgo.request.base.Request;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;

import dovk.skill.www.R;
import dovk.skill.www.bean.MusicBean;
import dovk.skill.www.common.AppContext;
import dovk.skill.www.common.api.URLs;
import dovk.skill.www.common.base.BaseActivity;
import dovk.skill.www.common.base.BaseBean;
import dovk.skill.www.common.utils.GsonHelper;
import dovk.skill.www.common.utils.UIhelper;
import dovk.skill.www.manager.MyLinearLayoutManager;
import dovk.skill.www.service.DownloadService;
import dovk.skill.www.utils.Tools;
import dovk.skill.www.view.adapter.activity.Change_Music_Adapter;

import java.io.File;
import java.lang.reflect.Type;
import java.util.List;

public class ChangeMusicActivity extends BaseActivity {


    @BindView(R.id.activity_title_include_left_iv)
    ImageView activityTitleIncludeLeftIv;
    @BindView(R.id.activity_title_include_center_tv)
    TextView activityTitleIncludeCenterTv;
    @BindView(R.id.activity_title_include_right_tv)
    TextView activityTitleIncludeRightTv;
    @BindView(R.id.activity_title_include_right_iv)
    ImageView activityTitleIncludeRightIv;
    @BindView(R.id.music_rv)
    RecyclerView musicRv;
@BindView(R.id.refresh_find)
SmartRefreshLayout refreshFind;

    Change_Music_Adapter adapter;
    private List<MusicBean.DataBean> data;
    /**
     * Set only in onServiceConnected, so it stays null until the bind completes.
     */
    private DownloadService.DownloadBinder downloadBinder;

    private final ServiceConnection connection=new ServiceConnection() {
        @Override
        public void onServiceConnected(ComponentName componentName, IBinder iBinder) {

            downloadBinder= (DownloadService.DownloadBinder) iBinder;
        }

        @Override
        public void onServiceDisconnected(ComponentName componentName) {

        }
    };
    /**
     * page is 1-based and goes up only on load-more. hasNext holds the last server answer and
     * gates further load-more requests.
     */
    private int page=1;
    private boolean hasNext=true;

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // Unbinds the connection made in initData. The service was also started with startService,
        // so it keeps running after this unbind until it is stopped.
        unbindService(connection);
    }

    @Override
    public int addContentView() {
        return R.layout.changemusicactivity;
    }

    @Override
    public void initData() {
        darkImmerseFontColor();
        activityTitleIncludeCenterTv.setText("我的音乐");
        // finishRefresh(1000) closes the header after a fixed delay, whatever the outcome of the
        // request.
        refreshFind.setOnRefreshListener(refreshLayout -> {
            refreshFind.finishRefresh(1000);
            page=1;
            getMisic();
        });
        // When hasNext is false, load-more only closes the footer and sends no request.
        refreshFind.setOnLoadMoreListener(refreshLayout -> {
            if (hasNext){
                page++;
                getMisic();
            }
            refreshFind.finishLoadMore();
        });
        adapter=new Change_Music_Adapter();
        musicRv.setLayoutManager(new MyLinearLayoutManager(this));
        musicRv.setAdapter(adapter);
        // Type 4 saves the download as "<music_id>_<song_name>", e.g. id 42 and song "Rain" give
        // "42_Rain", which getFile later matches by the part before the first underscore.
        adapter.setDownListener((positoin, type) -> {
            if (type==4)
                downloadBinder.startDownload(data.get(positoin).getMusic_url(),data.get(positoin).getMusic_id()+"_"+data.get(positoin).getSong_name());
            else if (type==2){
                // Type 2 returns a track with result code 11112 only when a local file is already
                // known for it.
                if (!Tools.isEmpty(data.get(positoin).getMusic_file())) {
                    Intent intent = new Intent();
                    intent.putExtra("music", data.get(positoin).getMusic_file());
                    setResult(11112, intent);
                    finish();
                }
            }else {
                // Any other type marks the row with state 1 and resubmits the whole list to the
                // adapter.
                data.get(positoin).setMusic_state(1);
                adapter.setData(data);
            }
        });
        // The service is started before it is bound so that it outlives this binding, and
        // BIND_AUTO_CREATE creates it if needed.
        Intent startIntent=new Intent(this,DownloadService.class);
        startService(startIntent);
        bindService(startIntent, connection, BIND_AUTO_CREATE);
        // Request code 1 is the case handled in onRequestPermissionsResult.
        if (ContextCompat.checkSelfPermission(this, Manifest.permission.WRITE_EXTERNAL_STORAGE) != PackageManager.PERMISSION_GRANTED)
            ActivityCompat.requestPermissions(this, new String[]{Manifest.permission
                    .WRITE_EXTERNAL_STORAGE}, 1);

        getMisic();
    }

    @Override
    public void onRequestPermissionsResult(int requestCode, String[] permissions, int[] grantResults) {
        switch (requestCode) {
            case 1:
                // A denial closes the screen. An empty result array, as from a cancelled request,
                // leaves it open.
                if (grantResults.length > 0 && grantResults[0] != PackageManager.PERMISSION_GRANTED) {
                    Toast.makeText(this, "拒绝权限将无法使用程序", Toast.LENGTH_SHORT).show();
                    finish();
                }
                break;
            default:
        }
    }

    @OnClick(R.id.activity_title_include_left_iv)
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.activity_title_include_left_iv:
                finish();
                break;

            default:
                break;
        }
    }
    /**
     * page is put into the params before Tools.getSign runs on them, and the same params are
     * posted.
     */
    private void getMisic(){
        HttpParams params=new HttpParams();
        params.put("page",page);
        Tools.getSign(params);
        OkGo.<String>post(URLs.MUSIC).params(params).execute(new StringCallback() {
            @Override
            public void onSuccess(Response<String> response) {
                UIhelper.stopLoadingDialog();
                Type jsonType = new TypeToken<BaseBean<MusicBean>>() {
                }.getType();
                BaseBean<MusicBean> mb = GsonHelper.gson.fromJson(response.body(), jsonType);
                // On success, page 1 replaces data and later pages append to it. For example,
                // loading page 2 after 20 rows adds the new rows after index 19.
                if (mb.isSuccess()) {
                    hasNext=mb.getData().isHasNext();
                    if (page==1){
                        data=mb.getData().getData();
                    }else {
                        data.addAll(mb.getData().getData());
                    }
                 getFile();
                } else {
                    // Undoes the increment made by load-more, so a failed page 3 sets page back to
                    // 2 and the next load-more asks for page 3 again. Page 1 is never lowered.
                    if (page>1) page--;
                    UIhelper.ToastMessage(mb.getMsg());
                }
            }

            @Override
            public void onStart(Request<String, ? extends Request> request) {
                super.onStart(request);
                // The loading dialog opens here and is closed in both onSuccess and onError.
                UIhelper.showLoadingDialog(ChangeMusicActivity.this);
            }

            @Override
            public void onError(Response<String> response) {
                super.onError(response);
                UIhelper.stopLoadingDialog();
                if (page>1) page--;
            }
        });
    }

    /**
     * 获取本地歌曲
     */
    void getFile() {
        // Local tracks are read from the "cutechat" folder inside the app's external Downloads
        // directory.
        String path = AppContext.applicationContext
                .getExternalFilesDir(Environment.DIRECTORY_DOWNLOADS)
                .getPath();
        File[] file1 = new File(path + "/cutechat").listFiles();
        // listFiles gives null when the folder is missing or unreadable. In that case the list is
        // shown with no local matches.
        if (file1==null){
            adapter.setData(data);
            return;
        }
        // Every row is compared with every file, and the file name's text before its first
        // underscore must equal music_id. A name with no underscore is compared whole, and when
        // several files match, the last one listed sets music_file.
        for (int i=0;i<data.size();i++) {
            for (File file : file1) {
                String[] ss = file.getPath().split("/");
                if (ss[ss.length - 1].split("_")[0].equals(String.valueOf(data.get(i).getMusic_id()))) {
                    data.get(i).setMusic_state(1);
                    data.get(i).setMusic_file(file.getPath());
                }

            }
        }
        adapter.setData(data);

    }
    
}
