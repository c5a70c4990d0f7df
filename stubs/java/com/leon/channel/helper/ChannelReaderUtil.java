// Stand-in for VasDolly's channel reader (not served on Maven Central): no channel is written into
// this apk, so there is none to read.
package com.leon.channel.helper;

import android.content.Context;

public class ChannelReaderUtil {
    /**
     * Always null here, whatever the apk holds, unlike VasDolly, which reads the channel packed
     * into the apk.
     */
    public static String getChannel(Context context) {
        return null;
    }
}
