/*
 * Bottom-anchored dialog that lists quality options for one episode and, when the first row is
 * tapped, queues an M3U8 download through Aria and saves a matching record in the download
 * history. Call initList first: it registers the dialog with Aria, inflates the layout, wires the
 * listeners and sizes the window. setListData then stores the program and episode beans and fills
 * the list shared with the adapter. The click handler and downM3U8 read those stored beans.
 * dismiss unregisters the dialog from Aria.
 */
package io.dcloud.jubatv.widget.dialog;

import android.annotation.SuppressLint;
import android.app.Activity;
import android.app.Dialog;
import android.content.Context;
import android.content.Intent;
import android.os.Handler;
import android.os.Message;
import android.util.DisplayMetrics;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.MotionEvent;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.arialyy.aria.core.Aria;
import com.arialyy.aria.core.download.m3u8.M3U8VodOption;

import io.dcloud.jubatv.R;
import io.dcloud.jubatv.database.HistoryCacheBean;
import io.dcloud.jubatv.database.HistoryDirDao;
import io.dcloud.jubatv.http.down.KeyUrlConverter;
import io.dcloud.jubatv.http.down.VodTsUrlConverter;
import io.dcloud.jubatv.mvp.module.home.entity.ProgramDetailsBean;
import io.dcloud.jubatv.mvp.module.home.entity.VideosBean;
import io.dcloud.jubatv.mvp.view.base.BaseRecAdapter;
import io.dcloud.jubatv.mvp.view.base.BaseRecViewHolder;
import io.dcloud.jubatv.mvp.view.home.DownFileActivity;
import io.dcloud.jubatv.spref.Config;
import io.dcloud.jubatv.widget.gsyvideoplayer.model.SwitchVideoModel;

import java.util.ArrayList;
import java.util.List;

public class DownCdDialog extends Dialog implements View.OnClickListener {

    private View mMenuView;//下载内容 View


    protected RelativeLayout linear_list_more;
    protected TextView text_down_num;
    protected ImageView image_close;
    protected TextView text_txt;
    protected RecyclerView recycler_view;

    private Context mContext;
    private ProgramDetailsBean detailsBean;
    private VideosBean videosBean;
    private String Uriserver;
    /**
     * Stays null until initList runs, so setListData throws if it is called before initList.
     */
    MyAdapter adapter;
    /**
     * The same list object is passed to the adapter's constructor and to setNewData, so clearing
     * and refilling it changes the rows shown.
     */
    private ArrayList<SwitchVideoModel> mUrlList = new ArrayList<>();

    public DownCdDialog(Context context) {
        super(context,R.style.dialog_style);
        mContext = context;
    }

       /**
        * Must run once, before show and before setListData. The Aria registration here is matched
        * by the unRegister call in dismiss.
        */
       public  void initList() {
           Aria.download(this).register();
           mMenuView = LayoutInflater.from(mContext).inflate(R.layout.dialog_layout_down_cd, null);
           this.setContentView(mMenuView);

           linear_list_more = findViewById(R.id.linear_list_more);
           text_down_num = findViewById(R.id.text_down_num);
           image_close = findViewById(R.id.image_close);
           text_txt = findViewById(R.id.text_txt);
           recycler_view = findViewById(R.id.recycler_view);

           // The "more" row opens the downloads screen with the dialog's own context.
           linear_list_more.setOnClickListener(new View.OnClickListener() {
               @Override
               public void onClick(View v) {
                   Intent intent=new Intent();
                   intent.setClass(mContext, DownFileActivity.class);
                   mContext.startActivity(intent);
               }
           });

        //点击内容布局上方的空白区域时关闭
        mMenuView.setOnTouchListener(new View.OnTouchListener() {
            public boolean onTouch(View v, MotionEvent event) {
                // Only a finger lifted above the top of the comment area closes the dialog. Every
                // touch on the root view is consumed, whether or not it closes the dialog.
                int height = mMenuView.findViewById(R.id.linear_comment).getTop();
                int y = (int) event.getY();
                if (event.getAction() == MotionEvent.ACTION_UP) {
                    if (y < height) {
                        dismiss();
                    }
                }
                return true;
            }
        });
        LinearLayoutManager mgr = new LinearLayoutManager(mContext);
        adapter = new MyAdapter(mContext,mUrlList);
        recycler_view.setLayoutManager(mgr);
        recycler_view.setAdapter(adapter);


           adapter.setItemClickListener(new BaseRecAdapter.onItemClickListener() {


               @Override
               public void onItemClick(BaseRecAdapter adapter, View v, int position) {
                   // Only row 0, labelled "标准", starts a download; tapping any other row does
                   // nothing. It needs setListData to have stored non-null detailsBean and
                   // videosBean first.
                   if(position == 0){
                       HistoryCacheBean historyCacheBean = new HistoryCacheBean();
                       historyCacheBean.setUrl(videosBean.getPath_source());
                       historyCacheBean.setSize(Long.valueOf(videosBean.getSize()));
                       historyCacheBean.setVideoNo(videosBean.getId());
                       historyCacheBean.setFileName(videosBean.getList_code());
                       historyCacheBean.setProgress("0");
                       historyCacheBean.setStatus(1);
                       historyCacheBean.setAddress("");
                       historyCacheBean.setVideoid(detailsBean.getId());
                       historyCacheBean.setName(detailsBean.getName());
                       // The download uses path_resolution1, while the list rows were built from
                       // path_source. The record starts as status 1 with progress "0" and an empty
                       // address.
                       downM3U8(historyCacheBean,videosBean.getPath_resolution1());
                   }
               }

           });


        //设置 Dialog样式
        Window window = getWindow();
        window.addFlags(WindowManager.LayoutParams.FLAG_FULLSCREEN);//设置 无状态栏
        WindowManager.LayoutParams layoutParams = window.getAttributes();
        //设置 window 宽高
        layoutParams.width = getScreenWidth(mContext);
        layoutParams.height = WindowManager.LayoutParams.MATCH_PARENT;
        window.setAttributes(layoutParams);
        //设置 位于底部
        window.setGravity(Gravity.BOTTOM);

    }


    /**
     * A null videosBean makes this call a no-op, and the previous beans and rows stay in place.
     * Both rows get the same URL (server prefix plus path_source) and differ only in their label
     * and third argument, "1" or "2".
     */
    public void setListData(ProgramDetailsBean detailsBean,String uriserver,VideosBean videosBean) {
        if(videosBean!=null){
            this.detailsBean = detailsBean;
            this.videosBean = videosBean;
            this.Uriserver = uriserver;
            mUrlList.clear();
            mUrlList.add(new SwitchVideoModel("标准",uriserver+videosBean.getPath_source(), String.valueOf(1)));
            mUrlList.add(new SwitchVideoModel("高清",uriserver+videosBean.getPath_source(), String.valueOf(2)));
            adapter.setNewData(mUrlList);
        }
    }


    @SuppressLint("HandlerLeak")
    private Handler handler = new Handler(){
        @Override
        public void handleMessage(Message msg) {
            super.handleMessage(msg);
            switch (msg.what) {

            }
        }
    };

    @Override
    public void onClick(View v) {
        v.getId();
    }

    @Override
    public void dismiss() {
        super.dismiss();
        // Unregisters from Aria after closing, which pairs with the register call in initList.
        Aria.download(this).unRegister();
    }

    public static int getScreenWidth(Context context) {
        DisplayMetrics outMetrics = new DisplayMetrics();
        // Throws ClassCastException if the context is not an Activity.
        WindowManager wm = ((Activity) context).getWindowManager();
        wm.getDefaultDisplay().getMetrics(outMetrics);
        return outMetrics.widthPixels;
    }


    // 创建 M3U8 下载任务并写入下载记录
    private void downM3U8(HistoryCacheBean historyCacheBean, String url) {
        // The prefix comes from detailsBean.getUriserver(), not from the uriserver passed to
        // setListData. The file name is the last path segment, so "srv/a/index.m3u8" gives
        // "index.m3u8".
        String uriserver = detailsBean.getUriserver();
        url = uriserver + url;
        String name = url.substring(url.lastIndexOf("/") + 1);
        M3U8VodOption option = new M3U8VodOption();
        // The segments are left unmerged, and Aria writes an index file for the downloaded
        // playlist.
        option.merge(false);
        option.generateIndexFile();
        //Key转换器
        option.setKeyUrlConverter(new KeyUrlConverter());
        //文件大小
        option.setFileSize(historyCacheBean.getSize());
        //ts转换方式
        option.setVodTsUrlConvert(new VodTsUrlConverter());
        // Files go under CACHE_DATA_PATH/videoid/videoNo/file/. For example, videoid 12 and
        // videoNo 34 give ".../12/34/file/index.m3u8".
        String filePath = Config.CACHE_DATA_PATH +"/" +historyCacheBean.getVideoid() +"/"+historyCacheBean.getVideoNo()+"/file/"+ name;
        // ignoreFilePathOccupy lets the task be created even if another task already uses this
        // path. create returns the task id.
        long taskID = Aria.download(this)
                .load(url)
                .setFilePath(filePath)
                .m3u8VodOption(option)
                .ignoreFilePathOccupy()
                .create();
        // The Aria task id is saved in the history record, which ties the database row to the
        // running download.
        historyCacheBean.setTaskId(taskID);
        HistoryDirDao.insertDownData(historyCacheBean);
    }

    /*
     * 适配器
     * */
    class MyAdapter extends BaseRecAdapter<SwitchVideoModel, VideoViewHolder> {
        private Context mContext;
        public MyAdapter(Context context,List<SwitchVideoModel> list) {
            super(list);
            mContext = context;
        }

        @Override
        public void onHolder(VideoViewHolder holder, SwitchVideoModel questions, int position) {

            // Each row shows only the option's label; the URL and the third value are not
            // displayed.
            holder.text_name.setText(questions.getName());
        }

        @Override
        public VideoViewHolder onCreateHolder() {
            // The row view is inflated from a shared tips-item layout, which must contain the
            // text_name view.
            return new VideoViewHolder(getViewByRes(R.layout.frag_query_tips_item));
        }
    }

    /*
     * 列表项
     * */
    class VideoViewHolder extends BaseRecViewHolder {
        View rootView;
        TextView text_name;

        VideoViewHolder(View view) {
            super(view);
            rootView = view;
            // The name text is looked up once here so onHolder can reuse it for each row it binds.
            text_name = view.findViewById(R.id.text_name);

        }

    }

    public void  addCommentData() {
    }

    public interface OnListItemClickListener {
        void onItemClick(String url, int position, int itemPosition, int speed);
    }

}
