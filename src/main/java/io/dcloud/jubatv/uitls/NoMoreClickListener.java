/*
 * Base click listener that passes a click to onNoMoreClick only when more than the delay (1000 ms
 * unless one is given) has passed since the last accepted click, and sends faster clicks to
 * onErrorClick.
 */
package io.dcloud.jubatv.uitls;

import android.view.View;

/**
 * 抽象防暴力点击类
 */
public abstract class NoMoreClickListener implements View.OnClickListener {
    private int MIN_CLICK_DELAY_TIME = 1000;

    private long lastClickTime = 0;

    public NoMoreClickListener() {
    }

    public NoMoreClickListener(int delay_time) {
        MIN_CLICK_DELAY_TIME = delay_time;
    }

    @Override
    public void onClick(View view) {
        long currentTime = System.currentTimeMillis();
        // lastClickTime moves only on accepted clicks, and each instance keeps its own. With 1000
        // ms, clicks 600 and 1100 ms after an accepted one are rejected and accepted.
        if (currentTime - lastClickTime > MIN_CLICK_DELAY_TIME) {
            lastClickTime = currentTime;
            onNoMoreClick(view);
        } else {
            onErrorClick(view);
        }
    }

    public abstract void onNoMoreClick(View view);

    public abstract void onErrorClick(View view);
}
