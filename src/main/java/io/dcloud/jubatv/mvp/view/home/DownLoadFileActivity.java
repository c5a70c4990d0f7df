/*
 * Shows the unfinished Aria downloads and lets the user pause, resume, select and delete them.
 * initView registers with Aria and reads the unfinished tasks into temps. It matches each task by
 * key against cached history rows in HisCacheMap for name, picture and size, then hands both to
 * DownLoadAdapter. Aria callbacks refresh single rows through updateState or setProgress, and
 * taskComplete rebuilds the list via completeDown, which closes the screen when nothing is left.
 * Edit mode collects rows in HisDelMap for deletion; mHandler message 1 refreshes the pause-all
 * label and message 2 the delete count.
 */
package io.dcloud.jubatv.mvp.view.home;

import android.content.Context;
import android.os.Message;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.arialyy.annotations.Download;
import com.arialyy.aria.core.Aria;
import com.arialyy.aria.core.common.AbsEntity;
import com.arialyy.aria.core.download.DownloadEntity;
import com.arialyy.aria.core.download.m3u8.M3U8VodOption;
import com.arialyy.aria.core.task.DownloadTask;
import com.arialyy.aria.util.CommonUtil;
import com.bumptech.glide.Glide;
import com.bumptech.glide.RequestBuilder;

import io.dcloud.jubatv.R;
import io.dcloud.jubatv.base.ComBaseActivity;
import io.dcloud.jubatv.com.WrapContentLinearLayoutManager;
import io.dcloud.jubatv.database.HistoryCacheBean;
import io.dcloud.jubatv.database.HistoryDirDao;
import io.dcloud.jubatv.http.down.KeyUrlConverter;
import io.dcloud.jubatv.http.down.VodTsUrlConverter;
import io.dcloud.jubatv.http.service.DataService;
import io.dcloud.jubatv.mvp.presenter.login.LoginPresenterImpl;
import io.dcloud.jubatv.mvp.view.base.BaseView;
import io.dcloud.jubatv.uitls.UIutils;
import io.dcloud.jubatv.widget.dialog.DownDeteleDialog;
import io.dcloud.jubatv.widget.dialog.ToastUtil;
import io.dcloud.jubatv.widget.roundedimageview.RoundedImageView;

import java.util.ArrayList;
import java.util.List;
import java.util.Map;
import java.util.Set;
import java.util.concurrent.ConcurrentHashMap;

import javax.inject.Inject;

public class DownLoadFileActivity extends ComBaseActivity implements BaseView {


    @Inject
    LoginPresenterImpl loginPresenter;
    @Inject
    DataService dataService;
    @BindView(R.id.recycler_view)
    RecyclerView recycler_view;
    @BindView(R.id.frag_top)
    FrameLayout frag_top;
    @BindView(R.id.linear_play_type)
    LinearLayout linear_play_type;
    @BindView(R.id.linear_bottom)
    LinearLayout linear_bottom;
    @BindView(R.id.text_pause)
    TextView text_pause;
    @BindView(R.id.text_del)
    TextView text_del;
    @BindView(R.id.image_load)
    ImageView image_load;
    DownLoadAdapter mAdapter;
    /**
     * History rows read from HistoryDirDao; they are used only to look up metadata for each
     * download key.
     */
    List<HistoryCacheBean> loadData = new ArrayList<>();
    /**
     * Unfinished Aria download entities in display order. Row positions passed to the click
     * listener index into this list, so it is rebuilt together with the adapter's copy.
     */
    List<DownloadEntity> temps = new ArrayList<>();
    /**
     * Maps a download key to its history row. A task with no matching row stays in temps, but its
     * list row is left unfilled by onBindViewHolder.
     */
    private Map<String, HistoryCacheBean> HisCacheMap = new ConcurrentHashMap<>();
    /**
     * Rows picked for deletion, keyed by download URL; its size is the number shown on the delete
     * button.
     */
    private Map<String, DownloadEntity> HisDelMap = new ConcurrentHashMap<>();
    /**
     * Set to true when a task is in state 4 (downloading) or after resume-all. It decides whether
     * the pause-all control stops or resumes, and which label message 1 shows.
     */
    private boolean isTask=false;
    /**
     * Read by the adapter while binding rows and by row taps. When true, check marks are shown and
     * taps select rows instead of starting or stopping them.
     */
    public volatile boolean isEdit=false;
    /**
     * Select-all cycle: 0 -> 1 (select all) -> 2 (clear) -> 1 again. It goes back to 0 when a
     * single row is toggled or the selection is dropped.
     */
    private int isAll=0;//0没点击 1点击了 2反选
    /**
     * Row-tap callback. isRunning tells the activity whether the tap resumed (true) or stopped
     * (false) the row's download.
     */
    public interface OnListItemClickListener {
        void onItemClick(View itemView, int position,boolean isRunning);
    }
    @Override
    protected int getContentView() {
        return R.layout.activity_cache_load;
    }

    @Override
    protected void initInject() {
        serviceComponent.inject(this);
    }

    @Override
    protected void setPresenter() {

    }

    @Override
    protected void onKeyBack() {
        if(isEdit) {
            cancelEdit();
        }else{
            super.onKeyBack();
        }
    }
    @Override
    protected void initView() {
        // Registration lets the @Download-annotated methods below receive task events; onDestroy
        // undoes it.
        Aria.download(this).register();
        // Makes getConvertSpeed give a formatted speed string, which the rows display.
        Aria.get(this).getDownloadConfig().setConvertSpeed(true);
        setTitle("正在下载");
        getTitleLeftImageButton().setVisibility(View.VISIBLE);
        getTitleRightTextView().setVisibility(View.VISIBLE);
        getTitleRightTextView().setText("编辑");
        loadData.clear();
        loadData.addAll( HistoryDirDao.queryCacheLoadData(1,2));
        HisCacheMap.clear();

        temps.clear();
        // The null check guards the copy when Aria returns no task list.
        if(Aria.download(this).getAllNotCompleteTask()!=null) {
            temps.addAll(Aria.download(this).getAllNotCompleteTask());
        }
        // Nested scan: for each task, every history row with the same URL is stored under the task
        // key, and with duplicates the last match wins. For example, 3 tasks and 5 history rows
        // cost 15 comparisons.
        for(DownloadEntity entity:temps){
            for(int i = 0; i < loadData.size(); i++){
                if(entity.getKey().equals(loadData.get(i).getUrl())){
                    HisCacheMap.put(entity.getKey(),loadData.get(i));
                }
            }
            //4:下载中
            if(entity.getState() == 4){
                isTask = true;
            }
        }
        WrapContentLinearLayoutManager layoutManager = new WrapContentLinearLayoutManager(mContext);
        // The adapter copies temps into its own list, so later changes to temps reach it only
        // through setData.
        mAdapter = new DownLoadAdapter(mContext, temps);
        mAdapter.setHisCacheMap(HisCacheMap);
        recycler_view.setLayoutManager(layoutManager);
        recycler_view.setAdapter(mAdapter);
        mAdapter.setOnItemClickListener(new OnListItemClickListener() {
            @Override
            public void onItemClick(View itemView, int position,boolean isRunning) {
                // In edit mode the tap flips the row's check mark directly and mirrors it in
                // HisDelMap. isAll is then reset to 0 so the select-all cycle restarts, and
                // message 2 refreshes the count.
                if(isEdit){
                    if( itemView.findViewById(R.id.image_checked).isSelected() ){
                        itemView.findViewById(R.id.image_checked).setSelected(false);
                        HisDelMap.remove(temps.get(position).getUrl());
                    }else{
                        itemView.findViewById(R.id.image_checked).setSelected(true);
                        HisDelMap.put(temps.get(position).getUrl(),temps.get(position));
                    }
                    isAll=0;
                    mHandler.sendEmptyMessage(2);
                }else{
                    // Outside edit mode only isTask and the pause-all label change here;
                    // BtClickListener has already issued the start or stop.
                    if(isRunning){
                        isTask= true;
                        mHandler.sendEmptyMessage(1);
                    }else{
                        isTask=false;
                        mHandler.sendEmptyMessage(1);
                    }

                }
            }
        });
        // Sets the first pause-all label from the isTask value computed above.
        mHandler.sendEmptyMessage(1);
    }
    /**
     * Rebuilds the list after a task completes. Any edit selection is dropped first, because row
     * positions change. temps and HisCacheMap are then recomputed from Aria and the history table
     * and pushed into the adapter; when no unfinished task remains, the screen closes.
     */
    private void completeDown(){
        if(isEdit){
            HisDelMap.clear();
            isAll=0;
            mHandler.sendEmptyMessage(2);
        }
        loadData.clear();
        loadData.addAll( HistoryDirDao.queryCacheLoadData(1,2));
        HisCacheMap.clear();
        temps.clear();
        if(Aria.download(this).getAllNotCompleteTask()!=null&&Aria.download(this).getAllNotCompleteTask().size()!=0) {
            temps.addAll(Aria.download(this).getAllNotCompleteTask());
            for(DownloadEntity entity:temps){
                for(int i = 0; i < loadData.size(); i++){
                    if(entity.getKey().equals(loadData.get(i).getUrl())){
                        HisCacheMap.put(entity.getKey(),loadData.get(i));
                    }
                }
                if(entity.getState() == 4){
                    isTask = true;
                }
            }
            mAdapter.setData(temps);
            mAdapter.setHisCacheMap(HisCacheMap);
        }else{
          finish();
        }

    }

    @Override
    public void showProgress(boolean isFrash) {

    }

    @Override
    public void hideProgress() {

    }

    @Override
    public void loadData(boolean isFrash) {

    }

    @Override
    public void showErrorMsg(String msg) {

    }

    /**
     * Renders each unfinished download as a row. It keeps mPositions from URL to row index so that
     * Aria callbacks can redraw a single row.
     */
    class DownLoadAdapter extends RecyclerView.Adapter<DownLoadAdapter.MyViewHolder>{

        private List<DownloadEntity> mData=new ArrayList<>();
        /**
         * URL to index in mData; it is rebuilt whenever mData is replaced, so it stays in step
         * with the list order.
         */
        private Map<String, Integer> mPositions = new ConcurrentHashMap<>();
        private Context mContext;
        private OnListItemClickListener onItemClickListener;
        /**
         * The adapter's own copy of the key-to-history map; setHisCacheMap replaces its contents
         * rather than sharing the activity's map.
         */
        private Map<String,HistoryCacheBean> HisCacheMap=new ConcurrentHashMap<>();

        /**
         * Indexes the copied list. For example, data [A, B, C] gives mPositions {A:0, B:1, C:2},
         * keyed by each entity's URL.
         */
        public DownLoadAdapter(Context context, List<DownloadEntity> data){
            mContext=context;
            mData.clear();
            mData.addAll(data);
            int i = 0;
            for (DownloadEntity entity : mData) {
                mPositions.put(getKey(entity), i);
                i++;
            }
        }

        /**
         * Does not notify the adapter; rows pick up the new map the next time they are bound.
         */
        public void setHisCacheMap(Map<String, HistoryCacheBean> hisCacheMap) {
            HisCacheMap.clear();
            HisCacheMap.putAll(hisCacheMap);
        }

        public void setOnItemClickListener(OnListItemClickListener onItemClickListener) {
            this.onItemClickListener = onItemClickListener;
        }

        /**
         * Replaces the list, rebuilds the index from scratch, then redraws every row.
         */
        public void setData(List<DownloadEntity> data) {
            mData.clear();
            mData.addAll(data);
            mPositions.clear();
            int i = 0;
            for (DownloadEntity entity : mData) {
                mPositions.put(getKey(entity), i);
                i++;
            }
            notifyDataSetChanged();
        }

        @Override
        public MyViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
            View item= LayoutInflater.from(parent.getContext()).inflate(R.layout.frag_down_load_item,parent,false);
            return new MyViewHolder(item);
        }

        @Override
        public int getItemCount() {
            return mData.size();
        }

        @Override
        public void onBindViewHolder(MyViewHolder holder, int position) {
            // A task without a history row is left unbound, and none of the views below are set
            // for it.
            DownloadEntity entity=mData.get(position);
            HistoryCacheBean historyCacheBean=HisCacheMap.get(entity.getKey());
            if(historyCacheBean==null){
                return;
            }

            long size = entity.getCurrentProgress();
            int p = entity.getPercent();
            holder.progressbar.setProgress(p);
            Glide.with(mContext)
                    .load(historyCacheBean.getPic())
                    .centerCrop()
                    .placeholder(R.drawable.ic_img_demo_mb)
                    .into(holder.image_pic);
            // A new listener is made on each bind so that it captures this row's entity and
            // position.
            holder.linear_load.setOnClickListener(new BtClickListener(entity,position));

            // The speed is set first as a default; the state switch below overwrites it for states
            // 3, 2, 4 and 1.
            holder.text_seep.setText(entity.getConvertSpeed());
            // Check marks are visible only in edit mode and reflect whether the key is in
            // HisDelMap.
            if(isEdit) {
                holder.image_checked.setVisibility(View.VISIBLE);
                if(HisDelMap.get(entity.getKey())!=null){
                    holder.image_checked.setSelected(true);
                }else{
                    holder.image_checked.setSelected(false);
                }
            }else{
                holder.image_checked.setVisibility(View.GONE);
            }
            // isAll 1 or 2 then forces every row checked or unchecked, overriding the map lookup
            // above.
            if( isAll==1){
                holder.image_checked.setSelected(true);
            }else if(isAll==2){
                holder.image_checked.setSelected(false);
            }
            // Negative progress is shown as "0"; otherwise CommonUtil formats the byte count.
            holder.text_size.setText(covertCurrentSize(size));
            holder.text_name.setText(historyCacheBean.getName()+" "+historyCacheBean.getFileName());

            // States without a case keep the speed text and whatever text colour the holder
            // already had.
            switch (entity.getState()) {
                case 3: //等待中
                    holder.text_seep.setText("等待中");
                    holder.text_seep.setTextColor(mContext.getResources().getColor(R.color.bp_color_r1));
                    break;
                case 2: //已暂停
                    holder.text_seep.setText("暂停中");
                    holder.text_seep.setTextColor(mContext.getResources().getColor(R.color.bp_color_r11));
                    break;
                case 4: //下载中
                    holder.text_seep.setText(entity.getConvertSpeed());
                    holder.text_seep.setTextColor(mContext.getResources().getColor(R.color.bp_color_r1));
                    break;
                case 1: //已完成
                    // Completed rows force the bar to 100, whatever percent was set above.
                    holder.progressbar.setProgress(100);
                    holder.text_seep.setText("完成");
                    break;
            }

        }
        /**
         * 任务状态改变
         *
         * @param entity 改变状态的实体
         */
        public synchronized void updateState(DownloadEntity entity) {
            //7:已取消
            if(entity.getState() != 7) {
                // Cancelled tasks are skipped here. An unknown key (-1) or an index past the end
                // of mData is ignored.
                int position = indexItem(entity.getKey());
                if (position != -1 && position < mData.size()) {
                    mData.set(position, entity);
                    notifyItemChanged(position);
                }
            }
        }
        /**
         * 根据项目标识获取对应的索引
         *
         * @param itemIndex 项目的标识
         * @return -1 在适配器中没找到
         */
        private synchronized int indexItem(String itemIndex) {
            // Walks the stored keys and returns the index kept for the first equal one, or -1 when
            // none matches.
            int position = -1;
            for (String index : mPositions.keySet()) {
                if (index.equals(itemIndex)) {
                    return mPositions.get(index);
                }
            }
            return position;
        }
        private String covertCurrentSize(long size){
            if (size < 0) {
                return "0";
            }
            return CommonUtil.formatFileSize(size);
        }

        /**
         * 是否是有效的任务实体
         *
         * @param entity 被检查的实体
         * @return true，实体不为空且id有效
         */
        public boolean chekEntityValid(AbsEntity entity) {
            return entity != null && entity.getId() != -1;
        }

        /**
         * 暂停任务
         *
         * @param entity 实体
         */
        private void stop(AbsEntity entity) {
            // Only a valid entity is stopped, and only for task types 1 and 7; any other type does
            // nothing.
            if (!chekEntityValid(entity)) return;
            int type = entity.getTaskType();
            switch (type) {
                case 1:
                case 7:
                    Aria.download(mContext)
                            .load(entity.getId())
                            .stop();
                    break;
            }

        }

        /**
         * Called on each running tick. Unlike updateState, it passes the entity as a payload, but
         * this adapter's onBindViewHolder ignores payloads, so the whole row rebinds.
         */
        public synchronized void setProgress(DownloadEntity entity) {
            int i = indexItem(entity.getKey());
            if (i != -1 && i < mData.size()) {
                mData.set(i, entity);
                notifyItemChanged(i, entity);
            }
        }
        /**
         * 恢复任务
         */
        private void resume(AbsEntity entity) {
            // Resumes an existing task with M3U8 options: segments are not merged, an index file
            // is generated, key and segment URLs pass through the converters, and the file size
            // comes from the row's history entry. The listener calling this is attached only after
            // onBindViewHolder found a history row for the key.
            int type = entity.getTaskType();
            switch (type) {

                case 1:
                case 7:

                    UIutils.setListener();
                    M3U8VodOption option = new M3U8VodOption();
                    option.merge(false);
                    option.generateIndexFile();
                    option.setKeyUrlConverter(new KeyUrlConverter());
                    option.setVodTsUrlConvert(new VodTsUrlConverter());
                    option.setFileSize(HisCacheMap.get(entity.getKey()).getSize());
                    Aria.download(mContext)
                            .load(entity.getId())
                            .m3u8VodOption(option)
                            .resume(true);
                    break;
            }


        }

        /**
         * 开始任务
         */
        private void start(AbsEntity entity) {
            // Used when the entity has no id (below zero): a new task is created from the key
            // instead of resumed.
            int type = entity.getTaskType();
            switch (type) {
                case 1:
                case 7:
                    Aria.download(mContext)
                            .load(entity.getKey())
                            .create();
                    break;
            }
        }

        class MyViewHolder extends RecyclerView.ViewHolder{
            @Nullable
            @BindView(R.id.text_name)
            TextView text_name;
            @Nullable
            @BindView(R.id.text_size)
            TextView text_size;
            @Nullable
            @BindView(R.id.text_seep)
            TextView text_seep;
            @Nullable
            @BindView(R.id.image_checked)
            ImageView image_checked;
            @Nullable
            @BindView(R.id.progressbar)
            ProgressBar progressbar;
            @Nullable
            @BindView(R.id.linear_load)
            LinearLayout linear_load;
            @Nullable
            @BindView(R.id.image_pic)
            RoundedImageView image_pic;
            /**
             * Binding happens in the constructor, so each holder's fields are filled once, when
             * its row view is inflated.
             */
            MyViewHolder(View view){
                super(view);
                ButterKnife.bind(this,view);
            }
        }
        private String getKey(DownloadEntity entity) {
            return entity.getUrl();
        }
        /**
         * Holds the entity and position from bind time, so a tap acts on the state the row showed
         * when it was last bound.
         */
        private class BtClickListener implements View.OnClickListener {
            private AbsEntity entity;
            private int position = 0;

            BtClickListener(AbsEntity entity, int position) {
                this.entity = entity;
                this.position = position;
            }

            @Override
            public void onClick(View v) {
                // In edit mode the tap only selects the row; isRunning is passed as true, but the
                // selection path ignores it.
                if (isEdit) {
                    onItemClickListener.onItemClick(v, position,true);
                }else{
                    // State 4 (downloading) stops the task and reports false. The listed other
                    // states create or resume it, but report true only when resuming. An unlisted
                    // state does nothing.
                    switch (entity.getState()) {
                        case -1:
                        case 0:
                        case 2:
                        case 3:
                        case 5:
                        case 6:
                            if (entity.getId() < 0) { //任务不存在
                                start(entity);
                            } else {
                                resume(entity);
                                onItemClickListener.onItemClick(v, position,true);
                            }
                            break;
                        case 4: //下载中
                            stop(entity);
                            onItemClickListener.onItemClick(v, position,false);
                            break;
                    }
                }
            }

        }
    }


    @Override
    @OnClick({R.id.base_title_right_textView,R.id.text_del,R.id.text_select_all,R.id.linear_play_type})
    protected void onClickView(View view) {
        switch (view.getId()){
            case R.id.base_title_right_textView:
                // Entering edit mode disables the pause-all control and greys its label. Leaving
                // clears the selection, resets isAll and refreshes the count. Either way, every
                // row rebinds to show or hide check marks.
                if(  !isEdit ){
                    isEdit = true;linear_bottom.setVisibility(View.VISIBLE);
                    getTitleRightTextView().setText("取消");
                    linear_play_type.setEnabled(false);
                    text_pause.setTextColor(getResources().getColor(R.color.bp_color_r11));
                }else{
                    linear_play_type.setEnabled(true);
                    text_pause.setTextColor(getResources().getColor(R.color.bp_color_r7));
                    HisDelMap.clear();linear_bottom.setVisibility(View.GONE);isEdit=false;
                    isAll=0;
                    getTitleRightTextView().setText("编辑");
                    mHandler.sendEmptyMessage(2);
                }
                mAdapter.notifyDataSetChanged();
                break;
            case R.id.linear_play_type:
                // Ignored when there are no unfinished tasks. isTask picks the action: true stops
                // all tasks and false resumes them, then the icon, label and flag flip to match.
                if(Aria.download(this).getAllNotCompleteTask()!=null&&Aria.download(this).getAllNotCompleteTask().size()!=0) {
                    if (isTask) {
                        Aria.download(this).stopAllTask();
                        image_load.setImageResource(R.drawable.icon_play);
                        text_pause.setText("全部开始");
                        isTask=false;
                    } else {
                        image_load.setImageResource(R.drawable.icon_pause);
                        resumeAllTask();
                        text_pause.setText("全部暂停");
                        isTask=true;
                    }
                }

                break;
            case R.id.text_del:
                    showDeleteDialog();
                    break;
            case R.id.text_select_all:
                // Each press fills or empties HisDelMap to match the new isAll. For example, with
                // 3 rows starting from 0, the count goes 3, then 0, then 3.
                if( isAll==0){
                    isAll=1;
                    putAllMap();
                }else if(isAll==1){
                    isAll=2;
                    cleanAllMap();
                }else{
                    putAllMap();
                    isAll=1;
                }
                mHandler.sendEmptyMessage(2);
                mAdapter.notifyDataSetChanged();
                break;
        }
    }
      /**
       * With nothing selected a toast is shown; otherwise deletion runs only from the dialog's
       * confirm button.
       */
      private void showDeleteDialog(){
        if(HisDelMap.size()==0){
            ToastUtil.show("请先选择要删除的视频");
        }else {
            final DownDeteleDialog dialog = new DownDeteleDialog(mContext);
        dialog.setDialogClickListener(new DownDeteleDialog.OnDownDeleteDialogClickListener() {
            @Override
            public void onConfirmBtnClick() {
                delFileData();

            }

            @Override
            public void onCancelBtnClick() {

            }
        });
        dialog.show();
        }
    }
    /**
     * 删除选择的videoItem
     */
    private void delFileData(){
        // For each selected entry, the history row is removed by URL, the Aria task is cancelled
        // and its record is deleted by file path. The list is then rebuilt as in completeDown and
        // edit mode ends, or the screen closes when no unfinished task remains.
        Set<Map.Entry<String, DownloadEntity>> set = HisDelMap.entrySet();
        //遍历
        for (Map.Entry<String, DownloadEntity> entry : set) {
            System.out.println("Key = " + entry.getKey() + ", Value = " + entry.getValue());
            HistoryDirDao.removeCache(entry.getKey());
            Aria.download(this).load(entry.getValue().getId()).cancel(true);
            Aria.get(this).delRecord(1,entry.getValue().getFilePath(),true);
        }
        loadData = HistoryDirDao.queryCacheLoadData(1,2);
        HisCacheMap.clear();
        temps.clear();
        if(Aria.download(this).getAllNotCompleteTask()!=null&&Aria.download(this).getAllNotCompleteTask().size()!=0) {
            temps.addAll(Aria.download(this).getAllNotCompleteTask());
            for(DownloadEntity entity:temps){
                for(int i = 0; i < loadData.size(); i++){
                    if(entity.getKey().equals(loadData.get(i).getUrl())){
                        HisCacheMap.put(entity.getKey(),loadData.get(i));
                    }
                }
                if(entity.getState() == 4){
                    isTask = true;
                }
            }
            mAdapter.setData(temps);
            mAdapter.setHisCacheMap(HisCacheMap);
            HisDelMap.clear();
            mHandler.sendEmptyMessage(2);
            cancelEdit();
        }else{
            finish();
        }
    }
    /**
     * Adds every row of temps under its URL, the same key a single row tap uses, so a later tap
     * removes the right entry.
     */
    private void putAllMap(){
         for(int i=0;i<temps.size();i++){
            HisDelMap.put(temps.get(i).getUrl(),temps.get(i));
        }

    }
    private void cleanAllMap(){
        HisDelMap.clear();
    }
    /**
     * 恢复所有任务
     */
    private void resumeAllTask() {
        // Resumes each unfinished task with the same M3U8 options as a single resume, except that
        // no file size is set and resume is called with false. The adapter is redrawn once per
        // task.
        for (DownloadEntity entity : Aria.download(this).getAllNotCompleteTask()) {
            M3U8VodOption option = new M3U8VodOption();
            option.merge(false);
            option.generateIndexFile();
            option.setKeyUrlConverter(new KeyUrlConverter());
            option.setVodTsUrlConvert(new VodTsUrlConverter());
            Aria.download(mContext)
                    .load(entity.getId())
                    .m3u8VodOption(option)
                    .resume(false);
            mAdapter.notifyDataSetChanged();
            UIutils.setListener();
        }
    }

    @Override
    protected void onHandle(Message msg) {
        switch (msg.what){
            case 1:
                if (text_pause==null)return;
                if(isTask){
                    text_pause.setText("全部暂停");
                }else{
                    text_pause.setText("全部开始");
                }
                break;
            case 2:
                if (text_del==null)return;
                text_del.setText("删除 ( "+HisDelMap.size() +" )" );
                break;
        }

    }

    /**
     * Every state event except running progress and completion goes straight to updateState, which
     * redraws only the matching row.
     */
    @Download.onPre
    void onPre(DownloadTask task) {
        mAdapter.updateState(task.getEntity());
    }

    @Download.onWait
    void onWait(DownloadTask task) {
        mAdapter.updateState(task.getEntity());
    }

    @Download.onTaskStart
    void taskStart(DownloadTask task) {
        mAdapter.updateState(task.getEntity());
    }

    @Download.onTaskResume
    void taskResume(DownloadTask task) {
        mAdapter.updateState(task.getEntity());
    }

    @Download.onTaskStop
    void taskStop(DownloadTask task) {
        mAdapter.updateState(task.getEntity());
    }

    @Download.onTaskCancel
    void taskCancel(DownloadTask task) {
        mAdapter.updateState(task.getEntity());
    }

    @Download.onTaskFail
    void taskFail(DownloadTask task) {
        // A failure event without a task or an entity is ignored.
        if (task == null || task.getEntity() == null) {
            return;
        }
        mAdapter.updateState(task.getEntity());
    }

    @Download.onTaskComplete
    void taskComplete(DownloadTask task) {
        // The row is updated first; completeDown then rebuilds the list, reading back only the
        // tasks that are still unfinished.
        mAdapter.updateState(task.getEntity());
        completeDown();
    }

    @Download.onTaskRunning
    void taskRunning(DownloadTask task) {
        // Progress ticks go through setProgress, which also sends the entity as a payload.
        mAdapter.setProgress(task.getEntity());
    }

    @Override
    protected void onDestroy() {
        // Matches the register call in initView, so Aria stops delivering events to this activity.
        Aria.download(this).unRegister();
        super.onDestroy();
    }

    /**
     * Does nothing outside edit mode. Otherwise it reverses what entering edit mode set, like the
     * title button's cancel path, and rebinds every row.
     */
    private void cancelEdit(){
        if( isEdit ){
            HisDelMap.clear();linear_bottom.setVisibility(View.GONE);isEdit=false;
            isAll=0;
            text_pause.setTextColor(getResources().getColor(R.color.bp_color_r7));
            linear_play_type.setEnabled(true);
            getTitleRightTextView().setText("编辑");
            mAdapter.notifyDataSetChanged();
            mHandler.sendEmptyMessage(2);
        }
    }
}
