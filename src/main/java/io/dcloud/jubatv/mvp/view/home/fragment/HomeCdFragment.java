/*
 * Fragment that fills a banner carousel and four grids with locally built placeholder items and
 * wires their clicks to detail and library screens. Injection through serviceComponent supplies
 * presenter and dataService, and setPresenter hands presenter to the base class. initEvent binds
 * the presenter to this view, reads the id argument and puts loadState into its loading state.
 * onLazyLoad then builds the banner through setViewPager, gives each grid a layout manager and
 * adapter, and ends with showAllState on loadState. Clicks on three views reach onClick through
 * the view binder.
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
import androidx.recyclerview.widget.LinearLayoutManager;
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
import io.dcloud.jubatv.mvp.view.home.FilmDetailsActivity;
import io.dcloud.jubatv.mvp.view.home.FilmLibraryActivity;
import io.dcloud.jubatv.mvp.view.home.HomeActivity;
import io.dcloud.jubatv.mvp.view.home.SpecialDetailsActivity;
import io.dcloud.jubatv.mvp.view.home.adapter.GridAdapter;
import io.dcloud.jubatv.mvp.view.home.adapter.SpecialGridAdapter;
import io.dcloud.jubatv.widget.ScrollableFrameLayout;
import io.dcloud.jubatv.widget.convenientbanner.CBPageAdapter;
import io.dcloud.jubatv.widget.convenientbanner.CBViewHolderCreator;
import io.dcloud.jubatv.widget.convenientbanner.ConvenientBanner;
import io.dcloud.jubatv.widget.loadView.CustomStateLayout;

import java.util.ArrayList;
import java.util.Objects;

import javax.inject.Inject;

public class HomeCdFragment extends ComLazyBaseFragment implements BaseView, View.OnClickListener {

    /**
     * Filled by serviceComponent.inject in initInject and null before that.
     */
    @Inject
    HomeFollowPresenterImpl               presenter;
    @Inject
    DataService                           dataService;
    @BindView(R.id.convenientBanner)
    ConvenientBanner                      convenientBanner;
    /**
     * The recommend, library and hz grid adapters all share this list, so all three grids show the
     * same items.
     */
    private ArrayList<VideoListBean>      listData     = new ArrayList<>();
    /**
     * Pages for the banner; in setViewPager its size decides whether auto-turning starts.
     */
    private ArrayList<BannerData>         mList_advert = new ArrayList<>();
    @BindView(R.id.frame_layout_top)
    ScrollableFrameLayout                 frame_layout_top;
    @BindView(R.id.recycler_view_recommend)
    RecyclerView                          recycler_view_recommend;
    @BindView(R.id.recycler_view_special)
    RecyclerView                          recycler_view_special;
    @BindView(R.id.recycler_view_library)
    RecyclerView                          recycler_view_library;
    @BindView(R.id.recycler_view_hz)
    RecyclerView                          recycler_view_hz;
    @BindView(R.id.loadState)
    CustomStateLayout                     loadState;
    /**
     * Holds the "id" argument read in initEvent, or 0 when the argument is absent.
     */
    private             int               id           = 0;


    @Override
    protected void initInject() {
        serviceComponent.inject(this);
    }

    /**
     * Must follow initInject, because presenter stays null until injection fills it.
     */
    @Override
    protected void setPresenter() {
        mPresenter = presenter;
    }


    /**
     * attachToRoot is false because the framework adds the returned view to container itself;
     * passing true would give the view a parent first.
     */
    @Override
    public View initView(LayoutInflater inflater, @Nullable ViewGroup container) {
        return inflater.inflate(R.layout.frag_home_cd, container, false);
    }

    @Override
    public void onViewCreated(View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
    }

    /**
     * Adds three BannerData pages and one VideoListBean, then sets up four grids: recommend and
     * library with three columns, special and hz with two. Item clicks in the recommend, library
     * and hz grids open FilmDetailsActivity with no extras, while the special grid passes the
     * tapped item's id.
     */
    @SuppressLint("WrongConstant")
    @Override
    public void onLazyLoad() {
        System.out.println("加载数据。。。。。。。。。。。");
        System.out.println("后" + dataService);
        System.out.println("后" + presenter);
        mList_advert.add(new BannerData());
        mList_advert.add(new BannerData());
        mList_advert.add(new BannerData());
        setViewPager();
        listData.add(new VideoListBean());
        WrapContentGridLayoutManager layoutManager = new WrapContentGridLayoutManager(activityContext, 3, LinearLayoutManager.VERTICAL, false);
        GridAdapter mGridMatchAdapter = new GridAdapter(activityContext, listData);
        recycler_view_recommend.setLayoutManager(layoutManager);
        recycler_view_recommend.setAdapter(mGridMatchAdapter);
        mGridMatchAdapter.setOnItemClickListener(new GridAdapter.OnListItemClickListener() {
            @Override
            public void onItemClick(int position) {
                Intent intent = new Intent();
                intent.setClass(activityContext, FilmDetailsActivity.class);
                startActivity(intent);
            }
        });

        WrapContentGridLayoutManager layoutManager1 = new WrapContentGridLayoutManager(activityContext, 3, LinearLayoutManager.VERTICAL, false);
        GridAdapter mGridMatchAdapter1 = new GridAdapter(activityContext, listData);
        recycler_view_library.setLayoutManager(layoutManager1);
        recycler_view_library.setAdapter(mGridMatchAdapter1);
        mGridMatchAdapter1.setOnItemClickListener(new GridAdapter.OnListItemClickListener() {
            @Override
            public void onItemClick(int position) {
                Intent intent = new Intent();
                intent.setClass(activityContext, FilmDetailsActivity.class);
                startActivity(intent);
            }
        });

        // Declared final so that the special grid's anonymous click listener can read it.
        final ArrayList<SpecialBean> mList = new ArrayList<>();
        mList.add(new SpecialBean());
        mList.add(new SpecialBean());
        mList.add(new SpecialBean());
        mList.add(new SpecialBean());

        WrapContentGridLayoutManager layoutManager2 = new WrapContentGridLayoutManager(activityContext, 2, LinearLayoutManager.VERTICAL, false);
        SpecialGridAdapter mGridMatchAdapter2 = new SpecialGridAdapter(activityContext, mList);
        recycler_view_special.setLayoutManager(layoutManager2);
        recycler_view_special.setAdapter(mGridMatchAdapter2);
        mGridMatchAdapter2.setOnItemClickListener(new SpecialGridAdapter.OnListItemClickListener() {
            @Override
            public void onItemClick(int position) {
                Intent intent = new Intent();
                // Position comes from the special grid, so it indexes the special grid's own list.
                intent.putExtra("id", mList.get(position).getId());
                intent.setClass(activityContext, SpecialDetailsActivity.class);
                startActivity(intent);
            }
        });

        WrapContentGridLayoutManager layoutManager3 = new WrapContentGridLayoutManager(activityContext, 2, LinearLayoutManager.VERTICAL, false);
        GridAdapter mGridMatchAdapter3 = new GridAdapter(activityContext, listData);
        recycler_view_hz.setLayoutManager(layoutManager3);
        recycler_view_hz.setAdapter(mGridMatchAdapter3);
        mGridMatchAdapter3.setOnItemClickListener(new GridAdapter.OnListItemClickListener() {
            @Override
            public void onItemClick(int position) {
                Intent intent = new Intent();
                intent.setClass(activityContext, FilmDetailsActivity.class);
                startActivity(intent);
            }
        });
        loadState.showAllState();
    }


    /**
     * setPages registers MediaBeanView as the page holder for mList_advert, with two indicator
     * drawables aligned to the right. Auto-turning starts only with more than one page: the three
     * placeholder pages give size 3 > 1, so startTurning(5000) runs, while a single page would
     * stay still.
     */
    private void setViewPager() {
        convenientBanner.setPages(new CBViewHolderCreator<MediaBeanView>() {
            @Override
            public MediaBeanView createHolder() {
                return new MediaBeanView();
            }
        }, mList_advert).setPageIndicator(new int[]{R.drawable.ic_page_indicator, R.drawable.ic_page_indicator_focused})
                                       .setPageIndicatorAlign(ConvenientBanner.PageIndicatorAlign.ALIGN_PARENT_RIGHT)
                                       .setPageTransformer(ConvenientBanner.Transformer.DefaultTransformer);
        if (convenientBanner != null
                    && mList_advert.size() > 1) {
            convenientBanner.startTurning(5000);

        }
    }


    /**
     * Messages handed to this hook are ignored.
     */
    @Override
    protected void onHandle(Message msg) {

    }

    /**
     * getArguments must return a Bundle when this runs; the id falls back to 0 only when the key
     * is missing from it.
     */
    @Override
    public void initEvent() {
        presenter.onBindView(this);
        id = getArguments().getInt("id", 0);
        loadState.showLoadIng();
    }


    /**
     * Handles the three views registered in the view binder, choosing by view id. The special-more
     * view asks the host to select item 2, so activityContext must be a non-null HomeActivity;
     * otherwise requireNonNull throws NullPointerException or the cast throws ClassCastException.
     * The hz-more view and the library text both start FilmLibraryActivity with no extras.
     */
    @OnClick({R.id.cd_special_more, R.id.cd_hz_more, R.id.text_library})
    @Override
    public void onClick(View v) {
        Intent intent = new Intent();
        switch (v.getId()) {
            case R.id.cd_special_more:
                ((HomeActivity) Objects.requireNonNull(activityContext)).setSelectItem(2);
                break;

            case R.id.cd_hz_more:
                intent.setClass(activityContext, FilmLibraryActivity.class);
                startActivity(intent);
                break;
            case R.id.text_library:
                intent.setClass(activityContext, FilmLibraryActivity.class);
                startActivity(intent);
                break;

            default:
                break;
        }
    }


    /**
     * 广告图片轮播显示
     */
    class MediaBeanView implements CBPageAdapter.Holder<BannerData> {
        /**
         * createView caches view and UpdateUI reads it, so createView must run before UpdateUI on
         * the same holder.
         */
        private View      view;
        private ImageView bgImg;
        private TextView  text_title;


        @Override
        public View createView(Context context) {
            // Inflated with a null parent, so the layout params on the item's root are not
            // applied; the banner adds the returned view itself.
            view = LayoutInflater.from(context).inflate(R.layout.banner_view_item, null);
            bgImg = (ImageView) view.findViewById(R.id.image_bg);
            text_title = (TextView) view.findViewById(R.id.text_title);
            return view;
        }

        /**
         * Sets a click listener with an empty body on the cached page view, so taps on a page do
         * nothing.
         */
        @Override
        public void UpdateUI(Context context, final int positio, final BannerData praBannerData) {
            view.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                }
            });
        }
    }


    @Override
    public void onDestroy() {
        super.onDestroy();
    }

    /**
     * These BaseView callbacks have empty bodies; loading feedback in this fragment goes through
     * loadState instead.
     */
    @Override
    public void showErrorMsg(String msg) {

    }

    @Override
    public void showProgress(boolean active) {

    }

    @Override
    public void hideProgress() {

    }

    @Override
    public void loadData(boolean isLoadMore) {

    }
}
