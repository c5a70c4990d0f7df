/*
 * Holds one emoji as the string built from a Unicode code point.
 */
package io.dcloud.jubatv.widget.face;

/**
 * One emoji of the chat face panel, as the text it inserts.
 */
public class Emojicon {

    private final String emoji;

    private Emojicon(String emoji) {
        this.emoji = emoji;
    }

    /**
     * For example 0x1F604 gives the two-char string of the grinning face.
     */
    public static Emojicon fromCodePoint(int codePoint) {
        // Character.toChars gives one char for a code point below 0x10000 and a surrogate pair
        // above it. It throws IllegalArgumentException for an invalid code point.
        return new Emojicon(new String(Character.toChars(codePoint)));
    }

    public String getEmoji() {
        return emoji;
    }
}
