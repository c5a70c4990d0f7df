/*
 * Callback that reports a click along with an int position.
 */
package com.shuyu.gsyvideoplayer.listener;

public interface SeriesClickListener {

    void onClick(int position);
}
