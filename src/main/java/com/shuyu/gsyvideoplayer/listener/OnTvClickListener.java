/*
 * Single callback with no arguments that an implementer runs on a click.
 */
package com.shuyu.gsyvideoplayer.listener;

public interface OnTvClickListener {

    void onClick();
}
