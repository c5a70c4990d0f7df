/*
 * Builds a home tab screen with an auto-turning banner, two three-column grids, a two-column grid
 * and a state layout. Injection fills dataService and presenter. initEvent binds the presenter,
 * reads the "id" argument and shows the loading state. onLazyLoad then fills the lists with
 * default-constructed beans, sets up the banner and grids, and switches the state layout to
 * showAllState. Grid taps and the two "more" views open other screens or switch the home
 * activity's tab. MediaBeanView builds banner pages and MyAdapter builds list rows.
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
import android.widget.TextView;

import androidx.annotation.Nullable;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import io.dcloud.jubatv.R;
import io.dcloud.jubatv.base.ComLazyBaseFragment;
import io.dcloud.jubatv.com.WrapContentGridLayoutManager;
import io.dcloud.jubatv.http.service.DataService;
import io.dcloud.jubatv.mvp.module.home.entity.BannerData;
import io.dcloud.jubatv.mvp.module.home.entity.HomeFollowBean;
import io.dcloud.jubatv.mvp.module.home.entity.RecommendBean;
import io.dcloud.jubatv.mvp.module.home.entity.SpecialBean;
import io.dcloud.jubatv.mvp.presenter.data.HomeFollowPresenterImpl;
import io.dcloud.jubatv.mvp.view.base.BaseView;
import io.dcloud.jubatv.mvp.view.home.FilmDetailsActivity;
import io.dcloud.jubatv.mvp.view.home.FilmLibraryActivity;
import io.dcloud.jubatv.mvp.view.home.HomeActivity;
import io.dcloud.jubatv.mvp.view.home.adapter.HzGridAdapter;
import io.dcloud.jubatv.mvp.view.home.adapter.SpecialGridAdapter;
import io.dcloud.jubatv.widget.ScrollableFrameLayout;
import io.dcloud.jubatv.widget.adapter.xRecyclerView;
import io.dcloud.jubatv.widget.convenientbanner.CBPageAdapter;
import io.dcloud.jubatv.widget.convenientbanner.CBViewHolderCreator;
import io.dcloud.jubatv.widget.convenientbanner.ConvenientBanner;
import io.dcloud.jubatv.widget.loadView.CustomStateLayout;
import io.dcloud.jubatv.widget.roundedimageview.RoundedImageView;

import java.util.ArrayList;
import java.util.List;

import javax.inject.Inject;

public class HomeGameFragment extends ComLazyBaseFragment implements BaseView, View.OnClickListener {

    @Inject
    DataService dataService;
    @Inject
    HomeFollowPresenterImpl presenter;
    @BindView(R.id.convenientBanner)
    ConvenientBanner convenientBanner;
    @BindView(R.id.frame_layout_top)
    ScrollableFrameLayout frame_layout_top;
    @BindView(R.id.recycler_view_recommend)
    RecyclerView recycler_view_recommend;
    @BindView(R.id.recycler_view_special)
    RecyclerView recycler_view_special;
    @BindView(R.id.recycler_view_hz)
    RecyclerView recycler_view_hz;
    @BindView(R.id.loadState)
    CustomStateLayout loadState;

    /**
     * The recommend grid and the hz grid both get this same list, so both show the same entries.
     */
    private ArrayList<RecommendBean> listData = new ArrayList<>();
    /**
     * Its size is the banner's page count, and it also decides whether the banner turns on its
     * own.
     */
    private ArrayList<BannerData> mList_advert = new ArrayList<>();

    @Override
    protected void initInject() {
        // Fills the @Inject fields. setPresenter copies presenter, so this has to run first or
        // mPresenter gets null.
        serviceComponent.inject(this);
    }

    @Override
    protected void setPresenter() {
        mPresenter = presenter;
    }

    /**
     * Set in initEvent from the "id" argument. It is 0 when that key is absent.
     */
    private int id = 0;

    @Override
    public View initView(LayoutInflater inflater, @Nullable ViewGroup group) {

        // attachToRoot is false because the fragment framework adds the returned view itself.
        // group is passed only to give the root its layout params.
        return inflater.inflate(R.layout.frag_home_game, group, false);
    }

    @Override
    public void onViewCreated(View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);

    }

    @Override
    @SuppressLint("WrongConstant")
    public void onLazyLoad() {
        System.out.println("加载数据。。。。。。。。。。。");
        System.out.println("后"+dataService);
        System.out.println("后"+presenter);

        // Three entries give three pages. Since 3 > 1, setViewPager will also start auto-turning.
        mList_advert.add(new BannerData());
        mList_advert.add(new BannerData());
        mList_advert.add(new BannerData());
        // Must come after the list is filled, because setViewPager reads its size to decide
        // whether to turn.
        setViewPager();

        listData.add(new RecommendBean());
        listData.add(new RecommendBean());
        listData.add(new RecommendBean());
        listData.add(new RecommendBean());
        listData.add(new RecommendBean());
        listData.add(new RecommendBean());

        // Three columns, vertical. The six beans below fill two rows of three.
        WrapContentGridLayoutManager manager = new WrapContentGridLayoutManager(activityContext, 3, LinearLayoutManager.VERTICAL, false);
        HzGridAdapter adapter = new HzGridAdapter(activityContext, listData);
        recycler_view_recommend.setLayoutManager(manager);
        recycler_view_recommend.setAdapter(adapter);
        // The position is not used. Every item opens FilmDetailsActivity with an empty Intent.
        adapter.setOnItemClickListener(new HzGridAdapter.OnListItemClickListener() {
            @Override
            public void onItemClick(int position) {
                Intent intent = new Intent();
                intent.setClass(activityContext, FilmDetailsActivity.class);
                startActivity(intent);
            }
        });

        // A local list of four items in two columns, giving two rows of two.
        ArrayList<SpecialBean> list = new ArrayList<>();
        list.add(new SpecialBean());
        list.add(new SpecialBean());
        list.add(new SpecialBean());
        list.add(new SpecialBean());
        WrapContentGridLayoutManager manager1 = new WrapContentGridLayoutManager(activityContext, 2, LinearLayoutManager.VERTICAL, false);
        SpecialGridAdapter adapter1 = new SpecialGridAdapter(activityContext, list);
        recycler_view_special.setLayoutManager(manager1);
        recycler_view_special.setAdapter(adapter1);
        adapter1.setOnItemClickListener(new SpecialGridAdapter.OnListItemClickListener() {
            @Override
            public void onItemClick(int position) {
            }
        });

        WrapContentGridLayoutManager manager2 = new WrapContentGridLayoutManager(activityContext, 3, LinearLayoutManager.VERTICAL, false);
        // A separate adapter over the same listData, so this grid shows the same six entries as
        // the recommend grid.
        HzGridAdapter adapter2 = new HzGridAdapter(activityContext, listData);
        recycler_view_hz.setLayoutManager(manager2);
        recycler_view_hz.setAdapter(adapter2);
        adapter2.setOnItemClickListener(new HzGridAdapter.OnListItemClickListener() {
            @Override
            public void onItemClick(int position) {
                Intent intent = new Intent();
                intent.setClass(activityContext, FilmDetailsActivity.class);
                startActivity(intent);
            }
        });


        // Swaps the loading state set in initEvent for the content once everything is in place.
        loadState.showAllState();

    }

    private void setViewPager(){
        // The creator returns a new MediaBeanView for each page, so each page keeps its own views.
        convenientBanner.setPages(new CBViewHolderCreator<HomeGameFragment.MediaBeanView>() {
            @Override
            public HomeGameFragment.MediaBeanView createHolder() {
                return new HomeGameFragment.MediaBeanView();
            }
        },mList_advert).setPageIndicator(new int[]{R.drawable.ic_page_indicator, R.drawable.ic_page_indicator_focused})
                .setPageIndicatorAlign(ConvenientBanner.PageIndicatorAlign.ALIGN_PARENT_RIGHT)
                .setPageTransformer(ConvenientBanner.Transformer.DefaultTransformer);
        // With one page or none there is nothing to rotate. With more, pages change every 5000 ms,
        // which is 5 s per page.
        if(convenientBanner != null && mList_advert.size()>1) {
            convenientBanner.startTurning(5000);
        }
    }

    @Override
    public void initEvent() {

        // The presenter is bound to this view before any loading starts.
        presenter.onBindView(this);
        // Needs the fragment to have an arguments Bundle, or getArguments() returns null and this
        // call throws. A missing "id" key gives 0.
        id = getArguments().getInt("id", 0);
        // Stays on the loading state until onLazyLoad calls showAllState.
        loadState.showLoadIng();
    }

    @Override
    protected void onHandle(Message msg) {

    }

    @OnClick({R.id.hz_more, R.id.hz_special_more})
    @Override
    public void onClick(View view) {
        Intent intent = new Intent();
        // The ids here must match the @OnClick list. Any other view falls through to default and
        // does nothing.
        switch (view.getId()) {
            case R.id.hz_more:
                intent.setClass(activityContext, FilmLibraryActivity.class);
                startActivity(intent);
                break;
            // The cast requires activityContext to be a HomeActivity, or a ClassCastException is
            // thrown. It selects tab index 2 there.
            case R.id.hz_special_more:
                ((HomeActivity) activityContext).setSelectItem(2);
                break;
            default:
                break;
        }

    }

    @Override
    public void onDestroy() {
        super.onDestroy();
    }

    @Override
    public void loadData(boolean isRefresh) {

    }

    @Override
    public void showProgress(boolean pullToRefresh) {

    }

    @Override
    public void hideProgress() {

    }

    @Override
    public void showErrorMsg(String msg) {

    }

    /**
     * A banner page holder. createView inflates the page and caches its views, and UpdateUI relies
     * on view, so UpdateUI must come after createView on the same holder.
     */
    class MediaBeanView implements CBPageAdapter.Holder<BannerData> {

        private View view;
        private RoundedImageView bgImg;
        private TextView text_title;

        @Override
        public View createView(Context context) {
            // The page is inflated with no parent, so the banner attaches it itself.
            view = LayoutInflater.from(context).inflate(R.layout.banner_view_item, null);
            bgImg = view.findViewById(R.id.image_bg);
            text_title = view.findViewById(R.id.text_title);
            return view;
        }

        @Override
        public void UpdateUI(Context context, int position, BannerData data) {
            view.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                }
            });

        }
    }


    /**
     * Keeps its own copy of the row data. getxItemCount and onBindxViewHolder read only that copy,
     * so rows change only through setData.
     */
    class MyAdapter extends xRecyclerView.xAdapter<HomeGameFragment.MyAdapter.MyViewHolder> {

        private List<HomeFollowBean> mListData = new ArrayList<HomeFollowBean>();
        private Context mContent;

        public MyAdapter(Context mContent, List<HomeFollowBean> listData) {
            this.mContent = mContent;
            // Entries are copied in, so later changes to the caller's list are not seen until
            // setData.
            this.mListData.addAll(listData);
        }

        public void setData(List<HomeFollowBean> listData) {
            // Clears, refills and then notifies, so the view redraws against the new contents.
            // Passing an empty list leaves zero rows.
            mListData.clear();
            mListData.addAll(listData);
            notifyDataSetChanged();
        }
        @Override
        protected int getxItemCount() {
            return mListData.size();
        }

        @Override
        protected HomeGameFragment.MyAdapter.MyViewHolder onCreatexViewHolder(ViewGroup parent, int viewType) {
            // Each row is inflated from frag_item_home_follow_list with no parent.
            return new HomeGameFragment.MyAdapter.MyViewHolder(View.inflate(mContent, R.layout.frag_item_home_follow_list, null));
        }

        @Override
        protected void onBindxViewHolder(HomeGameFragment.MyAdapter.MyViewHolder holder, int position) {
            HomeFollowBean bean = mListData.get(position);
        }

        class MyViewHolder extends RecyclerView.ViewHolder {
            @Nullable
            @BindView(R.id.text_name)
            TextView text_name;

            MyViewHolder(View itemView) {
                super(itemView);
                // Fills text_name, which is left null when the row layout has no such view.
                ButterKnife.bind(this, itemView);
            }
        }
    }
}
