/*
 * Static bitmap helpers built on BitmapFactory and Bitmap.compress. compressIMG and drawableToFile
 * both write through the private save, which creates missing folders first. compressIMG decodes
 * twice, once for the size and once downsampled, and falls back to the input file on failure, so
 * callers always get a file back.
 */
package io.dcloud.jubatv.uitls;

import android.content.ContentResolver;
import android.content.Context;
import android.database.Cursor;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.Canvas;
import android.net.Uri;
import android.provider.MediaStore;
import android.view.View;

import io.dcloud.jubatv.spref.Config;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;

/**
 * Bitmaps for upload, share and animation: shrinking a photo, a drawable as a file, a view as a
 * picture, and the file path behind a picked image.
 */
public class ImageUtil {
    private static final int MAX_SIDE = 1280;

    /**
     * A JPEG copy of the image, its longer side at most 1280 px, in the compress folder; the
     * original file when it cannot be decoded or written.
     */
    public static File compressIMG(File file) {
        BitmapFactory.Options options = new BitmapFactory.Options();
        // This first decode reads only the width and height, without allocating pixels.
        options.inJustDecodeBounds = true;
        BitmapFactory.decodeFile(file.getAbsolutePath(), options);
        int sample = 1;
        // Doubles the sample until the longer side fits. For 4000 x 3000: 4000 > 1280, then 2000 >
        // 1280, then 1000 fits, so sample is 4 and the decode is about 1000 x 750. An unreadable
        // file reports -1 sizes, so sample stays 1.
        while (Math.max(options.outWidth, options.outHeight) / sample > MAX_SIDE) {
            sample *= 2;
        }
        options.inJustDecodeBounds = false;
        options.inSampleSize = sample;
        Bitmap bitmap = BitmapFactory.decodeFile(file.getAbsolutePath(), options);
        if (bitmap == null) {
            return file;
        }
        // The timestamp in the name gives each call its own file, so earlier copies are not
        // overwritten.
        File out = new File(Config.ANALYSIS_COMPRESS_PATH, "IMG_" + System.currentTimeMillis() + ".jpg");
        return save(bitmap, out, Bitmap.CompressFormat.JPEG, 80) ? out : file;
    }

    /**
     * The drawable resId saved as a PNG in the app's cache; returns its path.
     */
    public static String drawableToFile(Context context, int resId) {
        File out = new File(context.getCacheDir(), "drawable_" + resId + ".png");
        // A file already written for this resId is reused without decoding it again.
        if (!out.exists()) {
            Bitmap bitmap = BitmapFactory.decodeResource(context.getResources(), resId);
            if (bitmap != null) {
                save(bitmap, out, Bitmap.CompressFormat.PNG, 100);
            }
        }
        return out.getAbsolutePath();
    }

    /**
     * bitmap scaled to width x height.
     */
    public static Bitmap getBitmap(Bitmap bitmap, int width, int height) {
        return Bitmap.createScaledBitmap(bitmap, width, height, true);
    }

    /**
     * The file path of a picked image: the path of a file uri, or the media store's data column
     * of a content uri; null when there is none.
     */
    public static String getImageAbsolutePath(Context context, Uri uri) {
        if (uri == null) {
            return null;
        }
        if (ContentResolver.SCHEME_FILE.equals(uri.getScheme())) {
            return uri.getPath();
        }
        String[] projection = {MediaStore.Images.Media.DATA};
        // try-with-resources accepts a null cursor and then closes nothing; a non-null cursor is
        // always closed.
        try (Cursor cursor = context.getContentResolver().query(uri, projection, null, null, null)) {
            if (cursor != null && cursor.moveToFirst()) {
                // getColumnIndexOrThrow throws IllegalArgumentException when the column is
                // missing; the catch below handles it and the method returns null.
                return cursor.getString(cursor.getColumnIndexOrThrow(MediaStore.Images.Media.DATA));
            }
        } catch (IllegalArgumentException e) {
            e.printStackTrace();
        }
        return null;
    }

    /**
     * What the view shows now, as a bitmap of its size.
     */
    public static Bitmap getViewBitmap(View view) {
        // createBitmap rejects a zero width or height, so a view that has not been laid out yet
        // gets a 1 x 1 bitmap.
        Bitmap bitmap = Bitmap.createBitmap(Math.max(view.getWidth(), 1), Math.max(view.getHeight(), 1), Bitmap.Config.ARGB_8888);
        view.draw(new Canvas(bitmap));
        return bitmap;
    }

    private static boolean save(Bitmap bitmap, File out, Bitmap.CompressFormat format, int quality) {
        File dir = out.getParentFile();
        // Missing parent folders are created first, because FileOutputStream cannot create them
        // itself.
        if (dir != null && !dir.exists()) {
            dir.mkdirs();
        }
        try (FileOutputStream fos = new FileOutputStream(out)) {
            bitmap.compress(format, quality, fos);
            return true;
        } catch (IOException e) {
            e.printStackTrace();
            return false;
        }
    }
}
