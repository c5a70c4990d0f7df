/*
 * Colors, and optionally makes clickable, every occurrence of given substrings inside a TextView's
 * text. Both methods take the new text, or reuse the view's current text when it is empty. They
 * then find each fragment with repeated indexOf calls, starting after the previous hit, and apply
 * spans on a SpannableStringBuilder before setting it back on the view. The first method pairs
 * colors and ClickableSpan objects with fragments by index. The second uses one color and wraps
 * one listener that receives the fragment index.
 */
package io.dcloud.jubatv.uitls;

import android.text.SpannableStringBuilder;
import android.text.Spanned;
import android.text.TextPaint;
import android.text.TextUtils;
import android.text.method.LinkMovementMethod;
import android.text.style.ClickableSpan;
import android.text.style.ForegroundColorSpan;
import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;

import io.dcloud.jubatv.listener.OnItemClickListener;

/**
 * 一个字符串有多段需要调整显示样式，包含颜色及点击处理
 */

public class TextViewUtil {
    /**
     * @param tv         要进行处理的TextView
     * @param strContent TextView显示内容,如果为空，则使用tv原内容
     * @param fragments  需要调整样式的字符串片段
     * @param colors     fragments中对应的字符串所对应的颜色。如果色少于fragments,则只处理前面的元素;为空则忽略颜色处理
     * @param sizes      未使用
     * @param clicks     fragments中对应的字符串所对应的点击事件。如果色少于fragments,则只处理前面的元素;为空则忽略点击事件
     */
    public static void setTextViewFormatString(TextView tv, String strContent, String[] fragments, int[] colors, float[] sizes, ClickableSpan[] clicks){
        if (TextUtils.isEmpty(strContent)) {
            strContent = tv.getText().toString();
        } else {
            // The plain text is set first so an early return for missing fragments still leaves
            // the new text shown.
            tv.setText(strContent);
        }
        if (fragments == null || fragments.length == 0){
            return;
        }
        SpannableStringBuilder spanBuilder = new SpannableStringBuilder(strContent);
        int from, end; int i = 0;
        for (String fragment: fragments){
            // from is -1 when the fragment is absent, which skips the loop below.
            from = strContent.indexOf(fragment); end = from + fragment.length();
            if (clicks != null && i < clicks.length){
                // Link movement is what lets ClickableSpans receive taps.
                tv.setMovementMethod(LinkMovementMethod.getInstance());
            }
            // end > from fails for an empty fragment, so the loop cannot spin at one index; "ab
            // ab" with "ab" styles 0-2, then 3-5, then indexOf returns -1.
            while (from >= 0 && end > from){
                if (colors != null && i < colors.length){
                    spanBuilder.setSpan(new ForegroundColorSpan(colors[i]), from, end, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
                }
                if (clicks != null && i < clicks.length){
                    spanBuilder.setSpan(clicks[i], from, end, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
                }
                from = strContent.indexOf(fragment, end);
                end = from + fragment.length();
            }
            // i counts fragments, so colors[i] and clicks[i] pair with fragments[i]; fragments
            // beyond an array's length get nothing from it.
            i++;
        }
        tv.setText(spanBuilder);
    }

    /**
     * @param tv             要进行处理的TextView
     * @param strContent     TextView显示内容,如果为空，则使用tv原内容
     * @param fragments      需要调整样式的字符串片段
     * @param color          fragments中对应的字符串所对应的颜色。0为忽略颜色处理
     * @param sizes          未使用
     * @param clickableSpans 点击片段时回调该片段在fragments中的下标;为空则忽略点击事件
     */
    public static void setTextViewFormatStringNew(TextView tv, String strContent, String[] fragments, int color, float[] sizes, OnItemClickListener clickableSpans) {
        if (TextUtils.isEmpty(strContent)) {
            strContent = tv.getText().toString();
        } else {
            tv.setText(strContent);
        }
        if (fragments == null || fragments.length == 0) {
            return;
        }

        SpannableStringBuilder spanBuilder = new SpannableStringBuilder(strContent);
        int from, end;
        for (int i = 0; i < fragments.length; i++) {
            from = strContent.indexOf(fragments[i]);
            end = from + fragments[i].length();
            if (clickableSpans != null) {
                tv.setMovementMethod(LinkMovementMethod.getInstance());

            }

            while (from >= 0 && end > from) {
                // 0 is the sentinel for no color, so a fully transparent color cannot be applied.
                if (color != 0) {
                    spanBuilder.setSpan(new ForegroundColorSpan(color), from, end, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
                }
                if (clickableSpans != null) {
                  // Captured copy of i; every occurrence of fragments[i] reports that same index
                  // on click.
                  int finalI = i;
                    spanBuilder.setSpan(new ClickableSpan() {
                        @Override
                        public void onClick(@NonNull View widget) {
                            clickableSpans.onItemClick(finalI);
                        }
                        @Override
                        public void updateDrawState(@NonNull TextPaint ds) {
                            // Without calling super, the link color is not applied, so the text
                            // keeps the foreground span or the view's color and shows no
                            // underline.
                            ds.setUnderlineText(false);

                        }
                    }, from, end, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
                    }
                // Searching from end skips overlapping occurrences: in "aaa", the fragment "aa" is
                // styled only at 0.
                from = strContent.indexOf(fragments[i], end);
                end = from + fragments[i].length();

                }
            }
        // Replaces the plain text set earlier with the styled version.
        tv.setText(spanBuilder);

    }
}
