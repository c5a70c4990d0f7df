/*
 * Lists the episodes of one program and lets the user queue them for M3U8 download through Aria,
 * one by tap or all at once, or cancel an unfinished one. Each start checks the download switch
 * and the remaining cache credit in UserPrefHelperUtils. It then creates the Aria task, stores a
 * HistoryCacheBean row through HistoryDirDao and posts an EventBus Message carrying the item
 * position. initData copies stored row statuses into each item's isDown and picks a default
 * resolution; it runs on every resume and whenever the handler receives message 1. definitionType
 * decides which resolution path every download, check and row colour uses.
 */
package io.dcloud.jubatv.mvp.view.home;

import android.content.Context;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.drawable.AnimationDrawable;
import android.os.Bundle;
import android.os.Message;
import android.os.Vibrator;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.arialyy.annotations.Download;
import com.arialyy.aria.core.Aria;
import com.arialyy.aria.core.AriaConfig;
import com.arialyy.aria.core.download.DownloadEntity;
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
import io.dcloud.jubatv.http.service.DataService;
import io.dcloud.jubatv.mvp.module.home.entity.ProgramDetailsBean;
import io.dcloud.jubatv.mvp.module.home.entity.VideoDetailsBean;
import io.dcloud.jubatv.mvp.module.home.entity.VideosBean;
import io.dcloud.jubatv.mvp.presenter.login.LoginPresenterImpl;
import io.dcloud.jubatv.mvp.view.base.BaseRecAdapter;
import io.dcloud.jubatv.mvp.view.base.BaseRecViewHolder;
import io.dcloud.jubatv.mvp.view.base.BaseView;
import io.dcloud.jubatv.spref.UserPrefHelperUtils;
import io.dcloud.jubatv.uitls.AnimatorUtils;
import io.dcloud.jubatv.uitls.FileUtils;
import io.dcloud.jubatv.uitls.ImageUtil;
import io.dcloud.jubatv.uitls.LoginDialogUtil;
import io.dcloud.jubatv.uitls.UIutils;
import io.dcloud.jubatv.uitls.VideoCacheUtil;
import io.dcloud.jubatv.widget.dialog.DownFileDeteleDialog;
import io.dcloud.jubatv.widget.dialog.DownTvDialog;
import io.dcloud.jubatv.widget.dialog.GlobalDialog;
import io.dcloud.jubatv.widget.dialog.ToastUtil;

import java.io.File;
import java.util.ArrayList;
import java.util.List;

import javax.inject.Inject;

import org.greenrobot.eventbus.EventBus;

public class DownTypeActivity extends ComBaseActivity implements BaseView {
    @BindView(R.id.recycler_view)
    RecyclerView recycler_view;
    @BindView(R.id.text_definition)
    TextView text_definition;
    @BindView(R.id.text_down_num)
    TextView text_down_num;
    @BindView(R.id.text_down_all)
    TextView text_down_all;
    @BindView(R.id.text_query)
    TextView textQuery;
    @BindView(R.id.rl_layout)
    RelativeLayout rlLayout;

    MyAdapter adapter;
    /**
     * Backs the adapter directly. isDown is overwritten in place here, and positions sent in
     * EventBus messages index this list.
     */
    ArrayList<VideosBean> listData = new ArrayList<>();
    /**
     * A value of 1 gives a four-column grid of VideoViewHolder rows; any other value gives a
     * linear list of GameViewHolder rows. It is read from the intent, with 1 as the default.
     */
    private int type = 0;
    @Inject
    DataService dataService;
    /**
     * Values 1, 2 and 3 select path_resolution1, 2 and 3. A value of 0 means no item has any of
     * those paths, and bulk download is then refused. It starts at 3 until initData or the picker
     * dialog changes it.
     */
    private int definitionType = 3;
    private DownTvDialog downTvDialog;
    private LoginDialogUtil loginDialogUtil;

    VideoDetailsBean videoDetailsBean;
    /**
     * Dereferenced without a null check when downloading and when binding list rows, so the intent
     * has to carry it.
     */
    ProgramDetailsBean datadetails;
    @Inject
    LoginPresenterImpl loginPresenter;
    private VideoCacheUtil videoCacheUtil;
    private int cache_count;
    /**
     * The item whose id equals this value shows the playing animation in grid mode.
     */
    private String vedioId = "";
    /**
     * Time of the last accepted item tap, used by downRepeatClick; 0 means no tap has been
     * accepted yet.
     */
    private long startDown = 0;

    @Override
    protected void initInject() {
        serviceComponent.inject(this);
    }

    @Override
    protected int getContentView() {
        return R.layout.activity_cache_type;
    }

    @Override
    protected void initView() {
        // Paired with unRegister in onDestroy; Aria delivers task callbacks to this activity only
        // while it is registered.
        Aria.download(this).register();
        System.out.println("........AriaConfig........" + AriaConfig.getInstance().getDConfig().getReTryNum());
        setTitle("选择下载视频");
        getTitleLeftImageButton().setVisibility(View.VISIBLE);
        getTitleRightImageButton().setVisibility(View.VISIBLE);
        getTitleRightImageButton().setImageResource(R.drawable.ic_img_close_white);
        type = getIntent().getIntExtra("type", 1);
        videoDetailsBean = (VideoDetailsBean) getIntent().getSerializableExtra("data");
        datadetails = (ProgramDetailsBean) getIntent().getSerializableExtra("datadetails");
        vedioId = getIntent().getStringExtra("videoid");
        System.out.println("sdfjdfk   type=   " + type + "     " + vedioId);
        // Without a data extra the list stays empty and nothing can be tapped.
        if (videoDetailsBean != null) {
            listData.clear();
            listData.addAll(videoDetailsBean.getList());
        }
        videoCacheUtil = new VideoCacheUtil(DownTypeActivity.this);
        loginDialogUtil = new LoginDialogUtil(DownTypeActivity.this);
        downTvDialog = new DownTvDialog(mContext);
        adapter = new MyAdapter(mContext, listData);
        if (type == 1) {
            WrapContentGridLayoutManager staggeredGridLayoutManager = new WrapContentGridLayoutManager(mContext, 4, GridLayoutManager.VERTICAL, false);
            recycler_view.setLayoutManager(staggeredGridLayoutManager);
        } else {
            WrapContentLinearLayoutManager linearLayoutManager = new WrapContentLinearLayoutManager(mContext);
            recycler_view.setLayoutManager(linearLayoutManager);
        }
        recycler_view.setAdapter(adapter);
        // A tap on an item whose isDown is nonzero tries to cancel its download; a tap on an
        // unmarked item tries to start one.
        adapter.setItemClickListener(new BaseRecAdapter.onItemClickListener() {
            @Override
            public void onItemClick(BaseRecAdapter adapter, View view, int position) {
                // Taps that come less than 300 ms after the previously accepted one are dropped.
                if (!downRepeatClick()) {
                    return;
                }
                VideosBean bean = listData.get(position);
                if (null == bean) {
                    return;
                }
                // isDown holds the status copied from the cache table, so nonzero means a row
                // matched when initData last ran.
                if (bean.getIsDown() != 0) {//已存在数据库
                    HistoryCacheBean cacheBean = HistoryDirDao.queryCacheByVideoNo(bean.getId());
                    // When no row exists for a marked item, it shows the same toast as a finished
                    // download and changes nothing.
                    if (null == cacheBean) {
                        ToastUtil.show("已下载完成的视频不可以取消下载");
                    } else {
                        // Status 3 is the state the adapter draws with the done icon, and such
                        // downloads are never removed from this screen.
                        if (cacheBean.getStatus() == 3) {
                            ToastUtil.show("已下载完成的视频不可以取消下载");
                            return;
                        }
                        // A progress of "0" skips the confirm dialog: the row, the Aria task and
                        // the item's files are removed at once.
                        if ("0".equalsIgnoreCase(cacheBean.getProgress())) {
                            HistoryDirDao.removeCache(cacheBean.getUrl());
                            clearDownFile(cacheBean.getUrl());
                            FileUtils.deleteFileByNo(cacheBean.getVideoid(), cacheBean.getVideoNo());
                            ToastUtil.show("视频已取消下载");
                            // Clearing the mark lets the next tap on this item start a fresh
                            // download.
                            listData.get(position).setIsDown(0);
                            adapter.notifyDataSetChanged();
                            if(getNotCompleteNum()>0){
                                text_down_num.setText(" " + (getNotCompleteNum()-1) + " ");
                            }else {
                                text_down_num.setText("0");
                            }
                            Message message = new Message();
                            message.what = UserPrefHelperUtils.HANDLER_TV_CANCLE_COMPLETE;
                            message.arg1 = position;
                            EventBus.getDefault().post(message);
                            // Message 2 makes onHandle rewrite the counter from a fresh count of
                            // unfinished Aria tasks.
                            mHandler.sendEmptyMessage(2);
                            return;
                        }

                        // For a partly downloaded item, the dialog shows the stored progress
                        // percentage, and only its confirm button removes anything.
                        DownFileDeteleDialog dialog = new DownFileDeteleDialog(mContext);
                        dialog.setDialogContent("该视频已下载" + cacheBean.getProgress() + "%,是否取消下载?");
                        dialog.setDialogClickListener(new DownFileDeteleDialog.OnDownDeleteDialogClickListener() {
                            @Override
                            public void onConfirmBtnClick() {
                                // These are the same removal steps as the zero-progress branch,
                                // using the cacheBean and position captured from the tap.
                                HistoryDirDao.removeCache(cacheBean.getUrl());
                                clearDownFile(cacheBean.getUrl());
                                FileUtils.deleteFileByNo(cacheBean.getVideoid(), cacheBean.getVideoNo());
                                ToastUtil.show("视频已取消下载");
                                listData.get(position).setIsDown(0);
                                adapter.notifyDataSetChanged();
                                text_down_num.setText(" " + (getNotCompleteNum()) + " ");

                                Message message = new Message();
                                message.what = UserPrefHelperUtils.HANDLER_TV_CANCLE_COMPLETE;
                                message.arg1 = position;
                                EventBus.getDefault().post(message);
                                mHandler.sendEmptyMessage(2);
                            }

                            @Override
                            public void onCancelBtnClick() {

                            }
                        });
                        dialog.show();
                    }

                } else {//需要去下载
                    // Starting is allowed only when getUseDownload() returns 1 and at least one
                    // credit remains. At zero credit, the login dialog is shown if
                    // getUserOpenType() is 0; otherwise the dialog that leads to DownFileActivity
                    // is shown.
                    if (UserPrefHelperUtils.getInstance().getUseDownload() == 1) {
                        if (UserPrefHelperUtils.getInstance().getCacheCount() <= 0) {
                            if (UserPrefHelperUtils.getInstance().getUserOpenType() == 0) {
                                loginDialogUtil.showLoginDialog(1, true, "注册登录就可以缓存了哦");
                                loginDialogUtil.builder.close_image.setOnClickListener(new View.OnClickListener() {
                                    @Override
                                    public void onClick(View view) {
                                        loginDialogUtil.builder.dismiss();
                                    }
                                });
                                return;
                            } else {
                                downTvDialog.setDialogClickListener(new DownTvDialog.OnDownDeleteDialogClickListener() {
                                    @Override
                                    public void onConfirmBtnClick() {
                                        Intent intent = new Intent();
                                        intent.setClass(mContext, DownFileActivity.class);
                                        startActivity(intent);
                                    }

                                    @Override
                                    public void onCancelBtnClick() {

                                    }
                                });
                                downTvDialog.show();
                                return;
                            }
                        }
                    } else {
                        ToastUtil.show("该视频不允许缓存哦~~");
                        return;
                    }

                    // This check runs before any credit is used or any animation plays, so an item
                    // without a path at the current resolution costs nothing. It also keeps
                    // downFile's own empty-path checks from firing.
                    if (!hasDefinitionPath(bean)) {
                        ToastUtil.show("暂无此清晰度");
                        return;
                    }
                    Vibrator vibrator = (Vibrator) getSystemService(Context.VIBRATOR_SERVICE);
                    vibrator.vibrate(100);
                    // Grid rows and list rows use different view ids, so the bitmap snapshot
                    // animated toward textQuery comes from a different container in each mode.
                    if (type == 1) {
                        ImageView image_anim = view.findViewById(R.id.image_anim);
                        FrameLayout frameLayout = view.findViewById(R.id.frame_layout_bg);
                        Bitmap bitmap = ImageUtil.getViewBitmap(frameLayout);//转bitmap
                        image_anim.setImageBitmap(bitmap);
                        AnimatorUtils.doCartAnimator(DownTypeActivity.this, image_anim, textQuery, rlLayout, null);
                    } else {
                        ImageView image_anim = view.findViewById(R.id.image_anim_v);
                        RelativeLayout relativeLayout = view.findViewById(R.id.relative_layout);
                        Bitmap bitmap = ImageUtil.getViewBitmap(relativeLayout);//转bitmap
                        image_anim.setImageBitmap(bitmap);
                        AnimatorUtils.doCartAnimator(DownTypeActivity.this, image_anim, textQuery, rlLayout, null);

                    }

                    // arg1 carries the adapter position of the item just queued.
                    Message message = new Message();
                    message.what = UserPrefHelperUtils.HANDLER_TV_DOWN_COMPLETE;
                    message.arg1 = position;
                    EventBus.getDefault().post(message);
                    // Each tap uses one credit, and the count is never pushed below zero here.
                    int count = UserPrefHelperUtils.getInstance().getCacheCount();
                    if (count > 0) {
                        UserPrefHelperUtils.getInstance().setCacheCount(count - 1);
                    }
                    // Reports one cached video for this program through VideoCacheUtil before the
                    // download is created.
                    videoCacheUtil.setVideoCache(1, datadetails.getId(), videoCacheUtil.dataService);
                    downFile(bean);
                }
            }
        });

        // This is the initial counter of unfinished Aria tasks; message 2 and each new download
        // refresh it later.
        text_down_num.setText(" " + getNotCompleteNum() + " ");
    }

    /**
     * Cancels and deletes only the first unfinished task whose key matches the url, ignoring case,
     * whether it is running, waiting or stopped.
     */
    private void clearDownFile(String url) {
        List<DownloadEntity> alls = Aria.download(this).getAllNotCompleteTask();
        if (alls != null) {
            for (DownloadEntity task : alls) {
                if (url.equalsIgnoreCase(task.getKey())) {
                    Aria.download(this).load(task.getId()).cancel(true);
                    return;
                }

            }
        }
    }

    /**
     * 点击下载
     */
    private void downFile(VideosBean bean) {
        // Builds the cache row for one item with status 1 and progress "0", then passes it to
        // downM3U8 with the path for the current definitionType. The row is stored only when that
        // path is non-empty.
        HistoryCacheBean cacheBean = new HistoryCacheBean();
        // Long.valueOf throws NumberFormatException when the size string is not a number.
        cacheBean.setSize(Long.valueOf(bean.getSize()));
        cacheBean.setVideoNo(bean.getId());
        // Items without a list code are named by their formatted date, the same label the grid
        // rows show.
        if ("".equalsIgnoreCase(bean.getList_code())) {
            cacheBean.setFileName(UIutils.getDate(bean.getDate()));
        } else {
            cacheBean.setFileName(bean.getList_code());
        }
        cacheBean.setProgress("0");
        cacheBean.setStatus(1);
        cacheBean.setVideoType(type);
        cacheBean.setAddress("");
        cacheBean.setVideoid(datadetails.getId());
        cacheBean.setName(datadetails.getName());
        cacheBean.setPic(UIutils.getServiceUrl(datadetails.getUriserver(), datadetails.getPic()));
        // For any other definitionType, such as 0, the row is built but nothing is stored and no
        // task starts.
        if (definitionType == 1) {
            if ("".equalsIgnoreCase(bean.getPath_resolution1())) {
                ToastUtil.show("暂无此清晰度");
                return;
            }
            cacheBean.setUrl(UIutils.getServiceUrl(datadetails.getUriserver(), bean.getPath_resolution1()));
            downM3U8(cacheBean, bean.getPath_resolution1());
        } else if (definitionType == 2) {
            if ("".equalsIgnoreCase(bean.getPath_resolution2())) {
                ToastUtil.show("暂无此清晰度");
                return;
            }
            cacheBean.setUrl(UIutils.getServiceUrl(datadetails.getUriserver(), bean.getPath_resolution2()));
            downM3U8(cacheBean, bean.getPath_resolution2());
        } else if (definitionType == 3) {
            if ("".equalsIgnoreCase(bean.getPath_resolution3())) {
                ToastUtil.show("暂无此清晰度");
                return;
            }
            cacheBean.setUrl(UIutils.getServiceUrl(datadetails.getUriserver(), bean.getPath_resolution3()));
            downM3U8(cacheBean, bean.getPath_resolution3());
        }
    }

    @Override
    protected void onResume() {
        // Re-marks the items from the cache table every time the screen returns, so statuses
        // stored while it was hidden appear.
        super.onResume();
        initData();
    }

    /**
     * Counts all unfinished Aria tasks without filtering by program. A null list from Aria counts
     * as 0.
     */
    private int getNotCompleteNum() {
        List<DownloadEntity> alls = Aria.download(this).getAllNotCompleteTask();
        if (null == alls) {
            return 0;
        }
        return alls.size();
    }

    /**
     * Scans every item against every stored row and records which resolution paths occur in the
     * list. Unless the user has picked a resolution, the default prefers path_resolution3, then 2,
     * then 1. For example, if no item has path_resolution3 but some have path_resolution2,
     * definitionType becomes 2. Items with no matching row keep whatever isDown value they already
     * had.
     */
    private void initData() {
        List<HistoryCacheBean> dows = HistoryDirDao.queryCacheAll();
        for (int i = 0; i < listData.size(); i++) {//标记存数据库中的数据
            for (int j = 0; j < dows.size(); j++) {
                // There is no break, so when several rows share a video number, the last one's
                // status wins.
                if (listData.get(i).getId().equals(dows.get(j).getVideoNo())) {
                    listData.get(i).setIsDown(dows.get(j).getStatus());
                }
            }
            // b480, b720 and b1080 are never reset, so a path seen once keeps its option
            // available.
            if (!"".equalsIgnoreCase(listData.get(i).getPath_resolution3())) {
                b480 = true;
            }
            if (!"".equalsIgnoreCase(listData.get(i).getPath_resolution2())) {
                b720 = true;
            }
            if (!"".equalsIgnoreCase(listData.get(i).getPath_resolution1())) {
                b1080 = true;
            }
        }
        // After the user picks from the dialog, select_definition is true and this default no
        // longer overrides the choice.
        if (!select_definition) {
            if (b480) {
                text_definition.setText("高清");
                definitionType = 3;
            } else if (b720) {
                text_definition.setText("超清");
                definitionType = 2;
            } else if (b1080) {
                text_definition.setText("1080P");
                definitionType = 1;
            } else {
                text_definition.setText("无");
                definitionType = 0;
            }
        }
        adapter.setNewData(listData);
    }

    /**
     * Resolves the server URL and creates the Aria M3U8 task, saving under
     * sdPath/jbtv/down/videoid/videoNo/file/. It then stores the row with that address and
     * refreshes the counter.
     */
    private void downM3U8(HistoryCacheBean bean, String path) {
        path = UIutils.getServiceUrl(datadetails.getUriserver(), path);
        // The file name is the text after the last slash, so a path ending in v/1/index.m3u8 gives
        // index.m3u8. With no slash, lastIndexOf returns -1 and the whole string is used.
        String fileName = path.substring(path.lastIndexOf("/") + 1);
        M3U8VodOption m3U8VodOption = new M3U8VodOption();
        // Segments are kept as separate files rather than merged, and a local index file is
        // generated. Key and segment URLs pass through the two converters.
        m3U8VodOption.merge(false);
        m3U8VodOption.generateIndexFile();
        m3U8VodOption.setKeyUrlConverter(new KeyUrlConverter());
        m3U8VodOption.setFileSize(bean.getSize());
        m3U8VodOption.setVodTsUrlConvert(new VodTsUrlConverter());
        String filePath = UserPrefHelperUtils.getInstance().getSdFilePath() + "/jbtv/down/" + bean.getVideoid() + "/" + bean.getVideoNo() + "/file/" + fileName;
        // mkdirs makes ".nomedia" a directory, not a file; this also creates the parent folders,
        // which Aria needs before create: it refuses a path whose folder it cannot write.
        File root = new File(UserPrefHelperUtils.getInstance().getSdFilePath() + "/jbtv/down/" + bean.getVideoid() + "/" + bean.getVideoNo() + "/file/.nomedia");
        if (!root.exists()) {
            root.mkdirs();
        }
        Aria.download(this)
                .load(path)
                .setFilePath(filePath) //文件保存路径
                .m3u8VodOption(m3U8VodOption)
                .ignoreFilePathOccupy()
                .create();
        // The stored row keeps task id 0; clearDownFile later finds the task by its URL key, which
        // equals the row's url because both come from the same getServiceUrl call.
        bean.setTaskId(0l);
        bean.setAddress(filePath);


        HistoryDirDao.insertDownData(bean);
        if (Aria.download(this).getAllNotCompleteTask() != null) {
            text_down_num.setText(" " + Aria.download(this).getAllNotCompleteTask().size() + " ");
        }

        // Message 1 reruns initData, so the new row marks the item and the adapter redraws.
        mHandler.sendEmptyMessage(1);
    }


    @OnClick({R.id.text_definition, R.id.base_title_right_imageButton,R.id.text_query,
            R.id.text_down_all})
    @Override
    protected void onClickView(View v) {
        switch (v.getId()) {
            case R.id.text_definition: {
                clickSelectDefinition();
            }
            break;
            case R.id.text_down_all: {
                // definitionType 0 means initData found no path at any resolution.
                if (definitionType == 0) {
                    ToastUtil.show("暂无下载数据");
                    return;
                }
                // Called before downAllData to show the login or no-credit dialog; when caching is
                // off, downAllData does not run.
                useDownLoad();
                if (UserPrefHelperUtils.getInstance().getUseDownload() != 1) {
                    return;
                }
                downAllData();
            }
            break;
            case R.id.base_title_right_imageButton: {
                finish();
            }
            break;
            case R.id.text_query: {
                Intent intent = new Intent();
                intent.setClass(mContext, DownFileActivity.class);
                startActivity(intent);
            }
            break;
        }
    }

    private void downAllData() {
        // Counts the items that are unmarked and have a path at the current resolution.
        int num = 0;
        for (int i = 0; i < listData.size(); i++) {
            if (listData.get(i) != null) {
                if (listData.get(i).getIsDown() == 0 && hasDefinitionPath(listData.get(i))) {
                    num++;
                }
            }

        }
        // Credits are charged before any task starts. With 5 credits and 3 eligible items, 2
        // credits remain and 3 are reported. With 2 credits and 5 items, the credit drops to 0, 2
        // are reported and the loop below starts only the first 2.
        int count = UserPrefHelperUtils.getInstance().getCacheCount();//剩


        int complete = 0;
        if (count >= num) {
            UserPrefHelperUtils.getInstance().setCacheCount(count - num);
            videoCacheUtil.setVideoCache(num, datadetails.getId(), videoCacheUtil.dataService);
        } else {
            UserPrefHelperUtils.getInstance().setCacheCount(0);
            videoCacheUtil.setVideoCache(count, datadetails.getId(), videoCacheUtil.dataService);
        }
        // Uses the chosen resolution and skips items that lack that path, as the count above does.
        for (int i = 0; i < listData.size(); i++) {
            if (listData.get(i) != null) {
                if (listData.get(i).getIsDown() == 0 && hasDefinitionPath(listData.get(i))) {
                    // complete caps the number of starts at the credit count read before charging.
                    if (complete < count) {
                        complete++;
                        Message message = new Message();
                        message.what = UserPrefHelperUtils.HANDLER_TV_DOWN_COMPLETE;
                        message.arg1 = i;
                        EventBus.getDefault().post(message);
                        downFile(listData.get(i));
                    } else {
                        break;
                    }
                }
            }
        }
        // Running it again afterwards makes the login or credit dialog appear at once when the
        // credit has reached zero; if credit remains, it does nothing.
        useDownLoad();
    }

    /**
     * Returns true when the item's path for the current definitionType is non-empty; 0 or any
     * other value gives false. A null path counts as present, because "".equalsIgnoreCase(null) is
     * false.
     */
    private boolean hasDefinitionPath(VideosBean bean) {
        if (definitionType == 1) {
            return !"".equalsIgnoreCase(bean.getPath_resolution1());
        } else if (definitionType == 2) {
            return !"".equalsIgnoreCase(bean.getPath_resolution2());
        } else if (definitionType == 3) {
            return !"".equalsIgnoreCase(bean.getPath_resolution3());
        }
        return false;
    }

    /**
     * Only shows feedback. When caching is off it shows a toast; at zero credit it shows the login
     * dialog for open type 0 or the credit dialog otherwise; with credit left it does nothing. It
     * returns no result, so callers read the preferences themselves.
     */
    private void useDownLoad() {
        if (UserPrefHelperUtils.getInstance().getUseDownload() == 1) {
            if (UserPrefHelperUtils.getInstance().getCacheCount() <= 0) {
                if (UserPrefHelperUtils.getInstance().getUserOpenType() == 0) {
                    loginDialogUtil.showLoginDialog(1, true, "注册登录就可以缓存了哦");
                    loginDialogUtil.builder.close_image.setOnClickListener(new View.OnClickListener() {
                        @Override
                        public void onClick(View view) {
                            loginDialogUtil.builder.dismiss();
                        }
                    });
                    return;
                } else {
                    downTvDialog.setDialogClickListener(new DownTvDialog.OnDownDeleteDialogClickListener() {
                        @Override
                        public void onConfirmBtnClick() {
                            Intent intent = new Intent();
                            intent.setClass(mContext, DownFileActivity.class);
                            startActivity(intent);
                        }

                        @Override
                        public void onCancelBtnClick() {

                        }
                    });
                    downTvDialog.show();
                    return;
                }

            } else {
                return;
            }
        } else {
            ToastUtil.show("该视频不允许缓存哦~~");
            return;
        }
    }


    @Override
    public void finish() {
        // Overriding finish applies the slide-down exit animation to every way of leaving, not
        // just the close button.
        super.finish();
        overridePendingTransition(0, R.anim.activity_bottom);

    }

    /**
     * Set by initData when any item has path_resolution3, 2 or 1 respectively.
     */
    boolean b480 = false;
    boolean b720 = false;
    boolean b1080 = false;
    /**
     * Becomes true once the user picks from the resolution dialog.
     */
    boolean select_definition = false;

    /**
     * Builds the dialog options from the paths present in listData: def1 tracks path_resolution3,
     * def2 path_resolution2 and def3 path_resolution1, and the labels map back to definitionType
     * 3, 2 and 1. For example, items with only resolution 3 and 1 paths give two options, and
     * picking the second sets definitionType 1.
     */
    private void clickSelectDefinition() {
        boolean def1 = false;
        boolean def2 = false;
        boolean def3 = false;
        String[] strings;
        for (int i = 0; i < listData.size(); i++) {
            if (!"".equalsIgnoreCase(listData.get(i).getPath_resolution3())) {
                def1 = true;
            }
            if (!"".equalsIgnoreCase(listData.get(i).getPath_resolution2())) {
                def2 = true;
            }
            if (!"".equalsIgnoreCase(listData.get(i).getPath_resolution1())) {
                def3 = true;
            }
        }
        if (def1 && def2 && def3) {
            strings = new String[]{"高清", "超清", "1080P"};
        } else if (def1 && def2) {
            strings = new String[]{"高清", "超清"};
        } else if (def1 && def3) {
            strings = new String[]{"高清", "1080P"};
        } else if (def2 && def3) {
            strings = new String[]{"超清", "1080P"};
        } else if (def2) {
            strings = new String[]{"超清"};
        } else if (def3) {
            strings = new String[]{"1080P"};
        } else if (def1) {
            strings = new String[]{"高清"};
        } else {
            ToastUtil.show("暂无清晰度下载");
            return;

        }
        GlobalDialog.showListDialog(mContext, "选择清晰度", strings, true, new GlobalDialog.DialogItemClickListener() {
            @Override
            public void confirm(String data) {
                // Any label other than the first two falls through to definitionType 1.
                // notifyDataSetChanged recolours the rows for the new path.
                select_definition = true;
                if (data.equalsIgnoreCase("高清")) {
                    definitionType = 3;
                    adapter.notifyDataSetChanged();
                } else if (data.equalsIgnoreCase("超清")) {
                    definitionType = 2;
                    adapter.notifyDataSetChanged();
                } else {
                    definitionType = 1;
                    adapter.notifyDataSetChanged();
                }
                text_definition.setText(data);
            }
        });

    }

    /**
     * 任务完成
     */
    @Download.onTaskComplete
    void taskComplete(DownloadTask task) {
        // Aria reaches this method through the listener proxy. Message 1 makes initData refresh
        // the item marks from the cache table.
        mHandler.sendEmptyMessageAtTime(1, 1000);
    }

    @Download.onTaskFail
    public void onTaskFail(DownloadTask task) {
        // Only logs the entity state; no row or mark changes here.
        if (null != task) {
            System.out.println(".......DownloadTask...onTaskFail....." + task.getDownloadEntity().getState());
        }
    }

    @Download.onTaskPre
    public void onTaskPre(DownloadTask task) {
        if (null != task) {
            System.out.println(".......DownloadTask...onTaskPre....." + task.getDownloadEntity().getState());
        }
    }

    @Download.onWait
    public void onWait(DownloadTask task) {
        if (null != task) {
            System.out.println(".......DownloadTask...onWait....." + task.getDownloadEntity().getState());
        }
    }

    @Override
    public void hideProgress() {

    }

    @Override
    public void showProgress(boolean b) {

    }

    @Override
    public void showErrorMsg(String errorMsg) {

    }

    @Override
    public void loadData(boolean b) {

    }

    /**
     * 处理handle
     *
     * @param msg 消息
     */
    @Override
    protected void onHandle(Message msg) {
        // Message 1 reloads the marks from the database, while message 2 only refreshes the
        // unfinished-task counter. Other codes are ignored.
        switch (msg.what) {
            case 1: {
                initData();
            }
            break;
            case 2:
                text_down_num.setText(" " + getNotCompleteNum() + " ");
                break;
        }
    }

    @Override
    protected void setPresenter() {

    }

    @Override
    protected void onDestroy() {
        // Unregisters before super, so Aria stops sending callbacks through the proxy to this
        // activity.
        Aria.download(this).unRegister();
        super.onDestroy();

    }

    /**
     * Binds a VideoViewHolder or a GameViewHolder depending on type. It reads the outer
     * definitionType and vedioId on every bind, so notifyDataSetChanged is how changes to them
     * reach the screen.
     */
    class MyAdapter extends BaseRecAdapter<VideosBean, BaseRecViewHolder> {
        private Context mContext;

        public MyAdapter(Context context, List<VideosBean> data) {
            super(data);
            this.mContext = context;
        }

        @Override
        public void onHolder(BaseRecViewHolder baseHolder, VideosBean t, int position) {
            if (baseHolder instanceof VideoViewHolder) {
                VideoViewHolder holder = (VideoViewHolder) baseHolder;
                if ("".equalsIgnoreCase(t.getList_code())) {
                    holder.text_load.setText(UIutils.getDate(t.getDate()));
                } else {
                    holder.text_load.setText(t.getList_code());
                }
                // isDown values 1 and 2 share one icon in grid mode. A value outside 0 to 3 leaves
                // the recycled image unchanged.
                if (t.getIsDown() == 0) {
                    holder.image_load.setImageDrawable(null);
                } else if (t.getIsDown() == 1) {
                    holder.image_load.setImageResource(R.drawable.ic_img_down_load);
                } else if (t.getIsDown() == 2) {
                    holder.image_load.setImageResource(R.drawable.ic_img_down_load);
                } else if (t.getIsDown() == 3) {

                    holder.image_load.setImageResource(R.drawable.ic_img_down_ok);
                }
                //设置背景颜色
                if (definitionType == 3) {
                    // r16 marks an item downloadable at the current resolution and r10 an item
                    // without that path. With definitionType 0, path_source decides the colour.
                    if (t.getPath_resolution3().equalsIgnoreCase("")) {
                        holder.frame_layout_bg.setBackgroundColor(getResources().getColor(R.color.bp_color_r10));
                    } else {
                        holder.frame_layout_bg.setBackgroundColor(getResources().getColor(R.color.bp_color_r16));
                    }
                } else if (definitionType == 2) {
                    if (t.getPath_resolution2().equalsIgnoreCase("")) {
                        holder.frame_layout_bg.setBackgroundColor(getResources().getColor(R.color.bp_color_r10));
                    } else {
                        holder.frame_layout_bg.setBackgroundColor(getResources().getColor(R.color.bp_color_r16));
                    }
                } else if (definitionType == 1) {
                    if (t.getPath_resolution1().equalsIgnoreCase("")) {
                        holder.frame_layout_bg.setBackgroundColor(getResources().getColor(R.color.bp_color_r10));
                    } else {
                        holder.frame_layout_bg.setBackgroundColor(getResources().getColor(R.color.bp_color_r16));
                    }
                } else {
                    if (t.getPath_source().equalsIgnoreCase("")) {
                        holder.frame_layout_bg.setBackgroundColor(getResources().getColor(R.color.bp_color_r10));
                    } else {
                        holder.frame_layout_bg.setBackgroundColor(getResources().getColor(R.color.bp_color_r16));
                    }
                }
                // Only the item matching the intent's video id runs the frame animation; the other
                // rows clear it, so recycled views do not keep it.
                if (vedioId.equals(t.getId())) {
                    holder.image_load_anim.setVisibility(View.VISIBLE);
                    holder.image_load_anim.setImageDrawable(mContext.getDrawable(R.drawable.play_anim));

                    AnimationDrawable anim = (AnimationDrawable) holder.image_load_anim.getDrawable();
                    anim.start();

                } else {
                    holder.image_load_anim.setVisibility(View.GONE);
                    holder.image_load_anim.setImageDrawable(null);
                }
            } else if (baseHolder instanceof GameViewHolder) {
                GameViewHolder holder = (GameViewHolder) baseHolder;
                holder.text_name.setText(t.getName());
                if ("".equalsIgnoreCase(t.getList_code())) {
                    holder.text_des.setText(UIutils.getDate(t.getDate()) + "期");
                } else {
                    holder.text_des.setText(UIutils.getDate(t.getDate()) + ":" + t.getList_code() + "期");
                }
                // Every list row shows the program poster rather than a per-item image.
                Glide.with(mContext).load(UIutils.getServiceUrl(datadetails.getUriserver(), datadetails.getPic())).placeholder(R.drawable.ic_img_demo).into(holder.image_pic);
                // As in grid mode, a value outside 0 to 3 leaves the recycled row's status views
                // unchanged.
                if (t.getIsDown() == 0) {
                    holder.linear_down_type.setVisibility(View.GONE);
                } else if (t.getIsDown() == 1) {
                    holder.linear_down_type.setVisibility(View.VISIBLE);
                    holder.text_type.setText("下载中");
                } else if (t.getIsDown() == 2) {
                    holder.linear_down_type.setVisibility(View.VISIBLE);
                    holder.text_type.setText("已暂停");
                } else if (t.getIsDown() == 3) {
                    holder.linear_down_type.setVisibility(View.VISIBLE);
                    holder.text_type.setText("已完成");
                }
            }
        }

        @Override
        public BaseRecViewHolder onCreateHolder() {
            // type does not change after initView, so every holder in one screen uses the same
            // layout.
            if (type == 1) {
                return new VideoViewHolder(getViewByRes(R.layout.frag_down_item));
            } else {
                return new GameViewHolder(getViewByRes(R.layout.frag_down_game_item));
            }
        }
    }

    /**
     * image_load shows the download status icon and image_load_anim shows the playing indicator.
     */
    class VideoViewHolder extends BaseRecViewHolder {
        View rootView;
        TextView text_load;
        ImageView image_load;
        FrameLayout frame_layout_bg;
        ImageView image_load_anim;
        ImageView image_anim;

        VideoViewHolder(View v) {
            super(v);
            this.rootView = v;
            text_load = v.findViewById(R.id.text_load);
            image_load = v.findViewById(R.id.image_load);
            frame_layout_bg = v.findViewById(R.id.frame_layout_bg);
            image_load_anim = v.findViewById(R.id.image_load_view);
            image_anim = v.findViewById(R.id.image_anim);

        }
    }

    class GameViewHolder extends BaseRecViewHolder {
        View rootView;
        TextView text_name;
        TextView text_des;
        ImageView image_pic;
        TextView text_type;
        LinearLayout linear_down_type;

        GameViewHolder(View v) {
            super(v);
            this.rootView = v;
            text_name = v.findViewById(R.id.text_name);
            text_des = v.findViewById(R.id.text_des);
            image_pic = v.findViewById(R.id.image_pic);
            text_type = v.findViewById(R.id.text_type);
            linear_down_type = v.findViewById(R.id.linear_down_type);

        }
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        // ButterKnife.bind runs after super.onCreate and wires the @BindView fields and @OnClick
        // methods through the generated ViewBinder.
        super.onCreate(savedInstanceState);
        ButterKnife.bind(this);
    }

    /**
     * Bound to rl_layout; it takes the click and does nothing with it.
     */
    @OnClick(R.id.rl_layout)
    public void onViewClicked() {
    }

    /**
     * Accepts the first tap, then only taps at least 300 ms after the last accepted one. For
     * example, taps at 0, 200 and 350 ms pass, fail and pass, because a rejected tap does not move
     * startDown.
     */
    private boolean downRepeatClick() {
        if (startDown == 0) {
            startDown = System.currentTimeMillis();
            return true;
        } else {
            long currentTime = System.currentTimeMillis();
            long time = currentTime - startDown;
            if (time < 300) {
                return false;
            }
            startDown = currentTime;
        }

        return true;
    }
}
