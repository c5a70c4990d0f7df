/*
 * Shows short toasts with a custom layout holding a text and an optional picture, reusing one
 * Toast and one inflated view kept in static fields. Calls made on the thread named "main" show at
 * once; calls from other threads are handed to Poster.getInstance().post, which later runs the
 * matching show. Text-only shows suppress the same message when it repeats within two seconds,
 * while picture shows are never filtered. cancel drops the shared toast, so the next call builds a
 * new one.
 */
package io.dcloud.jubatv.widget.dialog;

import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;
import android.widget.Toast;

import androidx.annotation.StringRes;

import io.dcloud.jubatv.App;
import io.dcloud.jubatv.R;

public class ToastUtil {

    /**
     * The last text-only message and the time it was shown; they drive the two-second repeat
     * filter, and picture toasts never change them.
     */
    private static String oldMsg;
    private static long oneTime = 0;
    private static long twoTime = 0;
    /**
     * Shared toast and view, created lazily by show(String) or initToast and set back to null only
     * by cancel.
     */
    private static Toast appToast;
    static View view;
    static ImageView iv_toast_pic;
    static TextView tv_toast_str;

    public static void show(@StringRes int resId) {
        // The thread is identified by its name, so this branch relies on the UI thread being named
        // "main".
        if(Thread.currentThread().getName().equals("main")){
            //主线程show
            show(App.getAppContext().getResources().getString(resId));
        }else{
            //子线程showToast
            showToast(resId);
        }
    }

    /**
     * Empty or null text is ignored. Filter example: "Saved" at 0 ms shows; "Saved" again at 1500
     * ms is skipped without resetting the timer; "Saved" at 2500 ms shows and restarts the 2000 ms
     * window. A different text shows at once.
     */
    public static void show(String str) {
        if (TextUtils.isEmpty(str)) {
            return;
        }
        if (appToast == null) {
            appToast = Toast.makeText(App.getAppContext(), str, Toast.LENGTH_SHORT);
            view = LayoutInflater.from(App.getAppContext()).inflate(R.layout.dialog_toast_view, null);
            iv_toast_pic = (ImageView)view.findViewById(R.id.iv_toast_pic);
            tv_toast_str = (TextView)view.findViewById(R.id.tv_toast_str);
            tv_toast_str.setText(str);
            // The picture is hidden because text-only toasts share this view with picture toasts.
            iv_toast_pic.setVisibility(View.GONE);
            appToast.setView(view);
            appToast.show();
            oneTime = System.currentTimeMillis();
            oldMsg = str;
        } else {
            // twoTime records each attempt, while oneTime only moves when a toast is actually
            // shown, so skipped repeats do not extend the window.
            twoTime = System.currentTimeMillis();
            if (str.equals(oldMsg)) {
                if (twoTime - oneTime > 2000) {
                    iv_toast_pic.setVisibility(View.GONE);
                    tv_toast_str.setText(str);
                    appToast.setView(view);
                    appToast.show();
                    oneTime = System.currentTimeMillis();
                }
            } else {
                oldMsg = str;
                iv_toast_pic.setVisibility(View.GONE);
                tv_toast_str.setText(str);
                appToast.setView(view);
                appToast.show();
                oneTime = System.currentTimeMillis();
            }
        }
    }
    /**
     * picId is a drawable resource that goes to the picture view; resId is resolved to the text.
     */
    public static void show(int resId ,int picId) {
        if(Thread.currentThread().getName().equals("main")){
            //主线程show
            show(App.getAppContext().getResources().getString(resId),picId);
        }else{
            //子线程showToast
            showToast(resId,picId);
        }
    }
    /**
     * On the main thread this shows the toast on every call, with no repeat filter. Here resId is
     * a drawable, not a string.
     */
    public static void show(String str, int resId) {
        if (TextUtils.isEmpty(str)) {
            return;
        }
        if (Thread.currentThread().getName().equals("main")) {
            initToast(str);
            iv_toast_pic.setVisibility(View.VISIBLE);
            // The picture stays visible on the shared view until a later text-only show on the same
            // toast hides it.
            iv_toast_pic.setImageDrawable(App.getAppContext().getResources().getDrawable(resId));
            appToast.setView(view);
            appToast.show();
        } else {
            showToast(str,resId);
        }
    }

    public static void showToast(int resId) {
        // Resolves the string before any thread switch, so the resource lookup runs on the
        // caller's thread.
        showToast(App.getAppContext().getResources().getString(resId));
    }
    public static void showToast(String str) {
        if(Thread.currentThread().getName().equals("main")){
            show(str);
        }else{
            // Empty text is dropped before posting, so nothing is queued for it.
            if (TextUtils.isEmpty(str)) {
                return;
            }
            //切换到主线程显示
            Poster.getInstance().post(new Runnable() {
                @Override
                public void run() {
                    show(str);
                }
            });
        }
    }

    public static void showToast(int resId ,int picId){
         showToast(App.getAppContext().getResources().getString(resId),picId);
    }
    /**
     * Unlike the text-only variant, no empty check happens before posting; show(String, int)
     * performs it when it runs.
     */
    public static void showToast(String str, int resId) {
        if(Thread.currentThread().getName().equals("main")){
            show(str,resId);
        }else{
            Poster.getInstance().post(new Runnable() {
                @Override
                public void run() {
                    show(str, resId);
                }
            });
        }
    }

    /**
     * Builds the shared toast and view on first use and then always sets the text; the caller
     * handles picture visibility and showing the toast.
     */
    private static void initToast(String str) {
        if (appToast == null) {
            appToast = Toast.makeText(App.getAppContext(), str, Toast.LENGTH_SHORT);
            view = LayoutInflater.from(App.getAppContext()).inflate(R.layout.dialog_toast_view, null);
            iv_toast_pic = (ImageView)view.findViewById(R.id.iv_toast_pic);
            tv_toast_str = (TextView)view.findViewById(R.id.tv_toast_str);
        }
        tv_toast_str.setText(str);
    }

    public static void cancel() {
        if (appToast != null){
            // After cancel, the next show creates a new Toast and inflates a new view, replacing
            // the static view fields.
            appToast.cancel();
            appToast = null;
        }
    }
}
