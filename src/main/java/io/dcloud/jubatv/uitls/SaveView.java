/*
 * Renders views or downloaded images into PNG files scaled to a width of 1080 pixels and registers
 * each file with the media scanner. createViewBitmap draws a laid-out view into a bitmap and hands
 * it to saveBitmap. saveBitmapToUrl loads an http(s) image with Glide and, when storage
 * permissions are granted, writes it on a new thread under the splash path and file name from
 * Config. The type argument only controls whether a toast confirming the save is shown.
 */
package io.dcloud.jubatv.uitls;

import android.Manifest;
import android.app.Activity;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.Matrix;
import android.media.MediaScannerConnection;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.bumptech.glide.Glide;
import com.bumptech.glide.request.target.SimpleTarget;
import com.bumptech.glide.request.transition.Transition;

import io.dcloud.jubatv.App;
import io.dcloud.jubatv.R;
import io.dcloud.jubatv.spref.Config;
import io.dcloud.jubatv.widget.dialog.ToastUtil;

import java.io.File;
import java.io.FileOutputStream;

import pub.devrel.easypermissions.EasyPermissions;
import pub.devrel.easypermissions.PermissionRequest;

public class SaveView {
   /**
    * Storage permissions checked before the background save in saveBitmapToUrl.
    */
   private static String[] perms = {
            Manifest.permission.READ_EXTERNAL_STORAGE,
            Manifest.permission.WRITE_EXTERNAL_STORAGE};
    //view的宽高必须都设置好
    public static void createViewBitmap(View v, String fileName, String path, int type) {
        // A view with zero width or height makes createBitmap throw, which is why the size must be
        // set before calling.
        Bitmap bitmap = Bitmap.createBitmap(v.getWidth(), v.getHeight(), Bitmap.Config.ARGB_4444);
        Canvas canvas = new Canvas(bitmap);
        v.draw(canvas);
        canvas.save();
        canvas.restore();
        saveBitmap(bitmap,fileName,path,type);
    }

    public static void saveBitmap(Bitmap bitmap, String fileName, String path, int type) {
        // Both axes use the same factor, so the aspect ratio is kept: a 720-pixel-wide source
        // gives 1080/720 = 1.5, turning 720x1280 into 1080x1920.
        float target = (float) 1080;
        float src = (float) bitmap.getWidth();
        float scaleWidth = target / src;
        Matrix matrix = new Matrix();
        matrix.postScale(scaleWidth, scaleWidth);
        Bitmap dstbmp = Bitmap.createBitmap(bitmap, 0, 0, bitmap.getWidth(),  bitmap.getHeight(), matrix, true);
        File file = new File(path, fileName);
        // An existing file with the same name is replaced, not appended to.
        if (file.exists()) {
            file.delete();
        }
        File files = new File(path);
        if (!files.exists() || !file.isDirectory()) {
            files.mkdirs();
        }
        try {
            if (!file.exists()) {
                file.createNewFile();
            }
            FileOutputStream fos = new FileOutputStream(file);
            dstbmp.compress(Bitmap.CompressFormat.PNG, 100, fos);
            fos.flush();
            fos.close();
            // Makes the new file visible to gallery apps; no mime type is passed, so the scanner
            // infers it from the file.
            MediaScannerConnection.scanFile(App.getAppContext(), new String[]{file.toString()}, null, null);
            // Only type 1 shows the toast; the splash download below passes 2 and saves silently.
            if (type == 1) {
                ToastUtil.show("已保存到相册");
            }

        } catch (Exception e) {
            // Failures are only printed; the caller gets no signal.
            e.printStackTrace();
        }
    }

    public static void saveBitmapToUrl(String url, String id) {
        if (UIutils.isEmpty(url)) return;
        // Anything not starting with "http" is ignored.
        if (url.startsWith("http")) {
            Glide.with(App.getAppContext()).asBitmap().load(url).into(new SimpleTarget<Bitmap>() {
                @Override
                public void onResourceReady(@NonNull Bitmap resource, @Nullable Transition<? super Bitmap> transition) {
                    if (EasyPermissions.hasPermissions(App.getAppContext(), perms)) {
                        //有权限
                        new Thread(new Runnable() {
                            @Override
                            public void run() {
                                // Runs on a new thread because scaling, compression and disk
                                // writes are slow; the name is Config's prefix followed by the id,
                                // e.g. id 7 gives the prefix plus "7.png".
                                saveBitmap(resource, Config.splash_fileName + id + ".png", Config.splash_Path, 2);
                            }
                        }).start();
                    } else {
                        // The request is made only when the context is an Activity, and the
                        // image is not saved on this path.
                        if (App.getAppContext() instanceof Activity) {
                            EasyPermissions.requestPermissions(
                                    new PermissionRequest.Builder((Activity) App.getAppContext(), 0, perms).setRationale(R.string.permisson_add).setTheme(R.style.permission_dialog).build());
                        }
                    }
                }

            });
        }
    }

}
