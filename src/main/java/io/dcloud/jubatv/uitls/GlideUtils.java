/*
 * Both methods give the url to Glide, using the same placeholder while loading and on error; they
 * differ only in what the request's lifetime is tied to.
 */
package io.dcloud.jubatv.uitls;

import android.content.Context;
import android.widget.ImageView;

import com.bumptech.glide.Glide;

/**
 * Image loads with a placeholder that also stands in when the address is empty or fails.
 */
public class GlideUtils {

    /**
     * The user's avatar (url) into imageView, the view's own context doing the load.
     */
    public static void loadHeadIcon(String url, int placeholder, ImageView imageView) {
        // Glide.with(view) ties the load to the view's host screen, so the load stops when that
        // screen goes away.
        Glide.with(imageView).load(url).placeholder(placeholder).error(placeholder).into(imageView);
    }

    public static void load(Context context, String url, ImageView imageView, int placeholder) {
        Glide.with(context).load(url).placeholder(placeholder).error(placeholder).into(imageView);
    }
}
