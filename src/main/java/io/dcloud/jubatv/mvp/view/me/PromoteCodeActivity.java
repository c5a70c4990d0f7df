/*
 * Shows the promotion share screen and handles its taps. initView sets the immersive status bar,
 * binds the login presenter to this view, sets the title, makes the left title button visible and
 * creates a progress dialog. onClickView then handles the back and share taps by view id. A share
 * tap records an analytics event and passes a fixed title, text, image address and the url field
 * to ShareInfoUtil. A back tap first starts HomeActivity when HomeActivity.homeActivity is null,
 * then finishes this screen. getBitmapByView is a standalone static helper that draws a
 * FrameLayout into a PNG file and returns the file's path.
 */
package io.dcloud.jubatv.mvp.view.me;

import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.os.Environment;
import android.os.Message;
import android.util.Log;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.umeng.analytics.MobclickAgent;

import io.dcloud.jubatv.R;
import io.dcloud.jubatv.base.ComBaseActivity;
import io.dcloud.jubatv.http.service.DataService;
import io.dcloud.jubatv.mvp.presenter.login.LoginPresenterImpl;
import io.dcloud.jubatv.mvp.view.base.BaseView;
import io.dcloud.jubatv.mvp.view.home.HomeActivity;
import io.dcloud.jubatv.spref.Config;
import io.dcloud.jubatv.uitls.FitStateUI;
import io.dcloud.jubatv.uitls.ShareInfoUtil;
import io.dcloud.jubatv.widget.dialog.ProgressDialog;

import java.io.File;
import java.io.FileNotFoundException;
import java.io.FileOutputStream;

import javax.inject.Inject;

public class PromoteCodeActivity extends ComBaseActivity implements BaseView {

    @Inject
    LoginPresenterImpl loginPresenter;

    @Inject
    DataService dataService;

    @BindView(R.id.text_uid)
    TextView text_uid;

    ProgressDialog progressDialog;
    private String url="";
    private Bitmap codeBitmap;

    @Override
    protected void initInject() {
        // Fills loginPresenter and dataService. This must happen before initView, which calls
        // loginPresenter.onBindView.
        serviceComponent.inject(this);
    }


    @Override
    protected int getContentView() {
        return R.layout.activity_promote_code;
    }


    @Override
    protected void initView() {
        FitStateUI.setImmersionStateMode(this);
        // Registers this activity as the presenter's view; every BaseView callback it can receive
        // is empty below.
        loginPresenter.onBindView(this);


        setTitle("推广分享有礼");
        getTitleLeftImageButton().setVisibility(View.VISIBLE);
        progressDialog = new ProgressDialog(mContext);

    }

    @Override
    @OnClick({R.id.image_back,R.id.text_down_image,R.id.text_share})
    protected void onClickView(View v) {
        switch (v.getId()) {
            case R.id.image_back:
                onKeyBack();
                break;
            case R.id.text_down_image:
                break;
            case R.id.text_share:
                // url stays empty in this class; with type 3, ShareInfoUtil.showShare builds the
                // shared link from the stored integral share page and the invite code.
                MobclickAgent.onEvent(mContext, "mine_coin_share");
                ShareInfoUtil.showShareUrl(this,"好友总动员 一起来赚钱", "看韩剧赚零花，1080p高清免费资源，你想看的泡菜视频全都有","http://203.0.113.10:8213/storage/logo.png",
                        url,3,"","");
                break;


        }
    }

    @Override
    protected void setPresenter() {
        mPresenter = loginPresenter;
    }


    @Override
    protected void onHandle(Message msg) {
        switch (msg.what) {

        }
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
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
    public void showErrorMsg(String errorMsg) {

    }

    /**
     * 从view 得到图片，保存为文件并返回其路径
     */
    public static String getBitmapByView(FrameLayout view,String bitmap_name,int bit_type) {
        // The bitmap is as wide as the frame and as tall as the sum of its direct children's
        // heights; for example, children of 800 and 600 pixels give a bitmap 1400 pixels high.
        // Before layout these sizes are 0, and createBitmap then throws, which the outer catch
        // turns into an empty path.
        String path="";
        try {
            int h = 0;
            for (int i = 0; i < view.getChildCount(); i++) {
                h += view.getChildAt(i).getHeight();
            }
            Log.d("aa", "实际高度:" + h);
            Log.d("aa", " 高度:" + view.getHeight());
            Bitmap bitmap = Bitmap.createBitmap(view.getWidth(), h,
                    Bitmap.Config.ARGB_4444);
            final Canvas canvas = new Canvas(bitmap);
            view.draw(canvas);

            String dirName="";
            // bit_type 0 saves under Config.CAMERA_IMG_PATH; any other value saves in the Camera
            // folder under DCIM on external storage.
            if(bit_type==0){
                dirName = Config.CAMERA_IMG_PATH;
            }else{
                dirName = Environment.getExternalStorageDirectory()
                        + File.separator + Environment.DIRECTORY_DCIM
                        + File.separator + "Camera";
            }
            File file_image = new File(dirName);
            if (!file_image.exists()) {
                file_image.mkdirs();
            }

            File tfile = new File(dirName, bitmap_name);
            // An earlier file with the same name is deleted first, so the new image replaces it.
            if (tfile.exists()) {
                tfile.delete();
            }
            FileOutputStream fos = null;
            try {
                fos = new FileOutputStream(dirName
                        + "/" + bitmap_name);
            } catch (FileNotFoundException e) {
                e.printStackTrace();
            }
            if (null != fos) {
                // PNG is lossless, so the quality argument 90 is ignored.
                bitmap.compress(Bitmap.CompressFormat.PNG, 90, fos);
                fos.flush();
                fos.close();
            }
            path = tfile.getAbsolutePath();

        } catch (Exception e) {
            e.printStackTrace();
            path = "";
        }
        return path;
    }

    @Override
    protected void onKeyBack() {
        // When no HomeActivity instance is recorded, one is started before this screen finishes,
        // so leaving this page lands on the home screen.
        if(HomeActivity.homeActivity==null) {
            Intent intent=new Intent();
            intent.setClass(mContext, HomeActivity.class);
            startActivity(intent);
        }
        finish();
    }

}
