/*
 * Shows the URL from the "webUrl" extra in a WebView. The title comes from the "title" extra or,
 * if that is empty, from the page. Page scripts call into the app through the object registered as
 * "webkit": they can show toasts, reveal the share button, log analytics events, ask to share,
 * open a video or the points screen, and request the logged-in user's data. That data is sent back
 * into the page only while it is on the starting URL's origin. Back first walks the WebView
 * history; a launch marked "splash" = 1 then routes to login or home.
 */
package io.dcloud.jubatv.mvp.view.me;

import android.annotation.SuppressLint;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.net.Uri;
import android.net.http.SslError;
import android.os.Build;
import android.os.Message;
import android.util.Base64;
import android.view.View;
import android.webkit.JavascriptInterface;
import android.webkit.SslErrorHandler;
import android.webkit.WebChromeClient;
import android.webkit.WebSettings;
import android.webkit.WebView;
import android.webkit.WebViewClient;
import android.widget.FrameLayout;
import android.widget.ProgressBar;

import butterknife.BindView;
import butterknife.OnClick;

import com.umeng.analytics.MobclickAgent;

import io.dcloud.jubatv.LollipopFixedWebView;
import io.dcloud.jubatv.R;
import io.dcloud.jubatv.base.ComBaseActivity;
import io.dcloud.jubatv.http.helper.MD5;
import io.dcloud.jubatv.mvp.view.base.BaseView;
import io.dcloud.jubatv.mvp.view.home.FilmDetailsActivity;
import io.dcloud.jubatv.mvp.view.home.HomeActivity;
import io.dcloud.jubatv.mvp.view.login.LoginActivity;
import io.dcloud.jubatv.spref.Config;
import io.dcloud.jubatv.spref.UserPrefHelperUtils;
import io.dcloud.jubatv.uitls.ApkHelper;
import io.dcloud.jubatv.uitls.SaveView;
import io.dcloud.jubatv.uitls.ShareInfoUtil;
import io.dcloud.jubatv.widget.dialog.ProgressDialog;
import io.dcloud.jubatv.widget.dialog.ToastUtil;

import java.util.HashMap;
import java.util.Map;

import org.json.JSONObject;

/**
 * h5 页面
 */
public class WebDetailsActivity extends ComBaseActivity implements BaseView {
    @Override
    public int getContentView() {
        return R.layout.activity_web_details;
    }





    @BindView(R.id.progressBar1)
    ProgressBar progressBar1;

    @BindView(R.id.view_bg)
    View view_bg;

    @BindView(R.id.share_layout)
    FrameLayout share_layout;
    private ProgressDialog progressDialog;

    private LollipopFixedWebView webView;

    private String articleId = "";
    private String webUrl = "";
    private String title = "";
    /**
     * Set to 1 when the "splash" extra is 1, otherwise 0. Only onKeyBack reads it.
     */
    private int isFrom = 0;
    private FrameLayout fl_root;


    @Override
    public void initView() {
        getTitleLeftImageButton().setVisibility(View.VISIBLE);

        // Missing extras leave webUrl and title null. A null title skips setTitle below, and a
        // null webUrl makes isSameOrigin always false.
        webUrl = getIntent().getStringExtra("webUrl");
        title = getIntent().getStringExtra("title");
        isFrom = getIntent().getIntExtra("splash",0);

        progressDialog = new ProgressDialog(mContext);
        progressDialog.setMessage("正在加载图片...");
        // The WebView and its container come from findViewById, not from binding. Both must exist
        // in activity_web_details before LoadUrl and onDestroy use them.
        webView = (LollipopFixedWebView) findViewById(R.id.webview);
        fl_root=(FrameLayout)findViewById(R.id.fl_root);
        if (title != null){
            setTitle(title);
        }
        LoadUrl();
    }


    @SuppressLint({"SetJavaScriptEnabled", "InlinedApi", "NewApi"})
    private void LoadUrl() {
        // JavaScript must be on for the page to call the "webkit" bridge and for replies sent with
        // javascript: URLs to run.
        webView.getSettings().setJavaScriptEnabled(true);
        webView.getSettings().setUseWideViewPort(true);
        webView.getSettings().setDomStorageEnabled(true);
        webView.getSettings().setDefaultTextEncodingName("UTF-8");
        // Appends a fixed marker to the stock user agent, so every request from this WebView
        // carries it.
        webView.getSettings().setUserAgentString(webView.getSettings().getUserAgentString() + " MTKJ");
        webView.setLayerType(View.LAYER_TYPE_HARDWARE, null);
        webView.getSettings().setAllowFileAccess(true);
        webView.getSettings().setSupportZoom(true);
        webView.getSettings().setLoadWithOverviewMode(true);
        // LOAD_NO_CACHE fetches every load from the network instead of the WebView cache.
        webView.getSettings().setCacheMode(WebSettings.LOAD_NO_CACHE);
        webView.getSettings().setPluginState(WebSettings.PluginState.ON);

        // setMixedContentMode exists only from Lollipop, hence the version check. Compatibility
        // mode lets an https page load some http subresources.
        if (android.os.Build.VERSION.SDK_INT >= Build.VERSION_CODES.LOLLIPOP) {
            webView.getSettings().setMixedContentMode(WebSettings.MIXED_CONTENT_COMPATIBILITY_MODE);
        }

        webView.setWebChromeClient(new WebChromeClient() {

            @Override
            public void onReceivedTitle(WebView view, String title1) {
                // A non-empty extra title always wins. For example, extra "Help" keeps "Help" even
                // when the page reports "Home"; with a null or empty extra, the page's own title
                // is shown.
                if (title != null && !"".equalsIgnoreCase(title)) {
                    setTitle(title);
                }else {
                    setTitle(title1);
                }
                super.onReceivedTitle(view, title1);
            }

            @Override
            public void onProgressChanged(WebView view, int newProgress) {
                // At 100 the bar is hidden and view_bg is removed. Nothing here shows view_bg
                // again, so it stays gone for later loads. Below 100 the bar shows the value; for
                // example, 40 sets progress 40.
                if (newProgress == 100) {
                    progressBar1.setVisibility(View.INVISIBLE);
                    view_bg.setVisibility(View.GONE);
                } else {
                    progressBar1.setVisibility(View.VISIBLE);
                    progressBar1.setProgress(newProgress);
                }
            }

        });

        webView.setWebViewClient(new MyWebViewClient());
        // Page script reaches WebJsH5's @JavascriptInterface methods as window.webkit.<method>.
        webView.addJavascriptInterface(new WebJsH5(), "webkit");


        // Settings and clients are all set before this call, so the first page already uses them.
        webView.loadUrl(webUrl);

    }


    /**
     * Decodes base64 image data and writes it as image_down.png under Config.imgPath, then returns
     * that path. Every call reuses the same file name, so a later image replaces the earlier one.
     * A decode failure is only printed, and the same path is still returned.
     */
    public String saveToBitmap(String data) {
        Bitmap bitmap = null;
        try {
            byte[] bytes = Base64.decode(data, Base64.DEFAULT);
            bitmap = BitmapFactory.decodeByteArray(bytes, 0, bytes.length);
        } catch (Exception e) {
            e.printStackTrace();
        }
        SaveView.saveBitmap(bitmap, "image_down.png", Config.imgPath, 2);
        return Config.imgPath + "/image_down.png";

    }

    @Override
    @OnClick({R.id.base_title_left_imageButton, R.id.share_layout})
    public void onClickView(View v) {
        // The title's back button runs the same logic as the back key, including WebView history.
        switch (v.getId()) {
            case R.id.base_title_left_imageButton:
                onKeyBack();
                break;

            // Shares fixed title and description text, the image link and the url field as the
            // target link.
            case R.id.share_layout:
                ShareInfoUtil.showShareUrl(this, "好友总动员 一起来赚钱", "看韩剧赚零花，1080p高清免费资源，你想看的泡菜视频全都有", "http://203.0.113.10:8213/storage/logo.png", url, 3, "", "");
                break;
            default:
                break;
        }
    }




    /**
     * 分享指定链接
     */
    private void share(String share_url,String title,String description) {

        // Shares the link, title and description sent by the page; the remaining arguments match
        // the fixed share below.
        ShareInfoUtil.showShareUrl(this, title, description, share_url, 3, "", "");
    }
    /**
     * 分享
     */
    private void share() {
        ShareInfoUtil.showShareUrl(WebDetailsActivity.this, "好友总动员 一起来赚钱", "看韩剧赚零花，1080p高清免费资源，你想看的泡菜视频全都有", "http://203.0.113.10:8213/storage/logo.png", url, 3, "", "");
    }

    private boolean isSameOrigin(String pageUrl) {
        if (pageUrl == null || webUrl == null) {
            return false;
        }
        Uri page = Uri.parse(pageUrl);
        Uri start = Uri.parse(webUrl);
        return page.getHost() != null && page.getHost().equalsIgnoreCase(start.getHost())
                && String.valueOf(page.getScheme()).equalsIgnoreCase(String.valueOf(start.getScheme()))
                && page.getPort() == start.getPort();
    }


    @Override
    protected void onKeyBack() {
        // Steps back through page history first, and only leaves the screen once there is nothing
        // to go back to.
        if (webView.canGoBack()) {
            webView.goBack();
        }else {
            // After a splash launch with no login data, LoginActivity opens and this screen closes
            // without calling super. When logged in, HomeActivity starts only if no home instance
            // is recorded, so closing this screen leaves a screen behind it.
            if (isFrom == 1){

                if (!UserPrefHelperUtils.getInstance().isLoginData()){
                    Intent intent = new Intent();
                    intent.setClass(mContext, LoginActivity.class);
                    startActivity(intent);
                    finish();

                    return;
                }

                if (HomeActivity.homeActivity == null){
                    Intent intent = new Intent();
                    intent.setClass(mContext, HomeActivity.class);
                    startActivity(intent);

                }

            }
            // Reached for every non-splash launch and for logged-in splash launches, after any
            // home start above.
            super.onKeyBack();
        }
    }

    @Override
    protected void onResume() {
        super.onResume();
        // Resumes and pauses the WebView together with the activity, so page timers and media
        // follow the activity's state.
        webView.onResume();
    }

    @Override
    protected void onPause() {
        super.onPause();
        webView.onPause();
    }



    @Override
    protected void onDestroy() {
        // The WebView is removed from fl_root before destroy, so it is no longer attached to the
        // window when it is torn down.
        fl_root.removeView(webView);
        webView.destroy();
        super.onDestroy();
    }


    @Override
    protected void setPresenter() {

    }

    private String url = "";

    @Override
    public void loadData(boolean isPull) {

    }

    @Override
    public void showProgress(boolean info) {
    }

    @Override
    public void hideProgress() {
    }

    @Override
    protected void initInject() {

    }

    @Override
    protected void onHandle(Message msg) {

    }

    @Override
    public void showErrorMsg(String msg) {
    }

    /**
     * The page calls these methods on a WebView background thread, not the UI thread. View changes
     * are therefore posted to the main thread.
     */
    private class WebJsH5 {

        @JavascriptInterface
        public void showToastMsg(String msg) {
            ToastUtil.show(msg);
        }

        @JavascriptInterface
        public void jsCallNative(String msg) {
            // Only the word "showShare" (in any case) reveals the share button. Other messages are
            // ignored.
            if ("showShare".equalsIgnoreCase(msg)) {
                share_layout.post(new Runnable() {
                    @Override
                    public void run() {
                        share_layout.setVisibility(View.VISIBLE);
                    }
                });
            }
        }

        @JavascriptInterface
        public void jsMsg(String msg) {
            // Expects {"type":..., "reqid":..., "params":{...}}. A missing type or reqid throws
            // before any branch runs, and the outer catch only prints it.
            try {
                JSONObject mJson = new JSONObject(msg);
                JSONObject mJsonParam = null;
                String mType = mJson.getString("type");
                String reqId = mJson.getString("reqid");
                if ("share".equalsIgnoreCase(mType)){
                    try {
                        mJsonParam = mJson.optJSONObject("params");
                        // shareType 1 or 2 logs its own event; other values log none. When absent,
                        // it counts as 1.
                        int mShareType = mJsonParam.optInt("shareType", 1);
                        switch (mShareType) {
                            case 1:
                                MobclickAgent.onEvent(mContext, "activity3_share");
                                break;
                            case 2:
                                MobclickAgent.onEvent(mContext, "activity3_headset_share");
                                break;
                        }
                        // A non-empty shareMessage is logged as an event name in its own right, in
                        // addition to the shareType event.
                        String shareMessage = mJsonParam.optString("shareMessage", "");
                        if (shareMessage != null && !"".equalsIgnoreCase(shareMessage)) {
                            MobclickAgent.onEvent(mContext, shareMessage);
                        }
                        String share_url = mJsonParam.optString("url");
                        String title = mJsonParam.optString("title");
                        String description = mJsonParam.optString("description");

                        // An empty url falls back to the fixed share. If params is missing, the
                        // NPE is caught below and also falls back to the fixed share.
                        if ("".equalsIgnoreCase(share_url)){
                            share();
                        }else {
                            share(share_url,title,description);
                        }

                    } catch (Exception e) {
                        try {
                            share();
                        } catch (Exception e1) {
                            e1.printStackTrace();
                        }
                    }
                }else if("userInfo".equalsIgnoreCase(mType)){  // H5 通过 jssdk 获取 app 的用户信息

                    final JSONObject backJson;
                    JSONObject mData = new JSONObject();
                    try {
                        // A single timestamp in seconds goes into both the signed map and the
                        // reply, so the signature covers the exact value the page receives.
                        long timestamp = System.currentTimeMillis() / 1000;
                        UserPrefHelperUtils preferenceUtils = UserPrefHelperUtils.getInstance();
                        Map<String, String> paramsData = new HashMap<>();
                        paramsData.put("token", preferenceUtils.getLoginTokenData());
                        paramsData.put("uuid", ApkHelper.getPhoneUuid());
                        paramsData.put("uid", UserPrefHelperUtils.getInstance().getUserInfoUid());     // 用户uid
                        paramsData.put("invite_code", UserPrefHelperUtils.getInstance().getUserInviteCode());   //邀请码
                        paramsData.put("timestamp", String.valueOf(timestamp));
                        paramsData.put("terminal", "android");
                        paramsData.put("nickname", UserPrefHelperUtils.getInstance().getUserInfoNikeName());   //昵称
                        paramsData.put("avatar", UserPrefHelperUtils.getInstance().getUserInfoAvatar());  //头像
                        // mData repeats every signed field, so the page gets the values together
                        // with the signature computed over them by MD5.createSign.
                        mData.put("token",UserPrefHelperUtils.getInstance().getLoginTokenData());
                        mData.put("invite_code",UserPrefHelperUtils.getInstance().getUserInviteCode());
                        mData.put("uuid",ApkHelper.getPhoneUuid());
                        mData.put("timestamp",String.valueOf(timestamp));
                        mData.put("uid",UserPrefHelperUtils.getInstance().getUserInfoUid());
                        mData.put("nickname",UserPrefHelperUtils.getInstance().getUserInfoNikeName());
                        mData.put("avatar",UserPrefHelperUtils.getInstance().getUserInfoAvatar());
                        mData.put("terminal","android");
                        mData.put("signature", MD5.createSign(paramsData));
                        backJson = new JSONObject();
                        // The reply echoes reqid so the page can match it to its request; code 1
                        // with an empty msg goes with a filled data object.
                        backJson.put("reqid", reqId);
                        backJson.put("code", 1);
                        backJson.put("msg", "");
                        backJson.put("data",mData);

                        // Posted because the WebView must be used on the UI thread. The origin is
                        // checked when the post runs, against the page shown at that moment, so a
                        // page that has moved to another host gets no reply.
                        webView.post(new Runnable() {
                            @Override
                            public void run() {
                                if (!isSameOrigin(webView.getUrl())) {
                                    return;
                                }
                                // Delivers the reply by calling the page's AppHandler.appGetMsg
                                // with the JSON object as a script literal.
                                webView.loadUrl( "javascript:AppHandler.appGetMsg(" + backJson.toString() + ")");
                            }
                        });
                    } catch (Exception e) {
                        e.printStackTrace();
                    }

                }else if ("activity_home".equalsIgnoreCase(mType)){  // 活动页埋点统计
                    mJsonParam = mJson.optJSONObject("params");
                    // activityType 1, 2 and 3 each log one event, and any other value logs none. A
                    // missing params throws, and the outer catch swallows it.
                    switch (mJsonParam.optInt("activityType",1)){
                        case 1:
                            MobclickAgent.onEvent(mContext, "activity3_home");
                            break;
                        case 2:
                            MobclickAgent.onEvent(mContext, "activity3_headset_home");
                            break;
                        case 3:
                            MobclickAgent.onEvent(mContext, "activity3_benefit_home");
                            break;
                        default:
                            break;

                    }
                }else if ("downloadShare".equalsIgnoreCase(mType)){  //接受H5 处理好之后的图片base64 编码图片, 然后进行分享
                    // The page sends an already-rendered image as base64. It is saved to a file,
                    // and the share dialog gets that file path.
                    String base64 = mJson.optJSONObject("params").optString("data","");
                    String shareUrl = saveToBitmap(base64);
                    ShareInfoUtil.showSharePicDialog(mContext,"泡菜视频","看韩剧赚零花",shareUrl);

                } else if ("linkAppVideo".equalsIgnoreCase(mType)){
                    String artId = mJson.optJSONObject("params").optString("videoId", "");
                    // Only a non-empty videoId opens FilmDetailsActivity, passed under the "id"
                    // extra.
                    if (!"".equalsIgnoreCase(artId)){
                        Intent intent = new Intent();
                        intent.putExtra("id",artId);
                        intent.setClass(mContext,FilmDetailsActivity.class);
                        startActivity(intent);
                    }
                } else if ("toHomeIntegral".equalsIgnoreCase(mType)){
                    // Opens HomeIntegralActivity and then logs the toHomeIntegral event.
                    Intent intent = new Intent();
                    intent.setClass(mContext,HomeIntegralActivity.class);
                    startActivity(intent);
                    MobclickAgent.onEvent(mContext, "toHomeIntegral");
                }
            } catch (Exception e) {
                e.printStackTrace();
            }
        }

        @JavascriptInterface
        public void jsCallNativeLog(String event) {
            // The event name is passed to analytics exactly as the page sends it.
            MobclickAgent.onEvent(mContext, event);
        }
    }

    private class MyWebViewClient extends WebViewClient {

        @Override
        public void onLoadResource(WebView view, String url) {
            super.onLoadResource(view, url);
        }


        @SuppressLint("NewApi")
        @Override
        public void onReceivedSslError(WebView view, SslErrorHandler handler, SslError error) {

            // Any TLS certificate error cancels the load, so a page with a failed certificate
            // check is never shown.
            handler.cancel();

        }


    }



}
