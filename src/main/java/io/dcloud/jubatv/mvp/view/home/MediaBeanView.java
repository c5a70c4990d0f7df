/*
 * Supplies one banner page for a CBPageAdapter-driven carousel. createView inflates the page
 * layout once and keeps the root and image views in fields. UpdateUI loads the bean's picture with
 * Glide and attaches a click handler. That handler first logs analytics events chosen by the type
 * given at construction, then routes to a screen based on the bean's url, jump_type, outer_id and
 * jump_location. createView must run before UpdateUI, because UpdateUI reads the view and bgImg
 * fields it sets.
 */
package io.dcloud.jubatv.mvp.view.home;

import android.content.Context;
import android.content.Intent;
import android.net.Uri;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.TextView;

import com.bumptech.glide.Glide;
import com.umeng.analytics.MobclickAgent;

import io.dcloud.jubatv.R;
import io.dcloud.jubatv.mvp.module.home.entity.ActivityDetailsBean;
import io.dcloud.jubatv.mvp.module.home.entity.AdvertListBean;
import io.dcloud.jubatv.mvp.presenter.data.ActivityManger;
import io.dcloud.jubatv.mvp.view.me.HomeIntegralActivity;
import io.dcloud.jubatv.mvp.view.me.PromoteCodeActivity;
import io.dcloud.jubatv.mvp.view.me.WebDetailsActivity;
import io.dcloud.jubatv.uitls.NoMoreClickListener;
import io.dcloud.jubatv.uitls.UIutils;
import io.dcloud.jubatv.widget.convenientbanner.CBPageAdapter;
import io.dcloud.jubatv.widget.roundedimageview.RoundedImageView;

public class MediaBeanView implements CBPageAdapter.Holder<AdvertListBean> {

    private RoundedImageView bgImg;
    private TextView text_title;
    private Context context;
    /**
     * Set by createView and reused by every later UpdateUI call on this holder, so each holder
     * owns exactly one page view.
     */
    private View view;
    /**
     * Picks the analytics event group a click reports. Values 1 to 7 map to named events, and any
     * other value logs nothing but still navigates.
     */
    private int type = 1;
    /**
     * Base passed with each picture path to UIutils.getServiceUrl to build the image address.
     */
    private String uriService;

    public MediaBeanView(String uriService,int type) {
        this.uriService = uriService;
        this.type = type;
    }

    @Override
    public View createView(Context context) {
        this.context = context;
        // Inflated without a parent, so the root's layout params are not resolved against any
        // container.
        view = LayoutInflater.from(context).inflate(R.layout.banner_view_item, null);
        bgImg = (RoundedImageView) view.findViewById(R.id.image_bg);
        text_title = (TextView) view.findViewById(R.id.text_title);
        return view;
    }

    @Override
    public void UpdateUI(final Context context, final int position, final AdvertListBean bean) {
        // A null bean leaves the image untouched, but the click listener is still attached; its
        // handler then only logs the event and navigates nowhere.
        if (bean != null) {
            if (!"".equalsIgnoreCase(bean.getPic())) {
                // Glide shows ic_img_demo_mb until the picture at the built address finishes
                // loading.
                Glide.with(context).load(UIutils.getServiceUrl(uriService,bean.getPic())).placeholder(R.drawable.ic_img_demo_mb).into(bgImg);
            } else {
                Glide.with(context).load(UIutils.getServiceUrl(uriService,bean.getPic())).placeholder(R.drawable.ic_img_demo_mb).into(bgImg);
            }
        }
        // The handling lives in onNoMoreClick; onErrorClick is left with no action.
        view.setOnClickListener(new NoMoreClickListener() {
            @Override
            public void onNoMoreClick(View view) {
                // Types 1 to 4 log a group event plus a per-slide event numbered from 1, e.g. type
                // 2 at position 2 logs banner3_hanju and then banner3_hanju_3. Types 5 to 7 log
                // only their group event.
                switch (type) {
                    case 1:
                        MobclickAgent.onEvent(context, "banner3_tuijian");
                        MobclickAgent.onEvent(context, "banner3_tuijian_" + (position + 1));
                        break;
                    case 2:
                        MobclickAgent.onEvent(context, "banner3_hanju");
                        MobclickAgent.onEvent(context, "banner3_hanju_" + (position + 1));
                        break;
                    case 3:
                        MobclickAgent.onEvent(context, "banner3_hanying");
                        MobclickAgent.onEvent(context, "banner3_hanying_" + (position + 1));
                        break;
                    case 4:
                        MobclickAgent.onEvent(context, "banner3_hanzong");
                        MobclickAgent.onEvent(context, "banner3_hanzong_" + (position + 1));
                        break;
                    case 5:
                        MobclickAgent.onEvent(context, "banner3_xuanji");
                        break;
                    case 6:
                        MobclickAgent.onEvent(context, "banner3_pinglun");
                        break;
                    case 7:
                        MobclickAgent.onEvent(context, "banner3_me");
                        break;
                }
                if (bean != null) {
                    // A non-empty url takes priority over outer_id. jump_type 0 opens the url in
                    // WebDetailsActivity, 1 hands it to the system with ACTION_VIEW, and any other
                    // value does nothing.
                    if (!UIutils.isEmpty(bean.getUrl())) {
                        if (bean.getJump_type() == 0) {
                            showWebActivity(context, bean.getUrl(), bean.getTitle());
                        } else if(bean.getJump_type() == 1){
                            Intent intent = new Intent();
                            intent.setAction("android.intent.action.VIEW");
                            Uri content_url = Uri.parse(bean.getUrl());
                            intent.setData(content_url);
                            context.startActivity(intent);
                        }
                    } else {
                        // Without a url, a nonzero outer_id picks a content screen by
                        // jump_location: 3 opens SpecialDetailsActivity, 4 opens activity details
                        // after a lookup, and any other value opens FilmDetailsActivity. Every
                        // branch passes the id as a String.
                        if (bean.getOuter_id() != 0) {
                            if (bean.getJump_location() == 3) {
                                Intent intent = new Intent();
                                intent.putExtra("id", String.valueOf(bean.getOuter_id()));
                                intent.setClass(context, SpecialDetailsActivity.class);
                                context.startActivity(intent);
                            } else if (bean.getJump_location() == 4) {
                                // Location 4 fetches the activity details first.
                                // FilmActivityDetailsActivity opens only when the callback reports
                                // code 1 with an ActivityDetailsBean; any other result opens
                                // nothing.
                                new ActivityManger(context).getActivityDetails(String.valueOf(bean.getOuter_id()), new ActivityManger.CallBack() {
                                    @Override
                                    public void callBack(int code, Object t) {
                                        if (code == 1 && context != null) {
                                            if(t instanceof ActivityDetailsBean){
                                                ActivityDetailsBean activityDetailsBean = (ActivityDetailsBean)t;
                                                Intent intent = new Intent();
                                                intent.putExtra("id", activityDetailsBean.getShow_id());
                                                intent.putExtra("full_show_id", activityDetailsBean.getFull_show_id());
                                                intent.putExtra("url", activityDetailsBean.getUrl());
                                                intent.setClass(context, FilmActivityDetailsActivity.class);
                                                context.startActivity(intent);
                                            }
                                        }
                                    }
                                });
                            } else {
                                Intent intent = new Intent();
                                intent.putExtra("id", "" + bean.getOuter_id());
                                intent.setClass(context, FilmDetailsActivity.class);
                                context.startActivity(intent);
                            }
                        } else {
                            // With outer_id 0, location 1 opens HomeIntegralActivity and 2 opens
                            // PromoteCodeActivity; any other location does nothing.
                            if (bean.getJump_location() == 1) {
                                Intent intent = new Intent();
                                intent.setClass(context, HomeIntegralActivity.class);
                                context.startActivity(intent);
                            }else if(bean.getJump_location() == 2){
                                Intent intent = new Intent();
                                intent.setClass(context, PromoteCodeActivity.class);
                                context.startActivity(intent);
                            }
                        }
                    }
                }
            }

            @Override
            public void onErrorClick(View view) {
            }

        });

    }


    /**
     * Passes the url and title under the webUrl and title extras that WebDetailsActivity is
     * started with.
     */
    private void showWebActivity(Context context, String url, String title) {
        Intent intent = new Intent();
        intent.putExtra("webUrl", url);
        intent.putExtra("title", title);
        intent.setClass(context, WebDetailsActivity.class);
        context.startActivity(intent);
    }


}
