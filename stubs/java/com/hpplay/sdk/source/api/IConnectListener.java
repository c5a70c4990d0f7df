// Stand-in for the Lelink casting SDK (not served on Maven Central): a device connected or left.
package com.hpplay.sdk.source.api;

import com.hpplay.sdk.source.browse.api.LelinkServiceInfo;

public interface IConnectListener {
    int CONNECT_TYPE_LELINK = 1;

    void onConnect(LelinkServiceInfo info, int type);

    void onDisconnect(LelinkServiceInfo info, int what, int extra);
}
