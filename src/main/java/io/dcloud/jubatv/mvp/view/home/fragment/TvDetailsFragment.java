/*
 * Shows a TV series' detail section: an episode line, a description, and a short list of related
 * titles fetched through the presenter. initEvent reads the "id" and "data" arguments, builds the
 * adapter and fills the text views. onLazyLoad must come after it because it reads detailsBean to
 * pick a tag and send the signed request. The presenter calls back into getRecommendView, which
 * drops the current title and keeps at most six items, or into showErrorMsg on failure. Tapping a
 * row opens the details activity for that title, and "more" asks the host activity to show full
 * video details.
 */
package io.dcloud.jubatv.mvp.view.home.fragment;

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
import butterknife.OnClick;

import com.bumptech.glide.Glide;

import io.dcloud.jubatv.R;
import io.dcloud.jubatv.base.ComLazyBaseFragment;
import io.dcloud.jubatv.http.helper.MD5;
import io.dcloud.jubatv.http.service.DataService;
import io.dcloud.jubatv.mvp.module.home.entity.CommentBean;
import io.dcloud.jubatv.mvp.module.home.entity.HomeAllBean;
import io.dcloud.jubatv.mvp.module.home.entity.ProgramDetailsBean;
import io.dcloud.jubatv.mvp.module.home.entity.StarListBean;
import io.dcloud.jubatv.mvp.module.home.entity.TagsBean;
import io.dcloud.jubatv.mvp.module.home.entity.VideoListBean;
import io.dcloud.jubatv.mvp.presenter.data.FilmSeriesPresenterImpl;
import io.dcloud.jubatv.mvp.view.home.FilmDetailsActivity;
import io.dcloud.jubatv.mvp.view.home.view.FilmSeriesView;
import io.dcloud.jubatv.spref.UserPrefHelperUtils;
import io.dcloud.jubatv.uitls.ApkHelper;
import io.dcloud.jubatv.uitls.UIutils;
import io.dcloud.jubatv.widget.adapter.xRecyclerView;
import io.dcloud.jubatv.widget.dialog.ToastUtil;
import io.dcloud.jubatv.widget.loadView.CustomStateLayout;
import io.dcloud.jubatv.widget.roundedimageview.RoundedImageView;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import javax.inject.Inject;

/** 详情页 影院---电视剧详情 */
public class TvDetailsFragment extends ComLazyBaseFragment
    implements FilmSeriesView, View.OnClickListener {

  @BindView(R.id.linear_data)
  LinearLayout linear_data;

  @BindView(R.id.text_details_update)
  TextView text_details_update;

  @BindView(R.id.text_details_txt)
  TextView text_details_txt; // 简介

  @Inject DataService dataService;

  @Inject FilmSeriesPresenterImpl presenter;

  @BindView(R.id.loadState)
  CustomStateLayout loadState;

  @BindView(R.id.recycler_view)
  xRecyclerView recycler_view; // 列表

  private MyAdapter adapter;
  /**
   * Set from the "data" argument in initEvent and null before then, so onLazyLoad relies on
   * initEvent having run first.
   */
  private ProgramDetailsBean detailsBean;
  /**
   * The fragment's list of shown items; item clicks index into it by position.
   */
  private ArrayList<VideoListBean> listData = new ArrayList<>();
  private String id = "";
  /**
   * getTags overwrites this with the id of the last tag; it stays empty when there are no tags,
   * and then no tag filter is sent.
   */
  private String tag_id = "";

  @Override
  protected void initInject() {
    serviceComponent.inject(this);
  }

  @Override
  protected void setPresenter() {
    mPresenter = presenter;
  }

  @Override
  public View initView(LayoutInflater inflater, @Nullable ViewGroup container) {
    return inflater.inflate(R.layout.frag_tv_details, container, false);
  }

  @Override
  public void onViewCreated(View view, @Nullable Bundle savedInstanceState) {
    super.onViewCreated(view, savedInstanceState);
  }

  @Override
  public void onLazyLoad() {
    // Runs first so tag_id is set before initData builds the request.
    getTags(detailsBean.getTags());
    initData();
  }

  /** 获取数据 */
  private void initData() {
    Map<String, String> param = new HashMap<>();
    // Sends the game category when the program's category matches it case-insensitively; in every
    // other case, matched or not, the TV category is sent.
    if (detailsBean
        .getCategory_id()
        .equalsIgnoreCase(UserPrefHelperUtils.getInstance().getGameCategoryId())) {
      param.put("category_id", UserPrefHelperUtils.getInstance().getGameCategoryId()); // 游戏分类ID 判断类别
    } else if (detailsBean
        .getCategory_id()
        .equalsIgnoreCase(UserPrefHelperUtils.getInstance().getTvCategoryId())) {
      param.put("category_id", UserPrefHelperUtils.getInstance().getTvCategoryId()); // 视频分类ID 判断类别
    } else {
      param.put("category_id", UserPrefHelperUtils.getInstance().getTvCategoryId()); // 视频分类ID 判断类别
    }
    // Seven items are requested while getRecommendView keeps at most six, so six can still be
    // shown when the current title is among the results.
    param.put("limit", "7");
    param.put("page", "1");
    if (tag_id != null && !"".equalsIgnoreCase(tag_id)) {
      param.put("tag_id", tag_id);
    }
    param.put("uuid", ApkHelper.getPhoneUuid());
    // Seconds since the epoch as text; for example, 123456789 ms becomes "123456".
    param.put("timestamp", (System.currentTimeMillis() / 1000) + "");
    param.put("terminal", "android");
    // Signed last, once every other entry is already in the map.
    param.put("signature", MD5.createSign(param));
    presenter.getRecommendData(param, dataService);
  }

  @Override
  public void initEvent() {
    presenter.onBindView(this);
    // Both argument keys must be present; a missing "data" leaves detailsBean null, and the text
    // setters below then fail.
    id = getArguments().getString("id");
    detailsBean = (ProgramDetailsBean) getArguments().getSerializable("data");
    // The adapter copies listData at construction, so later changes reach the screen only through
    // setDataList.
    adapter = new MyAdapter(activityContext, listData);
    recycler_view.setAdapter(adapter);
    // Refresh and load-more are ended at once because this section shows a single fixed page.
    recycler_view.setShowFooterMore(false);
    recycler_view.setListener(
        new xRecyclerView.xAdapterListener() {
          @Override
          public void startRefresh() {
            recycler_view.stopRefreshing();
          }

          @Override
          public void startLoadMore() {
            recycler_view.stopLoadingMore();
          }
        });
    adapter.setOnItemClickListener(
        new xRecyclerView.xAdapter.OnItemClickListener() {
          @Override
          public void onClick(View view, RecyclerView.ViewHolder holder, int position) {
            Intent intent = new Intent();
            // Reads the tapped title from the fragment's listData, which holds the same items as
            // the adapter after setDataList.
            intent.putExtra("id", listData.get(position).getId());
            intent.setClass(activityContext, FilmDetailsActivity.class);
            startActivity(intent);
          }
        });
    // For example, tip "Ep 10" with a total of 40 gives "Ep 10 共40集".
    text_details_update.setText(detailsBean.getTip() + " 共" + detailsBean.getTotal_item() + "集");
    text_details_txt.setText(detailsBean.getDescription());
    // The loading state stays until getRecommendView or showErrorMsg replaces it.
    loadState.showLoadIng();
  }

  /**
   * Walks the tags in order, joining names with " · " and overwriting tag_id each time, so only
   * the last tag's id survives. Tags A (id 3) and B (id 5) give "A · B" and leave tag_id as "5".
   * An empty list returns "" and leaves tag_id unchanged.
   */
  private String getTags(ArrayList<TagsBean> s) {
    StringBuffer sb = new StringBuffer();
    for (int i = 0; i < s.size(); i++) {
      tag_id = s.get(i).getId();
      sb.append(s.get(i).getName());
      if (i != s.size() - 1) {
        sb.append(" · ");
      }
    }
    return sb.toString();
  }

  @Override
  protected void onHandle(Message msg) {}

  @Override
  public void loadData(boolean isRefresh) {}

  @Override
  public void showProgress(boolean isShow) {}

  @Override
  public void hideProgress() {}

  @Override
  public void showErrorMsg(String msg) {
    // Swaps the loading view for the failure view, then shows the presenter's message.
    loadState.showLoadFail();
    ToastUtil.show(msg);
  }

  @Override
  @OnClick({R.id.text_details_more})
  public void onClick(View v) {
    switch (v.getId()) {
      case R.id.text_details_more: // 查看更多
        ((FilmDetailsActivity) getActivity()).showVideoDetails();
        break;
    }
  }

  @Override
  public void getRecommendView(HomeAllBean homeAllBean) {
    // The loading view is dismissed even when the response is null.
    loadState.showAllState();
    if (homeAllBean != null) {
      listData.clear();
      for (int i = 0; i < homeAllBean.getList().size(); i++) {
        // Skips the entry whose id matches this program's id, compared case-insensitively. From
        // seven results that include the current title, the other six remain; from seven results
        // that do not include it, the loop stops at six and drops the seventh.
        if (!id.equalsIgnoreCase(homeAllBean.getList().get(i).getId())) {
          listData.add(homeAllBean.getList().get(i));
        }
        if (listData.size() >= 6) {
          break;
        }
      }
      // The server base is passed along so the adapter can build full picture addresses.
      adapter.setDataList(listData, homeAllBean.getUriserver());
    }
  }

  @Override
  public void toStarListDataView(StarListBean starListBean) {}

  @Override
  public void toCommentListDataView(CommentBean commentBean) {}

  @Override
  public void onDestroy() {
    // Detaches the refresh listener before the base teardown so the list no longer refers to this
    // fragment.
    recycler_view.setListener(null);
    super.onDestroy();
  }

  /** 列表数据适配器 */
  class MyAdapter extends xRecyclerView.xAdapter<MyAdapter.MyViewHolder> {
    /**
     * The adapter's own copy of the items; both setters replace the whole contents and then
     * redraw.
     */
    private List<VideoListBean> mListData = new ArrayList<>();
    private Context mContent;
    /**
     * Base combined with each item's picture path when binding; null until setDataList runs.
     */
    private String uriserver;

    public MyAdapter(Context mContent, List<VideoListBean> mListData) {
      this.mContent = mContent;
      this.mListData.addAll(mListData);
    }

    /**
     * Replaces the items but keeps the previously stored uriserver.
     */
    public void setData(List<VideoListBean> mListData) {
      this.mListData.clear();
      this.mListData.addAll(mListData);
      notifyDataSetChanged();
    }

    public void setDataList(ArrayList<VideoListBean> mListData, String uriserver) {
      this.uriserver = uriserver;
      this.mListData.clear();
      this.mListData.addAll(mListData);
      notifyDataSetChanged();
    }

    @Override
    protected int getxItemCount() {
      return mListData.size();
    }

    @Override
    protected MyViewHolder onCreatexViewHolder(ViewGroup parent, int viewType) {
      MyViewHolder holder =
          new MyViewHolder(
              View.inflate(mContent, R.layout.frag_item_tv_details_list, null));
      return holder;
    }

    @Override
    protected void onBindxViewHolder(MyViewHolder holder, int position) {
      VideoListBean listBean = mListData.get(position);
      // Name and tip are joined with no separator between them.
      holder.text_name.setText(listBean.getName() + listBean.getTip());
      holder.text_num.setText(listBean.getHeat() + "次播放");
      // A placeholder drawable shows until the picture at the combined address loads.
      Glide.with(mContent)
          .load(UIutils.getServiceUrl(uriserver, listBean.getPic()))
          .placeholder(R.drawable.ic_img_demo)
          .into(holder.image_pic);
    }

    class MyViewHolder extends RecyclerView.ViewHolder {

      @Nullable
      @BindView(R.id.text_name)
      TextView text_name;

      @Nullable
      @BindView(R.id.text_num)
      TextView text_num;

      @Nullable
      @BindView(R.id.image_pic)
      RoundedImageView image_pic;

      MyViewHolder(View itemView) {
        super(itemView);
        // Runs the holder's binder, in which every field is optional.
        ButterKnife.bind(this, itemView);
      }
    }
  }
}
