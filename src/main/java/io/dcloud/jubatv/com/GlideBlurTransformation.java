/*
 * Turns a loaded image into a soft blur. transform shrinks it by SAMPLING, averages along rows and
 * then columns three times, and returns the small bitmap. equals, hashCode and updateDiskCacheKey
 * all rest on the fixed ID, so Glide treats every instance as the same transformation in its
 * memory and disk caches.
 */
package io.dcloud.jubatv.com;

import android.content.Context;
import android.graphics.Bitmap;

import androidx.annotation.NonNull;

import com.bumptech.glide.load.engine.bitmap_recycle.BitmapPool;
import com.bumptech.glide.load.resource.bitmap.BitmapTransformation;

import java.nio.charset.Charset;
import java.security.MessageDigest;

/**
 * Glide transformation that blurs the image (a background behind a star's avatar): the bitmap is
 * shrunk, box-blurred in a few passes and handed back at the small size for the view to stretch.
 */
public class GlideBlurTransformation extends BitmapTransformation {
    private static final String ID = "io.dcloud.jubatv.com.GlideBlurTransformation";
    /**
     * Shrink factor. An 800x600 image is blurred at 100x75, which keeps the per-pixel loops cheap.
     * Math.max keeps at least one pixel when a side is under 8.
     */
    private static final int SAMPLING = 8;
    /**
     * Window half-width: each output pixel averages up to 9 neighbours, i-4 to i+4. At an edge the
     * window is cut, so i=0 averages 5.
     */
    private static final int RADIUS = 4;

    public GlideBlurTransformation(Context context) {
    }

    @Override
    protected Bitmap transform(@NonNull BitmapPool pool, @NonNull Bitmap toTransform, int outWidth, int outHeight) {
        int width = Math.max(1, toTransform.getWidth() / SAMPLING);
        int height = Math.max(1, toTransform.getHeight() / SAMPLING);
        // copy gives a mutable ARGB_8888 bitmap, which setPixels needs and which matches the
        // packed ints blur reads.
        Bitmap bitmap = Bitmap.createScaledBitmap(toTransform, width, height, true).copy(Bitmap.Config.ARGB_8888, true);
        int[] pixels = new int[width * height];
        bitmap.getPixels(pixels, 0, width, 0, 0, width, height);
        for (int pass = 0; pass < 3; pass++) {
            // The first call walks rows (step 1, next row width apart); the second walks columns
            // (step width, next column 1 apart). Three rounds soften the square box shape.
            blur(pixels, width, height, 1, width);
            blur(pixels, height, width, width, 1);
        }
        bitmap.setPixels(pixels, 0, width, 0, 0, width, height);
        return bitmap;
    }

    /**
     * One box-blur pass along lines of length len (step apart), for count lines (next apart).
     */
    private static void blur(int[] pixels, int len, int count, int step, int next) {
        // Results go to line first, because later windows in the same line must still read the old
        // neighbour values.
        int[] line = new int[len];
        for (int l = 0; l < count; l++) {
            int start = l * next;
            for (int i = 0; i < len; i++) {
                int a = 0, r = 0, g = 0, b = 0, n = 0;
                for (int k = Math.max(0, i - RADIUS); k <= Math.min(len - 1, i + RADIUS); k++) {
                    int c = pixels[start + k * step];
                    a += c >>> 24;
                    r += (c >> 16) & 0xff;
                    g += (c >> 8) & 0xff;
                    b += c & 0xff;
                    n++;
                }
                // Integer averages of 0 to 255 channels stay within 0 to 255, so packing cannot
                // spill into the next channel.
                line[i] = (a / n) << 24 | (r / n) << 16 | (g / n) << 8 | (b / n);
            }
            for (int i = 0; i < len; i++) {
                pixels[start + i * step] = line[i];
            }
        }
    }

    @Override
    public boolean equals(Object o) {
        return o instanceof GlideBlurTransformation;
    }

    @Override
    public int hashCode() {
        return ID.hashCode();
    }

    @Override
    public void updateDiskCacheKey(@NonNull MessageDigest messageDigest) {
        // The key holds only ID, so changing SAMPLING or RADIUS also needs a new ID for cached
        // blurs to be redone.
        messageDigest.update(ID.getBytes(Charset.forName("UTF-8")));
    }
}
