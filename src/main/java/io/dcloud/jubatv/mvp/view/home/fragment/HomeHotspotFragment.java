/*
 * Shows a paged, pull-to-refresh list of short videos. onLazyLoad and the refresh and load-more
 * callbacks call initData, which sends a signed page request through the presenter, and the
 * presenter answers through toFindListData. The fragment keeps the merged rows in listData and the
 * current page in pageIndex, while the adapter holds its own list that setData refills from
 * listData. Tapping a row opens the detail screen with the whole list; pressing the like button
 * posts a like, updates the row's bean and redraws that row. initEvent must run before any
 * response arrives, because it binds the presenter and creates the adapter that toFindListData
 * updates.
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
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.bumptech.glide.Glide;

import de.hdodenhof.circleimageview.CircleImageView;

import io.dcloud.jubatv.R;
import io.dcloud.jubatv.base.ComLazyBaseFragment;
import io.dcloud.jubatv.http.helper.MD5;
import io.dcloud.jubatv.http.service.DataService;
import io.dcloud.jubatv.mvp.module.home.entity.ShortVideoBean;
import io.dcloud.jubatv.mvp.module.home.entity.ShortVideoListBean;
import io.dcloud.jubatv.mvp.presenter.data.HomeFindPresenterImpl;
import io.dcloud.jubatv.mvp.presenter.data.LikeHelper;
import io.dcloud.jubatv.mvp.view.home.ShortVideoDetailsActivity;
import io.dcloud.jubatv.mvp.view.home.adapter.OnItemLikeClickListener;
import io.dcloud.jubatv.mvp.view.home.view.FindView;
import io.dcloud.jubatv.spref.UserPrefHelperUtils;
import io.dcloud.jubatv.uitls.ApkHelper;
import io.dcloud.jubatv.uitls.ShareInfoUtil;
import io.dcloud.jubatv.uitls.UIutils;
import io.dcloud.jubatv.widget.adapter.xRecyclerView;
import io.dcloud.jubatv.widget.like.LikeButton;
import io.dcloud.jubatv.widget.like.OnLikeListener;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import javax.inject.Inject;

public class HomeHotspotFragment extends ComLazyBaseFragment implements FindView {
    @Inject
    DataService        dataService;
    @Inject
    HomeFindPresenterImpl     presenter;
    @BindView(R.id.recycler_view)
    xRecyclerView recycler_view;

    private MyAdapter adapter;
    /**
     * Read from the fragment arguments' "id" entry, with 0 as the default when the key is absent.
     */
    private int id;
    /**
     * Rows from every page loaded so far, in page order. The list is cleared when page 1 arrives
     * and is handed whole to the detail screen.
     */
    private  ArrayList<ShortVideoListBean> listData=new ArrayList<ShortVideoListBean>();
    /**
     * One-based page that initData requests. Refresh resets it to 1, and load-more increments it
     * before the request.
     */
    private  int pageIndex=1;
    /**
     * Server base taken from the latest response and passed to the detail screen along with the
     * list.
     */
    private String uriService;
    @Override
    protected void initInject() {
        // Fills dataService and presenter, which must be set before initEvent calls
        // presenter.onBindView and before initData uses dataService.
        serviceComponent.inject(this);
    }

    @Override
    protected void setPresenter() {
        mPresenter=presenter;
    }

    @Override
    public View   initView  (LayoutInflater inflater, @Nullable ViewGroup container) {
        return inflater.inflate(R.layout.frag_home_hot, container, false);
    }

    @Override
    public void onViewCreated(View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
    }

    @Override
    @SuppressLint("WrongConstant")
    public void onLazyLoad() {
          initData();
    }


    @Override
    public void initEvent() {
        presenter.onBindView(this);
        // getArguments() is null if the fragment was created without a Bundle, and then this line
        // throws, so callers must always supply arguments.
        id=getArguments().getInt("id",0);
        adapter=new MyAdapter(activityContext,listData);
        recycler_view.setAdapter(adapter);
        // The footer stays hidden until a response reports more pages than the current one.
        recycler_view.setShowFooterMore(false);
        recycler_view.setListener(new xRecyclerView.xAdapterListener() {
            @Override
            public void startRefresh() {
                // Restarting at page 1 makes toFindListData clear listData before it adds the
                // fresh rows.
                pageIndex=1;
                initData();
                recycler_view.stopRefreshing();
            }

            @Override
            public void startLoadMore() {
                // Incremented before the request, so the call asks for the next page; with two
                // pages shown, for example, it goes from 2 to 3.
                pageIndex++;
                initData();
                recycler_view.stopLoadingMore();
            }
        });

        // There are two setOnItemClickListener overloads. This one takes the xAdapter row-tap
        // listener. The one below takes OnItemLikeClickListener and is stored by MyAdapter, so it
        // does not replace this one.
        adapter.setOnItemClickListener(new xRecyclerView.xAdapter.OnItemClickListener() {
            @Override
            public void onClick(View view, RecyclerView.ViewHolder holder, int position) {
                Intent intent=new Intent();
                // The detail screen receives the full list together with the tapped position, the
                // current page, the server base and the footer state.
                intent.putExtra("data",listData);
                intent.putExtra("uri",uriService);
                intent.putExtra("position",position);
                intent.putExtra("pageIndex",pageIndex);
                intent.putExtra("footerMore",recycler_view.getFooterMore());
                intent.setClass(activityContext, ShortVideoDetailsActivity.class);
                startActivity(intent);
            }
        });

        // Called from the row's like listener before notifyItemChanged, so the rebind already sees
        // the updated bean.
        adapter.setOnItemClickListener(new OnItemLikeClickListener() {
            @Override
            public void onItemClick(int position) {
                // Skips the update when position is past the end of listData.
                if (listData.size()>position){
                    // The adapter's list holds the same bean objects, because setData copies
                    // references, so these changes appear when that row rebinds. getLike must be a
                    // decimal integer string: "12" becomes "13", and any other value makes
                    // Integer.valueOf throw NumberFormatException.
                    listData.get(position).setIlike("1");
                    listData.get(position).setLike(Integer.valueOf(listData.get(position).getLike())+1+"");
                }

            }
        });

    }

    private void initData() {
        Map<String, String> map = new HashMap<>();
        map.put("token", UserPrefHelperUtils.getInstance().getLoginTokenData());
        // Ten rows per page.
        map.put("limit", "10"+"");
        map.put("page", pageIndex+"");
        map.put("uuid", ApkHelper.getPhoneUuid());
        // Unix time in seconds, not milliseconds.
        map.put("timestamp", System.currentTimeMillis() / 1000 + "");
        map.put("terminal", "android");
        // The signature is computed before it is put into the map, so it covers every other
        // parameter but not itself.
        String sign = MD5.createSign(map);
        map.put("signature", sign);
        presenter.toHomeFindData( map,dataService);
    }



    @Override
    public void showProgress(boolean isShow) {

    }

    @Override
    public void showErrorMsg(String msg) {

    }

    @Override
    public void loadData(boolean isRefresh) {

    }

    @Override
    public void hideProgress() {

    }

    @Override
    protected void onHandle(Message message) {

    }

    @Override
    public void toFindListData(ShortVideoBean mData) {
        // A null response leaves the list, the adapter and the footer unchanged.
        if (mData!=null){
            // Page 1 replaces the rows; later pages are appended to them.
            if (pageIndex==1){
                listData.clear();
            }
            // last_page must be a string of digits. With last_page "3" and pageIndex 2 the footer
            // is shown; with pageIndex 3 it is hidden.
            if (Integer.valueOf(mData.getLast_page())>pageIndex){
                recycler_view.setShowFooterMore(true);
            }else {
                recycler_view.setShowFooterMore(false);
            }
            uriService=mData.getUriserver();
            listData.addAll(mData.getList());
            // The adapter copies listData into its own list and redraws every row.
            adapter.setData(listData,mData.getUriserver());
        }
    }

    @Override
    public void onDestroy() {
        // Detaches the refresh and load-more callbacks, which refer back to this fragment, before
        // the base class teardown runs.
        recycler_view.setListener(null);
        super.onDestroy();
    }


    class MyAdapter extends xRecyclerView.xAdapter<MyAdapter.MyViewHolder> {

        /**
         * The adapter's own list. The constructor and setData copy into it, so later changes to
         * the fragment's list show only after setData, though the bean objects themselves are
         * shared.
         */
        private List<ShortVideoListBean> mListData =new ArrayList<>();
        private Context mContent;
        private String uriService;
        private OnItemLikeClickListener onItemLikeClickListener;


        public MyAdapter(Context mContent, List<ShortVideoListBean> mListData) {
            this.mContent=mContent;
            // Copies the caller's current entries; anything added to that list afterwards is not
            // seen here until setData runs.
            this.mListData.addAll(mListData);
        }


        public void setOnItemClickListener(OnItemLikeClickListener onItemLikeClickListener){
            this.onItemLikeClickListener=onItemLikeClickListener;
        }

        /**
         * Stores the server base used to build image URLs, replaces all rows with a copy of the
         * given list and redraws everything.
         */
        public void setData(List<ShortVideoListBean> mListData,String uriService){
            this.uriService=uriService;
            this.mListData.clear();
           this.mListData.addAll(mListData);
            notifyDataSetChanged();
        }


        class   MyViewHolder extends RecyclerView.ViewHolder {
            @Nullable
            @BindView(R.id.text_name)
            TextView text_name;
            @Nullable
            @BindView(R.id.text_title)
            TextView text_title;
            @Nullable
            @BindView(R.id.text_title_top)
            TextView text_title_top;
            @Nullable
            @BindView(R.id.text_like_num)
            TextView text_like_num;
            @Nullable
            @BindView(R.id.text_comment_num)
            TextView text_comment_num;
            @Nullable
            @BindView(R.id.image_user_head)
            CircleImageView image_user_head;
            @Nullable
            @BindView(R.id.image_share)
            ImageView image_share;
            @Nullable
            @BindView(R.id.like_button)
            LikeButton like_button;
            @Nullable
            @BindView(R.id.image_top_bg)
            ImageView image_top_bg;
            MyViewHolder(View itemView) {
                super(itemView);
                // Binds the nine optional fields; any id missing from the row layout leaves its
                // field null.
                ButterKnife.bind(this,itemView);
            }
        }

        @Override
        protected int getxItemCount() {
            return mListData.size();
        }

        @Override
        protected MyViewHolder onCreatexViewHolder(ViewGroup parent, int viewType) {
            // Inflates without a parent, so the root layout params from the row XML are not
            // applied.
            return new MyViewHolder(View.inflate(mContent, R.layout.frag_item_home_hot_list, null));
        }

        @Override
        protected void onBindxViewHolder(MyAdapter.MyViewHolder myViewHolder, int position) {
            ShortVideoListBean listBean=mListData.get(position);
            myViewHolder.text_name.setText(listBean.getNickname());
            myViewHolder.text_title.setText(listBean.getName());
            myViewHolder.text_title_top.setText(listBean.getName());
            myViewHolder.text_like_num.setText(listBean.getLike());
            myViewHolder.text_comment_num.setText(listBean.getComments());
            // A null or "0" ilike shows an enabled, unliked button. "1" shows a disabled, liked
            // button with the r14 count color. Any other value shows an unliked button with the
            // r11 color.
            if (listBean.getIlike()!=null&&!listBean.getIlike().equalsIgnoreCase("0")){
                if (listBean.getIlike().equalsIgnoreCase("1")){
                    myViewHolder.like_button.setEnabled(false);
                    myViewHolder.like_button.setLiked(true);
                    myViewHolder.text_like_num.setTextColor(getResources().getColor(R.color.bp_color_r14));
                }else {
                    myViewHolder.like_button.setLiked(false);
                    myViewHolder.text_like_num.setTextColor(getResources().getColor(R.color.bp_color_r11));
                }
            }else {
                myViewHolder.like_button.setEnabled(true);
                myViewHolder.like_button.setLiked(false);
                myViewHolder.text_like_num.setTextColor(getResources().getColor(R.color.bp_color_r11));
            }

            // A new listener replaces the one from this holder's previous binding, and it captures
            // the position and bean from this bind. On a like it disables the button, sends the
            // like, lets the fragment's callback set ilike to "1" and raise the count, then
            // rebinds the row, which takes the "1" branch.
            myViewHolder.like_button.setOnLikeListener(new OnLikeListener() {
                @Override
                public void liked(LikeButton likeButton) {
                   likeButton.setEnabled(false);
                   new LikeHelper().updateFabulousLikes(listBean.getId(),"1","2");
                   if (onItemLikeClickListener!=null){
                       onItemLikeClickListener.onItemClick(position);
                   }
                   notifyItemChanged(position);
                }

                @Override
                public void unLiked(LikeButton likeButton) {

                }
            });
            // The cover URL combines the server base stored by setData with the bean's pic path;
            // the placeholder shows while it loads.
            String icon =   UIutils.getServiceUrl(uriService,listBean.getPic());
            Glide.with(mContent).load(icon)
                    .placeholder(R.drawable.ic_img_demo)
                    .into(myViewHolder.image_top_bg);

            String head =   UIutils.getServiceUrl(uriService,listBean.getAvatar());
            Glide.with(mContent).load(head)
                    .placeholder(R.drawable.ic_default_small_user_head)
                    .into(myViewHolder.image_user_head);


            // Sharing uses the row's title and id; the other arguments are fixed.
            myViewHolder.image_share.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    ShareInfoUtil.showShareUrl(mContent, listBean.getName(), "泡菜视频—最新热门韩国影片，1080p高清免费资源，你想看的全都有",
                            "http://203.0.113.10:8213/storage/logo.png",
                            "http://203.0.113.10:8214/", 2, "",
                            listBean.getId());
                }
            });

        }
    }
}
