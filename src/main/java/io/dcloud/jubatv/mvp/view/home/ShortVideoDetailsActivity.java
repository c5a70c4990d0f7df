/*
 * Shows the short videos passed in the launching intent as a vertical list that snaps one page at
 * a time, starting at the chosen item and autoplaying the page the scroll settles on. When a
 * scroll settles with the last item fully visible and the footer flag is set, it asks the
 * presenter for the next page. The presenter reports back through toFindListData, which fills
 * listData, updates the footer flag and notifies the adapter. Players are released through
 * GSYVideoManager on page change, on back and on destroy, and are paused and resumed with the
 * activity.
 */
package io.dcloud.jubatv.mvp.view.home;

import android.content.Context;
import android.os.Message;
import android.view.View;
import android.view.ViewGroup.LayoutParams;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.PagerSnapHelper;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.OnClick;

import com.bumptech.glide.Glide;
import com.shuyu.gsyvideoplayer.GSYVideoManager;
import com.umeng.analytics.MobclickAgent;

import io.dcloud.jubatv.R;
import io.dcloud.jubatv.base.ComBaseActivity;
import io.dcloud.jubatv.com.WrapContentLinearLayoutManager;
import io.dcloud.jubatv.http.helper.MD5;
import io.dcloud.jubatv.http.service.DataService;
import io.dcloud.jubatv.mvp.module.home.entity.ShortVideoBean;
import io.dcloud.jubatv.mvp.module.home.entity.ShortVideoListBean;
import io.dcloud.jubatv.mvp.presenter.data.HomeFindPresenterImpl;
import io.dcloud.jubatv.mvp.presenter.data.RecordHelper;
import io.dcloud.jubatv.mvp.view.base.BaseRecAdapter;
import io.dcloud.jubatv.mvp.view.base.BaseRecViewHolder;
import io.dcloud.jubatv.mvp.view.home.view.FindView;
import io.dcloud.jubatv.spref.UserPrefHelperUtils;
import io.dcloud.jubatv.uitls.ApkHelper;
import io.dcloud.jubatv.uitls.FitStateUI;
import io.dcloud.jubatv.uitls.UIutils;
import io.dcloud.jubatv.widget.adapter.NestRecyclerView;
import io.dcloud.jubatv.widget.gsyvideoplayer.video.ShortGSYVideoPlayer;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import javax.inject.Inject;

public class ShortVideoDetailsActivity extends ComBaseActivity implements FindView {
    @Inject
    DataService dataService;

    @Inject
    HomeFindPresenterImpl presenter;

    @BindView(R.id.recycler_view)
    NestRecyclerView recycler_view;

    /**
     * Passed to the adapter at construction and afterwards only changed in place with clear and
     * addAll, never reassigned.
     */
    private ArrayList<ShortVideoListBean> listData = new ArrayList<>();
    /**
     * Index of the item the adapter autoplays when binding; it moves to the last item once the
     * scroll reaches the end.
     */
    private int selectPosition = 0;
    /**
     * Page number last requested; a response read while it is 1 replaces the list instead of
     * appending.
     */
    private int pageIndex = 0;
    /**
     * Server base that each item's path is combined with to build its video URL; each page
     * response replaces it.
     */
    private String uriService;
    private boolean footerMore = false;
    private PagerSnapHelper snapHelper;
    private LinearLayoutManager layoutManager;
    private MyAdapter adapter;

    @Override
    protected void initInject() {
        serviceComponent.inject(this);
    }

    @Override
    protected int getContentView() {
        return R.layout.activity_short_details;
    }

    @Override
    protected void initView() {
        // Registers this activity as the FindView that toFindListData is called on.
        presenter.onBindView(this);
        FitStateUI.setImmersionStateMode(this);
        // A missing list extra leaves listData empty; the other extras default to the field
        // initial values (position 0, page 0, no footer).
        ArrayList<ShortVideoListBean> list = (ArrayList<ShortVideoListBean>) getIntent().getSerializableExtra("data");
        uriService = getIntent().getStringExtra("uri");
        selectPosition = getIntent().getIntExtra("position", selectPosition);
        pageIndex = getIntent().getIntExtra("pageIndex", pageIndex);
        footerMore = getIntent().getBooleanExtra("footerMore", footerMore);

        if (list != null) {
            listData.clear();
            listData.addAll(list);
        }

        // The snap helper makes each fling settle on a single item, and the scroll listener later
        // asks it which one.
        snapHelper = new PagerSnapHelper();
        snapHelper.attachToRecyclerView(recycler_view);
        adapter = new MyAdapter(mContext, listData);
        layoutManager = new WrapContentLinearLayoutManager(mContext, RecyclerView.VERTICAL, false);
        recycler_view.setLayoutManager(layoutManager);
        recycler_view.setAdapter(adapter);
        recycler_view.setShowFooterMore(footerMore);
        addListener();
        // Right after setAdapter nothing is laid out, so both visible positions are normally
        // NO_POSITION (-1) and the call falls through to scrollToPosition.
        MoveToPosition(layoutManager, recycler_view, selectPosition);
    }


    /**
     * Builds the request for page pageIndex with ten items per page; signature is put last, so
     * createSign receives a map that already holds all the other entries.
     */
    private void initData() {
        Map<String, String> map = new HashMap<>();
        map.put("token", UserPrefHelperUtils.getInstance().getLoginTokenData());
        map.put("limit", "10");
        map.put("page", pageIndex + "");
        map.put("uuid", ApkHelper.getPhoneUuid());
        // Whole seconds since the epoch, as a string.
        map.put("timestamp", "" + (System.currentTimeMillis() / 1000));
        map.put("terminal", "android");
        map.put("signature", MD5.createSign(map));
        presenter.toHomeFindData(map, dataService);
    }

    /**
     * Scrolls so item position is in view: before or after the visible range it jumps there,
     * inside the range it scrolls by the child's top offset so position lands at the top.
     * Example: first visible 3, position 5 uses child index 2.
     */
    public static void MoveToPosition(LinearLayoutManager manager, RecyclerView mRecyclerView, int position) {
        int firstItem = manager.findFirstVisibleItemPosition();
        int lastItem = manager.findLastVisibleItemPosition();
        if (position <= firstItem) {
            mRecyclerView.scrollToPosition(position);
        } else if (position <= lastItem) {
            int top = mRecyclerView.getChildAt(position - firstItem).getTop();
            mRecyclerView.scrollBy(0, top);
        } else {
            mRecyclerView.scrollToPosition(position);
        }
    }

    private int currentPosition;

    private void addListener() {
        recycler_view.addOnScrollListener(new RecyclerView.OnScrollListener() {
            @Override
            public void onScrolled(@NonNull RecyclerView recyclerView, int dx, int dy) {
                super.onScrolled(recyclerView, dx, dy);
            }

            @Override
            public void onScrollStateChanged(@NonNull RecyclerView recyclerView, int newState) {
                // Only a settled scroll is handled, so a drag across several pages causes one
                // switch.
                if (newState == RecyclerView.SCROLL_STATE_IDLE) {
                    View snapView = snapHelper.findSnapView(layoutManager);

                    int position = recyclerView.getChildAdapterPosition(snapView);
                    // Moving to a different page stops every player before starting the one in the
                    // snapped holder; settling on the same page leaves playback alone.
                    if (currentPosition != position) {
                        GSYVideoManager.releaseAllVideos();
                        RecyclerView.ViewHolder holder = recyclerView.getChildViewHolder(snapView);
                        if (holder != null && holder instanceof VideoViewHolder) {
                            ((VideoViewHolder) holder).shortGSYVideoPlayer.startPlayLogic();
                        }
                    }
                    currentPosition = position;
                    LinearLayoutManager layoutManager = (LinearLayoutManager) recyclerView.getLayoutManager();
                    //获得最后显示的位置
                    int endCompletelyPosition = layoutManager.findLastCompletelyVisibleItemPosition();
                    // With 10 items, the end is reached when the last fully visible position is 9
                    // (10 - 1).
                    if (endCompletelyPosition == layoutManager.getItemCount() - 1) {
                        // The adapter autoplays the item at this index when notifyDataSetChanged
                        // rebinds it after the next page arrives.
                        selectPosition = endCompletelyPosition;
                        if (recycler_view.getFooterMore()) {
                            // The page number goes up before the request, so toFindListData
                            // compares last_page against the page just asked for.
                            pageIndex++;
                            initData();
                        }
                    }
                }
            }
        });
    }

    @Override
    @OnClick({})
    protected void onClickView(View v) {
        switch (v.getId()) {
            // Players are released before finish so playback stops as the screen closes.
            case R.id.image_back:
                GSYVideoManager.releaseAllVideos();
                finish();
                break;
        }
    }

    @Override
    protected void onKeyBack() {
        super.onKeyBack();
    }

    @Override
    protected void setPresenter() {
        mPresenter = presenter;
    }

    @Override
    protected void onHandle(Message msg) {
        switch (msg.what) {
            default:
                break;
        }
    }

    @Override
    protected void onDestroy() {
        //必须-释放所有
        GSYVideoManager.releaseAllVideos();
        super.onDestroy();
    }

    @Override
    public void toFindListData(ShortVideoBean bean) {
        if (bean != null) {
            // Page 1 replaces the list and later pages append; with last_page "3" the footer stays
            // on at pageIndex 2 and turns off at pageIndex 3.
            if (pageIndex == 1) {
                listData.clear();
            }
            // last_page arrives as a string, and a non-numeric value throws NumberFormatException
            // here.
            int lastPage = Integer.valueOf(bean.getLast_page());
            if (lastPage > pageIndex) {
                recycler_view.setShowFooterMore(true);
            } else {
                recycler_view.setShowFooterMore(false);
            }
            // Set before notifying so that rebound items build their URLs from the newest server
            // base.
            uriService = bean.getUriserver();
            listData.addAll(bean.getList());
            adapter.notifyDataSetChanged();
        }
    }

    @Override
    public void showProgress(boolean pullToRefresh) {

    }

    @Override
    public void hideProgress() {

    }

    @Override
    public void loadData(boolean pullToRefresh) {

    }

    @Override
    public void showErrorMsg(String msg) {

    }

    @Override
    protected void onResume() {
        GSYVideoManager.onResume();
        super.onResume();
    }

    @Override
    protected void onPause() {
        GSYVideoManager.onPause();
        super.onPause();
    }

    /**
     * Binds each list entry to a full-height player, so the snap helper pages through one video
     * per screen.
     */
    class MyAdapter extends BaseRecAdapter<ShortVideoListBean, VideoViewHolder> {
        private Context mContext;

        public MyAdapter(Context mContext, List<ShortVideoListBean> data) {
            super(data);
            this.mContext = mContext;
        }

        @Override
        public void onHolder(VideoViewHolder holder, ShortVideoListBean data, int position) {
            LayoutParams params = holder.itemView.getLayoutParams();
            params.height = LayoutParams.MATCH_PARENT;
            holder.shortGSYVideoPlayer.setUp(UIutils.getVideoServiceUrl(uriService, data.getPath_source(), data.getSource_index()), false, data.getName());
            holder.shortGSYVideoPlayer.setData(uriService, data, selectPosition);

            // Only the item at selectPosition starts playing on bind and logs the play event; the
            // others are started by the scroll listener.
            if (position == selectPosition) {
                holder.shortGSYVideoPlayer.startPlay();
                MobclickAgent.onEvent(mContext, "tv_found_play");
            }
            // Called on every bind, so rebinding the same item calls addSVideoRecord again.
            new RecordHelper().addSVideoRecord(data.getId(), "");
            // 竖向轮播冲突处理
            holder.shortGSYVideoPlayer.setOnSlideListener(new ShortGSYVideoPlayer.OnSlideListener() {
                @Override
                public void onSlide(boolean isSlide) {
                    // Once unbinding sets recycler_view to null, this callback does nothing.
                    if (recycler_view != null) {
                        recycler_view.setSlide(isSlide);
                    }
                }
            });

            // A new ImageView is made on each bind and loaded with the item's avatar to serve as
            // the player thumbnail.
            ImageView imageView = new ImageView(mContext);
            Glide.with(context).load(data.getAvatar()).into(imageView);
            holder.shortGSYVideoPlayer.setThumbImageView(imageView);
        }

        @Override
        public VideoViewHolder onCreateHolder() {
            return new VideoViewHolder(getViewByRes(R.layout.frag_short_item));
        }
    }

    /**
     * Holds the player with id video_player from frag_short_item; the scroll listener starts
     * playback through this field.
     */
    class VideoViewHolder extends BaseRecViewHolder {
        ShortGSYVideoPlayer shortGSYVideoPlayer;
        View rootView;

        VideoViewHolder(View view) {
            super(view);
            rootView = view;
            shortGSYVideoPlayer = view.findViewById(R.id.video_player);
        }
    }

}
