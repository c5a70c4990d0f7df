/*
 * Names the five kinds of socket event: open, closing, closed, failure and message.
 */
package io.dcloud.jubatv.http.websocket;

/**
 * 所有的socket事件名称
 */
public enum SocketEventTypeEnum {
    OPEN,
    CLOSING,
    CLOSED,
    FAILURE,
    MESSAGE
}
