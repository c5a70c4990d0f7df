/*
 * Encodes text as a QR BitMatrix with ZXing's QRCodeWriter, passing the caller's charset,
 * error-correction level and quiet-zone margin as hints. It then copies the matrix into an
 * ARGB_8888 Bitmap one pixel at a time.
 */
package io.dcloud.jubatv.uitls;

import android.graphics.Bitmap;

import com.google.zxing.BarcodeFormat;
import com.google.zxing.EncodeHintType;
import com.google.zxing.WriterException;
import com.google.zxing.common.BitMatrix;
import com.google.zxing.qrcode.QRCodeWriter;
import com.google.zxing.qrcode.decoder.ErrorCorrectionLevel;

import java.util.HashMap;
import java.util.Map;

/**
 * QR code images.
 */
public class ZXingUtils {

    /**
     * A width x height QR code of content, drawn in colorBlack on colorWhite; null for empty
     * content, a size below 1 or content the encoder refuses.
     */
    public static Bitmap createQRCodeBitmap(String content, int width, int height, String characterSet,
                                            ErrorCorrectionLevel errorCorrection, int margin, int colorBlack, int colorWhite) {
        if (content == null || content.isEmpty() || width < 1 || height < 1) {
            return null;
        }
        Map<EncodeHintType, Object> hints = new HashMap<>();
        hints.put(EncodeHintType.CHARACTER_SET, characterSet);
        hints.put(EncodeHintType.ERROR_CORRECTION, errorCorrection);
        hints.put(EncodeHintType.MARGIN, margin);
        try {
            BitMatrix matrix = new QRCodeWriter().encode(content, BarcodeFormat.QR_CODE, width, height, hints);
            // Pixels are laid out row by row at index y * width + x, matching the stride of width
            // passed to setPixels; e.g. in a 200-wide image, x=5, y=2 lands at index 405.
            int[] pixels = new int[width * height];
            for (int y = 0; y < height; y++) {
                for (int x = 0; x < width; x++) {
                    // A set module takes colorBlack and an unset one takes colorWhite, so any two
                    // colours can be passed.
                    pixels[y * width + x] = matrix.get(x, y) ? colorBlack : colorWhite;
                }
            }
            Bitmap bitmap = Bitmap.createBitmap(width, height, Bitmap.Config.ARGB_8888);
            bitmap.setPixels(pixels, 0, width, 0, 0, width, height);
            return bitmap;
        } catch (WriterException e) {
            e.printStackTrace();
            return null;
        }
    }
}
