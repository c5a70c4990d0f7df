/*
 * Shows and edits the signed-in user's profile: nickname, phone, invite code, avatar and a sex
 * choice, plus logout and links to history and password screens. Clicks arrive in onClickView,
 * which opens dialogs or starts other screens, and their results come back through
 * onActivityResult. A new avatar goes from camera or gallery through a crop step, then to an
 * upload through the presenter. The callbacks toloadImageView and toUpdateUserView finish that
 * upload and store the result in UserPrefHelperUtils. The fields type, nick and ImageUri carry
 * state between those steps, and logout clears the stored user and signs in again through
 * initLogin and toLoginView.
 */
package io.dcloud.jubatv.mvp.view.me;

import android.Manifest;
import android.annotation.SuppressLint;
import android.content.ClipData;
import android.content.ClipboardManager;
import android.content.ContentValues;
import android.content.Intent;
import android.graphics.Bitmap;
import android.net.Uri;
import android.os.Build;
import android.os.Message;
import android.provider.MediaStore;
import android.view.View;
import android.view.WindowManager;
import android.widget.TextView;

import androidx.annotation.NonNull;

import butterknife.BindView;
import butterknife.OnClick;

import com.bumptech.glide.Glide;

import de.hdodenhof.circleimageview.CircleImageView;

import io.dcloud.jubatv.R;
import io.dcloud.jubatv.base.ComBaseActivity;
import io.dcloud.jubatv.http.helper.MD5;
import io.dcloud.jubatv.http.service.DataService;
import io.dcloud.jubatv.mvp.presenter.me.UserPresenterImpl;
import io.dcloud.jubatv.mvp.view.me.view.UserInfoView;
import io.dcloud.jubatv.spref.Config;
import io.dcloud.jubatv.spref.UserPrefHelperUtils;
import io.dcloud.jubatv.uitls.ApkHelper;
import io.dcloud.jubatv.uitls.LogUtil;
import io.dcloud.jubatv.widget.dialog.GlobalDialog;
import io.dcloud.jubatv.widget.dialog.ToastUtil;
import io.dcloud.jubatv.widget.ucrop.UCrop;

import java.io.File;
import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import javax.inject.Inject;

import okhttp3.ResponseBody;

import org.greenrobot.eventbus.EventBus;
import org.json.JSONObject;

import pub.devrel.easypermissions.AppSettingsDialog;
import pub.devrel.easypermissions.EasyPermissions;
import pub.devrel.easypermissions.PermissionRequest;

public class PersonalDataActivity extends ComBaseActivity implements UserInfoView, EasyPermissions.PermissionCallbacks {
    /**
     * These request codes are passed to startActivityForResult and matched in onActivityResult.
     * They must stay distinct from each other and from 69, which that method routes to
     * handleCropResult.
     */
    private static final int TAKE_PICTURE = 520;
    private static final int TAKE_PHOTO_ALBUM = 521;
    private static final int CODE_MODIFY_NAME = 11;
    private static final int BIND_PHONE_NUM = 12;
    /**
     * Full avatar address built in toloadImageView as resource_server followed by uri, for example
     * "S/" plus "a.jpg" gives "S/a.jpg"; it is written to preferences only when type is 1.
     */
    String ImageUri="";
    /**
     * Set to 0 after a nickname edit returns and to 1 after an image upload succeeds, so it
     * reflects whichever of those two steps happened last.
     */
    private int type=0;

    @BindView(R.id.text_sex)
    TextView text_sex;
    @BindView(R.id.text_nike)
    TextView text_nike;
    @BindView(R.id.text_phone)
    TextView text_phone;
    @BindView(R.id.text_code)
    TextView text_code;
    @BindView(R.id.img_user_head)
    CircleImageView img_user_head;

    //提供调用系统摄像头的属性
    private Uri cameraUri;
    /**
     * Nickname returned from SetNikeNameActivity, stored by toUpdateUserView only while type is 0.
     */
    String nick;
    private String picturePath;
    @Inject
    DataService dataService;
    @Inject
    UserPresenterImpl presenter;
    /**
     * Where the cropper writes its output; a fresh one comes from getOutputMediaFileUri for each
     * crop.
     */
    private Uri mDestinationUri;
    /**
     * Only the camera permission is checked and requested, both before the photo dialog opens and
     * in the permission callbacks.
     */
    private String [] perms={Manifest.permission.CAMERA};

    @Override
    protected void initInject() {
        // Fills the @Inject fields presenter and dataService, which initView and every request
        // below use.
        serviceComponent.inject(this);
    }

    @Override
    protected void initView() {
        presenter.onBindView(this);
        setTitle("个人资料");
        getTitleLeftImageButton().setVisibility(View.VISIBLE);
        text_nike.setText( UserPrefHelperUtils.getInstance().getUserInfoNikeName());
        // An empty stored phone shows a bind prompt instead of a number. The same check is
        // repeated when the phone row is clicked and after binding returns.
        if ("".equalsIgnoreCase(UserPrefHelperUtils.getInstance().getUserInfoPhone())){
            text_phone.setText("绑定手机号");
        }else {
            text_phone.setText( UserPrefHelperUtils.getInstance().getUserInfoPhone());
        }
        // Open type 0 selects the plain default head as the placeholder shown while the avatar
        // loads; any other value selects the phone-style one.
        if (UserPrefHelperUtils.getInstance().getUserOpenType()==0){
            Glide.with(mContext).load(UserPrefHelperUtils.getInstance().getUserInfoAvatar())
                    .placeholder(R.drawable.ic_default_small_user_head)
                    .into(img_user_head);
        }else {
            Glide.with(mContext).load(UserPrefHelperUtils.getInstance().getUserInfoAvatar())
                    .placeholder(R.drawable.ic_default_small_user_phone_head)
                    .into(img_user_head);
        }
        text_code.setText( UserPrefHelperUtils.getInstance().getUserInviteCode());

    }

    @Override
    protected void onResume() {
        super.onResume();
    }

    @Override
    @OnClick({R.id.bt_exit, R.id.linear_history, R.id.linear_history_video, R.id.linear_hand, R.id.liner_sex,
            R.id.linear_nike_name, R.id.linear_phone, R.id.linear_code, R.id.linear_password})
    protected void onClickView(View view) {
        switch (view.getId()) {
            case R.id.linear_code:
                // Copies the stored invite code to the clipboard, not the text shown in text_code.
                ClipboardManager cm = (ClipboardManager)getSystemService(CLIPBOARD_SERVICE);
                ClipData mClipData = ClipData.newPlainText("Label", UserPrefHelperUtils.getInstance().getUserInviteCode());
                cm.setPrimaryClip(mClipData);
                ToastUtil.show("复制成功！");
                break;
            case R.id.bt_exit:
                // The login state is cleared before initLogin because initLogin sends its request
                // only when isLoginData reports false.
                UserPrefHelperUtils.getInstance().setLoginData(false);
                UserPrefHelperUtils.getInstance().setLoginIsReal(false);
                UserPrefHelperUtils.getInstance().cleanUserInfo();
                initLogin();
                break;
            case R.id.linear_hand:
                // If camera permission is already granted, the source dialog opens at once.
                // Otherwise a request is made with code 0, and the permission callbacks below open
                // the dialog when it is granted.
                if(EasyPermissions.hasPermissions(mContext,perms)){
                    clickSelectPicture();
                }else{
                    EasyPermissions.requestPermissions(
                            new PermissionRequest.Builder(this,0,perms)
                                    .setRationale(R.string.permisson_add)
                                    .setTheme(R.style.permission_dialog)
                                    .build());
                }
                break;
            case R.id.linear_history:
                // 点播历史
                Intent intentHistory=new Intent();
                intentHistory.setClass(mContext, HistoryWatchActivity.class);
                startActivity(intentHistory);
                break;
            case R.id.linear_history_video:
                // 影视历史
                Intent intentHistoryVideo=new Intent();
                intentHistoryVideo.setClass(mContext, HistoryTvPlayActivity.class);
                startActivity(intentHistoryVideo);
                break;
            case R.id.liner_sex:
                clickSelectSex();
                break;
            case R.id.linear_nike_name:
                toModifyName();
                break;
            case R.id.linear_phone:
                // Binding is offered only while no phone is stored. The result returns under
                // BIND_PHONE_NUM, which rereads the stored phone.
                if ("".equalsIgnoreCase(UserPrefHelperUtils.getInstance().getUserInfoPhone())){
                    Intent intent=new Intent();
                    intent.setClass(mContext,BindPhoneActivity.class);
                    startActivityForResult(intent, BIND_PHONE_NUM);
                }else {
                    ToastUtil.show("已绑定");
                }
                break;
            case R.id.linear_password:
                Intent intent=new Intent();
                intent.setClass(mContext,UpdatePasswordActivity.class);
                startActivity(intent);
                break;
        }
    }

    private void toModifyName() {
        Intent intent=new Intent();
        // The shown nickname is sent as the "nick" extra, and the edited value is read back under
        // the same key in onActivityResult.
        intent.putExtra("nick", text_nike.getText().toString().trim());
        intent.setClass(this,SetNikeNameActivity.class);
        startActivityForResult(intent, CODE_MODIFY_NAME);
    }

    private void clickSelectPicture() {
        GlobalDialog.showListDialog(this, "选择方式", new String[]{"拍照"
                , "从手机相册选择"}, true, new GlobalDialog.DialogItemClickListener() {
            @Override
            public void confirm(String result) {
                // Any choice other than the gallery label goes to the camera. The gallery picker
                // uses ACTION_GET_CONTENT limited to openable images, with its result under
                // TAKE_PHOTO_ALBUM.
                if (result.equalsIgnoreCase("从手机相册选择")){

                    Intent intent = new Intent();
                    intent.setType("image/*");
                    intent.setAction(Intent.ACTION_GET_CONTENT);
                    intent.addCategory(Intent.CATEGORY_OPENABLE);
                    startActivityForResult(Intent.createChooser(intent, "从手机相册选择"), TAKE_PHOTO_ALBUM);

                }else {
                    camera();
                }

            }
        });

    }
    private void clickSelectSex() {
        GlobalDialog.showListDialog(this, "性别只能设置一次，设置后不能更改", new String[]{"男"
                , "女"}, true, new GlobalDialog.DialogItemClickListener() {
            @Override
            public void confirm(String result) {
                if (result.equalsIgnoreCase("男")){
                    text_sex.setText(result);
                }else {
                    text_sex.setText(result);
                }
            }
        });

    }
    public void camera() {
        try {
            // Photos are written under Config.CAMERA_IMG_PATH and named IMG_ plus a
            // yyyyMMdd_HHmmss timestamp, so two captures within the same second would get the same
            // name.
            File dir = new File(Config.CAMERA_IMG_PATH);
            if (!dir.exists())
                dir.mkdirs();// 创建照片的存储目录
            @SuppressLint("SimpleDateFormat") String timeStamp = new SimpleDateFormat("yyyyMMdd_HHmmss").format(new Date());
            File file = new File(dir.getPath() + File.separator + "IMG_" + timeStamp + ".jpg");
            // 这里这么写，为了方便，使用到了content provider
            // 与传统获取方式不同
            Intent intent = null;
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.N) {
                intent = new Intent(MediaStore.ACTION_IMAGE_CAPTURE);
                ContentValues contentValues = new ContentValues(1);
                contentValues.put(MediaStore.Images.Media.DATA, file.getAbsolutePath());
                cameraUri = getContentResolver().insert(MediaStore.Images.Media.EXTERNAL_CONTENT_URI, contentValues);
            } else {
                intent = new Intent(MediaStore.ACTION_IMAGE_CAPTURE);
                cameraUri = Uri.fromFile(file);
            }
            if (intent != null) {
                // cameraUri is kept in a field because onActivityResult reads the capture from it
                // under TAKE_PICTURE, not from the returned intent.
                intent.putExtra(MediaStore.EXTRA_OUTPUT, cameraUri);
                startActivityForResult(intent, TAKE_PICTURE);
            }
        }catch (Exception e){
            e.printStackTrace();
        }

    }
    /**
     * 获取一个用于打开HeadImage的file的uri
     * @return 图片的uri
     */
    protected Uri getOutputMediaFileUri() {
        // Returns null when the directory is missing and cannot be created. Otherwise it returns a
        // file URI with the same IMG_yyyyMMdd_HHmmss.jpg naming as camera(); no file is created
        // here.
        final File dir = new File(Config.CAMERA_IMG_PATH);
        if (!dir.exists()) {
            if (!dir.mkdirs()) {
                return null;
            }
        }
        @SuppressLint("SimpleDateFormat") String timeStamp = new SimpleDateFormat("yyyyMMdd_HHmmss").format(new Date());
        return Uri.fromFile(new File(dir.getPath() + File.separator + "IMG_" + timeStamp + ".jpg"));
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Results other than RESULT_OK skip this switch, so a cancelled picker, camera or editor
        // changes nothing.
        if (resultCode == RESULT_OK) {
            switch (requestCode) {
                case CODE_MODIFY_NAME:
                    // 昵称
                    nick=data.getStringExtra("nick");
                    text_nike.setText(nick);
                    type=0;
                    break;
                case BIND_PHONE_NUM:
                   // 绑定手机号
                    if ("".equalsIgnoreCase(UserPrefHelperUtils.getInstance().getUserInfoPhone())){
                        text_phone.setText("绑定手机号");
                    }else {
                        text_phone.setText( UserPrefHelperUtils.getInstance().getUserInfoPhone());
                    }
                    break;
                case TAKE_PHOTO_ALBUM:
                    // The gallery returns the picked image as the intent's data URI. A null URI
                    // gives an error toast and no crop.
                    if (data.getData()!=null){
                        startCropActivity(data.getData());
                    }else {
                        ToastUtil.show("出错了");
                    }
                    break;
                case TAKE_PICTURE:
                    if (cameraUri!=null){
                        startCropActivity(cameraUri);
                    }else {
                        ToastUtil.show("无效的照片");
                    }
                    break;
                // Routes this request code to handleCropResult, which reads the cropped output
                // from the returned intent.
                case 69:
                    // 裁剪结果
                    handleCropResult(data);
                    break;
            }
        }

        // 裁剪出错
        if (resultCode == 96) {
            handleCropError(data);
        }
    }
    private void startCropActivity(@NonNull Uri uri) {
        // A null result from getOutputMediaFileUri is passed to UCrop.of unchanged.
        mDestinationUri=getOutputMediaFileUri();
        UCrop uCrop = UCrop.of(uri, mDestinationUri);
        // Limits the output to at most 200 by 200 pixels, written as JPEG at quality 60 out of
        // 100.
        uCrop.withMaxResultSize(200, 200);

        UCrop.Options options = new UCrop.Options();
        options.setCompressionFormat(Bitmap.CompressFormat.JPEG);
        options.setCompressionQuality(60);
        uCrop.withOptions(options);
        // Starts the crop screen from this activity, so its result is delivered to
        // onActivityResult here.
        uCrop.start(PersonalDataActivity.this);
    }
    /**
     * 图片剪切
     * 结束
     * 保存到uri
     */
    private void handleCropResult(@NonNull Intent result) {
        final Uri resultUri = UCrop.getOutput(result);
        if (resultUri != null) {
            try {
               // If getPath throws, picturePath keeps its previous value.
               picturePath = resultUri.getPath();
            }catch (Exception e){
            }
            // The cropped image is shown in the head view right away, before the upload reply
            // arrives.
            Glide.with(mContext)
                    .load("file://" + picturePath)
                    .centerCrop()
                    .into(img_user_head);
            // 上传图片
            presenter.compressIMG(resultUri.getPath());
        } else {
            ToastUtil.show("出错了");
        }
    }

    private void handleCropError(@NonNull Intent result) {
        // When the intent carries no error object, a generic message is shown instead.
        final Throwable cropError = UCrop.getError(result);
        if (cropError != null) {
            ToastUtil.show(cropError.getMessage());
        } else {
            ToastUtil.show("Unexpected error");
        }
    }
    /**
     * bgAlpha runs from 0.0 (transparent) to 1.0 (opaque). It is written to the window attributes
     * together with FLAG_DIM_BEHIND.
     */
    public void setBackgroundAlpha(float bgAlpha) {
        WindowManager.LayoutParams lp = getWindow().getAttributes();
        lp.alpha = bgAlpha;//0.0-1.0
        getWindow().addFlags(WindowManager.LayoutParams.FLAG_DIM_BEHIND);
        getWindow().setAttributes(lp);
    }


    @Override
    protected int getContentView() {
        return R.layout.activity_personal_data;
    }

    @Override
    protected void setPresenter() {
        mPresenter = presenter;
    }

    @Override
    protected void onHandle(Message msg) {
        int what = msg.what;
    }

    @Override
    public void loadData(boolean isUpdate) {
    }

    @Override
    public void showErrorMsg(String error) {
        ToastUtil.show(error);
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
    }

    @Override
    public void hideProgress() {
    }

    @Override
    public void showProgress(boolean isUpdate) {

    }

    @Override
    public void toUpdateUserView(ResponseBody dataServiceData) {
        try {
            // ResponseBody.string() consumes the whole body, so it is read once and the text is
            // reused for logging and parsing.
            String body=dataServiceData.string();
            LogUtil.gaorLog().d("======body====="+body);
            JSONObject jsonObject = new JSONObject(body);
            // optInt yields 0 when "code" is absent, so such a body takes the success branch; msg
            // falls back to "错误".
            int code = jsonObject.optInt("code");
            String msg = jsonObject.optString("msg", "错误");
            if (code == 0) {
                if (jsonObject.has("data")) {
                    // Only the value named by type is stored. For example, after an avatar upload
                    // type is 1, so a nickname edited earlier is not written here.
                    if (type==0){
                        UserPrefHelperUtils.getInstance().setUserNikeName(nick);
                    }
                    if (type==1){
                        UserPrefHelperUtils.getInstance().setUserInfoAvatar(ImageUri);
                    }
                    ToastUtil.show("修改成功！");
                    LogUtil.gaorLog().i("======data====="+body);
                } else {
                    LogUtil.gaorLog().i("======msg====="+msg);
                }
            } else {
                ToastUtil.show(msg);
            }
        } catch (Exception e) {
            // Read and parse failures are only printed, with no toast.
            e.printStackTrace();
        }
    }
    @Override
    public void toLoginView(ResponseBody dataServiceData) {
        try {
            String body=dataServiceData.string();
            JSONObject jsonObject = new JSONObject(body);
            int code = jsonObject.optInt("code");
            String msg = jsonObject.optString("msg", "错误");
            if (code == 0) {
                // A success code without "data" does nothing here: no token is stored and the
                // screen stays open.
                if (jsonObject.has("data")) {
                    // long-token
                    JSONObject jsonObject1 = jsonObject.getJSONObject("data");
                    // Stores the new token, marks the user logged in and resets the first count to
                    // 0. It then posts a Message with HANDLER_FINISH_HOME on the default EventBus
                    // and closes this screen.
                    String token = jsonObject1.optString("token");
                    UserPrefHelperUtils.getInstance().setLoginTokenData(token);
                    UserPrefHelperUtils.getInstance().setLoginData(true);
                    UserPrefHelperUtils.getInstance().setTakeFirstCount(0);
                    // The start time is kept in epoch seconds, so 1234567890123 ms becomes
                    // 1234567890.
                    UserPrefHelperUtils.getInstance().setLoginStartTime(System.currentTimeMillis()/1000);
                    Message finishHomeMsg = new Message();
                    finishHomeMsg.what = UserPrefHelperUtils.HANDLER_FINISH_HOME;
                    EventBus.getDefault().post(finishHomeMsg);
                    finish();
                }

            } else {
                ToastUtil.show(msg);
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
    }
    @Override
    public void toloadImageView(ResponseBody dataServiceData) {
        try {
            String body=dataServiceData.string();
            LogUtil.gaorLog().d("======body====="+body);
            JSONObject jsonObject = new JSONObject(body);
            int code = jsonObject.optInt("code");
            String msg = jsonObject.optString("msg", "错误");
            if (code == 0) {
                if (jsonObject.has("data")) {
                    JSONObject object = jsonObject.getJSONObject("data");
                    // The reply carries a relative uri and a resource_server prefix. Only the
                    // relative uri is sent as the avatar parameter, while the joined form goes
                    // into ImageUri for local storage.
                    String uri = object.optString("uri");
                    String resource_server = object.optString("resource_server");
                    // Setting type to 1 before the update request makes its successful reply store
                    // ImageUri rather than nick.
                    type=1;
                    ImageUri=resource_server+uri;
                    // 上传图片
                    Map<String, String> params = new HashMap<>();
                    params.put("token", UserPrefHelperUtils.getInstance().getLoginTokenData());
                    params.put("avatar", uri);
                    params.put("uuid", ApkHelper.getPhoneUuid());
                    // 时间后十位
                    params.put("timestamp", System.currentTimeMillis() / 1000 + "");
                    params.put("terminal", "android");
                    // 签名
                    params.put("signature", MD5.createSign(params));
                    presenter.toUpdateUserData(params, dataService);
                    LogUtil.gaorLog().i("======data====="+body);
                } else {
                    LogUtil.gaorLog().i("======msg====="+msg);
                }
            } else {
                ToastUtil.show(msg);
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    @Override
    public void compressIMG(String compressIMG) {
        // 上传图片
        Map<String, String> params = new HashMap<>();
        params.put("token",  UserPrefHelperUtils.getInstance().getLoginTokenData());
        // The params map holds only the token; the image goes as a separate File built from the
        // given path.
        presenter.toloadImageData(params, new File(compressIMG), dataService);
    }
    /**
     * 登录
     *
     */
    private void initLogin() {
        // 登录
        if (!UserPrefHelperUtils.getInstance().isLoginData()) {
            // Sends a device login only while not logged in. It carries type "0", the version
            // code, the device UUID as both open_id and uuid, the install referral code and
            // channel key, the push registration id, a timestamp in seconds and a signature.
            Map<String, String> params = new HashMap<>();
            params.put("type", "0");
            // app_var
            params.put("app_var", String.valueOf(ApkHelper.getVersionCode(mContext)));
            params.put("open_id", ApkHelper.getPhoneUuid());
            // 从一键安装获取到的推荐码
            params.put("parent_id", UserPrefHelperUtils.getInstance().getCodeOpenInstall());
            params.put("uuid", ApkHelper.getPhoneUuid());
            params.put("channel_key", UserPrefHelperUtils.getInstance().getChannelKeyOpenInstall());
            params.put("jpush_registration_id",  UserPrefHelperUtils.getInstance().getJpushRegestId());
            // 时间
            params.put("timestamp", System.currentTimeMillis() / 1000 + "");
            params.put("terminal", "android");
            // 签名
            params.put("signature", MD5.createSign(params));
            presenter.toLoginData(params, dataService);
        }
    }
    @Override
    public void onPermissionsGranted(int requestCode, @NonNull List<String> perms) {
        // Request code 0 matches the request made in onClickView. The source dialog opens only if
        // CAMERA is among the granted permissions.
        if(requestCode==0){
            if(!perms.isEmpty() && perms.contains(Manifest.permission.CAMERA)){
                clickSelectPicture();
            }
        }

    }

    @Override
    public void onRequestPermissionsResult(int requestCode, @NonNull String[] permissions, @NonNull int[] grantResults) {
        super.onRequestPermissionsResult(requestCode, permissions, grantResults);
        // After passing the result to super, rechecks the permission directly: if it is still
        // missing a toast explains why it is needed, and if it is present the source dialog opens.
        if(!EasyPermissions.hasPermissions(this,perms)){
            ToastUtil.show("修改头像需要使用相册权限！");
        }else {
            clickSelectPicture();
        }
    }

    @Override
    public void onPermissionsDenied(int requestCode, @NonNull List<String> perms) {
        // Joins the denied names one per line and then removes the last newline, so ["A","B"]
        // becomes "A\nB\n" and then "A\nB".
        StringBuffer sb=new StringBuffer();
        for (String permit:perms) {
            sb.append(permit);
            sb.append("\n");
        }
        // 删除末尾多余的换行符
        sb.replace(sb.length()-1,sb.length(),"");
        /* 判断 “不再提示”是否选中 */
        if (EasyPermissions.somePermissionPermanentlyDenied(this, perms)) {
            ToastUtil.show("已拒绝权限"+sb+"并不再询问");
            /* 当选中时，引导用户打开设置 */
            new AppSettingsDialog
                    .Builder(this)
                    .setRationale("此功能需要"+sb+"权限，否则无法正常使用，是否打开设置")
                    .setPositiveButton("好")
                    .setNegativeButton("不行")
                    .build()
                    .show();
        }
    }
}
