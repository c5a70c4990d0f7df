// Stand-in for the Lelink casting SDK (not served on Maven Central): the result of bindSdk.
package com.hpplay.sdk.source.api;

public interface IBindSdkListener {
    void onBindCallback(boolean success);
}
