/*
 * Replaces bracketed emoticon tokens in text with inline images sized to a TextView's font. Each
 * "[name]" match made of CJK or word characters is looked up in EmotionUtils for the given map
 * type. Tokens with no image, or whose resource fails to decode, stay as plain text.
 */
package io.dcloud.jubatv.uitls;

import android.content.Context;
import android.content.res.Resources;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.text.SpannableString;
import android.text.Spanned;
import android.text.style.ImageSpan;
import android.widget.TextView;

import java.util.regex.Matcher;
import java.util.regex.Pattern;

public class SpanStringUtils {
    public static SpannableString getEmotionContent(int emotion_map_type,Context context, TextView tv, String source) {
        SpannableString spannableString = new SpannableString(source);
        Resources res = context.getResources();
        // Matches tokens like "[smile]" or a bracketed CJK name; "[]" does not match because at
        // least one character is required.
        String regexEmotion = "\\[([\u4e00-\u9fa5\\w])+\\]";
        Pattern patternEmotion = Pattern.compile(regexEmotion);
        Matcher matcherEmotion = patternEmotion.matcher(spannableString);
        LogUtil.gaorLog().d("  sdkff   "+source);
        while (matcherEmotion.find()) {
            // 获取匹配到的具体字符
            String key = matcherEmotion.group();

            // 匹配字符串的开始位置
            int start = matcherEmotion.start();
            // 利用表情名字获取到对应的图片
            Integer imgRes = EmotionUtils.getImgByName(emotion_map_type,key);
            if (imgRes != null) {
                // 压缩表情图片
                int size = (int) tv.getTextSize() * 11 / 8;
                Bitmap bitmap = BitmapFactory.decodeResource(res, imgRes);
                if (null != bitmap) {
                    Bitmap scaledBitmap = Bitmap.createScaledBitmap(bitmap, size, size, true);

                    ImageSpan span = new ImageSpan(context, scaledBitmap);
                    // The span covers the whole token, so the image replaces the bracketed text
                    // exactly.
                    spannableString.setSpan(span, start, start + key.length(), Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
                }
            }
        }
        return spannableString;
    }
}
