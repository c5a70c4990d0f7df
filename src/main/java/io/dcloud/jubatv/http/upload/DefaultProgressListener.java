/*
 * Turns upload byte counts into a clamped 0–100 percent and sends it, with the upload's index, to
 * a Handler as a Message, so the Handler's thread can update the matching progress display.
 */
package io.dcloud.jubatv.http.upload;

import android.os.Handler;
import android.os.Message;

import java.io.PrintStream;

/**
 * 监听上传进度
 */
public class DefaultProgressListener implements ProgressListener {
    private Handler mHandler;

    private int mIndex;

    public DefaultProgressListener(Handler handler, int index) {
        mHandler = handler;
        mIndex = index;
    }


    @Override
    public void onProgress(long bytesWrite, long contentLength, boolean done) {
        System.out.println("----the current " + bytesWrite + "----" + contentLength + "-----" + (bytesWrite * 100 / contentLength));
        // Integer percent: 512 bytes of 2048 gives 51200 / 2048 = 25; the two checks below keep
        // what inside 0..100.
        int current = (int) ((bytesWrite * 100) / contentLength);
        if (current > 100) {
            current = 100;
        }
        if (current < 0) {
            current = 0;
        }
        Message message = Message.obtain();
        message.what = current;
        // arg1 carries the index so one Handler can tell several uploads apart.
        message.arg1 = mIndex;
        mHandler.sendMessage(message);

    }
}
