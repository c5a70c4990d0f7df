/*
 * Shows two levels of invited users, each in its own paged xRecyclerView, with two tabs that
 * switch which list is visible. Each level keeps its own page counter, accumulated list and
 * adapter. getLvData1 and getLvData2 send signed requests through the presenter, which answers on
 * toPromoteInviteView, toPromoteInviteView2 or showErrorMsg. The shared id field records the
 * selected tab. It decides which list the single empty panel describes and which page counter is
 * rolled back on error.
 */
package io.dcloud.jubatv.mvp.view.me;

import android.content.Context;
import android.os.Message;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import de.hdodenhof.circleimageview.CircleImageView;

import io.dcloud.jubatv.R;
import io.dcloud.jubatv.base.ComBaseActivity;
import io.dcloud.jubatv.http.helper.MD5;
import io.dcloud.jubatv.http.service.DataService;
import io.dcloud.jubatv.mvp.module.me.entity.InviteUser;
import io.dcloud.jubatv.mvp.module.me.entity.PromoteBillBean;
import io.dcloud.jubatv.mvp.module.me.entity.PromoteExtensionBean;
import io.dcloud.jubatv.mvp.module.me.entity.PromoteInviteUser;
import io.dcloud.jubatv.mvp.presenter.me.PromoteDetailedPresenterImpl;
import io.dcloud.jubatv.mvp.view.me.view.PromoteDetailedView;
import io.dcloud.jubatv.spref.UserPrefHelperUtils;
import io.dcloud.jubatv.uitls.ApkHelper;
import io.dcloud.jubatv.uitls.UIutils;
import io.dcloud.jubatv.widget.adapter.xRecyclerView;
import io.dcloud.jubatv.widget.dialog.ToastUtil;
import io.dcloud.jubatv.uitls.GlideUtils;
import io.dcloud.jubatv.widget.loadView.CustomStateLayout;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import javax.inject.Inject;

public class PromoteLvActivity extends ComBaseActivity implements PromoteDetailedView {

    @BindView(R.id.recycler_view)
    xRecyclerView recycler_view;
    @BindView(R.id.recycler_view_2)
    xRecyclerView recycler_view_2;
    @BindView(R.id.loadState)
    CustomStateLayout loadState;

    @BindView(R.id.linear_data_null)
    LinearLayout linear_data_null;
    @BindView(R.id.text_one_num)
    TextView text_one_num;
    @BindView(R.id.text_two_num)
    TextView text_two_num;


    @Inject
    PromoteDetailedPresenterImpl presenter;
    @Inject
    DataService dataService;


    /**
     * Each list collects the users of one level across pages: the page-1 reply clears it, and
     * later pages append to it. The adapters keep their own copies, which are refreshed through
     * setData.
     */
    private ArrayList<InviteUser> listData1 = new ArrayList<>();
    private ArrayList<InviteUser> listData2 = new ArrayList<>();

    private MyAdapter adapterLv1,adapterLv2;

    /**
     * Page counters for the two levels. Each starts at 1, is reset to 1 by refresh and is raised
     * by load-more before the request is built.
     */
    private int page1 = 1;
    private int page2 = 1;

    @Override
    protected int getContentView() {
        return R.layout.activity_promote_lv;
    }

    @Override
    protected void initInject() {
        serviceComponent.inject(this);
    }

    @Override
    protected void initView() {
        // This runs before dailyInit, which sends the first requests through the presenter.
        presenter.onBindView(this);

        setTitle("邀请用户详情");
        getTitleLeftImageButton().setVisibility(View.VISIBLE);

        dailyInit();
    }


    private void dailyInit() {

        //等级一 初始化
        adapterLv1 = new MyAdapter(mContext, listData1);
        // The adapter copies listData1 at construction, while it is still empty; rows appear only
        // once a reply calls setData.
        recycler_view.setAdapter(adapterLv1);
        // The load-more footer starts hidden and is turned on only when a reply reports further
        // pages.
        recycler_view.setShowFooterMore(false);
        recycler_view.setListener(new xRecyclerView.xAdapterListener() {
            @Override
            public void startRefresh() {
                page1 = 1;
                getLvData1();
            }

            @Override
            public void startLoadMore() {
                // The page is increased before the reply arrives; showErrorMsg reduces it again
                // after a failed load-more.
                page1++;
                getLvData1();
            }
        });

        //等级二 初始化
        adapterLv2 = new MyAdapter(mContext,listData2);
        recycler_view_2.setAdapter(adapterLv2);
        recycler_view_2.setShowFooterMore(false);
        recycler_view_2.setListener(new xRecyclerView.xAdapterListener() {
            @Override
            public void startRefresh() {
                page2 = 1;
                getLvData2();
            }

            @Override
            public void startLoadMore() {
                page2++;
                getLvData2();
            }
        });


        // Only the first list shows the refresh indicator at start, although both levels are
        // requested just below.
        recycler_view.startRefreshing();
        loadState.showAllState();
        // setLv runs before any reply, so both lists are still empty and the empty panel shows for
        // the chosen tab until data arrives.
        setLv();

        getLvData1();
        getLvData2();
    }


    /**
     * The selected tab, read by showErrorMsg and both reply handlers. setLv copies it from the
     * intent, and onClickView sets it to 1 or 2.
     */
    private int id;

    private void setLv() {
        // The intent extra picks the starting tab and defaults to 1; any other value, such as 0 or
        // 3, opens the level-two list.
        id = getIntent().getIntExtra("id", 1);
        if (id == 1) {
            recycler_view.setVisibility(View.VISIBLE);
            recycler_view_2.setVisibility(View.GONE);

            // The selected tab gets red text and a red half-button, the other gets the white one;
            // onClickView repeats this styling.
            text_one_num.setTextColor(getResources().getColor(R.color.bp_color_r2));
            text_one_num.setBackgroundResource(R.drawable.bp_button_left_red);
            text_two_num.setTextColor(getResources().getColor(R.color.bp_color_r1));
            text_two_num.setBackgroundResource(R.drawable.bp_button_right_white);

            if (listData1.size() == 0) {
                linear_data_null.setVisibility(View.VISIBLE);
            } else {
                linear_data_null.setVisibility(View.GONE);
            }
        } else {
            recycler_view_2.setVisibility(View.VISIBLE);
            recycler_view.setVisibility(View.GONE);

            text_two_num.setTextColor(getResources().getColor(R.color.bp_color_r2));
            text_two_num.setBackgroundResource(R.drawable.bp_button_right_red);
            text_one_num.setTextColor(getResources().getColor(R.color.bp_color_r1));
            text_one_num.setBackgroundResource(R.drawable.bp_button_left_white);

            if (listData2.size() == 0) {
                linear_data_null.setVisibility(View.VISIBLE);
            } else {
                linear_data_null.setVisibility(View.GONE);
            }
        }
    }


    /**
     * Adapter for one level's rows. It keeps its own list, the server prefix for avatar paths and
     * the level reward string, and setData replaces all three together.
     */
    class MyAdapter extends xRecyclerView.xAdapter<MyAdapter.MyViewHolder> {
        private Context mContent;
        private List<InviteUser> mListData = new ArrayList<>();
        private String uriService = "";
        private String level = "";

        public MyAdapter(Context content, List<InviteUser> data) {
            this.mContent = content;
            // The elements are copied, not the caller's list, so later changes to listData1 or
            // listData2 appear only after setData.
            this.mListData.addAll(data);
        }

        public void setData(List<InviteUser> data, String uriServiceStr, String levelStr) {
            uriService = uriServiceStr;
            level = levelStr;
            // Clearing before adding makes each call a full replacement, and notifyDataSetChanged
            // then redraws every row.
            mListData.clear();
            mListData.addAll(data);
            notifyDataSetChanged();
        }


        @Override
        protected int getxItemCount() {
            return mListData.size();
        }

        @Override
        protected MyViewHolder onCreatexViewHolder(ViewGroup parent, int viewType) {
            return new MyViewHolder(LayoutInflater.from(mContent).inflate(R.layout.frag_item_promote_lv, parent, false));
        }

        @Override
        protected void onBindxViewHolder(MyViewHolder holder, int position) {
            InviteUser inviteUser = mListData.get(position);

            holder.text_name.setText(inviteUser.getNickname());
            holder.text_date.setText(UIutils.getYearMonthDay(inviteUser.getCreated_at()));

            // The avatar path is joined to the server prefix from the last setData call through
            // UIutils.getServiceUrl.
            GlideUtils.load(mContext, UIutils.getServiceUrl(uriService, inviteUser.getAvatar()), holder.image_user_head, R.drawable.ic_default_small_user_head_2);

            // Each of the three status flags works the same way. A value of 1 gives a red
            // background, red text and a visible icon; any other value gives the gray style with
            // the icon gone. Both branches set every property because holders are reused for other
            // rows.
            if (inviteUser.getIs_register() == 1) {
                holder.linear_register.setBackgroundResource(R.drawable.bp_button_selector_red_lv);
                holder.text_register.setTextColor(mContext.getResources().getColor(R.color.bp_color_r2));
                holder.image_register.setVisibility(View.VISIBLE);
            } else {
                holder.linear_register.setBackgroundResource(R.drawable.bp_button_selector_lv_gray);
                holder.text_register.setTextColor(mContext.getResources().getColor(R.color.bp_color_r28));
                holder.image_register.setVisibility(View.GONE);
            }
            if (inviteUser.getIs_looked() == 1) {
                holder.linear_look.setBackgroundResource(R.drawable.bp_button_selector_red_lv);
                holder.text_look.setTextColor(mContext.getResources().getColor(R.color.bp_color_r2));
                holder.image_look.setVisibility(View.VISIBLE);
            } else {
                holder.linear_look.setBackgroundResource(R.drawable.bp_button_selector_lv_gray);
                holder.text_look.setTextColor(mContext.getResources().getColor(R.color.bp_color_r28));
                holder.image_look.setVisibility(View.GONE);
            }
            if (inviteUser.getIs_login() == 1) {
                holder.linear_login.setBackgroundResource(R.drawable.bp_button_selector_red_lv);
                holder.text_login.setTextColor(mContext.getResources().getColor(R.color.bp_color_r2));
                holder.image_login.setVisibility(View.VISIBLE);
            } else {
                holder.linear_login.setBackgroundResource(R.drawable.bp_button_selector_lv_gray);
                holder.text_login.setTextColor(mContext.getResources().getColor(R.color.bp_color_r28));
                holder.image_login.setVisibility(View.GONE);
            }

            //成为用户
            if (inviteUser.getSeo_reward() == 1) {
                holder.text_user.setVisibility(View.VISIBLE);
                if (level != null && !"".equalsIgnoreCase(level)) {
                    holder.text_money.setText("+" + level + "菜币");
                    holder.text_money.setVisibility(View.VISIBLE);
                }
                holder.text_date_txt.setText("完成日期");
            } else {
                holder.text_user.setVisibility(View.GONE);
                holder.text_money.setText("");
                holder.text_money.setVisibility(View.GONE);
                holder.text_date_txt.setText("邀请日期");
            }

            // open_type 0 hides the login-type line; 1 shows the register type, a colon and the
            // phone; any other value shows the register type alone.
            if (inviteUser.getOpen_type() == 0) {
                holder.text_login_type.setText("");
                holder.text_login_type.setVisibility(View.GONE);
            } else if (inviteUser.getOpen_type() == 1) {

                holder.text_login_type.setText(inviteUser.getRegister_type() + ":" + inviteUser.getPhone());
                holder.text_login_type.setVisibility(View.VISIBLE);
            } else {
                holder.text_login_type.setText(inviteUser.getRegister_type());
                holder.text_login_type.setVisibility(View.VISIBLE);
            }

        }


        /**
         * Holds one row's views. Every field except text_user and text_money may be missing from
         * the row layout.
         */
        class MyViewHolder extends RecyclerView.ViewHolder {
            @Nullable
            @BindView(R.id.text_name)
            TextView text_name;
            @Nullable
            @BindView(R.id.text_login_type)
            TextView text_login_type;
            @Nullable
            @BindView(R.id.text_date)
            TextView text_date;

            @Nullable
            @BindView(R.id.text_date_txt)
            TextView text_date_txt;

            @Nullable
            @BindView(R.id.image_user_head)
            CircleImageView image_user_head;


            @Nullable
            @BindView(R.id.linear_register)
            LinearLayout linear_register;
            @Nullable
            @BindView(R.id.text_register)
            TextView text_register;
            @Nullable
            @BindView(R.id.image_register)
            ImageView image_register;


            @Nullable
            @BindView(R.id.linear_look)
            LinearLayout linear_look;
            @Nullable
            @BindView(R.id.text_look)
            TextView text_look;
            @Nullable
            @BindView(R.id.image_look)
            ImageView image_look;


            @Nullable
            @BindView(R.id.linear_login)
            LinearLayout linear_login;
            @Nullable
            @BindView(R.id.text_login)
            TextView text_login;
            @Nullable
            @BindView(R.id.image_login)
            ImageView image_login;


            @BindView(R.id.text_user)
            TextView text_user;
            @BindView(R.id.text_money)
            TextView text_money;


            MyViewHolder(View view) {
                super(view);
                // Binding in the constructor sets every field, or leaves it null if it is optional
                // and absent, before the first onBindxViewHolder.
                ButterKnife.bind(this, view);
            }
        }


    }


    //获取数据层级一
    private void getLvData1() {
        // Builds the level-one request: login token, device uuid, level 1, ten users per page, the
        // current page1, a Unix time in seconds and the terminal name.
        Map<String, String> param = new HashMap<>();
        param.put("token", UserPrefHelperUtils.getInstance().getLoginTokenData());
        param.put("uuid", ApkHelper.getPhoneUuid());
        param.put("level", "1");
        param.put("limit", "10");
        param.put("page", page1 + "");
        // Dividing milliseconds by 1000 gives whole seconds; for example, 12345 ms becomes 12.
        param.put("timestamp", (System.currentTimeMillis() / 1000) + "");
        param.put("terminal", "android");
        // The signature is computed over the map before it is added, so it is not one of its own
        // inputs. Any new parameter must be put in before this line to be signed.
        String sign = MD5.createSign(param);
        param.put("signature", sign);

        presenter.toInviteUsersData(param, dataService);
    }

    //获取数据层级二
    private void getLvData2() {
        // The same request as getLvData1, but for level 2 and page2; the reply arrives on
        // toPromoteInviteView2.
        Map<String, String> param = new HashMap<>();
        param.put("token", UserPrefHelperUtils.getInstance().getLoginTokenData());
        param.put("uuid", ApkHelper.getPhoneUuid());
        param.put("level", "2");
        param.put("limit", "10");
        param.put("page", page2 + "");
        param.put("timestamp", (System.currentTimeMillis() / 1000) + "");
        param.put("terminal", "android");
        String sign = MD5.createSign(param);
        param.put("signature", sign);

        presenter.toInviteUsersData2(param, dataService);
    }

    /**
     * Handles clicks from both tabs. The styling and empty-panel logic mirror setLv, but id comes
     * from the clicked view instead of the intent. No data is fetched; the panel reflects the list
     * already loaded.
     */
    @Override
    @OnClick({R.id.text_one_num, R.id.text_two_num})
    protected void onClickView(View v) {
        switch (v.getId()) {
            case R.id.text_one_num:
                id = 1;
                recycler_view.setVisibility(View.VISIBLE);
                recycler_view_2.setVisibility(View.GONE);

                text_one_num.setTextColor(getResources().getColor(R.color.bp_color_r2));
                text_one_num.setBackgroundResource(R.drawable.bp_button_left_red);
                text_two_num.setTextColor(getResources().getColor(R.color.bp_color_r1));
                text_two_num.setBackgroundResource(R.drawable.bp_button_right_white);

                if (listData1.size() == 0) {
                    linear_data_null.setVisibility(View.VISIBLE);
                } else {
                    linear_data_null.setVisibility(View.GONE);
                }
                break;
            case R.id.text_two_num:
                id = 2;
                recycler_view_2.setVisibility(View.VISIBLE);
                recycler_view.setVisibility(View.GONE);

                text_two_num.setTextColor(getResources().getColor(R.color.bp_color_r2));
                text_two_num.setBackgroundResource(R.drawable.bp_button_right_red);
                text_one_num.setTextColor(getResources().getColor(R.color.bp_color_r1));
                text_one_num.setBackgroundResource(R.drawable.bp_button_left_white);

                if (listData2.size() == 0) {
                    linear_data_null.setVisibility(View.VISIBLE);
                } else {
                    linear_data_null.setVisibility(View.GONE);
                }
                break;

        }
    }


    @Override
    protected void setPresenter() {
        // Hands the injected presenter to the base class field mPresenter.
        mPresenter = presenter;
    }

    @Override
    protected void onHandle(Message msg) {
        int what = msg.what;


    }


    //-------分销页面
    @Override
    public void loadData(boolean more) {

    }

    @Override
    public void showProgress(boolean show) {

    }

    @Override
    public void hideProgress() {

    }

    /**
     * Called when a request of either level fails, receiving only a message. It undoes load-more's
     * page raise for the tab selected by id, never going below 1. For example, on tab 1 with page1
     * at 3, page1 drops to 2. It then stops the indicators of both lists.
     */
    @Override
    public void showErrorMsg(String e) {
        ToastUtil.show(e);
        if (id == 1 && page1 > 1) {
            page1--;
        } else if (id == 2 && page2 > 1) {
            page2--;
        }
        recycler_view.stopRefreshing();
        recycler_view.stopLoadingMore();
        recycler_view_2.stopRefreshing();
        recycler_view_2.stopLoadingMore();
    }

    @Override
    public void toPromoteBillView(PromoteBillBean promoteBillBean) {
    }

    @Override
    public void toPromoteInviteView(PromoteInviteUser promoteInviteUser) {
        // The indicators stop first, even on a null reply, so the list does not stay in a loading
        // state.
        recycler_view.stopRefreshing();
        recycler_view.stopLoadingMore();
        if (promoteInviteUser != null) {
            // A page-1 reply, from the first load or a refresh, replaces the list; replies for
            // later pages append to it.
            if (page1 == 1) {
                listData1.clear();
            }
            listData1.addAll(promoteInviteUser.getList());
            // last_page arrives as a string, and Integer.valueOf throws on a non-numeric value.
            // For example, last_page "3" with page1 at 2 shows the footer so a third page can
            // load; with page1 at 3 the footer is hidden.
            if (Integer.valueOf(promoteInviteUser.getLast_page()) > page1) {
                recycler_view.setShowFooterMore(true);
            } else {
                recycler_view.setShowFooterMore(false);
            }


            // The shared empty panel changes only while tab 1 is shown, so a level-one reply does
            // not override the level-two tab's panel.
            if (id == 1) {
                if (listData1.size() == 0) {
                    linear_data_null.setVisibility(View.VISIBLE);
                } else {
                    linear_data_null.setVisibility(View.GONE);
                }
            }
            // The adapter copies listData1, so the activity keeps owning its list; Level1 is the
            // reward string shown on rewarded rows.
            adapterLv1.setData(listData1, promoteInviteUser.getUriserver(), promoteInviteUser.getLevel1());
        }
    }

    @Override
    public void toPromoteInviteView2(PromoteInviteUser promoteInviteUser) {
        // Mirrors toPromoteInviteView for level two, using page2, listData2, tab 2 and the Level2
        // reward string.
        recycler_view_2.stopRefreshing();
        recycler_view_2.stopLoadingMore();
        if (promoteInviteUser != null) {
            if (page2 == 1) {
                listData2.clear();
            }
            listData2.addAll(promoteInviteUser.getList());
            if (Integer.valueOf(promoteInviteUser.getLast_page()) > page2) {
                recycler_view_2.setShowFooterMore(true);
            } else {
                recycler_view_2.setShowFooterMore(false);
            }


            if (id == 2) {
                if (listData2.size() == 0) {
                    linear_data_null.setVisibility(View.VISIBLE);
                } else {
                    linear_data_null.setVisibility(View.GONE);
                }
            }
            adapterLv2.setData(listData2, promoteInviteUser.getUriserver(), promoteInviteUser.getLevel2());
        }
    }


    @Override
    public void toPromoteExtensionView(PromoteExtensionBean promoteExtensionBean) {
    }


    @Override
    public void onDestroy() {
        // The anonymous listeners hold a reference to this activity; clearing them before
        // super.onDestroy detaches the activity from both lists.
        recycler_view.setListener(null);
        recycler_view_2.setListener(null);
        super.onDestroy();
    }

}
