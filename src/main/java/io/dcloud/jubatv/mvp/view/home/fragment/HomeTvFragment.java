/*
 * Home screen fragment that fills a rotating banner and three grids with placeholder items and
 * routes the two "more" links. Dagger fills dataService and presenter through initInject, and
 * setPresenter hands the presenter to the base class. initEvent binds the presenter to this view,
 * reads the "id" argument and shows the loading state. onLazyLoad builds the banner and the three
 * RecyclerViews and ends by calling showAllState on loadState. The BaseView callbacks and onHandle
 * have empty bodies.
 */
package io.dcloud.jubatv.mvp.view.home.fragment;

import android.annotation.SuppressLint;
import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.os.Message;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.Nullable;
import androidx.recyclerview.widget.OrientationHelper;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.OnClick;

import io.dcloud.jubatv.R;
import io.dcloud.jubatv.base.ComLazyBaseFragment;
import io.dcloud.jubatv.com.WrapContentGridLayoutManager;
import io.dcloud.jubatv.http.service.DataService;
import io.dcloud.jubatv.mvp.module.home.entity.BannerData;
import io.dcloud.jubatv.mvp.module.home.entity.SpecialBean;
import io.dcloud.jubatv.mvp.module.home.entity.VideoListBean;
import io.dcloud.jubatv.mvp.presenter.data.HomeFollowPresenterImpl;
import io.dcloud.jubatv.mvp.view.base.BaseView;
import io.dcloud.jubatv.mvp.view.home.FilmLibraryActivity;
import io.dcloud.jubatv.mvp.view.home.HomeActivity;
import io.dcloud.jubatv.mvp.view.home.adapter.GridAdapter;
import io.dcloud.jubatv.mvp.view.home.adapter.SpecialGridAdapter;
import io.dcloud.jubatv.widget.ScrollableFrameLayout;
import io.dcloud.jubatv.widget.convenientbanner.CBPageAdapter;
import io.dcloud.jubatv.widget.convenientbanner.CBViewHolderCreator;
import io.dcloud.jubatv.widget.convenientbanner.ConvenientBanner;
import io.dcloud.jubatv.widget.loadView.CustomStateLayout;

import java.util.ArrayList;

import javax.inject.Inject;

/**
 * des:首页
 */

public class HomeTvFragment extends ComLazyBaseFragment implements BaseView, View.OnClickListener {

    /**
     * Filled by the ButterKnife binder after the layout is inflated, and null before that and
     * after unbind, like the other bound fields.
     */
    @BindView(R.id.convenientBanner)
    ConvenientBanner convenientBanner;

    @BindView(R.id.frame_layout_top)
    ScrollableFrameLayout frame_layout_top;

    //最新视频
    @BindView(R.id.recycler_view_new)
    RecyclerView recycler_view_new;
    //专辑
    @BindView(R.id.recycler_view_special)
    RecyclerView recycler_view_special;
    //片库
    @BindView(R.id.recycler_view_library)
    RecyclerView recycler_view_library;

    @BindView(R.id.loadState)
    CustomStateLayout loadState;

    /**
     * Set by the Dagger members injector when initInject runs; onLazyLoad only prints it.
     */
    @Inject
    DataService dataService;
    @Inject
    HomeFollowPresenterImpl presenter;



    /**
     * Shared by the "new" and "library" grids: both GridAdapters are constructed with this same
     * list instance.
     */
    private ArrayList<VideoListBean> listData = new ArrayList<>();
    private ArrayList<VideoListBean> listData1 = new ArrayList<>();

    /**
     * Banner pages; setViewPager starts auto-turning only when this holds more than one item.
     */
    private ArrayList<BannerData> mList_advert = new ArrayList<>();
    /**
     * Read from the fragment arguments in initEvent, defaulting to 0 when the key is absent.
     */
    private int id = 0;

    @Override
    protected void initInject() {
        // serviceComponent comes from the base class; this call assigns dataService and presenter.
        serviceComponent.inject(this);
    }

    @Override
    protected void setPresenter() {
        this.mPresenter = presenter;
    }


    @Override
    public View initView(LayoutInflater inflater, @Nullable ViewGroup container) {
        // Passing false keeps the inflated view detached from container, which only supplies
        // layout params.
        return inflater.inflate(R.layout.frag_home_tv, container, false);
    }

    @Override
    public void onViewCreated(View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);

    }

    /**
     * WrongConstant is suppressed because OrientationHelper.VERTICAL is passed where the layout
     * manager constructor expects its own orientation constant.
     */
    @SuppressLint("WrongConstant")
    @Override
    public void onLazyLoad() {
        System.out.println("加载数据。。。。。。。。。。。");
        System.out.println("后" + dataService);
        System.out.println("后" + presenter);
        // Three pages make size() greater than 1 in setViewPager, so the banner starts
        // auto-turning.
        mList_advert.add(new BannerData());
        mList_advert.add(new BannerData());
        mList_advert.add(new BannerData());
        //广告
        setViewPager();
        //最新视频
        listData.clear();
        // One placeholder item; because recycler_view_library's adapter also receives listData,
        // both grids show it.
        listData.add(new VideoListBean());
        WrapContentGridLayoutManager gridLayoutManager = new WrapContentGridLayoutManager(activityContext, 3, OrientationHelper.VERTICAL, false);
        GridAdapter adapter = new GridAdapter(activityContext, listData);
        recycler_view_new.setLayoutManager(gridLayoutManager);
        recycler_view_new.setAdapter(adapter);
        adapter.setOnItemClickListener(new GridAdapter.OnListItemClickListener() {
            @Override
            public void onItemClick(int id) {

            }
        });
        //专辑
        listData1.clear();
        listData1.add(new VideoListBean());
        // Local list of four placeholder albums; only adapter2 holds a reference to it.
        ArrayList<SpecialBean> listData2 = new ArrayList<>();
        listData2.add(new SpecialBean());
        listData2.add(new SpecialBean());
        listData2.add(new SpecialBean());
        listData2.add(new SpecialBean());
        WrapContentGridLayoutManager gridLayoutManager1 = new WrapContentGridLayoutManager(activityContext, 2, OrientationHelper.VERTICAL, false);
        SpecialGridAdapter adapter2 = new SpecialGridAdapter(activityContext, listData2);
        recycler_view_special.setLayoutManager(gridLayoutManager1);
        recycler_view_special.setAdapter(adapter2);
        adapter2.setOnItemClickListener(new SpecialGridAdapter.OnListItemClickListener() {
            @Override
            public void onItemClick(int id) {

            }
        });
        //片库
        WrapContentGridLayoutManager gridLayoutManager2 = new WrapContentGridLayoutManager(activityContext, 3, OrientationHelper.VERTICAL, false);
        // Same listData as the new-video grid but with its own layout manager, since a
        // RecyclerView cannot share a LayoutManager instance with another one.
        GridAdapter adapter3 = new GridAdapter(activityContext, listData);
        recycler_view_library.setLayoutManager(gridLayoutManager2);
        recycler_view_library.setAdapter(adapter3);
        adapter3.setOnItemClickListener(new GridAdapter.OnListItemClickListener() {
            @Override
            public void onItemClick(int id) {

            }
        });
        // Last step, after the banner and all three grids have adapters.
        loadState.showAllState();
    }


    /**
     * Installs the banner pages with MediaBeanView holders, the two indicator drawables (normal
     * and focused), right alignment and the default transformer, then starts turning with an
     * interval argument of 5000.
     */
    private void setViewPager() {
        convenientBanner.setPages(new CBViewHolderCreator<MediaBeanView>() {
            @Override
            public MediaBeanView createHolder() {
                return new MediaBeanView();
            }
        }, mList_advert)
                .setPageIndicator(new int[]{R.drawable.ic_page_indicator, R.drawable.ic_page_indicator_focused})
                .setPageIndicatorAlign(ConvenientBanner.PageIndicatorAlign.ALIGN_PARENT_RIGHT)
                .setPageTransformer(ConvenientBanner.Transformer.DefaultTransformer);
        // With one page or none there is nothing to rotate, so turning is left off; with the three
        // pages added in onLazyLoad it starts.
        if (convenientBanner != null && mList_advert.size() > 1) {
            convenientBanner.startTurning(5000);
        }
    }

    @Override
    public void initEvent() {
        presenter.onBindView(this);
        // getArguments() must be non-null here or this line throws a NullPointerException; a
        // missing "id" key yields 0.
        id = getArguments().getInt("id", 0);
        loadState.showLoadIng();
    }


    /**
     * The same method serves as the ButterKnife click target for both ids and as the
     * View.OnClickListener implementation.
     */
    @OnClick({R.id.tv_library_more, R.id.tv_special_more})
    @Override
    public void onClick(View v) {
        switch (v.getId()) {
            // Opens FilmLibraryActivity with an explicit intent and no extras.
            case R.id.tv_library_more:
                Intent intent = new Intent();
                intent.setClass(activityContext, FilmLibraryActivity.class);
                startActivity(intent);
                break;
            // Requires activityContext to be a HomeActivity, otherwise the cast throws
            // ClassCastException; it then selects item 2 in that activity.
            case R.id.tv_special_more:
                ((HomeActivity) activityContext).setSelectItem(2);
                break;
        }
    }

    /**
     * Banner page holder: createView inflates banner_view_item and caches its root, image and
     * title views, and UpdateUI, called per position, only sets a click listener on the cached
     * root.
     */
    class MediaBeanView implements CBPageAdapter.Holder<BannerData> {
        private View view;
        private ImageView bgImg;
        private TextView text_title;

        @Override
        public View createView(final Context context) {
            // With a null parent the inflater does not apply the item root's layout_ attributes.
            view = LayoutInflater.from(context).inflate(R.layout.banner_view_item, null);
            bgImg = view.findViewById(R.id.image_bg);
            text_title = view.findViewById(R.id.text_title);
            return view;
        }

        @Override
        public void UpdateUI(final Context context, final int position, final BannerData data) {
            // view is the one cached by createView, so createView must run on this holder before
            // UpdateUI.
            view.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {

                }
            });
        }
    }


    @Override
    public void showProgress(boolean pullToRefresh) {

    }

    @Override
    public void loadData(boolean result) {

    }

    @Override
    public void showErrorMsg(String msg) {

    }

    @Override
    public void hideProgress() {

    }

    @Override
    protected void onHandle(Message msg) {

    }

    @Override
    public void onDestroy() {
        super.onDestroy();
    }

}
