/*
 * Sets up the player screen in a fixed order: build the player, read the history, set the content,
 * take the first entry, then configure the player through the option builder, which reads the url
 * and title fields. Subclasses change the screen through createContentView and can update url and
 * title when they switch videos.
 */
package io.dcloud.jubatv.widget.gsyvideoplayer.video;

import android.os.Bundle;
import android.view.View;

import com.shuyu.gsyvideoplayer.GSYBaseActivityDetail;
import com.shuyu.gsyvideoplayer.builder.GSYVideoOptionBuilder;
import com.shuyu.gsyvideoplayer.video.StandardGSYVideoPlayer;

import io.dcloud.jubatv.database.HistoryDirDao;
import io.dcloud.jubatv.database.HistoryVideoBean;

import java.util.List;

/**
 * The detail player with all its controls (full screen, rotation, speed, quality, danmaku),
 * playing the most recently watched video from the local history. With no history it shows the
 * idle player.
 */
public class DetailControlActivity extends GSYBaseActivityDetail<StandardGSYVideoPlayer> {
    protected SampleControlVideo detailPlayer;
    protected List<HistoryVideoBean> history;
    /**
     * Empty until a history entry is found; onCreate skips starting playback when url is empty.
     */
    protected String url = "";
    protected String title = "";

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        detailPlayer = new SampleControlVideo(this);
        // Must run before setContentView, because a subclass's createContentView reads history.
        history = HistoryDirDao.queryHistoryAll();
        setContentView(createContentView());
        // With no history, url and title stay empty and the player is configured but not started.
        if (!history.isEmpty()) {
            url = history.get(0).getPath_source();
            title = history.get(0).getName();
        }
        // initVideoBuilderMode builds the player from getGSYVideoOptionBuilder, so url and title
        // must be set before this call.
        initVideoBuilderMode();
        if (!url.isEmpty()) {
            detailPlayer.startPlay();
        }
    }

    /** The screen's content; here the player alone. */
    protected View createContentView() {
        return detailPlayer;
    }

    @Override
    public StandardGSYVideoPlayer getGSYVideoPlayer() {
        return detailPlayer;
    }

    @Override
    public GSYVideoOptionBuilder getGSYVideoOptionBuilder() {
        return new GSYVideoOptionBuilder()
                .setUrl(url)
                .setVideoTitle(title)
                .setCacheWithPlay(false)
                .setIsTouchWiget(true)
                .setNeedLockFull(true);
    }

    /**
     * Left empty, so a full-screen click on this screen runs no code of its own here.
     */
    @Override
    public void clickForFullScreen() {

    }

    /**
     * Returning true lets the detail screen rotate automatically with the device.
     */
    @Override
    public boolean getDetailOrientationRotateAuto() {
        return true;
    }
}
