/*
 * Supplies a generic base Fragment that binds ButterKnife views and asks the subclass to build its
 * presenter once the view exists, then releases both in onDestroy. A MyStaticHandler holding the
 * fragment only weakly routes messages to the subclass's onHandle. post, postDelayed and
 * removeCallbacks forward to it only while it exists, so calls before onViewCreated or after
 * onDestroy are silently dropped. Runtime permission results go to EasyPermissions, which calls
 * back onPermissionsGranted or onPermissionsDenied; the latter offers the app settings screen when
 * a permission is permanently denied.
 */
package io.dcloud.jubatv.mvp.view.base;

import android.content.Context;
import android.os.Bundle;
import android.os.Handler;
import android.os.Message;
import android.util.Log;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.fragment.app.Fragment;

import butterknife.ButterKnife;
import butterknife.Unbinder;

import io.dcloud.jubatv.mvp.presenter.base.PresenterLife;

import java.lang.ref.WeakReference;
import java.util.List;

import pub.devrel.easypermissions.AppSettingsDialog;
import pub.devrel.easypermissions.EasyPermissions;

public abstract class BaseFragment<P extends PresenterLife> extends Fragment implements EasyPermissions.PermissionCallbacks{
    /**
     * Assigned by the subclass in setPresenter; onDestroy calls its onDestroy and then clears it.
     */
    protected P mPresenter;
    protected Context activityContext;
    protected Unbinder mUbinder;
    /**
     * Exists only from onViewCreated until onDestroy; the null checks in post, postDelayed and
     * removeCallbacks rely on that window.
     */
    protected MyStaticHandler mHandler;
    @Override
    public void	onViewCreated(View view, @Nullable Bundle savedInstanceState){
        super.onViewCreated(view, savedInstanceState);
        // Binding comes before setPresenter, so ButterKnife-annotated fields are already filled
        // when the subclass builds its presenter.
        mUbinder = ButterKnife.bind(this, view);
        setPresenter();
        mHandler = new MyStaticHandler(this);
    }
    @Override
    public void	onAttach(Context context){
        super.onAttach(context);
        activityContext = context;
    }

    /**
     * Subclasses assign mPresenter here; it runs on each onViewCreated.
     */
    protected abstract void setPresenter();

    @Override
    public void	onDestroy(){
        // The presenter is released before views are unbound, and cleared so a second onDestroy
        // pass skips it.
        if (this.mPresenter != null) {
            this.mPresenter.onDestroy();
            this.mPresenter = null;
        }

        if (mUbinder != null) {
            this.mUbinder.unbind();
        }
        // Clearing the field turns later post calls into no-ops; messages already queued still
        // reach onHandle while the weak reference resolves.
        mHandler = null;
        super.onDestroy();
    }

        /**
         * Static, so it keeps no implicit outer reference; if the fragment has been collected,
         * handleMessage silently drops the message.
         */
        protected static class MyStaticHandler extends Handler {
        WeakReference<BaseFragment> reference;

        MyStaticHandler(BaseFragment baseFragment) {
            this.reference = new WeakReference(baseFragment);
        }

        public void handleMessage(Message message) {
            BaseFragment baseFragment = this.reference.get();
            if (baseFragment != null) {
                baseFragment.onHandle(message);
            }
        }
    }

    /**
     * Receives each message dispatched to mHandler while the fragment is still reachable.
     */
    protected abstract void onHandle(Message message);

    public void post(final Runnable runnable) {
        if (this.mHandler != null) {
            this.mHandler.post(runnable);
        }
    }

    public void postDelayed(final Runnable runnable, long delayMillis) {
        if (this.mHandler != null) {
            this.mHandler.postDelayed(runnable, delayMillis);
        }
    }

    public void removeCallbacks(Runnable runnable) {
        if (this.mHandler != null) {
            this.mHandler.removeCallbacks(runnable);
        }
    }

    @Override
    public void onRequestPermissionsResult(int requestCode, @NonNull String[] permissions, @NonNull int[] grantResults) {
        super.onRequestPermissionsResult(requestCode, permissions, grantResults);

        //  交给 EasyPermissions 处理结果
        EasyPermissions.onRequestPermissionsResult(requestCode, permissions, grantResults, this);
    }

    @Override
    public void onPermissionsGranted(int requestCode, @NonNull List<String> perms) {
        //  获取成功的权限
        Log.i("EasyPermissions", "获取成功的权限$perms");
    }

    @Override
    public void onPermissionsDenied(int requestCode, @NonNull List<String> perms) {
        //  获取失败的权限
        StringBuffer stringBuffer = new StringBuffer();
        // Joins the names one per line, so a list of A and B gives A\nB\n, which the trim below
        // turns into A\nB.
        for (String permission : perms) {
            stringBuffer.append(permission);
            stringBuffer.append("\n");
        }
        //  去掉末尾的换行符
        if (stringBuffer.length() > 0) {
            stringBuffer.replace(stringBuffer.length() - 1, stringBuffer.length(), "");
        }

        //  永久拒绝权限
        if (EasyPermissions.somePermissionPermanentlyDenied(this, perms)) {
            // Shown only when at least one denied permission is permanently denied; otherwise a
            // denial ends here with no feedback.
            AppSettingsDialog.Builder builder = new AppSettingsDialog.Builder(this);
            builder.setRationale("此功能需要" + stringBuffer + "权限，否则无法正常使用，是否打开设置");
            builder.setPositiveButton("好");
            builder.setNegativeButton("不行");
            builder.build().show();
        }
    }

}
