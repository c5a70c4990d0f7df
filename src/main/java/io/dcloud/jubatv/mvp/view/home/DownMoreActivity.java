/*
 * Lists one show's episodes and queues the chosen ones as M3U8 downloads through Aria, charging
 * each against a cache quota stored in UserPrefHelperUtils. initView reads the show from the
 * Intent, sets up the list and sends a signed request. toVideoDetailsData then fills listData, and
 * initData merges each episode's state from the HistoryDirDao cache rows and picks a default
 * quality. A tap queues one episode and "download all" queues every pending one up to the quota,
 * both through downM3U8, which posts message 1 so that onHandle reruns initData. definitionType,
 * shared by all these paths, picks which of the three path fields is used.
 */
package io.dcloud.jubatv.mvp.view.home;

import android.content.Context;
import android.os.Message;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.OnClick;

import com.arialyy.annotations.Download;
import com.arialyy.aria.core.Aria;
import com.arialyy.aria.core.download.m3u8.M3U8VodOption;
import com.arialyy.aria.core.task.DownloadTask;
import com.bumptech.glide.Glide;

import io.dcloud.jubatv.R;
import io.dcloud.jubatv.base.ComBaseActivity;
import io.dcloud.jubatv.com.WrapContentGridLayoutManager;
import io.dcloud.jubatv.com.WrapContentLinearLayoutManager;
import io.dcloud.jubatv.database.HistoryCacheBean;
import io.dcloud.jubatv.database.HistoryDirDao;
import io.dcloud.jubatv.http.down.KeyUrlConverter;
import io.dcloud.jubatv.http.down.VodTsUrlConverter;
import io.dcloud.jubatv.http.helper.MD5;
import io.dcloud.jubatv.http.service.DataService;
import io.dcloud.jubatv.mvp.module.home.entity.CommentBean;
import io.dcloud.jubatv.mvp.module.home.entity.HomeAllBean;
import io.dcloud.jubatv.mvp.module.home.entity.ProgramDetailsBean;
import io.dcloud.jubatv.mvp.module.home.entity.StarListBean;
import io.dcloud.jubatv.mvp.module.home.entity.VideoDetailsBean;
import io.dcloud.jubatv.mvp.module.home.entity.VideoYearBean;
import io.dcloud.jubatv.mvp.module.home.entity.VideosBean;
import io.dcloud.jubatv.mvp.presenter.data.FilmDetailsPresenterImpl;
import io.dcloud.jubatv.mvp.view.base.BaseRecAdapter;
import io.dcloud.jubatv.mvp.view.base.BaseRecViewHolder;
import io.dcloud.jubatv.mvp.view.home.view.FilmDetailsView;
import io.dcloud.jubatv.spref.UserPrefHelperUtils;
import io.dcloud.jubatv.uitls.ApkHelper;
import io.dcloud.jubatv.uitls.LoginDialogUtil;
import io.dcloud.jubatv.uitls.UIutils;
import io.dcloud.jubatv.uitls.VideoCacheUtil;
import io.dcloud.jubatv.widget.dialog.DownTvDialog;
import io.dcloud.jubatv.widget.dialog.GlobalDialog;
import io.dcloud.jubatv.widget.dialog.ToastUtil;

import java.io.File;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import javax.inject.Inject;

/**
 * Of the FilmDetailsView callbacks, only toVideoDetailsData does any work here. The others are
 * empty.
 */
public class DownMoreActivity extends ComBaseActivity implements FilmDetailsView {

    /**
     * Filled by initInject. initView binds this view to it, and setPresenter hands it to the base
     * class.
     */
    @Inject
    FilmDetailsPresenterImpl presenter;
    MyAdapter adapter;
    @BindView(R.id.recycler_view)
    RecyclerView         recycler_view;
    @BindView(R.id.text_definition)
    TextView             text_definition;
    @BindView(R.id.text_down_all)
    TextView             text_down_all;
    /**
     * The list passed to the adapter. toVideoDetailsData refills this same object, so the adapter
     * and the tap handler both read from it by position.
     */
    ArrayList<VideosBean> listData = new ArrayList<>();
    @Inject
    DataService     dataService;
    /**
     * Read from the Intent in initView. id is the show_id of the request and the videoid of every
     * cache row, and together with videoNo it names the download folder.
     */
    private String  id;
    private String  name;
    private String  pic;
    VideoDetailsBean videoDetailsBean;
    /**
     * Intent extra, default 1. A value of 1 gives a four-column grid of VideoViewHolder cells, and
     * any other value gives a linear list of GameViewHolder rows. Each cache row stores it as
     * videoType.
     */
    private int     type           = 1;
    /**
     * Decides the path field used for downloads and cell colors: 1 uses path_resolution1, 2 uses
     * path_resolution2 and 3 uses path_resolution3. A value of 0 blocks downloads.
     */
    private int     definitionType = 3;//0无 1 1080P 2超清 3高清
    /**
     * Set from the response in toVideoDetailsData and passed with each relative path to
     * UIutils.getServiceUrl. Until then it is the empty string.
     */
    String  uriService = "";
    /**
     * These flags are only ever set to true, in initData, and are never reset. Once a refresh
     * finds a quality, later auto-picks still count it.
     */
    boolean b480       = false, b720 = false, b1080 = false;//判断是否有
    private LoginDialogUtil  loginDialogUtil;
    private DownTvDialog     downTvDialog;
    /**
     * Becomes true once the user confirms a quality in the dialog. After that, initData keeps
     * definitionType instead of auto-picking one.
     */
    boolean select_definition=false;
    @Override
    protected void initInject() {
        serviceComponent.inject(this);
    }

    @Override
    protected void initView() {
        // Binds the presenter before questData sends the request at the end of this method.
        presenter.onBindView(this);
        // Registers with Aria so that taskComplete is called when a task ends. onDestroy
        // unregisters.
        Aria.download(this).register();
        setTitle("选择下载视频");
        getTitleLeftImageButton().setVisibility(View.VISIBLE);
        getTitleRightImageButton().setVisibility(View.VISIBLE);
        getTitleRightImageButton().setImageResource(R.drawable.ic_img_close_gray);
        id = getIntent().getStringExtra("id");
        name = getIntent().getStringExtra("name");
        type = getIntent().getIntExtra("type", 1);
        pic = getIntent().getStringExtra("pic");
        loginDialogUtil = new LoginDialogUtil(DownMoreActivity.this);
        downTvDialog = new DownTvDialog(mContext);
        // Used by the tap handler and by downAll to report how many episodes were charged against
        // the quota.
        videoCacheUtil = new VideoCacheUtil(DownMoreActivity.this);
        adapter = new MyAdapter(mContext, listData);
        // onCreateHolder also checks type, so the layout manager and the holder kind always match.
        if (type == 1) {
            WrapContentGridLayoutManager manager = new WrapContentGridLayoutManager(mContext, 4, RecyclerView.VERTICAL, false);
            recycler_view.setLayoutManager(manager);
        } else {
            WrapContentLinearLayoutManager manager = new WrapContentLinearLayoutManager(mContext);
            recycler_view.setLayoutManager(manager);
        }
        recycler_view.setAdapter(adapter);
        adapter.setItemClickListener(new BaseRecAdapter.onItemClickListener() {
            @Override
            public void onItemClick(BaseRecAdapter adapter, View view, int position) {
                // position indexes listData directly.
                VideosBean videosBean = listData.get(position);

                    // isDown carries the cache status merged in by initData. Only 0 lets the tap
                    // continue, and any other status shows a toast.
                    if (videosBean != null && videosBean.getIsDown() == 0) {//未加入列表 可以去下载
                        if (UserPrefHelperUtils.getInstance().getUseDownload() == 1) {//开启缓存权限
                            // Needs at least one unit of quota. Without it, a guest (open type 0)
                            // gets the login dialog and everyone else gets DownTvDialog.
                            if (UserPrefHelperUtils.getInstance().getCacheCount() > 0) {//可以开启下载
                                // Builds the cache row with status 1, progress "0" and an empty
                                // address. downM3U8 later sets the taskId and address.
                                HistoryCacheBean downVideosBean = new HistoryCacheBean();
                                downVideosBean.setSize(Long.valueOf(videosBean.getSize()));
                                downVideosBean.setVideoNo(videosBean.getId());
                                downVideosBean.setFileName(videosBean.getList_code());
                                downVideosBean.setProgress("0");
                                downVideosBean.setStatus(1);
                                downVideosBean.setVideoType(type);
                                downVideosBean.setAddress("");
                                downVideosBean.setVideoid(id);
                                downVideosBean.setName(name);
                                downVideosBean.setPic(pic);
                                String url = "";
                                // With definitionType 0 none of these branches match, so the tap
                                // is refused.
                                if (definitionType == 1) {
                                    if ("".equalsIgnoreCase(videosBean.getPath_resolution1())) {
                                        ToastUtil.show("暂无此清晰度");
                                        return;
                                    }
                                    url = videosBean.getPath_resolution1();
                                }
                                else if (definitionType == 2) {
                                    if ("".equalsIgnoreCase(videosBean.getPath_resolution2())) {
                                        ToastUtil.show("暂无此清晰度");
                                        return;
                                    }
                                    url = videosBean.getPath_resolution2();
                                }
                                else if (definitionType == 3) {
                                    if ("".equalsIgnoreCase(videosBean.getPath_resolution3())) {
                                        ToastUtil.show("暂无此清晰度");
                                        return;
                                    }
                                    url = videosBean.getPath_resolution3();
                                }
                                else {
                                    ToastUtil.show("暂无此清晰度");
                                    return;
                                }

                                // Charged only after a path was found, so a missing quality costs
                                // nothing. For example, a quota of 3 becomes 2.
                                int downCount = UserPrefHelperUtils.getInstance().getCacheCount();
                                if (downCount > 0) {
                                    int setCount = downCount - 1;
                                    UserPrefHelperUtils.getInstance().setCacheCount(setCount);
                                }
                                // Reports one unit for this show before the download is queued.
                                videoCacheUtil.setVideoCache(1, id, videoCacheUtil.dataService);
                                // The row keeps the full URL, while downM3U8 receives the relative
                                // path and joins it with uriService again.
                                downVideosBean.setUrl(UIutils.getServiceUrl(uriService, url));
                                downM3U8(downVideosBean, url);//开启下载
                            } else {//不能进行下载 提示类型
                                if (UserPrefHelperUtils.getInstance().getUserOpenType() == 0) {//0游客未登录
                                    loginDialogUtil.showLoginDialog(1, true, "注册登录就可以缓存了哦");
                                    // Only the close button gets a handler here, and it dismisses
                                    // the dialog.
                                    loginDialogUtil.builder.close_image.setOnClickListener(new View.OnClickListener() {
                                        @Override
                                        public void onClick(View v) {
                                            loginDialogUtil.builder.dismiss();
                                        }
                                    });
                                } else {
                                    // Both handlers are empty, so this dialog only informs the
                                    // user.
                                    downTvDialog.goneRightView();
                                    downTvDialog.setDialogClickListener(new DownTvDialog.OnDownDeleteDialogClickListener() {
                                        @Override
                                        public void onCancelBtnClick() {

                                        }

                                        @Override
                                        public void onConfirmBtnClick() {

                                        }
                                    });
                                    downTvDialog.show();
                                }

                            }
                        } else {
                            ToastUtil.show("该视频不允许缓存哦~~");
                        }
                    } else {//已加入列表 不下载
                        ToastUtil.show("视频已下载");
                    }
            }
        });
        // Sends the request only after the adapter and the tap handler are in place.
        questData();
    }

    /**
     * Requests page 1 with a limit of 200 for show id, and no further pages are requested here.
     * MD5.createSign runs over all the other parameters before "signature" is added, so any key
     * put in after it would not be covered by the sign.
     */
    private void questData() {
        Map<String, String> map = new HashMap<>();
        map.put("show_id", id);
        map.put("limit", "200");
        map.put("page", "1");
        map.put("token", UserPrefHelperUtils.getInstance().getLoginTokenData());
        map.put("uuid", ApkHelper.getPhoneUuid());
        // Whole seconds since the epoch. For example, 12345 ms gives "12".
        String timeStamp = System.currentTimeMillis() / 1000 + "";
        map.put("timestamp", timeStamp);
        map.put("terminal", "android");
        String sign = MD5.createSign(map);
        map.put("signature", sign);
        presenter.toVideoListData(map, dataService);
    }

    //更新列表
    private void initData() {
        List<HistoryCacheBean> list = HistoryDirDao.queryCacheAll();
        for (int i = 0; i < listData.size(); i++) {
            for (int j = 0; j < list.size(); j++) {
                if (listData.get(i).getId().equals(list.get(j).getVideoNo())) {
                    listData.get(i).setIsDown(list.get(j).getStatus());
                }
            }
            // A null path counts as present here, because "".equalsIgnoreCase(null) is false.
            if (!"".equalsIgnoreCase(listData.get(i).getPath_resolution3())) b480 = true;
            if (!"".equalsIgnoreCase(listData.get(i).getPath_resolution2())) b720 = true;
            if (!"".equalsIgnoreCase(listData.get(i).getPath_resolution1())) b1080 = true;
        }
        // The auto-pick prefers path_resolution3, then 2, then 1. For example, episodes that have
        // only path_resolution2 and path_resolution1 give definitionType 2. If none is found the
        // result is 0, which blocks downloads.
        if(!select_definition) {
            if (b480) {
                text_definition.setText("高清");
                definitionType = 3;
            } else if(b720){
                text_definition.setText("超清");
                definitionType = 2;
            } else if(b1080){
                text_definition.setText("1080P");
                definitionType = 1;
            }else{
                text_definition.setText("无");
                definitionType = 0;
            }
        }
        // Redraws the list on every call, including the refreshes triggered by message 1.
        adapter.setNewData(listData);
    }

    /**
     * Queues one M3U8 task in Aria and records it in the cache table. path is relative and is
     * joined with uriService. fileName is the part after the last slash: a/b/index.m3u8 gives
     * index.m3u8, and a URL with no slash is used whole.
     */
    private void downM3U8(HistoryCacheBean downVideosBean, String path) {

        String url =   UIutils.getServiceUrl(uriService, path);
        String fileName = url.substring(url.lastIndexOf("/") + 1);
        M3U8VodOption option = new M3U8VodOption();
        //当一个m3u8文件中有多个ts文件需要合并成一个完整的ts文件时，设置该项为true
        //如果m3u8文件中，直接包含一个完整的ts下载地址，则需要设置为false
        option.merge(false);
        //是否在下载完成后自动生成M3U8文件
        option.generateIndexFile();
        //设置ts文件的key的获取规则
        option.setKeyUrlConverter(new KeyUrlConverter());
        option.setFileSize(downVideosBean.getSize());
        //设置ts下载文件地址转换
        option.setVodTsUrlConvert(new VodTsUrlConverter());

        // Saved under the SD path at jbtv/down/<videoid>/<videoNo>/file/<fileName>, so all
        // episodes of one show share one videoid folder.
        String filePath = UserPrefHelperUtils.getInstance().getSdFilePath()
                                  + "/jbtv/down"
                                  + "/" + downVideosBean.getVideoid()
                                  + "/" + downVideosBean.getVideoNo()
                                  + "/file/" + fileName;
        // This mkdirs call creates a directory named ".nomedia" in the download folder, instead of
        // an empty file. It also makes the folders, which Aria needs before create: it refuses
        // a path whose folder it cannot write.
        File file = new File(UserPrefHelperUtils.getInstance().getSdFilePath()
                                     + "/jbtv/down"
                                     + "/" + downVideosBean.getVideoid()
                                     + "/" + downVideosBean.getVideoNo()
                                     + "/file/" + ".nomedia");
        if (!file.exists()) {
            file.mkdirs();
        }
        // ignoreFilePathOccupy tells Aria to create the task even if the save path is already held
        // by another task.
        Aria.download(this)
                              .load(url)     //读取下载地址
                              .setFilePath(filePath) //设置文件保存的完整路径
                              .m3u8VodOption(option)
                              .ignoreFilePathOccupy()
                              .create();   //启动下载
        // The row is written with taskId 0 and the save path as its address, and only then is the
        // refresh posted.
        downVideosBean.setTaskId(0L);
        downVideosBean.setAddress(filePath);
        HistoryDirDao.insertDownData(downVideosBean);
        // onHandle turns message 1 into initData, so the new status-1 row shows in the list.
        mHandler.sendEmptyMessage(1);//下载状态更新
    }

    /**
     * Receives clicks from the three views wired by the ViewBinder, each debounced.
     */
    @Override
    @OnClick({R.id.text_definition, R.id.base_title_right_imageButton, R.id.text_down_all})
    protected void onClickView(View view) {
        switch (view.getId()) {
            case R.id.text_definition://清晰度
                clickSelectDefinition();
                break;
            case R.id.base_title_right_imageButton:
                finish();
                break;
            case R.id.text_down_all://全部下载
                // With no quality chosen or found, "download all" stops here, before the quota is
                // touched.
                if(definitionType == 0){
                    ToastUtil.show("暂无下载数据");
                    return;
                }
                // Shows the permission or quota prompt first. downAll still runs afterwards; with
                // a quota of 0 it queues nothing.
                useDownLoad();//是否可以下载剩余条数
                downAll();
                break;
        }
    }

    /**
     * Queues every episode that is not yet downloaded and has the current quality, up to the
     * remaining quota. For example,
     * with 5 pending items and a quota of 3, only the first 3 in list order start and the quota
     * drops to 0.
     */
    private void downAll() {
        // Returns quietly, since useDownLoad has already shown the not-allowed toast.
        if (UserPrefHelperUtils.getInstance().getUseDownload() != 1) return;
        // The first pass counts pending episodes that have the chosen quality and skips null
        // entries.
        int count = 0;
        for (int i = 0; i < listData.size(); i++) {
            if (listData.get(i) == null) continue;
            if (listData.get(i).getIsDown() == 0 && hasDefinition(listData.get(i))) {
                count++;
            }
        }
        int downCount = UserPrefHelperUtils.getInstance().getCacheCount();
        System.out.println("dhfjhjfj   "+count+"    "+downCount);
        // The quota and the server report are charged only for pending items that have the
        // current quality.
        if(downCount >= count){//直接去下载
            int setCount = downCount - count;
            UserPrefHelperUtils.getInstance().setCacheCount(setCount);
            videoCacheUtil.setVideoCache( count,id,videoCacheUtil.dataService);
        }else {
            UserPrefHelperUtils.getInstance().setCacheCount(0);
            videoCacheUtil.setVideoCache( downCount,id,videoCacheUtil.dataService);
        }
        // The second pass queues in list order. Its limit is downCount, the quota as read before
        // it was reduced.
        int addDown = 0;
        for (int i = 0; i < listData.size(); i++) {
            if (listData.get(i) == null) continue;
            if (listData.get(i).getIsDown() == 0 && hasDefinition(listData.get(i))) {
                if(addDown < downCount) {
                    addDownFile(listData.get(i));
                    addDown++;
                }else{
                    break;
                }
            }
        }
        // Runs after the quota was reduced, so using it up shows the login or DownTvDialog prompt.
        useDownLoad();//是否可以下载剩余条数

    }

    /**
     * Only shows a prompt and changes no state. If caching is allowed and the quota is at or below
     * zero, a guest sees the login dialog and others see DownTvDialog with its right view hidden.
     * If caching is not allowed, a toast shows. If the quota is positive, nothing happens.
     */
    private void useDownLoad() {
            if (UserPrefHelperUtils.getInstance().getUseDownload() == 1) {//开启缓存权限
                if (UserPrefHelperUtils.getInstance().getCacheCount() <= 0) {
                    if (UserPrefHelperUtils.getInstance().getUserOpenType() == 0) {//0游客未登录
                        loginDialogUtil.showLoginDialog(1, true, "注册登录就可以缓存了哦");
                        loginDialogUtil.builder.close_image.setOnClickListener(new View.OnClickListener() {
                            @Override
                            public void onClick(View v) {
                                loginDialogUtil.builder.dismiss();
                            }
                        });
                    } else {
                        downTvDialog.goneRightView();
                        downTvDialog.setDialogClickListener(new DownTvDialog.OnDownDeleteDialogClickListener() {
                            @Override
                            public void onCancelBtnClick() {

                            }

                            @Override
                            public void onConfirmBtnClick() {

                            }
                        });
                        downTvDialog.show();
                    }
                }
            } else {
                ToastUtil.show("该视频不允许缓存哦~~");
            }

    }

    /**
     * Checks the path for the current definitionType. For 0 or any other value it returns false,
     * so downAll finds nothing to queue. A null path counts as present.
     */
    private boolean hasDefinition(VideosBean videosBean) {
        if (definitionType == 1) return !"".equalsIgnoreCase(videosBean.getPath_resolution1());
        if (definitionType == 2) return !"".equalsIgnoreCase(videosBean.getPath_resolution2());
        if (definitionType == 3) return !"".equalsIgnoreCase(videosBean.getPath_resolution3());
        return false;
    }

    /**
     * Created in initView. setVideoCache receives the number of episodes charged and the show id.
     */
    private VideoCacheUtil videoCacheUtil;
    /**
     * Builds and queues one cache row for downAll without touching the quota, which downAll
     * charges itself. Unlike the tap path, an empty list_code falls back to the formatted date as
     * the file name. The toast branches do not fire from downAll, because hasDefinition has
     * already dropped episodes without the path.
     */
    private void addDownFile(VideosBean videosBean){
        HistoryCacheBean downVideosBean = new HistoryCacheBean();
        downVideosBean.setSize(Long.valueOf(videosBean.getSize()));
        downVideosBean.setVideoNo(videosBean.getId());
        if("".equalsIgnoreCase(videosBean.getList_code())){
            downVideosBean.setFileName( UIutils.getDate(videosBean.getDate()));
        }else{
            downVideosBean.setFileName(videosBean.getList_code());
        }

        downVideosBean.setProgress("0");
        downVideosBean.setStatus(1);
        downVideosBean.setVideoType(type);
        downVideosBean.setAddress("");
        downVideosBean.setVideoid(id);
        downVideosBean.setName(name);
        downVideosBean.setPic(pic);
        if (definitionType == 1) {
            if ("".equalsIgnoreCase(videosBean.getPath_resolution1())) {
                ToastUtil.show("暂无此清晰度");
                return;
            }
            downVideosBean.setUrl(UIutils.getServiceUrl(uriService, videosBean.getPath_resolution1()));
            downM3U8(downVideosBean, videosBean.getPath_resolution1());
        }
        else if (definitionType == 2) {
            if ("".equalsIgnoreCase(videosBean.getPath_resolution2())) {
                ToastUtil.show("暂无此清晰度");
                return;
            }
            downVideosBean.setUrl(UIutils.getServiceUrl(uriService, videosBean.getPath_resolution2()));
            downM3U8(downVideosBean, videosBean.getPath_resolution2());
        }
        else if (definitionType == 3) {
            if ("".equalsIgnoreCase(videosBean.getPath_resolution3())) {
                ToastUtil.show("暂无此清晰度");
                return;
            }
            downVideosBean.setUrl(UIutils.getServiceUrl(uriService, videosBean.getPath_resolution3()));
            downM3U8(downVideosBean, videosBean.getPath_resolution3());
        }


    }

    /**
     * Recomputes the qualities with local flags rather than the fields, so the options reflect
     * only the current list. They keep the order 高清, 超清, 1080P with missing ones left out. If none
     * exist, a toast shows and no dialog opens.
     */
    private void clickSelectDefinition() {
        boolean b480 = false;
        boolean b720 = false;
        boolean b1080 = false;
        for (int i = 0; i < listData.size(); i++) {
            if (!"".equalsIgnoreCase(listData.get(i).getPath_resolution3())) b480 = true;
            if (!"".equalsIgnoreCase(listData.get(i).getPath_resolution2())) b720 = true;
            if (!"".equalsIgnoreCase(listData.get(i).getPath_resolution1())) b1080 = true;
        }
        String[] strings;
        if (b480 && b720 && b1080) {
            strings = new String[]{"高清", "超清", "1080P"};
        } else if (b480 && b720) {
            strings = new String[]{"高清", "超清"};
        } else if (b480 && b1080) {
            strings = new String[]{"高清",  "1080P"};
        } else if (b720 && b1080) {
            strings = new String[]{ "超清","1080P"};
        } else if (b720) {
            strings = new String[]{ "超清"};
        } else if (b1080) {
            strings = new String[]{ "1080P"};
        }else if(b480){
            strings = new String[]{ "高清"};
        }else {
            ToastUtil.show("暂无清晰度下载");
            return;
        }

        GlobalDialog.showListDialog(mContext, "选择清晰度", strings, true, new GlobalDialog.DialogItemClickListener() {
            @Override
            public void confirm(String data) {
                // Maps the label back to a value: 高清 to 3, 超清 to 2 and anything else to 1.
                // select_definition stops initData from replacing the choice, and the redraw
                // recolors the cells for the new quality.
                select_definition = true;
                if (data.equalsIgnoreCase("高清")) {
                    definitionType = 3;
                    adapter.notifyDataSetChanged();
                } else if (data.equalsIgnoreCase("超清")) {
                    definitionType = 2;
                    adapter.notifyDataSetChanged();
                } else  {
                    definitionType = 1;
                    adapter.notifyDataSetChanged();
                }
                text_definition.setText(data);
            }
        });


    }

    /**
     * Row holder used when type is not 1. It shows the name, the date and list_code text, the
     * cover and a status label.
     */
    class GameViewHolder extends BaseRecViewHolder {
        View       rootView;
        TextView   text_name  ,text_des,text_type;
        ImageView  image_pic;
        LinearLayout linear_down_type;

        GameViewHolder(View itemView) {
            super(itemView);
            rootView = itemView;
            text_name = itemView.findViewById(R.id.text_name);
            text_des = itemView.findViewById(R.id.text_des);
            image_pic = itemView.findViewById(R.id.image_pic);
            linear_down_type = itemView.findViewById(R.id.linear_down_type);
            text_type = itemView.findViewById(R.id.text_type);
        }
    }

    /**
     * Grid cell used when type is 1. It shows the episode label, a status icon and a background
     * that tells whether the chosen quality exists.
     */
    class VideoViewHolder extends BaseRecViewHolder {
        View       rootView;
        TextView text_load;
        ImageView image_load;
        FrameLayout frame_layout_bg;
        VideoViewHolder(View itemView) {
            super(itemView);
            rootView = itemView;
            text_load = itemView.findViewById(R.id.text_load);
            image_load = itemView.findViewById(R.id.image_load);
            frame_layout_bg = itemView.findViewById(R.id.frame_layout_bg);
        }
    }

    /**
     * Only one holder kind is used per activity, chosen by type, since onCreateHolder takes no
     * view type.
     */
    class MyAdapter extends BaseRecAdapter<VideosBean, BaseRecViewHolder> {
        private Context mContext;

        public MyAdapter(Context mContext, List<VideosBean> daikanListBeans) {
            super(daikanListBeans);
            this.mContext = mContext;
        }

        @Override
        public BaseRecViewHolder onCreateHolder() {
            if (type == 1)
                return new VideoViewHolder(getViewByRes(R.layout.frag_down_item));
            else
                return new GameViewHolder(getViewByRes(R.layout.frag_down_game_item));

        }

        @Override
        public void onHolder(BaseRecViewHolder holder, VideosBean videosBean,  int position) {
            if (holder instanceof VideoViewHolder) {
                VideoViewHolder hisHolder= (VideoViewHolder) holder;
                // An empty list_code falls back to the formatted date as the label.
                if ("".equalsIgnoreCase(videosBean.getList_code())) {
                    hisHolder.text_load.setText(UIutils.getDate(videosBean.getDate()));
                } else {
                    hisHolder.text_load.setText(videosBean.getList_code());
                }
                if (videosBean.getIsDown() == 0) {//0 未下载 1.下载中 2.已暂停 3.已完成
                    hisHolder.image_load.setImageDrawable(null);
                } else if (videosBean.getIsDown() == 1) {
                    hisHolder.image_load.setImageResource(R.drawable.ic_img_down_load);
                } else if (videosBean.getIsDown() == 2) {
                    hisHolder.image_load.setImageResource(R.drawable.ic_img_down_load);
                } else if (videosBean.getIsDown() == 3) {
                    hisHolder.image_load.setImageResource(R.drawable.ic_img_down_ok);
                }
                // The background is bp_color_r10 when the episode lacks the chosen quality and
                // bp_color_r16 when it has it, and definitionType 0 checks path_source instead.
                // Here the path is the receiver, so a null path throws.
                if(definitionType == 3){
                    if(videosBean.getPath_resolution3().equalsIgnoreCase("")){
                        hisHolder.frame_layout_bg.setBackgroundColor(getResources().getColor(R.color.bp_color_r10));
                    }else{
                        hisHolder.frame_layout_bg.setBackgroundColor(getResources().getColor(R.color.bp_color_r16));

                    }
                }else if(definitionType == 2){
                    if(videosBean.getPath_resolution2().equalsIgnoreCase("")){
                        hisHolder.frame_layout_bg.setBackgroundColor(getResources().getColor(R.color.bp_color_r10));
                    }else{
                        hisHolder.frame_layout_bg.setBackgroundColor(getResources().getColor(R.color.bp_color_r16));

                    }
                }else if(definitionType == 1){
                    if(videosBean.getPath_resolution1().equalsIgnoreCase("")){
                        hisHolder.frame_layout_bg.setBackgroundColor(getResources().getColor(R.color.bp_color_r10));
                    }else{
                        hisHolder.frame_layout_bg.setBackgroundColor(getResources().getColor(R.color.bp_color_r16));

                    }
                }else{
                    if(videosBean.getPath_source().equalsIgnoreCase("")){
                        hisHolder.frame_layout_bg.setBackgroundColor(getResources().getColor(R.color.bp_color_r10));
                    }else{
                        hisHolder.frame_layout_bg.setBackgroundColor(getResources().getColor(R.color.bp_color_r16));

                    }
                }
            } else if (holder instanceof GameViewHolder) {
                GameViewHolder hisHolder= (GameViewHolder) holder;
                hisHolder.text_name.setText(videosBean.getName());
                // The label is the date plus 期, with ":" and list_code between them when list_code
                // is present.
                if ("".equalsIgnoreCase(videosBean.getList_code())) {
                    hisHolder.text_des.setText(UIutils.getDate(videosBean.getDate())+"期");
                } else {
                    hisHolder.text_des.setText(UIutils.getDate(videosBean.getDate()) + ":" + videosBean.getList_code()+"期");
                }
                // Every row shows the show's pic from the Intent, not an image for each episode.
                Glide.with(mContext).load(UIutils.getServiceUrl(uriService, pic)).placeholder(R.drawable.ic_img_demo).into(hisHolder.image_pic);
                if (videosBean.getIsDown() == 0) {//0 未下载 1.下载中 2.已暂停 3.已完成
                    hisHolder.linear_down_type.setVisibility(View.GONE);
                } else if (videosBean.getIsDown() == 1) {
                    hisHolder.linear_down_type.setVisibility(View.VISIBLE);
                    hisHolder.text_type.setText("下载中");
                } else if (videosBean.getIsDown() == 2) {
                    hisHolder.linear_down_type.setVisibility(View.VISIBLE);
                    hisHolder.text_type.setText("已暂停");
                } else if (videosBean.getIsDown() == 3) {
                    hisHolder.linear_down_type.setVisibility(View.VISIBLE);
                    hisHolder.text_type.setText("已完成");
                }
            }
        }

    }



    @Override
    protected int getContentView() {
        return R.layout.activity_cache_more;
    }

    @Override
    protected void setPresenter() {
        mPresenter = presenter;

    }


    /**
     * This callback and the three below it are left empty.
     */
    @Override
    public void loadData(boolean loadmore) {

    }

    @Override
    public void showProgress(boolean flag) {

    }

    @Override
    public void hideProgress() {

    }

    @Override
    public void showErrorMsg(String msg) {

    }

    /**
     * The generated listener proxy calls this when an Aria task completes. It posts message 1 so
     * the list reloads its state from the cache table.
     */
    @Download.onTaskComplete
    void taskComplete(DownloadTask task) {
        mHandler.sendEmptyMessage(1);
    }

    @Override
    protected void onHandle(Message msg) {
        // Only message 1 is handled. It re-merges the cache state and redraws the list.
        if(msg.what == 1){
            initData();
        }
    }
    @Override
    public void finish() {
        super.finish();
        // Applied after super.finish, so closing uses activity_bottom as the exit animation.
        overridePendingTransition(0, R.anim.activity_bottom);
    }

    @Override
    protected void onDestroy() {
        // Unregisters before super.onDestroy, balancing the register call in initView.
        Aria.download(this).unRegister();
        super.onDestroy();
    }

    @Override
    public void toProgramDetailsData(ProgramDetailsBean programDetailsBean) {

    }

    @Override
    public void toStarListData(StarListBean filmEntity) {

    }

    @Override
    public void toVideoDetailsData(VideoDetailsBean videoDetailsBean) {
        // A null body or a null list leaves the current list and uriService unchanged.
        if(videoDetailsBean == null) return;
        if(videoDetailsBean.getList() == null) return;
        this.videoDetailsBean = videoDetailsBean;
        uriService = videoDetailsBean.getUriserver();
        // Cleared and refilled in place so the adapter keeps the same list object. initData then
        // merges the cache state and picks a quality.
        listData.clear();
        listData.addAll(videoDetailsBean.getList());
        initData();
    }

    @Override
    public void toCommentListData(CommentBean commentBean) {

    }

    @Override
    public void toLikeVideoData(HomeAllBean homeAllBean) {

    }

    @Override
    public void toVideoYearListData(ArrayList<VideoYearBean> listData) {

    }
}
