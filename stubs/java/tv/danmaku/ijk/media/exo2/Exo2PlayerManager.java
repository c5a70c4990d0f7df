// Stand-in for GSYVideoPlayer's exo2 module (not served on Maven Central): the same MediaPlayer-backed player, which also keeps the SubtitleViews given as text outputs (no subtitle track is loaded, so they stay empty).
package tv.danmaku.ijk.media.exo2;

import com.google.android.exoplayer2.ui.SubtitleView;
import com.shuyu.gsyvideoplayer.player.SystemPlayerManager;

import java.util.ArrayList;
import java.util.List;

public class Exo2PlayerManager extends SystemPlayerManager {
    private final List<SubtitleView> textOutputs = new ArrayList<>();

    public void addTextOutputPlaying(SubtitleView subtitleView) {
        if (!textOutputs.contains(subtitleView)) textOutputs.add(subtitleView);
    }

    public void removeTextOutput(SubtitleView subtitleView) {
        textOutputs.remove(subtitleView);
    }

    @Override
    public void release() {
        textOutputs.clear();
        super.release();
    }
}
