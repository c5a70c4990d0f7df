/*
 * Shows a paged list of messages for the stored login token and opens a detail screen when a row
 * is tapped. initEvent sets up the adapter, the refresh and load-more listener and the click
 * handler; onLazyLoad calls initData, which signs a request for page requestPage and hands it to
 * the presenter. Results arrive through toMessageView, which commits requestPage into pageIndex
 * and either replaces or extends listData. A tap opens a film screen, fetches a short video that
 * comes back through toShortVideoData, or falls back to a feedback details screen. listData
 * belongs to the fragment, and the adapter keeps its own copy that setData refreshes.
 */
package io.dcloud.jubatv.mvp.view.me.fragment;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.os.Message;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;

import io.dcloud.jubatv.R;
import io.dcloud.jubatv.base.ComLazyBaseFragment;
import io.dcloud.jubatv.http.helper.MD5;
import io.dcloud.jubatv.http.service.DataService;
import io.dcloud.jubatv.mvp.module.home.entity.ShortVideoListBean;
import io.dcloud.jubatv.mvp.module.me.MessageBean;
import io.dcloud.jubatv.mvp.module.me.entity.MessageListBean;
import io.dcloud.jubatv.mvp.presenter.me.MessagePresenterImpl;
import io.dcloud.jubatv.mvp.view.home.FilmDetailsActivity;
import io.dcloud.jubatv.mvp.view.home.ShortVideoDetailsActivity;
import io.dcloud.jubatv.mvp.view.me.FeedbackDetailsActivity;
import io.dcloud.jubatv.mvp.view.me.view.MessageView;
import io.dcloud.jubatv.spref.UserPrefHelperUtils;
import io.dcloud.jubatv.uitls.ApkHelper;
import io.dcloud.jubatv.uitls.UIutils;
import io.dcloud.jubatv.widget.adapter.xRecyclerView;
import io.dcloud.jubatv.widget.loadView.CustomStateLayout;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import javax.inject.Inject;

public class MessageFragment extends ComLazyBaseFragment implements MessageView {
    @BindView(R.id.linear_data)
    LinearLayout linear_data;
    @BindView(R.id.loadState)
    CustomStateLayout loadState;
    @BindView(R.id.recycler_view)
    xRecyclerView recycler_view;
    private MyAdapter adapter;
    /**
     * Every loaded message in display order; the click handler indexes into it by adapter
     * position, so it must stay in step with the adapter's copy.
     */
    private ArrayList<MessageListBean> listData = new ArrayList<MessageListBean>();
    /**
     * Read from the "id" argument in initEvent; only the value 2 lets a tap open an attached film
     * or short video.
     */
    private int id=0;
    /**
     * Last page whose response has been applied; it is reset to 1 on refresh.
     */
    private int pageIndex=1;
    /**
     * The page asked for by the pending request; it becomes pageIndex only when the response
     * arrives.
     */
    private int requestPage=1;
    /**
     * Filled, along with dataService, by the Dagger members injector when initInject runs.
     */
    @Inject
    MessagePresenterImpl presenter;
    @Inject
    DataService dataService;

    //    在initInject中实现依赖注入
    @Override
    protected void initInject() {
        serviceComponent.inject(this);
    }

    //    给mPresenter赋值
    @Override
    protected void setPresenter() {
        mPresenter=presenter;
    }

    @Override
    public View initView(LayoutInflater inflater, @Nullable ViewGroup container) {
        View view=inflater.inflate(R.layout.frag_me_message,container,false);
        return view;
    }

    @Override
    public void onViewCreated( View view,  @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
    }

    @Override
    public void onLazyLoad() {
        initData();
    }
    /**
     * Builds the form fields for one page of ten messages and signs them. signature is computed
     * from the map as it stands, so it must be put last and any new field must go in before it.
     * For example, with requestPage 3 the "page" field is "3".
     */
    private void initData(){
        Map<String, String> bodyParams = new HashMap<>();
        bodyParams.put("token", UserPrefHelperUtils.getInstance().getLoginTokenData());
        bodyParams.put("limit", "10");
        bodyParams.put("page", requestPage+"");
        bodyParams.put("uuid", ApkHelper.getPhoneUuid());
        // Unix time in whole seconds, sent as a decimal string.
        bodyParams.put("timestamp", System.currentTimeMillis() / 1000 + "");
        bodyParams.put("terminal", "android");
        bodyParams.put("signature", MD5.createSign(bodyParams));
        presenter.toMessageView(bodyParams,dataService);
    }

    @Override
    public void initEvent() {
        presenter.onBindView(this);
        id=getArguments().getInt("id",0);
        // The adapter copies listData at construction, so later changes reach it only through
        // setData.
        adapter=new MyAdapter(activityContext,listData);
        recycler_view.setAdapter(adapter);
        // The footer starts hidden; toMessageView shows it when the server reports more pages.
        recycler_view.setShowFooterMore(false);
        recycler_view.setListener(new xRecyclerView.xAdapterListener() {
            @Override
            public void startRefresh() {
                recycler_view.stopRefreshing();
                // A refresh starts again at page 1; the old rows stay on screen until the page 1
                // response clears listData.
                pageIndex=1;
                requestPage=1;
                initData();
            }
            @Override
            public void startLoadMore() {
                recycler_view.stopLoadingMore();
                // The next page is requested; pageIndex moves only once the response arrives, so
                // a failed page is asked for again on the next load-more.
                requestPage = pageIndex+1;
                initData();
            }
        });
        adapter.setOnItemClickListener(new xRecyclerView.xAdapter.OnItemClickListener() {
            @Override
            public void onClick(View view, RecyclerView.ViewHolder holder, int position) {
                // A tap goes to the attached content only in the id 2 list, and only for a message
                // with a nonzero sub_type and an attachment whose type is not empty. Type "1"
                // opens the film by table id, and type "2" fetches the short video first. Every
                // other case, including any other type, falls through to the feedback screen.
                if(id == 2&&listData.get(position).getSub_type()!=0&&listData.get(position).getAttach()!=null&&!UIutils.isEmpty(listData.get(position).getAttach().getType())){
                    if("1".equalsIgnoreCase(listData.get(position).getAttach().getType())){
                        Intent intent=new Intent();
                        intent.setClass(activityContext, FilmDetailsActivity.class);
                        intent.putExtra("id",listData.get(position).getAttach().getTable_id());
                        startActivity(intent);
                        return;
                    }else if("2".equalsIgnoreCase(listData.get(position).getAttach().getType())){
                        // Signed in the same way as initData, with signature put last over the
                        // other fields.
                        Map<String, String> bodyParams = new HashMap<>();
                        bodyParams.put("svideo_id",listData.get(position).getAttach().getTable_id());
                        bodyParams.put("token", UserPrefHelperUtils.getInstance().getLoginTokenData());
                        bodyParams.put("uuid", ApkHelper.getPhoneUuid());
                        bodyParams.put("timestamp", System.currentTimeMillis() / 1000 + "");
                        bodyParams.put("terminal", "android");
                        bodyParams.put("signature", MD5.createSign(bodyParams));
                        presenter.getShortVideoDetails(bodyParams,dataService);
                        return;
                    }
                }
                Intent intent=new Intent();
                intent.setClass(activityContext, FeedbackDetailsActivity.class);
                if(listData.size()>0){
                    intent.putExtra("title",listData.get(position).getTitle());
                    intent.putExtra("content",listData.get(position).getContent());
                }
                startActivity(intent);
            }
        });
        // The loading state stays up until a non-null response reaches toMessageView and switches
        // it.
        loadState.showLoadIng();
    }

    @Override
    public void toMessageView(MessageBean bean) {
        // The stored message count is reset on every response, even when the bean is null.
        UserPrefHelperUtils.getInstance().setMessageCount(0);
        if(bean!=null){
            // Commit the requested page only now that its data has arrived.
            pageIndex=requestPage;
            if(pageIndex==1){
                // Page 1 replaces the list, so a refresh drops stale rows; any later page appends
                // to it.
                listData.clear();
            }
            // For example, with last_page 5, pages 1 to 4 show the load-more footer and page 5
            // hides it.
            if(bean.getLast_page()>pageIndex){
                recycler_view.setShowFooterMore(true);
            }else{
                recycler_view.setShowFooterMore(false);
            }
            listData.addAll(bean.getList());
            // Gives the adapter a fresh copy, so its positions match listData for click handling.
            adapter.setData(listData);
            // The empty state appears only when the whole list is empty, not when a later page
            // brings no new rows.
            if(listData.size()==0){
                loadState.showLoadEmpty();
            }else{
                loadState.showAllState();
            }
        }
    }

    @Override
    public void toShortVideoData(ShortVideoListBean bean) {
        if(bean!=null){
            // ShortVideoDetailsActivity receives a one-item list holding only the fetched video,
            // opened at position 0.
            ArrayList<ShortVideoListBean> listData=new ArrayList<>();
            listData.add(bean);
            Intent intent=new Intent();
            intent.putExtra("data",listData);
            intent.putExtra("uri",bean.getUriserver());
            intent.putExtra("position",0);
            intent.putExtra("pageIndex",0);
            intent.putExtra("footerMore",true);
            intent.setClass(activityContext, ShortVideoDetailsActivity.class);
            startActivity(intent);
        }
    }

    @Override
    public void loadData(boolean show) {

    }

    @Override
    protected void onHandle(Message msg) {

    }

    @Override
    public void showProgress(boolean isShow) {

    }

    @Override
    public void hideProgress() {

    }

    @Override
    public void showErrorMsg(String msg) {

    }

    @Override
    public void onDestroy() {
        // Detaches the refresh and load-more callbacks, which hold a reference to this fragment,
        // before the fragment is torn down.
        recycler_view.setListener(null);
        super.onDestroy();
    }

    /**
     * Renders its own copy of the messages; setData replaces that copy as a whole and redraws
     * every row.
     */
    class MyAdapter extends xRecyclerView.xAdapter<MyAdapter.MyViewHolder> {

        private Context mContent;
        private List<MessageListBean> mListData = new ArrayList<MessageListBean>();

        public MyAdapter(Context mContent, List<MessageListBean> content) {
            this.mContent = mContent;
            mListData.addAll(content);
        }
        public void setData(List<MessageListBean> datas){
            mListData.clear();
            mListData.addAll(datas);
            notifyDataSetChanged();
        }
        @Override
        protected int getxItemCount() {
            return mListData.size();
        }

        @Override
        protected MyViewHolder onCreatexViewHolder(ViewGroup parent, int viewType) {
            // The row is inflated with no parent, so its root gets no layout params from the
            // RecyclerView at inflate time.
            return new MyViewHolder(View.inflate(mContent, R.layout.frag_item_message_list, null));
        }

        @Override
        protected void onBindxViewHolder(MyViewHolder holder, int position) {
            MessageListBean bean=mListData.get(position);
            // A null entry skips binding entirely.
            if(bean!=null){
                holder.textDate.setText(bean.getCreated_at()+"");
                holder.text_title.setText(bean.getTitle());
                holder.textDes.setText(bean.getContent()+"");
            }

        }

        /**
         * ButterKnife.bind in the constructor fills these fields, so they are ready as soon as the
         * holder exists.
         */
        class MyViewHolder extends RecyclerView.ViewHolder {
            @Nullable
            @BindView(R.id.text_title)
            TextView text_title;
            @BindView(R.id.text_date)
            TextView textDate;
            @BindView(R.id.text_des)
            TextView textDes;
            MyViewHolder(View itemView) {
                super(itemView);
                ButterKnife.bind(this, itemView);
            }
        }
    }
}
