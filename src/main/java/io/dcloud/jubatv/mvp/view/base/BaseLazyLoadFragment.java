/*
 * Defers a fragment's first data load until it is both created and visible, for containers that
 * report visibility through setUserVisibleHint. onCreateView inflates via initView, binds views,
 * builds the presenter and handler, and wires events. It then calls onLazyLoad at once if already
 * visible; otherwise setUserVisibleHint calls it the first time visibility turns true. isFirstLoad
 * allows at most one load per created view and is reset when the view is destroyed, so a recreated
 * view loads again.
 */
package io.dcloud.jubatv.mvp.view.base;

import android.content.Context;
import android.os.Bundle;
import android.os.Handler;
import android.os.Message;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.Nullable;
import androidx.fragment.app.Fragment;

import butterknife.ButterKnife;
import butterknife.Unbinder;

import com.umeng.analytics.MobclickAgent;

import io.dcloud.jubatv.mvp.presenter.base.PresenterLife;

import java.lang.ref.WeakReference;

public abstract class BaseLazyLoadFragment<P extends PresenterLife> extends Fragment {
    protected P mPresenter;
    /**
     * True between view creation and the first lazy load; keeps onLazyLoad from running twice or
     * before the view exists.
     */
    private boolean isFirstLoad = false;
    protected Context activityContext;
    protected Unbinder mUbinder;

    protected MyStaticHandler mHandler;


    @Nullable
    @Override
    public View onCreateView(LayoutInflater inflater, @Nullable ViewGroup container, Bundle savedInstanceState) {
        View view = initView(inflater, container);
        mUbinder = ButterKnife.bind(this, view);
        setPresenter();
        mHandler = new MyStaticHandler(BaseLazyLoadFragment.this);
        initEvent();
        // Set before the visibility check so that, if hidden now, a later setUserVisibleHint(true)
        // performs the load.
        isFirstLoad = true;
        if (getUserVisibleHint()) {
            onLazyLoad();
            isFirstLoad = false;
        }
        return view;
    }

    @Override
    public void onViewCreated(View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
    }


    @Override
    public void onDestroyView() {
        super.onDestroyView();
        // Reset so a visibility hint arriving while no view exists does not load; the next
        // onCreateView sets it again.
        isFirstLoad = false;
    }

    @Override
    public void setUserVisibleHint(boolean isVisibleToUser) {
        //检测fragment初始化状态以及是否可见
        super.setUserVisibleHint(isVisibleToUser);
        // If the hint arrives true before onCreateView, the flag is still false, so nothing
        // happens here and onCreateView loads instead; arriving afterwards, it loads once and
        // clears the flag.
        if (isFirstLoad && isVisibleToUser) {
            onLazyLoad();
            isFirstLoad = false;
        }
    }

    public abstract View initView(LayoutInflater inflater, @Nullable ViewGroup container);

    public abstract void onLazyLoad();

    public abstract void initEvent();

    protected abstract void setPresenter();

    @Override
    public void	onAttach(Context context){
        super.onAttach(context);
        activityContext = context;
    }

    @Override
    public void	onDestroy(){
        if (this.mPresenter != null) {
            this.mPresenter.onDestroy();
            this.mPresenter = null;
        }

        if (mUbinder != null) {
            this.mUbinder.unbind();
        }
        mHandler = null;
        super.onDestroy();

    }

    @Override
    public void onResume() {
        super.onResume();
        MobclickAgent.onResume(getContext());
    }

    @Override
    public void onPause() {
        super.onPause();
        MobclickAgent.onPageEnd("首页");
        MobclickAgent.onPause(getContext());
    }


    /**
     * Same weak-reference dispatch as in BaseFragment, forwarding to this class's onHandle.
     */
    public static class MyStaticHandler extends Handler {
        WeakReference<BaseLazyLoadFragment> reference;

        MyStaticHandler(BaseLazyLoadFragment baseFragment) {
            this.reference = new WeakReference(baseFragment);
        }

        public void handleMessage(Message message) {
            BaseLazyLoadFragment baseFragment = this.reference.get();
            if (baseFragment != null) {
                baseFragment.onHandle(message);
            }
        }
    }

    protected abstract void onHandle(Message message);
}
