/*
 * Builds a shareable card from the user's nickname, the comment text passed in the intent, a QR
 * code for the user's share link and a chosen background, then turns it into an image to share. A
 * horizontal list of six backgrounds starts with the first selected, and tapping an unselected
 * entry moves the selection and reloads image_bg. bt_share shows a progress dialog and, 400 ms
 * later, posts message 1. onHandle then renders linear_to_image to a PNG, dismisses the dialog and
 * opens a share dialog with that file. Back starts HomeActivity first when its static instance is
 * null.
 */
package io.dcloud.jubatv.mvp.view.home;

import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.Color;
import android.os.Environment;
import android.os.Message;
import android.util.Log;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.OnClick;

import com.bumptech.glide.Glide;
import com.google.zxing.qrcode.decoder.ErrorCorrectionLevel;

import io.dcloud.jubatv.R;
import io.dcloud.jubatv.base.ComBaseActivity;
import io.dcloud.jubatv.com.WrapContentLinearLayoutManager;
import io.dcloud.jubatv.mvp.module.home.entity.CommentShareBean;
import io.dcloud.jubatv.mvp.view.base.BaseView;
import io.dcloud.jubatv.mvp.view.home.adapter.CommentHorizontalAdapter;
import io.dcloud.jubatv.mvp.view.home.adapter.SpaceItemDecoration;
import io.dcloud.jubatv.spref.Config;
import io.dcloud.jubatv.spref.UserPrefHelperUtils;
import io.dcloud.jubatv.uitls.FitStateUI;
import io.dcloud.jubatv.uitls.SaveView;
import io.dcloud.jubatv.uitls.ShareInfoUtil;
import io.dcloud.jubatv.uitls.UIutils;
import io.dcloud.jubatv.uitls.ZXingUtils;
import io.dcloud.jubatv.widget.dialog.ProgressDialog;

import java.io.File;
import java.io.FileNotFoundException;
import java.io.FileOutputStream;
import java.util.ArrayList;

public class CommentShareActivity extends ComBaseActivity implements BaseView {

    @BindView(R.id.image_code)
    ImageView image_code;
    @BindView(R.id.image_bg)
    ImageView image_bg;
    @BindView(R.id.text_content)
    TextView text_content;
    @BindView(R.id.text_name)
    TextView text_name;
    @BindView(R.id.recycler_view_image)
    RecyclerView recycler_view_image;
    @BindView(R.id.linear_to_image)
    LinearLayout linear_to_image;

    /**
     * Created in initView. It is shown when bt_share is tapped and dismissed in onHandle once the
     * image has been written.
     */
    ProgressDialog progressDialog;
    private CommentHorizontalAdapter commentHorizontalAdapter;
    /**
     * Holds the six background choices. Each url key is mapped to a drawable in showImageBg, and
     * the select flag marks the current choice.
     */
    private ArrayList<CommentShareBean> dataList = new ArrayList<>();

    private String title, content;

    @Override
    protected void initInject() {
        serviceComponent.inject(this);
    }

    @Override
    protected int getContentView() {
        return R.layout.activity_comment_share;
    }

    @Override
    protected void initView() {
        FitStateUI.setImmersionStateMode(this);
        progressDialog = new ProgressDialog(mContext);
        title = getIntent().getStringExtra("title");
        content = getIntent().getStringExtra("content");
        text_name.setText(UserPrefHelperUtils.getInstance().getUserInfoNikeName());
        text_content.setText(content);

        // The QR payload is the stored share URL combined with the user's invite code through
        // UIutils.getChannerUrl.
        String pictureUrl = UserPrefHelperUtils.getInstance().getShareUrl();
        String code = UIutils.getChannerUrl(pictureUrl, UserPrefHelperUtils.getInstance().getUserInviteCode());
        // Renders a 100 by 100 px bitmap from UTF-8 text with error correction level L, the lowest
        // QR level, in black on white.
        Bitmap qrCode = ZXingUtils.createQRCodeBitmap(code, 100, 100, "UTF-8", ErrorCorrectionLevel.L, 1, Color.BLACK,Color.WHITE);
        image_code.setImageBitmap(qrCode);

        // Only the first entry starts selected. Each key must match a case in showImageBg, or
        // choosing it loads nothing.
        dataList.add(new CommentShareBean("image_bg_1",true));
        dataList.add(new CommentShareBean("image_bg_2",false));
        dataList.add(new CommentShareBean("image_bg_3",false));
        dataList.add(new CommentShareBean("image_bg_4",false));
        dataList.add(new CommentShareBean("image_bg_5",false));
        dataList.add(new CommentShareBean("image_bg_6",false));
        commentHorizontalAdapter = new CommentHorizontalAdapter(mContext,dataList);
        // Horizontal and not reversed. Items are spaced by the bp_px_3 dimension, converted to
        // pixels below.
        recycler_view_image.setLayoutManager(new WrapContentLinearLayoutManager(mContext, LinearLayoutManager.HORIZONTAL, false));
        int space = getResources().getDimensionPixelSize(R.dimen.bp_px_3);
        recycler_view_image.addItemDecoration(new SpaceItemDecoration(space));
        recycler_view_image.setHasFixedSize(true);
        recycler_view_image.setAdapter(commentHorizontalAdapter);

        commentHorizontalAdapter.setOnItemClickListener(new CommentHorizontalAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(View view, int position) {
                // Tapping the entry that is already selected does nothing. Otherwise the selection
                // moves, the whole list is redrawn and the new background loads. For example, with
                // entry 0 selected, tapping position 3 clears all six flags, sets entry 3 and
                // loads image_bg_4.
                if(!dataList.get(position).isSelect()){
                    cleanDataSelect(position);
                    commentHorizontalAdapter.notifyDataSetChanged();
                    showImageBg(dataList.get(position).getUrl());
                }

            }
        });

    }

    /**
     * Maps a key to one of six drawables and loads it with Glide into image_bg, center-cropped. A
     * key that matches no case leaves the current image in place.
     */
    private void showImageBg(String url){
        switch (url){
            case "image_bg_1":
                Glide.with(mContext).load(R.drawable.ic_img_comment_bg_1).centerCrop().into(image_bg);
                break;
            case "image_bg_2":
                Glide.with(mContext).load(R.drawable.ic_img_comment_bg_2).centerCrop().into(image_bg);
                break;
            case "image_bg_3":
                Glide.with(mContext).load(R.drawable.ic_img_comment_bg_3).centerCrop().into(image_bg);
                break;
            case "image_bg_4":
                Glide.with(mContext).load(R.drawable.ic_img_comment_bg_4).centerCrop().into(image_bg);
                break;
            case "image_bg_5":
                Glide.with(mContext).load(R.drawable.ic_img_comment_bg_5).centerCrop().into(image_bg);
                break;
            case "image_bg_6":
                Glide.with(mContext).load(R.drawable.ic_img_comment_bg_6).centerCrop().into(image_bg);
                break;
        }
    }

    /**
     * Clears every flag and then sets the one at position, so exactly one entry is selected
     * afterwards. position must lie in 0..size-1, or get throws.
     */
    private void cleanDataSelect(int position){
        for(int i = 0;i<dataList.size();i++){
            dataList.get(i).setSelect(false);
        }
        dataList.get(position).setSelect(true);
    }

    @Override
    @OnClick({R.id.bt_share,R.id.image_back})
    protected void onClickView(View v) {
        int id = v.getId();
        switch (id) {
            case R.id.bt_share:
                // The dialog appears at once, and the capture runs 400 ms later through message 1.
                // mHandler is checked both when posting and when sending, so nothing is captured
                // if the handler is null by then.
                progressDialog.show();
                if(mHandler!=null){
                    mHandler.postDelayed(new Runnable() {
                        @Override
                        public void run() {
                            if(mHandler!=null){
                                mHandler.sendEmptyMessage(1);
                            }
                        }
                    },400);
                }
                break;
            case R.id.image_back:
                onKeyBack();
                break;
        }
    }

    @Override
    protected void setPresenter() {

    }

    @Override
    protected void onHandle(Message msg) {
        switch (msg.what) {
            case 1:
                // Draws linear_to_image, which holds the background, text and QR code, into
                // IMG_share_img.png under Config.imgPath. The share path below repeats that
                // directory and file name, so the two must change together.
                SaveView.createViewBitmap(linear_to_image, "IMG_share_img.png", Config.imgPath,2);
                progressDialog.dismiss();
                share(Config.imgPath + "/IMG_share_img.png");
                break;
        }
    }

    /**
     * Opens the share dialog with fixed title and description strings and the path of the saved
     * image.
     */
    private void share(String path) {
        ShareInfoUtil.showSharePicDialog(mContext, "泡菜视频", "看韩剧赚零花", path);
    }

    @Override
    public void showProgress(boolean pullToRefresh) {

    }

    @Override
    public void hideProgress() {

    }

    @Override
    public void showErrorMsg(String msg) {

    }

    @Override
    public void loadData(boolean isPull) {

    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
    }

    /**
     * Draws a FrameLayout into an ARGB_4444 bitmap. The width is the frame's own width, and the
     * height is the sum of its direct children's heights: children of 300 and 500 px give 800. The
     * image is written as a PNG named fileName. type 0 saves under Config.CAMERA_IMG_PATH, and any
     * other value saves under DCIM/Camera on external storage. The absolute path is returned, or
     * the empty string if an exception is raised before then.
     */
    public static String getBitmapByView(FrameLayout costomView,String fileName,int type) {
        String ret = "";
        try {
            int h = 0;
            for (int i = 0; i < costomView.getChildCount(); i++) {
                h += costomView.getChildAt(i).getHeight();
            }
            Log.d("aa", "实际高度:" + h);
            Log.d("aa", " 高度:" + costomView.getHeight());
            // If the frame has not been laid out, the width or the summed height is 0.
            // createBitmap then throws, and the outer catch makes the method return the empty
            // string.
            Bitmap bitmap = Bitmap.createBitmap(costomView.getWidth(), h, Bitmap.Config.ARGB_4444);
            final Canvas canvas = new Canvas(bitmap);
            costomView.draw(canvas);
            String path;
            if(type==0){
                path = Config.CAMERA_IMG_PATH;
            }else{
                path = Environment.getExternalStorageDirectory()
                        + File.separator + Environment.DIRECTORY_DCIM
                        + File.separator + "Camera";
            }
            File file = new File( path);
            // Creates the target directory, including missing parents, before the file is opened.
            if (!file.exists()) file.mkdirs();
            File f = new File(path, fileName);
            // Deletes any earlier file of the same name so the new image replaces it.
            if (f.exists()) f.delete();
            //输出到sd卡
            FileOutputStream out = null;
            try {
                out = new FileOutputStream(path + "/" + fileName);
            } catch (FileNotFoundException e) {
                e.printStackTrace();
            }
            // If the stream could not be opened, the error has already been printed. No image is
            // written, and the path is still returned.
            if (out != null) {
                // For PNG, Android ignores the quality value, so 90 has no effect on the output.
                bitmap.compress(Bitmap.CompressFormat.PNG, 90, out);
                out.flush();
                out.close();
            }
            ret = f.getAbsolutePath();
        } catch (Exception e) {
            e.printStackTrace();
        }
        return ret;
    }

    @Override
    protected void onKeyBack() {
        // When HomeActivity.homeActivity is null, HomeActivity is started before this screen
        // finishes, so there is a home screen to land on.
        if(HomeActivity.homeActivity==null){
            Intent intent = new Intent();
            intent.setClass(mContext, HomeActivity.class);
            startActivity(intent);
        }
        finish();
    }
}
