/*
 * Shows the promotion distribution screen: a money total and a count at the top, and a paged list
 * of records below. initView binds the presenter, attaches MyAdapter with the refresh and
 * load-more listeners, then requests a page. initData signs the request parameters for the current
 * indexPage and hands them to the presenter. The presenter replies through one of two methods.
 * toPromoteHomeView fills the totals, replaces or appends rows and sets the footer. showErrorMsg
 * stops the spinners and rolls the page back.
 */
package io.dcloud.jubatv.mvp.view.me;

import android.content.Context;
import android.os.Message;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import io.dcloud.jubatv.R;
import io.dcloud.jubatv.base.ComBaseActivity;
import io.dcloud.jubatv.http.helper.MD5;
import io.dcloud.jubatv.http.service.DataService;
import io.dcloud.jubatv.mvp.module.me.entity.PromoteApplyBean;
import io.dcloud.jubatv.mvp.module.me.entity.PromoteHomeBean;
import io.dcloud.jubatv.mvp.presenter.me.PromotePresenterImpl;
import io.dcloud.jubatv.mvp.view.me.view.PromoteHomeView;
import io.dcloud.jubatv.spref.UserPrefHelperUtils;
import io.dcloud.jubatv.uitls.ApkHelper;
import io.dcloud.jubatv.uitls.FitStateUI;
import io.dcloud.jubatv.widget.adapter.xRecyclerView;
import io.dcloud.jubatv.widget.dialog.ToastUtil;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import javax.inject.Inject;

public class PromoteDistributionActivity extends ComBaseActivity implements PromoteHomeView {

  @Inject
  PromotePresenterImpl presenter;

  @Inject
  DataService dataService;

  @BindView(R.id.text_cache)
  TextView text_cache;

  @BindView(R.id.text_cache_num)
  TextView text_cache_num;

  @BindView(R.id.text_money)
  TextView text_money;

  @BindView(R.id.text_money_num)
  TextView text_money_num;

  @BindView(R.id.recycler_view)
  xRecyclerView recycler_view;
  // 数据
  ArrayList<PromoteApplyBean> listData = new ArrayList<PromoteApplyBean>();

  String integral;
  MyAdapter adapter;
  /**
   * The page that initData requests, starting at 1. A refresh resets it to 1, and a load-more
   * raises it before the request is sent.
   */
  private int indexPage = 1;

  @Override
  protected int getContentView() {
    return R.layout.activity_promote_distribution;
  }


  @Override
  protected void initInject() {
    serviceComponent.inject(this);
  }

  @Override
  protected void initView() {
    FitStateUI.setStatusBarMode(this,true, R.color.bp_color_r2);
    presenter.onBindView(this);
    adapter=new MyAdapter(mContext,listData);

    recycler_view.setAdapter(adapter);
    // In a freshly created activity listData has no rows yet, so the footer starts hidden until a
    // response arrives.
    if (listData.size() >= 10) {
      recycler_view.setShowFooterMore(true);
    } else {
      recycler_view.setShowFooterMore(false);
    }

    recycler_view.setListener(new xRecyclerView.xAdapterListener() {
      @Override
      public void startRefresh() {
        indexPage = 1;
        initData();
      }

      @Override
      public void startLoadMore() {
        indexPage++;
        initData();
      }
    });
    // The first load uses indexPage 1, so it clears the still-empty list before adding its rows.
    initData();
  }

  private void initData(){
    // The parameters are limit 10, the page, the login token, the device uuid, the time in whole
    // seconds and the terminal. The signature is computed over these six entries and added
    // afterwards, so it is not part of what it signs.
    Map<String, String> params = new HashMap<>();
    params.put("limit", "10");
    params.put("page", String.valueOf(indexPage));

    params.put("token", UserPrefHelperUtils.getInstance().getLoginTokenData());
    params.put("uuid", ApkHelper.getPhoneUuid());
    long seconds = System.currentTimeMillis() / 1000;
    params.put("timestamp", "" + seconds);
    params.put("terminal", "android");
    String sign = MD5.createSign(params);
    params.put("signature", sign);
    presenter.toPromoteHomeData(params, dataService);
  }

  @Override
  @OnClick({R.id.image_back,R.id.text_money,R.id.text_cache})
  protected void onClickView(View v) {
    switch (v.getId()) {
      case R.id.image_back:
        onKeyBack();
        break;
      case R.id.text_money:

        break;
      case R.id.text_cache:

        break;

    }
  }

  @Override
  protected void setPresenter() {
    mPresenter = presenter;
  }

  @Override
  protected void onHandle(Message msg) {
    switch (msg.what) {

    }
  }

  @Override
  public void hideProgress() {

  }

  @Override
  public void loadData(boolean pullToRefresh) {

  }

  @Override
  public void showProgress(boolean pullToRefresh) {

  }

  @Override
  public void showErrorMsg(String errorMsg) {
    recycler_view.stopRefreshing();
    recycler_view.stopLoadingMore();
    // Only a load-more is rolled back. A failed refresh keeps page 1, while a failed request for
    // page 3 returns indexPage to 2, so the next load-more asks for page 3 again.
    if (indexPage > 1) {
      indexPage--;
    }
    ToastUtil.show(errorMsg);
  }

  @Override
  public void toPromoteHomeView(PromoteHomeBean data) {
    recycler_view.stopRefreshing();
    recycler_view.stopLoadingMore();

    // A null result only stops the spinners; the totals, rows and footer stay as they were.
    if(data!=null){
      text_money_num.setText(data.getMoney());
      text_cache_num.setText(data.getCount());
      // Integer.valueOf throws on a null or non-numeric last_page. When last_page is at least the
      // current page, the footer is shown only when last_page is beyond the current page.
      if (Integer.valueOf(data.getLast_page()) > indexPage) {
        recycler_view.setShowFooterMore(true);
      } else {
        recycler_view.setShowFooterMore(false);
      }
      // Page 1 replaces the rows and later pages append to them, so two full pages of 10 give 20
      // rows.
      if (indexPage == 1) {
        listData.clear();
      }
      listData.addAll(data.getList());
      // The adapter clears its own copy, copies listData into it, then redraws all rows.
      adapter.setData(listData);
    }
  }

  /**
   * Adapter for the record rows. It keeps a private list that only the constructor and setData
   * fill.
   */
  class MyAdapter extends xRecyclerView.xAdapter<MyAdapter.MyViewHolder> {
    private List<PromoteApplyBean> mListData = new ArrayList<>();
    private Context mContent;

    public MyAdapter(Context mContent, List<PromoteApplyBean> listData) {
      this.mContent = mContent;
      // The rows are copied, so later changes to the caller's list reach the adapter only through
      // setData.
      this.mListData.addAll(listData);
    }

    public void setData(List<PromoteApplyBean> listData) {
      mListData.clear();
      mListData.addAll(listData);
      notifyDataSetChanged();
    }


    @Override
    protected int getxItemCount() {
      return mListData.size();
    }

    @Override
    protected MyAdapter.MyViewHolder onCreatexViewHolder(ViewGroup parent,
                                                         int viewType) {
      // Because the row is inflated with a null parent, the layout parameters in the row root's
      // XML are not applied.
      View view = View.inflate(mContent, R.layout.frag_promote_dynamic_item, null);
      MyViewHolder holder = new MyViewHolder(view);
      return holder;
    }

    @Override
    protected void onBindxViewHolder(MyViewHolder holder, final int position) {
      // 获取数据
      PromoteApplyBean bean = mListData.get(position);
      holder.text_date.setText(bean.getCreated_at());
      holder.text_des.setText(bean.getDescription());
    }

    /**
     * 自定义的ViewHolder，持有每个Item的的所有界面元素
     */
    class MyViewHolder extends RecyclerView.ViewHolder {
      @Nullable
      @BindView(R.id.text_date)
      TextView text_date;
      @Nullable
      @BindView(R.id.text_des)
      TextView text_des;

      MyViewHolder(View view) {
        super(view);
        // Binding once in the constructor looks up the two text views for each holder, so
        // onBindxViewHolder only sets their text for each position.
        ButterKnife.bind(this, view);
      }
    }
  }


  @Override
  public void onDestroy() {
    // The listener is removed before the base teardown, so the list view no longer holds the
    // anonymous listener that refers to this activity.
    recycler_view.setListener(null);
    super.onDestroy();
  }

}
