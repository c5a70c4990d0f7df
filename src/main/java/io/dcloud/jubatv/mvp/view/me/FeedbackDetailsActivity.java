/*
 * Shows a feedback entry's title and content taken from the launching intent and, when the intent
 * also carries a url, loads that page in an embedded web view. initView relies on initInject
 * having already filled loginPresenter, which it binds to this view; setPresenter hands the same
 * presenter to the base class. The page address is resolved against the stored network base
 * config, and each page title the web view reports replaces the fixed screen title.
 */
package io.dcloud.jubatv.mvp.view.me;

import android.annotation.SuppressLint;
import android.net.http.SslError;
import android.os.Message;
import android.view.View;
import android.webkit.SslErrorHandler;
import android.webkit.WebChromeClient;
import android.webkit.WebView;
import android.webkit.WebViewClient;
import android.widget.TextView;

import butterknife.BindView;

import io.dcloud.jubatv.LollipopFixedWebView;
import io.dcloud.jubatv.R;
import io.dcloud.jubatv.base.ComBaseActivity;
import io.dcloud.jubatv.http.service.DataService;
import io.dcloud.jubatv.mvp.presenter.login.LoginPresenterImpl;
import io.dcloud.jubatv.mvp.view.base.BaseView;
import io.dcloud.jubatv.spref.UserPrefHelperUtils;
import io.dcloud.jubatv.uitls.UIutils;

import javax.inject.Inject;

public class FeedbackDetailsActivity extends ComBaseActivity implements BaseView {

  @Inject DataService dataService;
  @Inject LoginPresenterImpl loginPresenter;

  @BindView(R.id.text_title) TextView text_title;
  @BindView(R.id.text_content) TextView text_content;
  @BindView(R.id.webview) LollipopFixedWebView webView;
  private String url;

  @Override protected void initInject() {
    serviceComponent.inject(this);
  }

  @Override protected void initView() {
    loginPresenter.onBindView(this);
    setTitle("详情");
    getTitleLeftImageButton().setVisibility(View.VISIBLE);
    String title = getIntent().getStringExtra("title");
    String content = getIntent().getStringExtra("content");
    url = getIntent().getStringExtra("url");
    // Appending an empty string makes a missing extra display as the text "null" instead of
    // passing null to setText.
    text_title.setText(title+"");
    text_content.setText(content+"");
    // With a url that UIutils.isEmpty rejects, the web view is neither configured nor loaded.
    if(!UIutils.isEmpty(url)){
      loadUrl();
    }
  }

  @SuppressLint({ "SetJavaScriptEnabled", "InlinedApi", "NewApi" })
  private void loadUrl(){
    // 打开js支持
    webView.getSettings().setJavaScriptEnabled(true);
    webView.getSettings().setUseWideViewPort(true);
    // 本地存储
    webView.getSettings().setDomStorageEnabled(true);
    webView.setLayerType(View.LAYER_TYPE_HARDWARE, null);
    webView.getSettings().setLoadWithOverviewMode(true);
    webView.setWebChromeClient(new WebChromeClient() {
      @Override public void onProgressChanged(WebView view, int newProgress) {

      }

      // Each reported page title overwrites the activity title, so the fixed title shows only
      // until the first page title arrives.
      @Override public void onReceivedTitle(WebView view, String title) {
        setTitle(title);
        super.onReceivedTitle(view, title);
      }
    });

    webView.setWebViewClient(new MyWebViewClient());
    // A WebView holds one WebViewClient, so this client replaces the MyWebViewClient set just
    // above; both cancel the load on any SSL error.
    webView.setWebViewClient(new WebViewClient(){
      @Override public void onReceivedSslError(WebView view, SslErrorHandler handler, SslError error) {
        handler.cancel();
      }
    });
    // The stored intent url is combined with the network base config by UIutils.getServiceUrl
    // before loading.
    webView.loadUrl(UIutils.getServiceUrl(UserPrefHelperUtils.getInstance().getNetBaseConfig(),url));

  }


  @Override protected void onClickView(View v) {
    switch (v.getId()) {

    }
  }

  @Override protected void setPresenter() {
    mPresenter = loginPresenter;
  }

  @Override protected void onHandle(Message msg) {
    switch (msg.what) {

    }
  }


  @Override protected void onDestroy() {
    super.onDestroy();
  }


  @Override protected int getContentView() {
    return R.layout.activity_feedback_details;
  }

  @Override public void showProgress(boolean isLoad) {
  }

  @Override public void hideProgress() {
  }

  @Override public void loadData(boolean isLoadSuccess) {

  }

  @Override public void showErrorMsg(String errorMsg) {

  }

  /**
   * Cancels any load that hits an SSL error and otherwise keeps default WebViewClient behaviour.
   */
  private class MyWebViewClient extends WebViewClient{

    @Override public void onReceivedSslError(WebView view, SslErrorHandler handler, SslError error) {
      handler.cancel();
    }

    @Override public void onLoadResource(WebView view, String url) {
      super.onLoadResource(view, url);
    }
  }

}
