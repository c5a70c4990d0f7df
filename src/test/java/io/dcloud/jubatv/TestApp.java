package io.dcloud.jubatv;

import android.content.Intent;
import android.content.ServiceConnection;
import android.os.Binder;

import static org.robolectric.Shadows.shadowOf;

/**
 * The app as the tests run it: App, with the binds of the served Umeng push SDK answered. About ten
 * seconds after each App.onCreate, com.taobao.accs binds ChannelService and UmengIntentService
 * through the first application of the test JVM, which it keeps, so the bind often lands in a
 * later test. Robolectric hands a bind it was not told of a null ComponentName, which accs logs (a
 * NullPointerException on the main looper), so each bind is told its service here, when it is
 * made. accs unbinds again in onServiceDisconnected, which a device calls when a service dies and
 * Robolectric on every unbind: that would loop, so an unbind here doesn't call it.
 */
public class TestApp extends App {
    @Override
    public boolean bindService(Intent service, ServiceConnection conn, int flags) {
        if (service.getComponent() != null) {
            shadowOf(this).setComponentNameAndServiceForBindServiceForIntent(service, service.getComponent(), new Binder());
        }
        return super.bindService(service, conn, flags);
    }

    @Override
    public void unbindService(ServiceConnection conn) {
        shadowOf(this).setUnbindServiceCallsOnServiceDisconnected(false);
        super.unbindService(conn);
    }
}
