/*
 * Carries one received message as a MESSAGE event, and the constructor called decides which getter
 * holds the data.
 */
package io.dcloud.jubatv.http.websocket.entities;

import io.dcloud.jubatv.http.websocket.SocketEventTypeEnum;

import okio.ByteString;

/**
 * A text or a binary message; the other one is null.
 */
public class SocketMessageEvent extends SocketEvent {
    private final String text;
    private final ByteString bytes;

    /**
     * Passing a null string still builds an event, with both fields null.
     */
    public SocketMessageEvent(String text) {
        super(SocketEventTypeEnum.MESSAGE);
        this.text = text;
        this.bytes = null;
    }

    /**
     * The bytes are stored as given, and getText returns null for this event.
     */
    public SocketMessageEvent(ByteString bytes) {
        super(SocketEventTypeEnum.MESSAGE);
        this.text = null;
        this.bytes = bytes;
    }

    public String getText() {
        return text;
    }

    public ByteString getBytes() {
        return bytes;
    }
}
