package io.dcloud.jubatv.widget.ucrop;

import android.app.Activity;
import android.content.Intent;
import android.graphics.Bitmap;
import android.net.Uri;

/**
 * Starts the crop screen for a picture: UCrop.of(source, destination), optional result size and
 * options, then start(activity). The activity gets REQUEST_CROP back with RESULT_OK and the
 * output uri (getOutput), or RESULT_ERROR with the failure (getError).
 */
public class UCrop {

    public static final int REQUEST_CROP = 69;
    public static final int RESULT_ERROR = 96;

    static final String EXTRA_INPUT_URI = "ucrop.InputUri";
    static final String EXTRA_OUTPUT_URI = "ucrop.OutputUri";
    static final String EXTRA_ERROR = "ucrop.Error";
    static final String EXTRA_MAX_SIZE_X = "ucrop.MaxSizeX";
    static final String EXTRA_MAX_SIZE_Y = "ucrop.MaxSizeY";
    static final String EXTRA_COMPRESSION_FORMAT = "ucrop.CompressionFormat";
    static final String EXTRA_COMPRESSION_QUALITY = "ucrop.CompressionQuality";

    private final Intent mCropIntent = new Intent();

    private UCrop(Uri source, Uri destination) {
        mCropIntent.putExtra(EXTRA_INPUT_URI, source);
        mCropIntent.putExtra(EXTRA_OUTPUT_URI, destination);
    }

    public static UCrop of(Uri source, Uri destination) {
        return new UCrop(source, destination);
    }

    public UCrop withMaxResultSize(int width, int height) {
        mCropIntent.putExtra(EXTRA_MAX_SIZE_X, width);
        mCropIntent.putExtra(EXTRA_MAX_SIZE_Y, height);
        return this;
    }

    public UCrop withOptions(Options options) {
        mCropIntent.putExtra(EXTRA_COMPRESSION_FORMAT, options.format.name());
        mCropIntent.putExtra(EXTRA_COMPRESSION_QUALITY, options.quality);
        return this;
    }

    public void start(Activity activity) {
        mCropIntent.setClass(activity, UCropActivity.class);
        activity.startActivityForResult(mCropIntent, REQUEST_CROP);
    }

    public static Uri getOutput(Intent intent) {
        return intent.getParcelableExtra(EXTRA_OUTPUT_URI);
    }

    public static Throwable getError(Intent result) {
        return (Throwable) result.getSerializableExtra(EXTRA_ERROR);
    }

    /**
     * How the cropped picture is saved; JPEG at quality 90 unless set.
     */
    public static class Options {
        private Bitmap.CompressFormat format = Bitmap.CompressFormat.JPEG;
        private int quality = 90;

        public void setCompressionFormat(Bitmap.CompressFormat format) {
            this.format = format;
        }

        public void setCompressionQuality(int quality) {
            this.quality = quality;
        }
    }
}
