/*
 * The screen's state moves through the SDK's callbacks. bindSdk's callback starts browsing,
 * onBrowse fills the device list, a tap calls connect, and onConnect records the device and starts
 * playback; onDisconnect and the stop button end the cast. Config.isScreen and the static
 * mSelectInfo together decide on entry whether to show the running cast or to bind and search
 * again, so every path that ends a cast resets both.
 */
package io.dcloud.jubatv.mvp.view.home;

import android.content.Intent;
import android.os.Message;
import android.view.View;
import android.widget.AdapterView;
import android.widget.ArrayAdapter;
import android.widget.ListView;
import android.widget.TextView;

import com.hpplay.sdk.source.api.IBindSdkListener;
import com.hpplay.sdk.source.api.IConnectListener;
import com.hpplay.sdk.source.api.LelinkSourceSDK;
import com.hpplay.sdk.source.browse.api.IBrowseListener;
import com.hpplay.sdk.source.browse.api.LelinkServiceInfo;

import io.dcloud.jubatv.R;
import io.dcloud.jubatv.base.ComBaseActivity;
import io.dcloud.jubatv.http.service.DataService;
import io.dcloud.jubatv.mvp.presenter.login.LoginPresenterImpl;
import io.dcloud.jubatv.mvp.view.base.BaseView;
import io.dcloud.jubatv.spref.Config;
import io.dcloud.jubatv.widget.gsyvideoplayer.model.SwitchVideoModel;

import java.util.ArrayList;
import java.util.List;

import javax.inject.Inject;

/**
 * Casting screen. Gets the qualities ("data"), and the position in seconds ("position") from the
 * details screen; binds the casting SDK, lists the devices it finds, and casts the current quality
 * (type "1", else the first) from that position to the device tapped. Back returns the position
 * as "currProgress" for the details screen's player; stopping the cast is done there (stopCast)
 * or here.
 */
public class VideoThrowingScreenActivity extends ComBaseActivity implements BaseView {
    private static final String APP_ID = "YOUR_LELINK_APP_ID";
    private static final String APP_SECRET = "YOUR_LELINK_APP_SECRET";

    /**
     * The device being cast to. Static so reopening this screen shows it; the details screens clear
     * it when they stop the cast.
     */
    public static LelinkServiceInfo mSelectInfo;

    @Inject
    DataService dataService;
    @Inject
    LoginPresenterImpl presenter;
    private TextView text_state;
    private ListView list_device;

    /**
     * showDevices keeps devices and deviceAdapter index-aligned: row i of the ListView shows
     * devices.get(i), which is how the item tap maps back to a device.
     */
    private final List<LelinkServiceInfo> devices = new ArrayList<>();
    private ArrayAdapter<String> deviceAdapter;
    /**
     * The address of the quality to cast; it stays empty when no qualities were passed.
     */
    private String url = "";
    /**
     * Start point from the intent, 0 when absent; it is sent to seekTo and returned unchanged on
     * back.
     */
    private int position;

    @Override
    protected int getContentView() {
        return R.layout.activity_video_throwing_screen;
    }

    @Override
    protected void initInject() {
        serviceComponent.inject(this);
    }

    @Override
    protected void initView() {
        presenter.onBindView(this);
        text_state = (TextView) findViewById(R.id.text_state);
        list_device = (ListView) findViewById(R.id.list_device);
        findViewById(R.id.text_stop).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                onClickView(v);
            }
        });
        setTitle("投屏");
        getTitleLeftImageButton().setVisibility(View.VISIBLE);
        position = getIntent().getIntExtra("position", 0);
        ArrayList<SwitchVideoModel> urlList = (ArrayList<SwitchVideoModel>) getIntent().getSerializableExtra("data");
        if (urlList != null && urlList.size() > 0) {
            // Takes the first entry by default, then replaces it with the first entry whose type
            // is "1". For example, types ["2","1","1"] pick the second entry, and types ["2","3"]
            // keep the first.
            url = urlList.get(0).getUrl();
            for (SwitchVideoModel model : urlList) {
                if ("1".equals(model.getType())) {
                    url = model.getUrl();
                    break;
                }
            }
        }
        deviceAdapter = new ArrayAdapter<>(this, android.R.layout.simple_list_item_1);
        list_device.setAdapter(deviceAdapter);
        list_device.setOnItemClickListener(new AdapterView.OnItemClickListener() {
            @Override
            public void onItemClick(AdapterView<?> parent, View view, int index, long id) {
                // Only connect is called here; playback starts in onConnect, once the SDK reports
                // the link.
                text_state.setText("正在连接 " + devices.get(index).getName());
                LelinkSourceSDK.getInstance().connect(devices.get(index));
            }
        });

        // The SDK answers on its own threads; the screen is changed on the main thread.
        LelinkSourceSDK.getInstance().setBrowseResultListener(new IBrowseListener() {
            @Override
            public void onBrowse(int resultCode, final List<LelinkServiceInfo> list) {
                runOnUiThread(new Runnable() {
                    @Override
                    public void run() {
                        showDevices(list);
                    }
                });
            }
        });
        LelinkSourceSDK.getInstance().setConnectListener(new IConnectListener() {
            @Override
            public void onConnect(final LelinkServiceInfo info, int type) {
                runOnUiThread(new Runnable() {
                    @Override
                    public void run() {
                        // Stored before play(), which reads mSelectInfo for both the media call
                        // and the status text.
                        mSelectInfo = info;
                        play();
                    }
                });
            }

            @Override
            public void onDisconnect(LelinkServiceInfo info, int what, int extra) {
                runOnUiThread(new Runnable() {
                    @Override
                    public void run() {
                        mSelectInfo = null;
                        Config.isScreen = false;
                        text_state.setText("设备已断开");
                    }
                });
            }
        });

        // When a cast is already running, this screen starts no new bind or search, so the device
        // list stays empty and only the stop button does anything.
        if (mSelectInfo != null && Config.isScreen) {
            text_state.setText("正在投屏到 " + mSelectInfo.getName());
        } else {
            text_state.setText("正在搜索设备...");
            LelinkSourceSDK.getInstance().bindSdk(getApplicationContext(), APP_ID, APP_SECRET, new IBindSdkListener() {
                @Override
                public void onBindCallback(boolean success) {
                    if (success) {
                        // A failed bind leaves the status on the searching text; no retry is made.
                        LelinkSourceSDK.getInstance().startBrowse();
                    }
                }
            });
        }
    }

    private void showDevices(List<LelinkServiceInfo> list) {
        // The SDK's list replaces the previous one entirely, and a null list empties the screen
        // rather than failing.
        devices.clear();
        if (list != null) {
            devices.addAll(list);
        }
        deviceAdapter.clear();
        for (LelinkServiceInfo info : devices) {
            deviceAdapter.add(info.getName());
        }
        // While casting, the status line keeps the cast message instead of showing search results.
        if (!Config.isScreen) {
            text_state.setText(devices.isEmpty() ? "未找到可投屏的设备" : "请选择投屏设备");
        }
    }

    /**
     * Casts the chosen quality to the connected device and moves it to where local playback was.
     */
    private void play() {
        LelinkSourceSDK.getInstance().startPlayMediaImmed(mSelectInfo, url, LelinkSourceSDK.MEDIA_TYPE_VIDEO, false);
        // seekTo gets the same value the details screen passed, right after the play request.
        LelinkSourceSDK.getInstance().seekTo(position);
        Config.isScreen = true;
        text_state.setText("正在投屏到 " + mSelectInfo.getName());
    }

    @Override
    protected void onClickView(View v) {
        if (v.getId() == R.id.text_stop) {
            // Clears the same two pieces of state as onDisconnect, so the next visit binds and
            // searches again.
            LelinkSourceSDK.getInstance().stopPlay();
            Config.isScreen = false;
            mSelectInfo = null;
            text_state.setText("已退出投屏");
        }
    }

    @Override
    protected void onKeyBack() {
        Intent intent = new Intent();
        // Nothing on this screen changes position, so the value returned is the one received at
        // start.
        intent.putExtra("currProgress", position);
        setResult(RESULT_OK, intent);
        finish();
    }

    @Override
    protected void onDestroy() {
        // Browsing stops whatever state the cast is in; leaving this screen does not stop a
        // running cast.
        LelinkSourceSDK.getInstance().stopBrowse();
        // The SDK outlives this screen; it must not keep calling a closed one.
        LelinkSourceSDK.getInstance().setBrowseResultListener(null);
        LelinkSourceSDK.getInstance().setConnectListener(null);
        super.onDestroy();
    }

    @Override
    protected void setPresenter() {
        mPresenter = presenter;
    }

    @Override
    protected void onHandle(Message msg) {
    }

    @Override
    public void showErrorMsg(String msg) {
    }

    @Override
    public void showProgress(boolean refresh) {
    }

    @Override
    public void hideProgress() {
    }

    @Override
    public void loadData(boolean refresh) {
    }
}
