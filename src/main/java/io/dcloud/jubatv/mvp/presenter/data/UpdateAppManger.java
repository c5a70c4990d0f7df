/*
 * Checks the server for a newer app build, asks the user to confirm, downloads the package behind
 * a progress dialog and opens the system installer. The constructor injects DataService and builds
 * the shared progress dialog. toUpdateAppData starts the flow: a status of "2" leads through
 * showAppUpdate to showDownloadDialog and then installApk, and any other status clears the stored
 * update text. apkFile is shared state, set by showDownloadDialog and read when the download
 * completes.
 */
package io.dcloud.jubatv.mvp.presenter.data;

import android.content.Context;
import android.content.Intent;
import android.net.Uri;
import android.os.Build;

import androidx.core.content.FileProvider;

import io.dcloud.jubatv.App;
import io.dcloud.jubatv.di.componet.DaggerServiceComponent;
import io.dcloud.jubatv.di.module.ServiceApiModule;
import io.dcloud.jubatv.http.down.DownLoadObserver;
import io.dcloud.jubatv.http.down.DownloadInfo;
import io.dcloud.jubatv.http.down.DownloadManager;
import io.dcloud.jubatv.http.service.DataService;
import io.dcloud.jubatv.mvp.module.me.UpdateAppBean;
import io.dcloud.jubatv.spref.Config;
import io.dcloud.jubatv.spref.UserPrefHelperUtils;
import io.dcloud.jubatv.uitls.ApkHelper;
import io.dcloud.jubatv.widget.dialog.ProgressDialog;
import io.dcloud.jubatv.widget.dialog.ToastUtil;
import io.dcloud.jubatv.widget.dialog.VersionUpdateDialog;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.disposables.Disposable;
import io.reactivex.functions.Consumer;
import io.reactivex.schedulers.Schedulers;

import java.io.File;
import java.util.HashMap;
import java.util.Map;

import javax.inject.Inject;

/**
 *
 * @function 应用更新管理
 */
public class UpdateAppManger {

    /**
     * Filled by the component injection in the constructor; stays null when the constructor
     * returned early on a null context.
     */
    @Inject
    DataService updateService;
    /**
     * Null only when constructed with a null context; toUpdateAppData checks it and then does
     * nothing.
     */
    private Context mContext;
    private ProgressDialog progressDialog;
    /**
     * Holds the check-update subscription so the success callback can dispose it once the answer
     * arrives.
     */
    private Disposable disposable;
    /**
     * 应用文件
     */
    private File apkFile;

    public UpdateAppManger(Context context) {
        // Returning here skips injection and the dialog, so later calls depend on the mContext
        // check in toUpdateAppData.
        if (context == null) return;
        this.mContext = context;

        // Injection must finish before toUpdateAppData, because the request is sent through
        // updateService.
        DaggerServiceComponent.builder().baseApiComponent(App.getBaseApiComponent())
                .serviceApiModule(new ServiceApiModule()).build().inject(this);

        progressDialog = new ProgressDialog(context);
        progressDialog.setMessage("加载中...");

    }

    /**
     * 请求版本更新信息
     */
    public void toUpdateAppData() {
        if (mContext == null) return;

        Map<String, String> map = new HashMap<>();
        // Parameters are the device id, version name, version code and API level; numbers become
        // strings by appending "".
        map.put("uuid", ApkHelper.getPhoneUuid());
        map.put("version", ApkHelper.getVersion(mContext) + "");
        map.put("versionCode", ApkHelper.getVersionCode(mContext) + "");
        map.put("android_sdk", Build.VERSION.SDK_INT + "");
        // The network work runs on the io scheduler and the result is delivered on the main
        // thread, because the success path shows dialogs.
        disposable = updateService.getUpdateAppData("/app/checkUpdate", map).subscribeOn(Schedulers.io())
                .unsubscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread())
                .subscribe(new Consumer<UpdateAppBean>() {
                               @Override
                               public void accept(UpdateAppBean updateAppBean) throws Exception {
                                   // Only one response is expected, so the subscription is
                                   // released as soon as it arrives.
                                   if (disposable != null && !disposable.isDisposed()) disposable.dispose();
                                   if (updateAppBean != null) {
                                       // 仅状态 "2" 时提示更新
                                       switch (updateAppBean.getStatus()) {
                                           case "0":
                                               // Statuses "0", "1" and any unknown value clear the
                                               // stored update text, so no earlier notice stays
                                               // saved.
                                               UserPrefHelperUtils.getInstance().setAppUpdate("");
                                               break;
                                           case "1":
                                               UserPrefHelperUtils.getInstance().setAppUpdate("");
                                               break;
                                           case "2":
                                               // The description is saved before the dialog opens,
                                               // so it stays stored even if the user cancels.
                                               UserPrefHelperUtils.getInstance().setAppUpdate(updateAppBean.getApp().getDesc());
                                               // The version string serves as the dialog title and
                                               // later as the package file name.
                                               showAppUpdate(updateAppBean.getApp().getVersion(), updateAppBean.getApp().getDesc(),
                                                       updateAppBean.getApp().getUri(), updateAppBean.getApp().getSize(),
                                                       "0");
                                               break;
                                           default:
                                               UserPrefHelperUtils.getInstance().setAppUpdate("");
                                               break;
                                       }
                                   }
                               }
                           }
                        , new Consumer<Throwable>() {
                            // A failed check ends here with no dialog and leaves the stored update
                            // text as it was.
                            @Override
                            public void accept(Throwable throwable) throws Exception {
                            }
                        });
    }

    /**
     * 显示版本更新提示
     *
     * @param title   标题(版本号)
     * @param desc    描述
     * @param uri     下载地址
     * @param size    长度
     * @param version 未使用
     */
    private void showAppUpdate(String title, String desc, String uri, String size, String version) {
        // A new dialog is made on each call; both buttons dismiss it, and only confirm goes on to
        // the download.
        VersionUpdateDialog versionUpdateDialog = new VersionUpdateDialog(mContext);
        versionUpdateDialog.setTitleTxt(title);
        versionUpdateDialog.setDialogContent(desc);
        versionUpdateDialog.setDialogClickListener(new VersionUpdateDialog.OnUpdateDialogClickListener() {
            @Override
            public void onCancelBtnClick() {
                versionUpdateDialog.dismiss();
            }

            @Override
            public void onConfirmBtnClick() {
                versionUpdateDialog.dismiss();
                // title is passed as the version argument, so it names the saved .apk file.
                showDownloadDialog(uri, size, title);
            }
        });
        versionUpdateDialog.show();
    }

    /**
     * 显示下载应用包对话框
     */
    private void showDownloadDialog(String uri, String size, String version) {
        String saveFilePath = Config.UPDATE_DATA_PATH + "/";
        File file = new File(saveFilePath);
        // mkdirs also creates any missing parent folders before the download writes into the
        // update folder.
        if (!file.exists()) file.mkdirs();
        progressDialog.show();
        // The user can't dismiss the dialog; only completion, error or the reuse branch close it.
        progressDialog.setCancelable(false);
        // getName keeps only the last path segment: version "1.2.0" gives "1.2.0.apk" and "a/b"
        // gives "b.apk", so the file always lands directly in the update folder.
        String apkFileName = new File(version + ".apk").getName();
        apkFile = new File(saveFilePath + apkFileName);
        // A saved file is reused only when its byte length, as a decimal string, equals size: size
        // "1048576" with a 1048576-byte file skips the download, while any other length downloads
        // again.
        if (!apkFile.exists() || !size.equalsIgnoreCase(apkFile.length() + "")) {
            DownloadManager.getInstance().download(uri, saveFilePath, apkFileName, new DownLoadObserver() {
                @Override
                public void onNext(DownloadInfo downloadInfo) {
                    super.onNext(downloadInfo);
                    // The percentage is progress times 100 divided by total in integer math; 512
                    // of 2048 bytes shows 25.
                    progressDialog.setMessage("正在下载" + (int) (downloadInfo.getProgress() * 100L / downloadInfo.getTotal()) + "%");
                }

                @Override
                public void onComplete() {
                    // downloadInfo here is the field inherited from DownLoadObserver, not the
                    // onNext parameter; installation starts only when it is set.
                    if (downloadInfo != null) {
                        ToastUtil.show("下载成功");
                        installApk(apkFile);
                    }
                    progressDialog.dismiss();
                }

                @Override
                public void onError(Throwable e) {
                    super.onError(e);
                    ToastUtil.show("下载失败");
                    progressDialog.dismiss();
                }
            });
        } else {
            // An existing file of the expected size is installed at once, with no network call.
            installApk(apkFile);
            progressDialog.dismiss();
        }
    }

    protected void installApk(File apkfile) {
        if (!apkfile.exists()) {
            return;
        }
        Intent intent = new Intent(Intent.ACTION_VIEW);
        // NEW_TASK is needed because mContext may not be an Activity, and starting an activity
        // from another kind of context requires it.
        intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        if (Build.VERSION.SDK_INT >= 24) {//如果在Android7.0以上,使用FileProvider获取Uri
            intent.addFlags(Intent.FLAG_GRANT_READ_URI_PERMISSION);
            // The authority is the package name plus ".fileprovider"; it must match a FileProvider
            // declared in the manifest, or getUriForFile throws IllegalArgumentException.
            Uri contentUri = FileProvider.getUriForFile(mContext, mContext.getPackageName() + ".fileprovider", apkfile);
            intent.setDataAndType(contentUri, "application/vnd.android.package-archive");

        } else {
            // Below API 24 a plain file URI is accepted, so no provider or read grant is used.
            intent.setDataAndType(Uri.fromFile(apkfile), "application/vnd.android.package-archive");
        }
        mContext.startActivity(intent);
    }
}
