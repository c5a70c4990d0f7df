/*
 * Serves as the base of every socket event. Each subclass passes its fixed type to this
 * constructor, so getType shows which subclass an item is.
 */
package io.dcloud.jubatv.http.websocket.entities;

import io.dcloud.jubatv.http.websocket.SocketEventTypeEnum;

/**
 * One WebSocket callback as an item of the event stream.
 */
public abstract class SocketEvent {
    /**
     * Set once, and the same for every instance of a given subclass.
     */
    private final SocketEventTypeEnum type;

    public SocketEvent(SocketEventTypeEnum type) {
        this.type = type;
    }

    public SocketEventTypeEnum getType() {
        return type;
    }
}
