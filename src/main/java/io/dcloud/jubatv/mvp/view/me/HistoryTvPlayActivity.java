/*
 * Shows a paged list of FollowListBean items fetched from the server and opens FilmDetailsActivity
 * with the item id when a row is tapped. initData builds a signed request for the page held in
 * indexPage and passes it to the presenter. Results arrive through toHomeFollowData, which
 * replaces or extends listData and pushes a copy to the adapter together with the image server
 * base. Pull-to-refresh sets indexPage to 1 and load-more increments it before calling initData.
 * Each row also reads a locally stored viewing record to build its progress texts.
 */
package io.dcloud.jubatv.mvp.view.me;

import android.content.Context;
import android.content.Intent;
import android.os.Message;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.bumptech.glide.Glide;

import io.dcloud.jubatv.R;
import io.dcloud.jubatv.base.ComBaseActivity;
import io.dcloud.jubatv.database.HistoryDirDao;
import io.dcloud.jubatv.database.HistoryVideoBean;
import io.dcloud.jubatv.http.helper.MD5;
import io.dcloud.jubatv.http.service.DataService;
import io.dcloud.jubatv.mvp.module.home.entity.FollowListBean;
import io.dcloud.jubatv.mvp.module.home.entity.HomeFollowBean;
import io.dcloud.jubatv.mvp.presenter.data.HomeFollowPresenterImpl;
import io.dcloud.jubatv.mvp.view.home.FilmDetailsActivity;
import io.dcloud.jubatv.mvp.view.home.view.HomeFollowView;
import io.dcloud.jubatv.spref.UserPrefHelperUtils;
import io.dcloud.jubatv.uitls.ApkHelper;
import io.dcloud.jubatv.uitls.UIutils;
import io.dcloud.jubatv.widget.adapter.xRecyclerView;
import io.dcloud.jubatv.widget.loadView.CustomStateLayout;
import io.dcloud.jubatv.widget.roundedimageview.RoundedImageView;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import javax.inject.Inject;

public class HistoryTvPlayActivity extends ComBaseActivity implements HomeFollowView {

  @Inject HomeFollowPresenterImpl presenter;
  @Inject DataService dataService;

  @BindView(R.id.recycler_view) xRecyclerView recycler_view;
  @BindView(R.id.text_select_all) TextView text_select_all;
  @BindView(R.id.text_del) TextView text_del;
  @BindView(R.id.linear_data_null) LinearLayout linear_data_null;
  @BindView(R.id.linear_bottom) LinearLayout linear_bottom;
  @BindView(R.id.loadState) CustomStateLayout loadState;

  private MyAdapter adapter;
  /**
   * Activity-side list that toHomeFollowData accumulates into; row clicks read ids from it, while
   * the adapter keeps its own copy.
   */
  private ArrayList<FollowListBean> listData = new ArrayList<>();
  /**
   * Starts at 1, so the first load requests page 1. Pull-to-refresh resets it to 1, and load-more
   * increments it.
   */
  private int indexPage = 1;
  String date = "";

  @Override protected void initInject() {
    serviceComponent.inject(this);
  }

  @Override protected void initView() {
    presenter.onBindView(this);
    setTitle("我的收藏");
    getTitleLeftImageButton().setVisibility(View.VISIBLE);

    adapter = new MyAdapter(mContext, listData);
    recycler_view.setAdapter(adapter);
    // The load-more footer stays hidden until a response returns a full page.
    recycler_view.setShowFooterMore(false);
    recycler_view.setListener(new xRecyclerView.xAdapterListener() {
      @Override public void startRefresh() {
        indexPage = 1;
        initData();
      }

      @Override public void startLoadMore() {
        indexPage++;
        initData();
      }
    });
    adapter.setOnItemClickListener(new xRecyclerView.xAdapter.OnItemClickListener() {
      @Override public void onClick(View view, RecyclerView.ViewHolder viewHolder, int position) {
        Intent intent = new Intent();
        intent.putExtra("id", listData.get(position).getId());
        intent.setClass(mContext, FilmDetailsActivity.class);
        startActivity(intent);
      }
    });

    initData();
    loadState.showLoadIng();
  }

  @Override protected void onKeyBack() {
    super.onKeyBack();
  }

  /**
   * Requests one page of ten items for the current indexPage, sending the login token, device
   * uuid, second-resolution timestamp and terminal, plus a signature over all of those entries.
   */
  public void initData() {
    Map<String, String> param = new HashMap<>();
    param.put("token", UserPrefHelperUtils.getInstance().getLoginTokenData());
    param.put("limit", "10");
    param.put("page", "" + indexPage);
    param.put("uuid", ApkHelper.getPhoneUuid());
    long unixTime = System.currentTimeMillis() / 1000;
    param.put("timestamp", "" + unixTime);//时间戳
    param.put("terminal", "android");
    // The signature is computed from the map before it is added, so it does not cover itself; any
    // parameter put after this line would be left out of the signature.
    String sign = MD5.createSign(param);
    param.put("signature", sign);
    presenter.toHomeFollowData(param, dataService);
  }

  @Override protected void setPresenter() {
    mPresenter = presenter;
  }

  @Override protected void onHandle(Message msg) {
    switch (msg.what) {

    }
  }

  /**
   * Stops both the refresh and load-more indicators and reveals the content state first. A null
   * bean or list therefore still ends the loading UI, while leaving listData and indexPage as they
   * are.
   */
  @Override public void toHomeFollowData(HomeFollowBean bean) {
    loadState.showAllState();
    recycler_view.stopRefreshing();
    recycler_view.stopLoadingMore();
    if (bean == null || bean.getList() == null) return;
    // Page 1, from the first load or a refresh, replaces the list. Later pages append.
    if (indexPage == 1) {
      listData.clear();
    }
    // The request asks for ten items per page, so a full page suggests more may follow: a page of
    // 10 items shows the footer, and a page of 7 hides it.
    if (bean.getList().size() >= 10) {
      recycler_view.setShowFooterMore(true);
    } else {
      recycler_view.setShowFooterMore(false);
    }
    // Appended after the optional clear, so page 1 rebuilds the list and page 3 adds to what pages
    // 1 and 2 left.
    listData.addAll(bean.getList());
    // The empty placeholder shows only when the accumulated list is empty, not merely this page.
    if (listData.size() == 0) {
      linear_data_null.setVisibility(View.VISIBLE);
    } else {
      linear_data_null.setVisibility(View.GONE);
    }
    adapter.setData(listData, bean.getUriserver());
  }

  @Override public void onDestroy() {
    // Detaches the refresh and load-more listener before teardown, so the list view no longer
    // holds callbacks into this activity.
    recycler_view.setListener(null);
    super.onDestroy();
  }

  @Override protected int getContentView() {
    return R.layout.activity_history_tv;
  }

  @Override public void hideProgress() {
  }

  @Override public void loadData(boolean isLoadSuccess) {

  }

  @Override protected void onClickView(View v) {

  }

  @Override public void showErrorMsg(String errorMsg) {

  }

  @Override public void showProgress(boolean isLoad) {
  }

  /**
   * Adapter that renders FollowListBean rows; it keeps its own list and the image server base, and
   * setData replaces both together.
   */
  class MyAdapter extends xRecyclerView.xAdapter<HistoryTvPlayActivity.MyAdapter.MyViewHolder> {

    class MyViewHolder extends RecyclerView.ViewHolder {
      @Nullable @BindView(R.id.tv_play) TextView tv_play;
      @Nullable @BindView(R.id.text_name) TextView text_name;
      @Nullable @BindView(R.id.image_icon) RoundedImageView image_icon;
      @Nullable @BindView(R.id.text_des) TextView text_des;
      @Nullable @BindView(R.id.text_comment_num) TextView text_comment_num;
      @Nullable @BindView(R.id.text_star) TextView text_star;
      @Nullable @BindView(R.id.text_update_txt) TextView text_update_txt;
      @Nullable @BindView(R.id.text_see_txt) TextView text_see_txt;

      MyViewHolder(View view) {
        super(view);
        ButterKnife.bind(this, view);
      }
    }

    private Context mContent;
    private String uriserver;
    private List<FollowListBean> mListData = new ArrayList<>();

    public MyAdapter(Context mContent, List<FollowListBean> data) {
      this.mContent = mContent;
      // Copies the given items instead of keeping the caller's list, so later changes to listData
      // appear only after setData.
      this.mListData.addAll(data);
    }

    /**
     * Clears the adapter's copy before refilling it, so passing the activity's listData replaces
     * the rows instead of doubling them; then every row is redrawn.
     */
    public void setData(List<FollowListBean> data, String uriserver) {
      this.uriserver = uriserver;
      this.mListData.clear();
      this.mListData.addAll(data);
      notifyDataSetChanged();
    }

    @Override protected int getxItemCount() {
      return mListData.size();
    }

    @Override protected HistoryTvPlayActivity.MyAdapter.MyViewHolder onCreatexViewHolder(ViewGroup parent, int viewType) {
      return new HistoryTvPlayActivity.MyAdapter.MyViewHolder(View.inflate(mContent, R.layout.frag_item_home_follow_list, null));
    }

    @Override protected void onBindxViewHolder(final HistoryTvPlayActivity.MyAdapter.MyViewHolder holder, int position) {
      FollowListBean item = mListData.get(position);
      // The picture path is resolved against the uriserver from the last setData, and the
      // placeholder drawable shows until the image is loaded.
      Glide.with(mContext)
          .load(UIutils.getServiceUrl(uriserver, item.getPic()))
          .centerCrop()
          .placeholder(R.drawable.ic_img_demo)
          .into(holder.image_icon);
      holder.text_name.setText(item.getName());
      holder.text_des.setText(item.getTip());

      // An empty score and "0.0" both show the no-score text instead of a number.
      if ("".equalsIgnoreCase(item.getScore()) || "0.0".equalsIgnoreCase(item.getScore())) {
        holder.text_comment_num.setText("暂无");
      } else {
        holder.text_comment_num.setText(item.getScore());
      }
        holder.text_star.setText(getListString(item.getStars()));
        // This replaces the tip set above with the year followed by the tags; for example, year Y
        // with tags [a, b] reads "Y / a/b".
        holder.text_des.setText(item.getYear() + getListTagsString(item.getTags()));

        // The local viewing record for this id drives the two progress texts. With no record both
        // are blanked, because a recycled holder may still show another row's text.
        HistoryVideoBean videobean = HistoryDirDao.queryListByNo(item.getId());
        if (videobean == null) {
          holder.text_see_txt.setText("");
          holder.text_update_txt.setText("");
        } else if (item.getCategory_id()
            .equalsIgnoreCase(UserPrefHelperUtils.getInstance().getGameCategoryId())) {
          // In the game category, the latest and watched values take the suffix 期, and each text
          // is blanked when its value is null.
          if (videobean.getLatest_item() == null) {
            holder.text_update_txt.setText("");
          } else {
            holder.text_update_txt.setText("更新至" + videobean.getLatest_item() + "期");
          }
          if (videobean.getList_code() != null) {
            holder.text_see_txt.setText("观看至" + videobean.getList_code() + "期");
          } else {
            holder.text_see_txt.setText("");
          }
        } else if (item.getCategory_id()
            .equalsIgnoreCase(UserPrefHelperUtils.getInstance().getTvCategoryId())) {
          // In the TV category, the same two texts take the suffix 集.
          if (videobean != null && videobean.getLatest_item() != null) {
            holder.text_update_txt.setText("更新至" + videobean.getLatest_item() + "集");
          } else {
            holder.text_update_txt.setText("");
          }
          if (videobean.getList_code() != null) {
            holder.text_see_txt.setText("观看至" + videobean.getList_code() + "集");
          } else {
            holder.text_see_txt.setText("");
          }
        } else {
          // Any other category blanks both texts, whether or not a watched value exists.
          if (videobean.getList_code() != null) {
            holder.text_see_txt.setText("");
          } else {
            holder.text_see_txt.setText("");
          }
          holder.text_update_txt.setText("");
        }
    }

    /**
     * Joins the list with "/" and no spaces: [a, b, c] gives "a/b/c", and an empty list gives "".
     */
    private String getListString(ArrayList<String> list) {
      StringBuffer tagName = new StringBuffer();
      for (int i = 0; i < list.size(); i++) {
        tagName.append(list.get(i));
        if (i != list.size() - 1) {
          tagName.append("/");
        }
      }
      if (list.size() == 0) {
        return "";
      }
      return tagName.toString();
    }

    /**
     * Uses the same join, but prefixes " / " when the list is non-empty so the result can follow
     * the year; an empty list adds nothing.
     */
    private String getListTagsString(ArrayList<String> list) {
      StringBuffer tagName = new StringBuffer();
      for (int i = 0; i < list.size(); i++) {
        tagName.append(list.get(i));
        if (i != list.size() - 1) {
          tagName.append("/");
        }
      }
      if (list.size() > 0) {
        return " / "+tagName.toString();
      }
      return "";
    }

    /**
     * Returns the watched-progress text for an id from the local record, or "" when there is no
     * record or no watched value.
     */
    private String getCacheText(String id) {
      HistoryVideoBean videobean = HistoryDirDao.queryListByNo(id);
      if (videobean == null || videobean.getList_code() == null) {
        return "";
      }

      return "观看至" + videobean.getList_code() + "集";
    }
  }
}
