// Stand-in for RxWebsocket (not served on Maven Central): turns what send(Object) is given into the
// text frame that goes out; a Factory makes one for the value's type.
package com.navin.flintstones.rxwebsocket;

import java.lang.reflect.Type;

public interface WebSocketConverter<F, T> {
    T convert(F value) throws Throwable;

    abstract class Factory {
        public WebSocketConverter<?, String> requestBodyConverter(Type type) {
            return null;
        }
    }
}
