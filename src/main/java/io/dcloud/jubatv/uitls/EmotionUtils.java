/*
 * A static map, filled once when the class loads, links each emotion name to a drawable id;
 * lookups go through getImgByName together with the set type.
 */
package io.dcloud.jubatv.uitls;

import java.util.HashMap;
import java.util.Map;

import io.dcloud.jubatv.R;

/**
 * Emotion names such as "[微笑]" and the pictures that replace them in chat text, per emotion set.
 */
public class EmotionUtils {

    /** The classic emotion set, the one the customer-service chat uses. */
    public static final int EMOTION_CLASSIC_TYPE = 1;

    private static final Map<String, Integer> EMOTION_CLASSIC_MAP = new HashMap<>();

    static {
        EMOTION_CLASSIC_MAP.put("[微笑]", R.drawable.emotion_smile);
    }

    /** The picture for the name in the given set, or null when the set has no such name. */
    public static Integer getImgByName(int emotionMapType, String imgName) {
        // Any type other than EMOTION_CLASSIC_TYPE, or any unknown name, gives null, so callers
        // must check before using the id.
        if (emotionMapType == EMOTION_CLASSIC_TYPE) {
            return EMOTION_CLASSIC_MAP.get(imgName);
        }
        return null;
    }
}
