/*
 * Base for the app's screens. onCreate builds the service component and has the subclass inject.
 * It then puts the subclass layout inside the shared frame, binds views, creates the handler and
 * lets the subclass set its presenter. Last it registers on EventBus and calls initView. onDestroy
 * undoes this: EventBus, presenter, view bindings, then queued messages. Handler messages come
 * back on the main thread through onHandle; EventBus messages arrive in onEventBustMessage.
 */
package io.dcloud.jubatv.base;

import android.content.Context;
import android.os.Bundle;
import android.os.Handler;
import android.os.Message;
import android.view.KeyEvent;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageButton;
import android.widget.TextView;

import androidx.appcompat.app.AppCompatActivity;

import butterknife.ButterKnife;
import butterknife.Unbinder;

import io.dcloud.jubatv.App;
import io.dcloud.jubatv.R;
import io.dcloud.jubatv.di.componet.DaggerServiceComponent;
import io.dcloud.jubatv.di.componet.ServiceComponent;
import io.dcloud.jubatv.di.module.ServiceApiModule;
import io.dcloud.jubatv.mvp.presenter.base.PresenterLife;

import java.lang.ref.WeakReference;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

/**
 * Base screen. Builds the service component and injects, puts the subclass layout under a title
 * bar (shown once setTitle is called), binds views, hands over the presenter and runs initView.
 * Back, by key or by the title's left button, goes to onKeyBack.
 */
public abstract class ComBaseActivity extends AppCompatActivity {
    /**
     * Always this screen; set first in onCreate.
     */
    protected Context mContext;
    protected ServiceComponent serviceComponent;
    /**
     * Set by the subclass in setPresenter; onDestroy calls its onDestroy and then drops it.
     */
    protected PresenterLife mPresenter;
    protected Unbinder mUbinder;
    /**
     * Null before onCreate and after onDestroy, which is why postDelayed checks it.
     */
    protected MyStaticHandler mHandler;
    private View titleLayout;
    private TextView titleTextView;
    private ImageButton titleLeftImageButton;
    private TextView titleRightTextView;
    private ImageButton titleRightImageButton;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        mContext = this;
        // Built per screen from the app-wide base API component; subclasses inject from it in
        // initInject.
        serviceComponent = DaggerServiceComponent
                .builder()
                .baseApiComponent(App.getBaseApiComponent())
                .serviceApiModule(new ServiceApiModule())
                .build();
        // Injection comes first: setPresenter and initView use the injected fields.
        initInject();
        // Base layout with the title bar and the base_content frame; the subclass layout goes into
        // that frame rather than replacing the whole screen.
        super.setContentView(R.layout.com_base_activity);
        titleLayout = findViewById(R.id.base_title_layout);
        titleTextView = (TextView) findViewById(R.id.base_title_textView);
        titleLeftImageButton = (ImageButton) findViewById(R.id.base_title_left_imageButton);
        titleRightTextView = (TextView) findViewById(R.id.base_title_right_textView);
        titleRightImageButton = (ImageButton) findViewById(R.id.base_title_right_imageButton);
        // The left title button takes the same path as the hardware back key.
        titleLeftImageButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                onKeyBack();
            }
        });
        FrameLayout content = (FrameLayout) findViewById(R.id.base_content);
        // attachToRoot true adds the subclass views straight into the frame, so getContentView
        // must return a layout id.
        LayoutInflater.from(this).inflate(getContentView(), content, true);
        // Runs after inflation so the subclass's annotated views exist; the Unbinder is kept for
        // onDestroy.
        mUbinder = ButterKnife.bind(this);
        // Created before setPresenter and initView so both can already post; the no-argument
        // Handler takes the looper of the thread running onCreate, the main thread.
        mHandler = new MyStaticHandler(this);
        setPresenter();
        // EventBus throws when an object registers twice or has no @Subscribe method. The check
        // covers the first case. onEventBustMessage covers the second for subclasses without a
        // subscriber of their own.
        if (!EventBus.getDefault().isRegistered(this)) {
            EventBus.getDefault().register(this);
        }
        initView();
    }

    protected abstract int getContentView();

    protected abstract void initInject();

    protected abstract void initView();

    protected abstract void setPresenter();

    protected abstract void onHandle(Message msg);

    /**
     * Target of the subclasses' @OnClick bindings.
     */
    protected void onClickView(View view) {
    }

    protected void onKeyBack() {
        finish();
    }

    @Override
    public boolean onKeyDown(int keyCode, KeyEvent event) {
        // Returning true consumes the key, so the default back handling does not also finish the
        // screen; onKeyBack alone decides.
        if (keyCode == KeyEvent.KEYCODE_BACK) {
            onKeyBack();
            return true;
        }
        return super.onKeyDown(keyCode, event);
    }

    /**
     * Messages posted on the app's EventBus; subclasses override to act on them.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onEventBustMessage(Message msg) {
    }

    /**
     * Works only after onCreate, where the title views are looked up; a String argument picks this
     * method over Activity's CharSequence setTitle.
     */
    public void setTitle(String title) {
        titleLayout.setVisibility(View.VISIBLE);
        titleTextView.setText(title);
    }

    public ImageButton getTitleLeftImageButton() {
        return titleLeftImageButton;
    }

    public TextView getTitleRightTextView() {
        return titleRightTextView;
    }

    public ImageButton getTitleRightImageButton() {
        return titleRightImageButton;
    }

    public void postDelayed(final Runnable runnable, long delayMillis) {
        // After onDestroy the handler is null and the runnable is dropped without running.
        if (this.mHandler != null) {
            this.mHandler.postDelayed(runnable, delayMillis);
        }
    }

    @Override
    protected void onDestroy() {
        // Unregistering first stops EventBus from delivering into a screen whose presenter and
        // views are being torn down.
        if (EventBus.getDefault().isRegistered(this)) {
            EventBus.getDefault().unregister(this);
        }
        if (this.mPresenter != null) {
            this.mPresenter.onDestroy();
            this.mPresenter = null;
        }
        if (mUbinder != null) {
            this.mUbinder.unbind();
        }
        if (mHandler != null) {
            // A null token removes every queued callback and message, so none runs after the
            // screen is gone.
            mHandler.removeCallbacksAndMessages(null);
            mHandler = null;
        }
        super.onDestroy();
    }

    /**
     * Holds the screen weakly, so queued messages do not keep a finished screen alive.
     */
    protected static class MyStaticHandler extends Handler {
        WeakReference<ComBaseActivity> reference;

        MyStaticHandler(ComBaseActivity activity) {
            this.reference = new WeakReference<>(activity);
        }

        @Override
        public void handleMessage(Message message) {
            // Null once the screen has been collected; the message is then dropped.
            ComBaseActivity activity = reference.get();
            if (activity != null) {
                activity.onHandle(message);
            }
        }
    }
}
