// Stand-in for GSYVideoPlayer (not served on Maven Central): which player class the manager makes for the next prepare.
package com.shuyu.gsyvideoplayer.player;

public class PlayerFactory {
    /**
     * Defaults to SystemPlayerManager here, while the library falls back to its Ijk player class.
     */
    private static Class<? extends SystemPlayerManager> sPlayManager = SystemPlayerManager.class;

    public static void setPlayManager(Class<? extends SystemPlayerManager> playManager) {
        sPlayManager = playManager;
    }

    public static SystemPlayerManager getPlayManager() {
        try {
            return sPlayManager.newInstance();
        } catch (ReflectiveOperationException e) {
            throw new IllegalStateException(e);
        }
    }
}
