// Stand-in for GSYVideoPlayer (not served on Maven Central): only the ad play-list entry of the ad player is used here (SampleControlVideo plays the list itself).
package com.shuyu.gsyvideoplayer.video;

import com.shuyu.gsyvideoplayer.model.GSYVideoModel;

public class GSYSampleADVideoPlayer {

    public static class GSYADVideoModel extends GSYVideoModel {
        public static final int TYPE_NORMAL = 0;
        public static final int TYPE_AD = 1;

        private final int type;
        private boolean isSkip;

        public GSYADVideoModel(String url, String title, int type) {
            super(url, title);
            this.type = type;
        }

        public int getType() {
            return type;
        }

        /** True once the entry may be passed over; nothing here sets it, so every ad plays. */
        public boolean isSkip() {
            return isSkip;
        }
    }
}
