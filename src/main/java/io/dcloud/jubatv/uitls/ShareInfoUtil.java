package io.dcloud.jubatv.uitls;

import android.app.Activity;
import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.Canvas;
import android.graphics.Rect;
import android.util.Log;
import android.view.View;
import android.widget.ScrollView;

import cn.sharesdk.framework.Platform;
import cn.sharesdk.framework.PlatformActionListener;
import cn.sharesdk.framework.ShareSDK;
import cn.sharesdk.onekeyshare.OnekeyShare;
import cn.sharesdk.onekeyshare.ShareContentCustomizeCallback;
import cn.sharesdk.sina.weibo.SinaWeibo;
import cn.sharesdk.tencent.qq.QQ;
import cn.sharesdk.wechat.favorite.WechatFavorite;
import cn.sharesdk.wechat.friends.Wechat;
import cn.sharesdk.wechat.moments.WechatMoments;

import io.dcloud.jubatv.App;
import io.dcloud.jubatv.R;
import io.dcloud.jubatv.spref.Config;
import io.dcloud.jubatv.spref.UserPrefHelperUtils;
import io.dcloud.jubatv.widget.dialog.ShareDialog;
import io.dcloud.jubatv.widget.dialog.ToastUtil;

import java.io.File;
import java.io.FileNotFoundException;
import java.io.FileOutputStream;
import java.io.IOException;
import java.util.HashMap;

public class ShareInfoUtil {
    /**
     * Every completion listener in this class reads this field. It stays null until a
     * Context-taking showShareUrl overload or showShareUrlAll creates it, and later calls reuse
     * the same instance.
     */
    static SharedCacheUtil sharedCacheUtil;

    /**
     * Opens the share panel with no dialog and no completion tracking. The url and imagePath
     * arguments are forwarded, but the link shared is built inside showShareUrlSingle from the
     * stored share url and invite code.
     */
    public static void showShareUrl(final String platform, final String title, final String content, final String imagePath, final String url) {
        showShareUrlSingle(platform, title, content, imagePath, url);
    }

    /**
     * Entry point for link sharing through the app's own ShareDialog. It first makes sure
     * sharedCacheUtil exists, because the listeners that showShare attaches write to it when a
     * share completes.
     */
    public static void showShareUrl(final Context context, final String title, final String content, final String imagePath, final String url, final int type, final String show_id, final String video_id) {
        if (sharedCacheUtil == null) {
            sharedCacheUtil = new SharedCacheUtil();
        }
        showShareDialog(context, title, content, imagePath, url, type, show_id, video_id);
    }

    /**
     * Opens the OnekeyShare panel, locked to one platform when platform is non-null. For WeChat,
     * Moments, Weibo and QQ, the link is UIutils.getChannerUrl of the stored share url and the
     * user's invite code, never the url argument.
     */
    public static void showShareUrlSingle(final String platform, final String title, final String content, final String ImagePath, final String url) {
        OnekeyShare oks = new OnekeyShare();
        if (platform != null) {
            oks.setPlatform(platform);
        }

        oks.disableSSOWhenAuthorize();
        // 隐藏微信收藏
        oks.addHiddenPlatform(WechatFavorite.NAME);

        // 设置编辑页面的分享回调（主要用来设置分享文本、图片、分享方式）
        oks.setShareContentCustomizeCallback(new ShareContentCustomizeCallback() {

            @Override
            public void onShare(Platform platform, Platform.ShareParams paramsToShare) {
                // Runs once the user picks a platform in the panel and fills the params by
                // platform name. Moments and WeChat get a webpage card with title, text and link.
                // Weibo gets everything folded into its text. QQ gets the link as the title url.
                if ("WechatMoments".equals(platform.getName())) {
                    paramsToShare.setShareType(Platform.SHARE_WEBPAGE);
                    paramsToShare.setTitle(title);
                    paramsToShare.setText(content);
                    paramsToShare.setUrl(UIutils.getChannerUrl(UserPrefHelperUtils.getInstance().getShareUrl(), UserPrefHelperUtils.getInstance().getUserInviteCode()));
                } else if ("SinaWeibo".equals(platform.getName())) {
                    // No url field is set for Weibo, so the link is appended to the text after
                    // newlines. For example, title "A", content "B" and link L give "A\nB\nL".
                    paramsToShare.setText(title + "\n" + content + "\n" + UIutils.getChannerUrl(UserPrefHelperUtils.getInstance().getShareUrl(), UserPrefHelperUtils.getInstance().getUserInviteCode()));
                } else if (platform.getName().equalsIgnoreCase(Wechat.NAME)) {
                    paramsToShare.setShareType(Platform.SHARE_WEBPAGE);
                    paramsToShare.setTitle(title);
                    paramsToShare.setText(content);
                    paramsToShare.setUrl(UIutils.getChannerUrl(UserPrefHelperUtils.getInstance().getShareUrl(), UserPrefHelperUtils.getInstance().getUserInviteCode()));
                } else if (platform.getName().equalsIgnoreCase(QQ.NAME)) {
                    paramsToShare.setTitleUrl(UIutils.getChannerUrl(UserPrefHelperUtils.getInstance().getShareUrl(), UserPrefHelperUtils.getInstance().getUserInviteCode()));
                    paramsToShare.setText(content);
                }
                // The title is set again for every platform, so platforms with no branch above
                // still carry the caller's title.
                paramsToShare.setTitle(title);
                String iconStr = ImageUtil.drawableToFile(App.getAppContext(), R.drawable.ic_logo);
                if (iconStr.startsWith("http://")) {
                    paramsToShare.setImageUrl(ImagePath);
                } else {
                    paramsToShare.setImagePath(iconStr);
                }
            }
        });


        // The panel is shown with the application context rather than an Activity.
        oks.show(App.getAppContext());

    }

    /**
     * Shares the caller's url and ImagePath as given. ImagePath must not be null, because its
     * prefix is checked in the callback. The completion listener uses sharedCacheUtil, which is
     * created here when no earlier call has set it up.
     */
    public static void showShareUrlAll(final String title, final String content, final String ImagePath, final String url, final int type, final String show_id, final String video_id) {
        if (sharedCacheUtil == null) {
            sharedCacheUtil = new SharedCacheUtil();
        }
        OnekeyShare oks = new OnekeyShare();


        oks.disableSSOWhenAuthorize();
        // 隐藏微信收藏
        oks.addHiddenPlatform(WechatFavorite.NAME);

        // 设置编辑页面的分享回调（主要用来设置分享文本、图片、分享方式）
        oks.setShareContentCustomizeCallback(new ShareContentCustomizeCallback() {

            @Override
            public void onShare(Platform platform, Platform.ShareParams paramsToShare) {
                // Uses the same per-platform rules as showShareUrlSingle, except that the caller's
                // url is shared as given instead of the invite-code link.
                if ("WechatMoments".equals(platform.getName())) {
                    paramsToShare.setShareType(Platform.SHARE_WEBPAGE);
                    paramsToShare.setTitle(title);
                    paramsToShare.setText(content);
                    paramsToShare.setUrl(url);
                } else if ("SinaWeibo".equals(platform.getName())) {
                    paramsToShare.setText(title + "\n" + content + "\n" + url);
                } else if (platform.getName().equalsIgnoreCase(Wechat.NAME)) {
                    paramsToShare.setShareType(Platform.SHARE_WEBPAGE);
                    paramsToShare.setTitle(title);
                    paramsToShare.setText(content);
                    paramsToShare.setUrl(url);
                } else if (platform.getName().equalsIgnoreCase(QQ.NAME)) {
                    paramsToShare.setTitleUrl(url);
                    paramsToShare.setText(content);
                }
                paramsToShare.setTitle(title);
                if (ImagePath.startsWith("http://")) {
                    paramsToShare.setImageUrl(ImagePath);
                } else {
                    paramsToShare.setImagePath(ImagePath);
                }
            }
        });
        // 将快捷分享的操作结果将通过OneKeyShareCallback回调
        oks.setCallback(new PlatformActionListener() {
            @Override
            public void onComplete(Platform platform, int i, HashMap<String, Object> stringObjectHashMap) {
                // Only a completed share updates sharedCacheUtil. Type 1 records both show_id and
                // video_id, type 2 records only video_id, and any other type records nothing.
                LogUtil.gaorLog().d("skdjf  onComplete");
                // type 1: show share, type 2: short video share
                if (type == 1) {
                    sharedCacheUtil.setShowShare(show_id, video_id);
                } else if (type == 2) {
                    sharedCacheUtil.setSVideoShare(video_id);
                }
            }

            @Override
            public void onError(Platform platform, int i, Throwable throwable) {
                // A failed share only prints the stack trace and logs, so it never counts as a
                // share.
                throwable.printStackTrace();
                LogUtil.gaorLog().d("skdjf  onError");
            }

            @Override
            public void onCancel(Platform platform, int i) {
                LogUtil.gaorLog().d("skdjf  onCancel");
            }
        });
        oks.show(App.getAppContext());

    }

    /**
     * Builds the four-button ShareDialog. On each click it obtains the logo drawable's file path,
     * maps the button id to target 1 to 4, and calls showShare, which rebuilds the url from type.
     * Any other view id shares nothing but still closes the dialog.
     */
    private static void showShareDialog(final Context context, final String title, final String content, final String imagePath, final String url, final int type, final String show_id, final String video_id) {

        ShareDialog.Builder builder = new ShareDialog.Builder(context);
        builder.setClickListener(view -> {
            // The logo path is fetched per click and passed as imagePath, so every share from this
            // dialog carries the app logo rather than the caller's imagePath.
            String iconPath = ImageUtil.drawableToFile(context, R.drawable.ic_logo);
            // target: 1 WeChat, 2 WeChat Moments, 3 QQ, 4 Sina Weibo
            switch (view.getId()) {
                case R.id.share_wx_tv:
                    ShareInfoUtil.showShare(title, content, iconPath, url, type, show_id, video_id, 1);
                    break;
                case R.id.share_pyq_tv:
                    ShareInfoUtil.showShare(title, content, iconPath, url, type, show_id, video_id, 2);
                    break;
                case R.id.share_qq_tv:
                    ShareInfoUtil.showShare(title, content, iconPath, url, type, show_id, video_id, 3);
                    break;
                case R.id.share_sina_tv:
                    ShareInfoUtil.showShare(title, content, iconPath, url, type, show_id, video_id, 4);
                    break;
                default:
                    break;
            }
            // The dialog is dismissed after every click, including ids that matched no case.
            builder.dismiss();
        });
        builder.create(1).show();
    }

    /**
     * Shares a webpage directly to one client app without the OnekeyShare panel. If the matching
     * app is not installed, a toast is shown and the method returns before a Platform is fetched,
     * so no listener is attached. A who value outside 1 to 4 shares nothing. imagePath must be
     * non-null because its prefix is read.
     */
    public static void showShare(final String title, final String content, final String imagePath, String url, int type, final String show_id, final String video_id, int who) {
        // type 3 shares the integral link, otherwise the regular share link
        if (type == 3) {
            // The url parameter is always overwritten here. With invite code X, type 3 shares
            // getChannerUrl(integral url, X), and every other type shares getChannerUrl(share url,
            // X).
            url = UIutils.getChannerUrl(UserPrefHelperUtils.getInstance().getShareIntegralUrl(), UserPrefHelperUtils.getInstance().getUserInviteCode());
        } else {
            url = UIutils.getChannerUrl(UserPrefHelperUtils.getInstance().getShareUrl(), UserPrefHelperUtils.getInstance().getUserInviteCode());
        }
        Platform.ShareParams sp = new Platform.ShareParams();
        // The webpage share type is set once before the switch and applies to every target.
        sp.setShareType(Platform.SHARE_WEBPAGE);

        Platform mPlatform = null;
        switch (who) {
            case 1:
                // Targets 1 and 2 both check for the WeChat client package, since Moments shares
                // go through the same app.
                if (!ApkHelper.isAppInstalled(App.getAppContext(), "com.tencent.mm")) {
                    ToastUtil.show("您没有安装微信,无法使用!");
                    return;
                } else {
                    mPlatform = ShareSDK.getPlatform(Wechat.NAME);
                    sp.setTitle(title);
                    sp.setText(content);
                    sp.setUrl(url);
                    if (imagePath.startsWith("http://")) {
                        sp.setImageUrl(imagePath);
                    } else {
                        sp.setImagePath(imagePath);
                    }
                    mPlatform.share(sp);
                }
                break;

            case 2:
                if (!ApkHelper.isAppInstalled(App.getAppContext(), "com.tencent.mm")) {
                    ToastUtil.show("您没有安装微信,无法使用!");
                    return;
                } else {
                    mPlatform = ShareSDK.getPlatform(WechatMoments.NAME);
                    sp.setTitle(title);
                    sp.setText(content);
                    sp.setUrl(url);
                    if (imagePath.startsWith("http://")) {
                        sp.setImageUrl(imagePath);
                    } else {
                        sp.setImagePath(imagePath);
                    }
                    mPlatform.share(sp);
                }
                break;
            case 4:
                if (!ApkHelper.isAppInstalled(App.getAppContext(), "com.sina.weibo")) {
                    ToastUtil.show("您没有安装微博,无法使用!");
                    return;
                } else {
                    mPlatform = ShareSDK.getPlatform(SinaWeibo.NAME);
                    // As in the panel callbacks, Weibo gets the link inside its text rather than
                    // through setUrl.
                    sp.setText(title + "\n" + content + "\n" + url);
                    sp.setTitle(title);
                    if (imagePath.startsWith("http://")) {
                        sp.setImageUrl(imagePath);
                    } else {
                        sp.setImagePath(imagePath);
                    }
                    mPlatform.share(sp);
                }
                break;
            case 3:

                if (!ApkHelper.isAppInstalled(App.getAppContext(), "com.tencent.mobileqq")) {
                    ToastUtil.show("您没有安装QQ,无法使用!");
                    return;
                } else {
                    mPlatform = ShareSDK.getPlatform(QQ.NAME);
                    // QQ receives the link as the title url, not through setUrl.
                    sp.setTitleUrl(url);
                    sp.setText(content);
                    sp.setTitle(title);
                    if (imagePath.startsWith("http://")) {
                        sp.setImageUrl(imagePath);
                    } else {
                        sp.setImagePath(imagePath);
                    }

                    mPlatform.share(sp);
                }

                break;
        }

        // mPlatform stays null only when who matched no case, because the not-installed branches
        // return early. For a fetched platform, the listener records a completed type 1 or 2 share
        // in sharedCacheUtil, which must already exist; the showShareUrl entry points ensure this.
        if (mPlatform != null) {
            mPlatform.setPlatformActionListener(new PlatformActionListener() {
                @Override
                public void onComplete(Platform platform, int i, HashMap<String, Object> stringObjectHashMap) {
                    LogUtil.gaorLog().d("skdjf  onComplete");
                    if (type == 1) {
                        sharedCacheUtil.setShowShare(show_id, video_id);
                    } else if (type == 2) {
                        sharedCacheUtil.setSVideoShare(video_id);
                    }
                }

                @Override
                public void onError(Platform platform, int i, Throwable throwable) {
                    LogUtil.gaorLog().d("skdjf  onError");
                }

                @Override
                public void onCancel(Platform platform, int i) {
                    LogUtil.gaorLog().d("skdjf  onCancel");
                }
            });
        }
    }

    /**
     * Opens the OnekeyShare panel to share an image file. The callback puts WeChat and Moments
     * into image mode and gives WeChat, Moments, Weibo and QQ the ImageUrl argument as a local
     * path. Results are not recorded: onError prints the stack trace, and onComplete and onCancel
     * do nothing.
     */
    public static void showSharePic(final String title, final String content, final String ImageUrl) {
        final Platform.ShareParams wechatShareParams = new Platform.ShareParams();
        OnekeyShare oks = new OnekeyShare();

        oks.disableSSOWhenAuthorize();
        // 隐藏微信收藏
        oks.addHiddenPlatform(WechatFavorite.NAME);

        // 设置编辑页面的分享回调（主要用来设置分享文本、图片、分享方式）
        oks.setShareContentCustomizeCallback(new ShareContentCustomizeCallback() {

            @Override
            public void onShare(Platform platform, Platform.ShareParams paramsToShare) {


                if (platform.getName().equalsIgnoreCase(WechatMoments.NAME)) {
                    // Moments joins the panel's current title and text with a space to form the
                    // new title. For example, "A" and "B" become "A B".
                    paramsToShare.setTitle(paramsToShare.getTitle() + " " + paramsToShare.getText());
                    paramsToShare.setShareType(Platform.SHARE_IMAGE);
                    paramsToShare.setImagePath(ImageUrl);

                } else if (platform.getName().equalsIgnoreCase(Wechat.NAME)) {
                    paramsToShare.setShareType(Platform.SHARE_IMAGE);
                    paramsToShare.setImagePath(ImageUrl);
                } else if (platform.getName().equalsIgnoreCase(SinaWeibo.NAME)) {
                    // Weibo's text becomes title and content joined by a newline, with no link.
                    paramsToShare.setText(title + "\n" + content);
                    paramsToShare.setImagePath(ImageUrl);

                } else if (platform.getName().equalsIgnoreCase(QQ.NAME)) {
                    paramsToShare.setImagePath(ImageUrl);

                }
            }
        });
        // 将快捷分享的操作结果将通过OneKeyShareCallback回调
        oks.setCallback(new PlatformActionListener() {
            @Override
            public void onComplete(Platform platform, int i, HashMap<String, Object> stringObjectHashMap) {

            }

            @Override
            public void onError(Platform platform, int i, Throwable throwable) {
                throwable.printStackTrace();
            }

            @Override
            public void onCancel(Platform platform, int i) {

            }
        });
        oks.show(App.getAppContext());

    }


    /**
     * Draws the scrollView into a bitmap whose height is the sum of its children's heights, then
     * saves it as a PNG named name under Config.CAMERA_IMG_PATH and returns the absolute path. For
     * example, a 1080-wide view with one 2400 px child gives a 1080x2400 bitmap. A view with zero
     * width or no child height makes Bitmap.createBitmap throw.
     */
    public static String getBitmapByView(ScrollView scrollView, String name) {
        int h = 0;
        Bitmap bitmap = null;
        // 获取ScrollView实际高度
        for (int i = 0; i < scrollView.getChildCount(); i++) {
            h += scrollView.getChildAt(i).getHeight();
        }
        Log.d("aa", "实际高度:" + h);
        Log.d("aa", " 高度:" + scrollView.getHeight());
        // 创建对应大小的bitmap
        bitmap = Bitmap.createBitmap(scrollView.getWidth(), h,
                Bitmap.Config.ARGB_4444);
        // ARGB_4444 stores each pixel in two bytes instead of the four used by ARGB_8888, which
        // halves the memory for tall captures at the cost of color depth.
        final Canvas canvas = new Canvas(bitmap);
        scrollView.draw(canvas);
        FileOutputStream fos = null;
        File file = new File(Config.CAMERA_IMG_PATH);

        // Creates the directory tree on first use. If mkdirs fails, the only sign is the
        // FileNotFoundException caught below.
        if (!file.exists()) {
            file.mkdirs();
        }

        File imgFile = new File(Config.CAMERA_IMG_PATH,
                name);
        // Any older file with the same name is removed first, so each call leaves only the newest
        // capture under that name.
        if (imgFile.exists()) {
            imgFile.delete();
        }
        // If the stream cannot be opened, the error is printed, fos stays null and nothing is
        // written. The path is still returned.
        try {
            fos = new FileOutputStream(Config.CAMERA_IMG_PATH
                    + "/" + name);
        } catch (FileNotFoundException e1) {
            e1.printStackTrace();
        }

        if (fos != null) {
            try {
                // PNG is lossless, so compress ignores the quality value 90.
                bitmap.compress(Bitmap.CompressFormat.PNG, 90, fos);// 将图片压缩到流中
                fos.flush();
                fos.close();
            } catch (IOException e) {
            }
        }

        return imgFile.getAbsolutePath().toString();
    }

    /**
     * 截取屏幕内容
     */
    public static String takeScreenShot(Activity a, String name) {

        // Captures the activity window from its decor view's drawing cache, crops off the status
        // bar, and saves the rest as PNG name under Config.CAMERA_IMG_PATH, returning its absolute
        // path. For example, a 1080x1920 display with a 72 px status bar gives a 1080x1848 bitmap
        // taken from y = 72.
        View view = a.getWindow().getDecorView();
        view.setDrawingCacheEnabled(true);
        view.buildDrawingCache();
        Bitmap b1 = view.getDrawingCache();

        System.out.println("b1......................" + b1);

        //获取状态栏高度
        Rect frame = new Rect();
        a.getWindow().getDecorView().getWindowVisibleDisplayFrame(frame);
        // frame.top is the first row of the visible display frame below the status bar, and it
        // serves as the status bar height.
        int statusBarHeight = frame.top;

        Log.i("TAG", "" + statusBarHeight);
        // The crop size comes from the display, not the view, so the cached bitmap must be at
        // least that large. Otherwise createBitmap throws IllegalArgumentException.
        Bitmap bitmap = Bitmap.createBitmap(b1, 0,
                statusBarHeight,
                a.getWindowManager().getDefaultDisplay().getWidth(),//获取屏幕的宽度
                a.getWindowManager().getDefaultDisplay().getHeight() - statusBarHeight);


        // The cache is released only after the crop has read from it.
        view.destroyDrawingCache();

        FileOutputStream fos = null;
        File file = new File(Config.CAMERA_IMG_PATH);

        if (!file.exists()) {
            file.mkdirs();
        }

        File imgFile = new File(Config.CAMERA_IMG_PATH, name);
        if (imgFile.exists()) {
            imgFile.delete();
        }
        try {
            fos = new FileOutputStream(Config.CAMERA_IMG_PATH + "/" + name);
        } catch (FileNotFoundException e) {

            e.printStackTrace();
        }
        if (null != fos) {

            // Unlike getBitmapByView, compress runs outside the try, so only flush and close
            // errors are swallowed.
            bitmap.compress(Bitmap.CompressFormat.PNG, 90, fos);
            try {
                fos.flush();
                fos.close();
            } catch (IOException e) {
            }

        }

        return imgFile.getAbsolutePath().toString();
    }

    /**
     * 截取屏幕内容
     *
     * @param bottomSH 底部需要去掉的高度（如底部虚拟按键）
     */
    public static String takeScreenShot(Activity a, String name, int bottomSH) {

        // Follows the same steps as the two-argument takeScreenShot, with bottomSH rows also
        // removed from the bottom. For example, a 1920 display height, a 72 px status bar and
        // bottomSH 144 leave 1704 rows. A bottomSH of 0 matches the other overload, and a value
        // that brings the height to zero or below makes createBitmap throw.
        View view = a.getWindow().getDecorView();
        view.setDrawingCacheEnabled(true);
        view.buildDrawingCache();
        Bitmap b1 = view.getDrawingCache();

        //获取状态栏高度
        Rect frame = new Rect();
        a.getWindow().getDecorView().getWindowVisibleDisplayFrame(frame);
        int statusBarHeight = frame.top;

        Log.i("TAG", "" + statusBarHeight);
        Bitmap bitmap = Bitmap.createBitmap(b1, 0,
                statusBarHeight,
                a.getWindowManager().getDefaultDisplay().getWidth(),//获取屏幕的宽度
                a.getWindowManager().getDefaultDisplay().getHeight() - statusBarHeight - bottomSH);

        // The drawing cache is released only after the crop above has copied from it.
        view.destroyDrawingCache();

        FileOutputStream fos = null;
        File file = new File(Config.CAMERA_IMG_PATH);

        if (!file.exists()) {
            file.mkdirs();
        }

        File imgFile = new File(Config.CAMERA_IMG_PATH, name);
        if (imgFile.exists()) {
            imgFile.delete();
        }
        try {
            fos = new FileOutputStream(Config.CAMERA_IMG_PATH + "/" + name);
        } catch (FileNotFoundException e) {

            e.printStackTrace();
        }
        if (null != fos) {

            bitmap.compress(Bitmap.CompressFormat.PNG, 90, fos);
            try {
                fos.flush();
                fos.close();
            } catch (IOException e) {
            }

        }

        return imgFile.getAbsolutePath().toString();
    }

    //从资源创建图片
    public static File createImageFromResouse(Context context, int resId) {
        // Decodes a drawable resource and writes it as icon.png under Config.CAMERA_IMG_PATH,
        // returning that File even if writing failed. decodeResource returns null for resources it
        // cannot decode as a bitmap, and compress then throws.
        Bitmap b1 = BitmapFactory.decodeResource(context.getResources(), resId);
        Bitmap bitmap = b1;
        FileOutputStream fos = null;
        File file = new File(Config.CAMERA_IMG_PATH);

        if (!file.exists()) {
            file.mkdirs();
        }

        // The file name is fixed, so every call overwrites the previous icon.png whatever resId
        // is.
        File imgFile = new File(Config.CAMERA_IMG_PATH, "icon.png");
        if (imgFile.exists()) {
            imgFile.delete();
        }
        try {
            fos = new FileOutputStream(Config.CAMERA_IMG_PATH + "/icon.png");
        } catch (FileNotFoundException e) {

            e.printStackTrace();
        }
        if (null != fos) {

            bitmap.compress(Bitmap.CompressFormat.PNG, 90, fos);
            try {
                fos.flush();
                fos.close();
            } catch (IOException e) {
            }

        }

        return imgFile;
    }


    /**
     * Dialog entry point without an image argument. Unlike the other Context overload, the dialog
     * it opens shares the caller's url through showShareOther instead of rebuilding it.
     */
    public static void showShareUrl(final Context context, final String title, final String content, final String url, final int type, final String show_id, final String video_id) {
        if (sharedCacheUtil == null) {
            sharedCacheUtil = new SharedCacheUtil();
        }
        showShareDialog(context, title, content, url, type, show_id, video_id);
    }

    /**
     * Matches the other showShareDialog, except that clicks go to showShareOther, which keeps the
     * url argument. The image shared is still the logo file path.
     */
    private static void showShareDialog(final Context context, final String title, final String content, final String url, final int type, final String show_id, final String video_id) {

        ShareDialog.Builder builder = new ShareDialog.Builder(context);
        builder.setClickListener(view -> {
            String iconPath = ImageUtil.drawableToFile(context, R.drawable.ic_logo);
            // target: 1 WeChat, 2 WeChat Moments, 3 QQ, 4 Sina Weibo
            switch (view.getId()) {
                case R.id.share_wx_tv:
                    ShareInfoUtil.showShareOther(title, content, iconPath, url, type, show_id, video_id, 1);
                    break;
                case R.id.share_pyq_tv:
                    ShareInfoUtil.showShareOther(title, content, iconPath, url, type, show_id, video_id, 2);
                    break;
                case R.id.share_qq_tv:
                    ShareInfoUtil.showShareOther(title, content, iconPath, url, type, show_id, video_id, 3);
                    break;
                case R.id.share_sina_tv:
                    ShareInfoUtil.showShareOther(title, content, iconPath, url, type, show_id, video_id, 4);
                    break;
                default:
                    break;
            }
            builder.dismiss();
        });
        builder.create(1).show();
    }

    /**
     * Follows the same per-target flow as showShare, but url is shared exactly as passed. type
     * only decides what a completed share records in sharedCacheUtil, which must be set before a
     * share completes.
     */
    public static void showShareOther(final String title, final String content, final String imagePath, final String url, int type, final String show_id, final String video_id, int who) {

        Platform.ShareParams sp = new Platform.ShareParams();
        sp.setShareType(Platform.SHARE_WEBPAGE);

        Platform mPlatform = null;
        switch (who) {
            case 1:
                if (!ApkHelper.isAppInstalled(App.getAppContext(), "com.tencent.mm")) {
                    ToastUtil.show("您没有安装微信,无法使用!");
                    return;
                } else {
                    mPlatform = ShareSDK.getPlatform(Wechat.NAME);
                    sp.setTitle(title);
                    sp.setText(content);
                    sp.setUrl(url);
                    if (imagePath.startsWith("http://")) {
                        sp.setImageUrl(imagePath);
                    } else {
                        sp.setImagePath(imagePath);
                    }
                    mPlatform.share(sp);
                }
                break;

            case 2:
                if (!ApkHelper.isAppInstalled(App.getAppContext(), "com.tencent.mm")) {
                    ToastUtil.show("您没有安装微信,无法使用!");
                    return;
                } else {
                    mPlatform = ShareSDK.getPlatform(WechatMoments.NAME);
                    sp.setTitle(title);
                    sp.setText(content);
                    sp.setUrl(url);
                    if (imagePath.startsWith("http://")) {
                        sp.setImageUrl(imagePath);
                    } else {
                        sp.setImagePath(imagePath);
                    }
                    mPlatform.share(sp);
                }
                break;
            case 4:
                if (!ApkHelper.isAppInstalled(App.getAppContext(), "com.sina.weibo")) {
                    ToastUtil.show("您没有安装微博,无法使用!");
                    return;
                } else {
                    mPlatform = ShareSDK.getPlatform(SinaWeibo.NAME);
                    sp.setText(title + "\n" + content + "\n" + url);
                    sp.setTitle(title);
                    if (imagePath.startsWith("http://")) {
                        sp.setImageUrl(imagePath);
                    } else {
                        sp.setImagePath(imagePath);
                    }
                    mPlatform.share(sp);
                }
                break;
            case 3:

                if (!ApkHelper.isAppInstalled(App.getAppContext(), "com.tencent.mobileqq")) {
                    ToastUtil.show("您没有安装QQ,无法使用!");
                    return;
                } else {
                    mPlatform = ShareSDK.getPlatform(QQ.NAME);
                    sp.setTitleUrl(url);
                    sp.setText(content);
                    sp.setTitle(title);
                    if (imagePath.startsWith("http://")) {
                        sp.setImageUrl(imagePath);
                    } else {
                        sp.setImagePath(imagePath);
                    }

                    mPlatform.share(sp);
                }

                break;
        }

        // The listener is attached only when a platform was fetched. A completed type 1 records
        // show_id and video_id, a completed type 2 records video_id, and error or cancel only log.
        if (mPlatform != null) {
            mPlatform.setPlatformActionListener(new PlatformActionListener() {
                @Override
                public void onComplete(Platform platform, int i, HashMap<String, Object> stringObjectHashMap) {
                    LogUtil.gaorLog().d("skdjf  onComplete");
                    if (type == 1) {
                        sharedCacheUtil.setShowShare(show_id, video_id);
                    } else if (type == 2) {
                        sharedCacheUtil.setSVideoShare(video_id);
                    }
                }

                @Override
                public void onError(Platform platform, int i, Throwable throwable) {
                    LogUtil.gaorLog().d("skdjf  onError");
                }

                @Override
                public void onCancel(Platform platform, int i) {
                    LogUtil.gaorLog().d("skdjf  onCancel");
                }
            });
        }
    }

    /**
     * Rejects a null or empty imagePath with a toast before any dialog is built, so the
     * four-argument showSharePic is only reached from here with a non-empty path.
     */
    public static void showSharePicDialog(final Context context, final String title, final String content, final String imagePath) {

        if (imagePath == null || "".equalsIgnoreCase(imagePath)) {
            ToastUtil.show("分享失败");
            return;
        }
        ShareDialog.Builder builder = new ShareDialog.Builder(context);
        builder.setClickListener(view -> {
            // target: 1 WeChat, 2 WeChat Moments, 3 QQ, 4 Sina Weibo
            switch (view.getId()) {
                case R.id.share_wx_tv:
                    showSharePic(title, content, imagePath, 1);
                    break;
                case R.id.share_pyq_tv:
                    showSharePic(title, content, imagePath, 2);
                    break;
                case R.id.share_qq_tv:
                    showSharePic(title, content, imagePath, 3);
                    break;
                case R.id.share_sina_tv:
                    showSharePic(title, content, imagePath, 4);
                    break;
                default:
                    break;
            }
            // The dialog is dismissed after every click, whether or not a target matched.
            builder.dismiss();
        });
        builder.create(1).show();
    }

    /**
     * Shares an image directly to one client app and attaches no listener, so nothing is recorded
     * in sharedCacheUtil. Targets follow the dialog numbering. WeChat and Moments get title, text
     * and image, Weibo gets title and image, and QQ gets only the image. who outside 1 to 4 does
     * nothing.
     */
    public static void showSharePic(final String title, final String content, final String imagePath, int who) {
        Platform.ShareParams sp = new Platform.ShareParams();
        // The image share type is set before the switch and applies to each target.
        sp.setShareType(Platform.SHARE_IMAGE);

        Platform mPlatform = null;
        switch (who) {
            case 1:
                if (!ApkHelper.isAppInstalled(App.getAppContext(), "com.tencent.mm")) {
                    ToastUtil.show("您没有安装微信,无法使用!");
                    return;
                } else {
                    mPlatform = ShareSDK.getPlatform(Wechat.NAME);
                    sp.setTitle(title);
                    sp.setText(content);
                    if (imagePath.startsWith("http://")) {
                        sp.setImageUrl(imagePath);
                    } else {
                        sp.setImagePath(imagePath);
                    }
                    mPlatform.share(sp);
                }
                break;

            case 2:
                if (!ApkHelper.isAppInstalled(App.getAppContext(), "com.tencent.mm")) {
                    ToastUtil.show("您没有安装微信,无法使用!");
                    return;
                } else {
                    mPlatform = ShareSDK.getPlatform(WechatMoments.NAME);
                    sp.setTitle(title);
                    sp.setText(content);
                    if (imagePath.startsWith("http://")) {
                        sp.setImageUrl(imagePath);
                    } else {
                        sp.setImagePath(imagePath);
                    }
                    mPlatform.share(sp);
                }
                break;
            case 4:
                if (!ApkHelper.isAppInstalled(App.getAppContext(), "com.sina.weibo")) {
                    ToastUtil.show("您没有安装微博,无法使用!");
                    return;
                } else {
                    mPlatform = ShareSDK.getPlatform(SinaWeibo.NAME);
                    // Weibo gets only the title and the image here; content is not used.
                    sp.setTitle(title);
                    if (imagePath.startsWith("http://")) {
                        sp.setImageUrl(imagePath);
                    } else {
                        sp.setImagePath(imagePath);
                    }
                    mPlatform.share(sp);
                }
                break;
            case 3:

                if (!ApkHelper.isAppInstalled(App.getAppContext(), "com.tencent.mobileqq")) {
                    ToastUtil.show("您没有安装QQ,无法使用!");
                    return;
                } else {
                    mPlatform = ShareSDK.getPlatform(QQ.NAME);
                    if (imagePath.startsWith("http://")) {
                        sp.setImageUrl(imagePath);
                    } else {
                        sp.setImagePath(imagePath);
                    }
                    mPlatform.share(sp);
                }

                break;
        }
    }


}
