/*
 * Settings screen that shows the app version, invite code and download-cache size. It lets the
 * user clear that cache, choose between two storage volumes, open the privacy and agreement pages,
 * copy the invite code and install an update. initView binds the presenter, prepares the download
 * directory and progress dialog, starts a cache-size calculation on a worker thread and sends an
 * update check. The AboutView callback toUpdateAppDataView stores versionCode and updateAppBean. A
 * later tap on the version row reads them to offer the update dialog, download the package and
 * hand it to the system installer.
 */
package io.dcloud.jubatv.mvp.view.me;

import android.content.ClipData;
import android.content.ClipboardManager;
import android.content.Context;
import android.content.Intent;
import android.net.Uri;
import android.os.Build;
import android.os.Environment;
import android.os.Message;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.core.content.FileProvider;

import butterknife.BindView;
import butterknife.OnClick;

import com.arialyy.aria.core.Aria;
import com.bumptech.glide.Glide;

import io.dcloud.jubatv.R;
import io.dcloud.jubatv.base.ComBaseActivity;
import io.dcloud.jubatv.com.MyThreadPoolManager;
import io.dcloud.jubatv.database.HistoryDirDao;
import io.dcloud.jubatv.http.down.DownLoadObserver;
import io.dcloud.jubatv.http.down.DownloadInfo;
import io.dcloud.jubatv.http.down.DownloadManager;
import io.dcloud.jubatv.http.service.DataService;
import io.dcloud.jubatv.mvp.module.me.UpdateAppBean;
import io.dcloud.jubatv.mvp.module.me.entity.StorageBean;
import io.dcloud.jubatv.mvp.presenter.me.AboutPresenterImpl;
import io.dcloud.jubatv.mvp.view.me.view.AboutView;
import io.dcloud.jubatv.spref.Config;
import io.dcloud.jubatv.spref.UserPrefHelperUtils;
import io.dcloud.jubatv.uitls.ApkHelper;
import io.dcloud.jubatv.uitls.FileUtils;
import io.dcloud.jubatv.uitls.LoginDialogUtil;
import io.dcloud.jubatv.widget.dialog.CacheClearDialog;
import io.dcloud.jubatv.widget.dialog.ProgressDialog;
import io.dcloud.jubatv.widget.dialog.ToastUtil;
import io.dcloud.jubatv.widget.dialog.VersionUpdateDialog;

import java.io.File;
import java.io.IOException;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.Map;

import javax.inject.Inject;

public class SettingActivity extends ComBaseActivity implements AboutView {

    @BindView(R.id.text_cache)
    TextView text_cache;
    @BindView(R.id.text_version)
    TextView text_version;
    @BindView(R.id.text_update)
    TextView text_update;
    @BindView(R.id.text_code)
    TextView text_code;
    @BindView(R.id.linear_sd)
    LinearLayout linear_sd;
    @BindView(R.id.text_sd)
    TextView text_sd;
    @BindView(R.id.text_sd_2)
    TextView text_sd_2;
    @BindView(R.id.view_sd)
    View view_sd;
    /**
     * Download directory under the chosen storage path. It is set in initView, measured by
     * setCacheText and deleted by viewClearCache.
     */
    private File files;
    /**
     * Written on the pool thread and read in the runnable that thread posts to the UI thread.
     */
    private boolean hasCache;
    private ProgressDialog progressDialog;
    /**
     * Storage volumes from FileUtils.getStorageData. The storage picker only acts when it holds at
     * least two entries.
     */
    private ArrayList<StorageBean> storageDatas;

    @Inject
    DataService dataService;

    @Inject
    AboutPresenterImpl aboutPresenter;
    /**
     * Mirrors the last update status. 0 or 1 mean nothing to install, and 2 means updateAppBean
     * holds an update. It stays 0 until a status arrives.
     */
    private int versionCode=0;
    private UpdateAppBean updateAppBean;
    /**
     * Created on the first tap on the personal-info row while the user is not logged in, then
     * reused.
     */
    private LoginDialogUtil loginDialogUtil;

    @Override
    protected void initInject() {
        serviceComponent.inject(this);
    }


    @Override
    protected void initView() {
        //绑定注册
        aboutPresenter.onBindView(this);
        setTitle("设置");
        getTitleLeftImageButton().setVisibility(View.VISIBLE);
        // files must exist before setCacheText measures it. The result of mkdirs is not checked.
        files = new File(UserPrefHelperUtils.getInstance().getSdFilePath() + "/jbtv/down/");
        if (!files.exists()) {
            files.mkdirs();
        }
        // showDownloadDialog uses this dialog, so it must be created here before any update can be
        // downloaded.
        progressDialog=new ProgressDialog(this);
        progressDialog.setMessage("加载中...");
        text_version.setText("当前版本：V" + ApkHelper.getVersion(this));
        text_code.setText(UserPrefHelperUtils.getInstance().getUserInviteCode());
        setCacheText();
        initData();
        sdk();
    }



    private void sdk() {
        storageDatas = FileUtils.getStorageData(this);
        // With fewer than two volumes there is nothing to choose, so the picker row and its
        // divider are hidden.
        if (storageDatas.size() >= 2) {
            linear_sd.setVisibility(View.VISIBLE);
            view_sd.setVisibility(View.VISIBLE);
            // The loop always breaks after its first pass, so only storageDatas.get(0) is
            // examined. text_sd gets the _red style when that entry is both the primary external
            // storage and the saved path; otherwise text_sd_2 does.
            for (StorageBean storageData : storageDatas) {
                if (Environment.getExternalStorageDirectory().toString().equalsIgnoreCase(storageData.getPath())&&
                        UserPrefHelperUtils.getInstance().getSdFilePath().equalsIgnoreCase(storageData.getPath())) {
                    text_sd.setTextColor(getResources().getColor(R.color.bp_color_r2));
                    text_sd_2.setTextColor(getResources().getColor(R.color.bp_color_r12));
                    text_sd.setBackgroundResource(R.drawable.bp_text_circle_sd_red);
                    text_sd_2.setBackgroundResource(R.drawable.bp_text_circle_sd_gray);
                } else {
                    text_sd.setTextColor(getResources().getColor(R.color.bp_color_r12));
                    text_sd_2.setTextColor(getResources().getColor(R.color.bp_color_r2));
                    text_sd.setBackgroundResource(R.drawable.bp_text_circle_sd_gray);
                    text_sd_2.setBackgroundResource(R.drawable.bp_text_circle_sd_red);
                }

                break;
            }
        } else {
            linear_sd.setVisibility(View.GONE);
            view_sd.setVisibility(View.GONE);
        }
    }

    private void setCacheText() {
        // Summing a directory tree can be slow, so the sum runs on the shared pool and only the
        // text update is posted back to the UI thread.
        MyThreadPoolManager.getInstance().execute(new Runnable() {
            @Override
            public void run() {
                final String fileSize = FileUtils.getAutoFileOrFilesSize(files.getAbsolutePath());
                // "0B" is the size string treated as empty. It is shown as 0.0KB, the same text
                // viewClearCache writes after clearing.
                if (fileSize.equals("0B")) {
                    hasCache = false;
                } else {
                    hasCache = true;
                }
                runOnUiThread(new Runnable() {
                    @Override
                    public void run() {
                        if (!hasCache) {
                            // text_cache may already be nulled by the unbinder if the activity was
                            // destroyed while the size was being computed.
                            if (text_cache != null) {
                                text_cache.setText("0.0KB");
                            }
                        } else {
                            if (text_cache != null) {
                                text_cache.setText(fileSize);
                            }
                        }
                    }
                });
            }
        });
    }


    @OnClick({R.id.linear_agreement, R.id.linear_manage, R.id.linear_clean, R.id.linear_version, R.id.linear_user,
            R.id.text_sd, R.id.text_sd_2,R.id.linear_complaint,R.id.linear_code})
    @Override
    protected void onClickView(View v) {
        switch (v.getId()) {
            case R.id.linear_agreement://隐私协议
                showWebActivity(UserPrefHelperUtils.getInstance().getNetBaseConfig() + "/privacy");
                break;
            case R.id.linear_manage://个人信息
                // A user who is not really logged in gets the login dialog, whose close image is
                // wired to dismiss it. A logged-in user goes to PersonalDataActivity.
                if(!UserPrefHelperUtils.getInstance().isLoginIsReal()){
                    if (loginDialogUtil == null) {
                        loginDialogUtil = new LoginDialogUtil(this);
                    }
                    loginDialogUtil.showLoginDialog(1,false,"注册登录就可以继续操作了哦");
                    loginDialogUtil.builder.close_image.setOnClickListener(new View.OnClickListener() {
                        @Override
                        public void onClick(View v) {
                            loginDialogUtil.builder.dismiss();
                        }
                    });
                }else{
                    Intent intent = new Intent();
                    intent.setClass(mContext, PersonalDataActivity.class);
                    startActivity(intent);
                }
                break;
            case R.id.linear_clean://清理缓存
                showCache();
                break;
            case R.id.linear_version://检测版本
                // Only status 2 with a stored bean offers the dialog. isGrade is passed as "0", so
                // cancelling it here never finishes the activity.
                if (versionCode==2&&updateAppBean!=null) {
                    showAppUpdate(updateAppBean.getApp().getVersion(), updateAppBean.getApp().getDesc(), updateAppBean.getApp().getUri(),updateAppBean.getApp().getSize(),"0");
                }else{
                    ToastUtil.show("暂无更新");
                }
                break;
            case R.id.linear_user://用户协议
                showWebActivity(UserPrefHelperUtils.getInstance().getNetBaseConfig() + "/agreement");
                break;
            case R.id.text_sd://sd卡选择
                // text_sd stands for the primary external storage. If entry 0 is primary it saves
                // entry 0, otherwise entry 1. For example, with entries [primary, card] it saves
                // primary. This screen's files field is not recomputed from the new path.
                if (storageDatas.size() > 1) {
                    text_sd.setTextColor(getResources().getColor(R.color.bp_color_r2));
                    text_sd_2.setTextColor(getResources().getColor(R.color.bp_color_r12));
                    text_sd.setBackgroundResource(R.drawable.bp_text_circle_sd_red);
                    text_sd_2.setBackgroundResource(R.drawable.bp_text_circle_sd_gray);
                    if (Environment.getExternalStorageDirectory().toString().equalsIgnoreCase(storageDatas.get(0).getPath())) {
                        UserPrefHelperUtils.getInstance().setSdFilePath(storageDatas.get(0).getPath());
                    } else {
                        UserPrefHelperUtils.getInstance().setSdFilePath(storageDatas.get(1).getPath());
                    }
                }

                break;
            case R.id.text_sd_2://sd卡选择
                // Mirror of text_sd: text_sd_2 saves whichever of the first two entries is not
                // primary, so with [primary, card] it saves card.
                if (storageDatas.size() > 1) {
                    text_sd.setTextColor(getResources().getColor(R.color.bp_color_r12));
                    text_sd_2.setTextColor(getResources().getColor(R.color.bp_color_r2));
                    text_sd.setBackgroundResource(R.drawable.bp_text_circle_sd_gray);
                    text_sd_2.setBackgroundResource(R.drawable.bp_text_circle_sd_red);
                    if (Environment.getExternalStorageDirectory().toString().equalsIgnoreCase(storageDatas.get(0).getPath())) {
                        UserPrefHelperUtils.getInstance().setSdFilePath(storageDatas.get(1).getPath());
                    } else {
                        UserPrefHelperUtils.getInstance().setSdFilePath(storageDatas.get(0).getPath());
                    }
                }
                break;

            case R.id.linear_complaint://投诉建议
                Intent intent = new Intent();
                intent.setClass(mContext, CustomerServiceActivity.class);
                startActivity(intent);
                break;
            case R.id.linear_code://复制邀请码
                // The copied text is read from preferences again rather than from text_code,
                // though both come from getUserInviteCode.
                ClipboardManager cm = (ClipboardManager) getSystemService(Context.CLIPBOARD_SERVICE);
                ClipData mClipData = ClipData.newPlainText("Label", UserPrefHelperUtils.getInstance().getUserInviteCode());
                cm.setPrimaryClip(mClipData);
                ToastUtil.show("复制成功！");
                break;
        }

    }

    /**
     * WebDetailsActivity receives the page through the webUrl extra and an empty title extra.
     */
    private void showWebActivity(String url) {
        Intent intent = new Intent();
        intent.putExtra("webUrl", url);
        intent.putExtra("title", "");
        intent.setClass(mContext, WebDetailsActivity.class);
        startActivity(intent);
    }

    /**
     * 版本更新
     */
    private void initData() {
        // Request parameters for the update check: device uuid, numeric version code, version name
        // and a fixed terminal value.
        Map<String, String> map = new HashMap<>();
        map.put("uuid", ApkHelper.getPhoneUuid());
        map.put("versionCode", ApkHelper.getVersionCode(mContext) + "");
        map.put("version", ApkHelper.getVersion(mContext) + "");
        map.put("terminal", "android");
        aboutPresenter.toUpdateAppData(map, dataService);
    }

    /**
     * 清理缓存
     */
    private void showCache() {
        // Clearing only starts from the confirm button; cancel does nothing.
        CacheClearDialog versionUpdateDialog = new CacheClearDialog(mContext);
        versionUpdateDialog.setDialogClickListener(new CacheClearDialog.OnUpdateDialogClickListener() {
            @Override
            public void onCancelBtnClick() {

            }

            @Override
            public void onConfirmBtnClick() {
                viewClearCache();
            }
        });
        versionUpdateDialog.show();
    }

    private void viewClearCache() {
        final ProgressDialog dialog = new ProgressDialog(this);
        dialog.setMessage(getString(R.string.me_clearing_cache));
        dialog.show();
        // DeleteFile removes the download directory itself along with its contents, so files no
        // longer exists until initView creates it again.
        DeleteFile(files);
        Aria.download(this).removeAllTask(true);
        HistoryDirDao.deleteCacheData();
        // The dialog closes after a fixed 2000 ms, not when the clearing finishes. The null check
        // covers text_cache being unbound by then.
        postDelayed(new Runnable() {

            @Override
            public void run() {
                if (dialog != null && text_cache != null) {
                    dialog.dismiss();
                    text_cache.setText("0.0KB");
                }
            }
        }, 2000);
        // Glide requires clearDiskCache to run off the main thread and clearMemory on it, hence
        // the split between the new thread and the call below.
        exitClear exitClear = new exitClear();
        new Thread(exitClear).start();
        Glide.get(getApplicationContext()).clearMemory();
        System.gc();

    }

    /**
     * Non-static inner Runnable, so it keeps the activity reachable until the disk-cache clear
     * returns. Any exception is only printed.
     */
    class exitClear implements Runnable {

        @Override
        public void run() {
            try {
                Glide.get(getApplicationContext()).clearDiskCache();
            } catch (Exception e) {
                e.printStackTrace();
            }
        }

    }

    @Override
    public void toUpdateAppDataView(UpdateAppBean updateAppBean) {
        if (updateAppBean != null) {
            // Statuses other than 0, 1 and 2 leave the label, versionCode and updateAppBean
            // unchanged, and a null bean is ignored. Only status 2 keeps the bean for the version
            // row.
            switch (updateAppBean.getStatus()) {
                case "0":
                    text_update.setText("暂无更新");
                    versionCode=0;
                    text_update.setTextColor(getResources().getColor(R.color.bp_color_r11));
                    break;
                case "1":
                    text_update.setText("已经是最新版本");
                    versionCode=1;
                    text_update.setTextColor(getResources().getColor(R.color.bp_color_r11));
                    break;
                case "2":
                    text_update.setText("立即更新");
                    text_update.setTextColor(getResources().getColor(R.color.bp_color_r1));
                    versionCode=2;
                    this.updateAppBean=updateAppBean;
                    break;
            }
        }
    }

    /**
     * 递归删除文件或目录
     */
    public void DeleteFile(File file) {
        // Files are deleted directly. A directory is emptied depth-first before being deleted,
        // because File.delete fails on a non-empty directory. Delete results are ignored, so
        // anything left behind goes unreported.
        if (file.isFile()) {
            file.delete();
            return;
        }

        if (file.isDirectory()) {
            File[] childFiles = file.listFiles();
            // listFiles returns null on an I/O error; that case and an empty directory both fall
            // through to deleting the directory alone.
            if (childFiles == null || childFiles.length == 0) {
                file.delete();
                return;
            }
            for (File childFile : childFiles) {
                DeleteFile(childFile);
            }
            file.delete();
        }
    }

    @Override
    public void showErrorMsg(String errMsg) {

    }

    @Override
    public void showProgress(boolean pullToRefresh) {

    }

    @Override
    public void hideProgress() {

    }

    @Override
    public void loadData(boolean pullToRefresh) {

    }

    @Override
    protected void setPresenter() {
        // Hands the injected presenter to ComBaseActivity through its mPresenter field.
        mPresenter = aboutPresenter;
    }

    @Override
    protected void onHandle(Message msg) {
        switch (msg.what) {
        }
    }

    @Override
    public void onEventBustMessage(Message msg) {
        // Closes this screen when a HANDLER_FINISH_HOME message arrives.
        if (msg.what == UserPrefHelperUtils.HANDLER_FINISH_HOME) {
            finish();//关闭当前页面
        }
    }

    @Override
    protected int getContentView() {
        return R.layout.activity_setting;
    }
    
    /**
     * Package file of the current download. It is set in showDownloadDialog and read by the
     * download observer when the download completes.
     */
    private File apkFile;

    /**
     * 版本更新
     */
    private void showAppUpdate(String version, String desc, final String packageUrl,
                               final String packageByte, final String isGrade) {
        // isGrade "1" makes cancelling close this activity. Confirm always dismisses the dialog
        // and goes on to the download.
        VersionUpdateDialog versionUpdateDialog = new VersionUpdateDialog(mContext);
        versionUpdateDialog.setTitleTxt(version);
        versionUpdateDialog.setDialogContent(desc);
        versionUpdateDialog.setDialogClickListener(new VersionUpdateDialog.OnUpdateDialogClickListener() {
            @Override
            public void onCancelBtnClick() {
                versionUpdateDialog.dismiss();
                if (isGrade.equalsIgnoreCase("1")) {
                    finish();
                }
            }

            @Override
            public void onConfirmBtnClick() {
                versionUpdateDialog.dismiss();
                showDownloadDialog(packageUrl, packageByte, version);
            }
        });
        versionUpdateDialog.show();

    }

    private void showDownloadDialog(String packageUrl, String packageByte, String version) {
        // Packages are stored as <version>.apk under Config.UPDATE_DATA_PATH.
        String apkPath = Config.UPDATE_DATA_PATH+"/";
        File dirFile=new File(apkPath);
        if (!dirFile.exists()){
            dirFile.mkdirs();
        }
        progressDialog.show();
        progressDialog.setCancelable(false);
        apkFile =new File(apkPath+version+".apk");
        // version comes from the update response and becomes part of a path. The canonical
        // location is therefore checked to stay inside the update directory before anything is
        // written or installed.
        if (!isInsideDir(dirFile, apkFile)) {
            progressDialog.dismiss();
            ToastUtil.show("下载失败");
            return;
        }
        // An existing file is reused only when its byte length, written as a decimal string,
        // equals packageByte. For example, "1048576" matches a 1048576-byte file and installs at
        // once; any other value downloads again.
        if(apkFile.exists()&&packageByte.equalsIgnoreCase(""+apkFile.length())){
            installApk(apkFile);
            progressDialog.dismiss();
        }else{
            DownloadManager.getInstance().download(packageUrl, apkPath, version + ".apk", new DownLoadObserver() {
                @Override
                public void onNext(DownloadInfo downloadInfo) {
                    super.onNext(downloadInfo);
                    // Multiplying by 100 before dividing keeps the percentage from truncating to
                    // 0. For example, 512 of 2048 bytes gives 512*100/2048 = 25, shown as 25%.
                    progressDialog.setMessage("正在下载" + (int) (downloadInfo.getProgress() * 100L / downloadInfo.getTotal()) + "%");
                }
                @Override
                public void onComplete() {
                    // downloadInfo is not declared here or in SettingActivity, so it is the field
                    // inherited from DownLoadObserver. The install runs only when that field is
                    // non-null.
                    if (downloadInfo != null) {
                        ToastUtil.show("下载成功");
                        installApk(apkFile);
                    }
                    progressDialog.dismiss();
                }
                @Override
                public void onError(Throwable e) {
                    super.onError(e);
                    progressDialog.dismiss();
                    ToastUtil.show("下载失败");
                }
            });
        }
    }

    private boolean isInsideDir(File dir, File file) {
        try {
            // The trailing separator stops a sibling such as update2 from matching a base of
            // update. Canonical paths resolve .. segments, so a version like ../x lands outside
            // the base and is rejected. An IOException counts as outside.
            String base = dir.getCanonicalPath() + File.separator;
            return file.getCanonicalPath().startsWith(base);
        } catch (IOException e) {
            return false;
        }
    }

    /**
     * 安装应用
     */
    protected void installApk(File file) {
        // Does nothing when the package file is missing.
        if (!file.exists()) return;
        Intent intent = new Intent(Intent.ACTION_VIEW);
        intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        // detect Android system version.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.N) {
            intent.setFlags(Intent.FLAG_GRANT_READ_URI_PERMISSION);
            Uri uri = FileProvider.getUriForFile(mContext, mContext.getPackageName() + ".fileprovider", file);
            intent.setDataAndType(uri, "application/vnd.android.package-archive");
        } else {
            intent.setDataAndType(Uri.fromFile(file), "application/vnd.android.package-archive");
        }
        startActivity(intent);
    }
    @Override
    protected void onDestroy() {
        super.onDestroy();
    }
}
