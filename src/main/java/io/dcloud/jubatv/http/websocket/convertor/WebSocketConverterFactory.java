/*
 * Turns outgoing payloads into strings for the rxwebsocket client. requestBodyConverter looks up a
 * Gson adapter once for the declared type, and the converter it returns writes every value through
 * that one adapter.
 */
package io.dcloud.jubatv.http.websocket.convertor;

import com.google.gson.Gson;
import com.google.gson.TypeAdapter;
import com.google.gson.reflect.TypeToken;
import com.navin.flintstones.rxwebsocket.WebSocketConverter;

import java.lang.reflect.Type;

/**
 * Sends objects (e.g. SendDataModel) as their Gson JSON text.
 */
public class WebSocketConverterFactory extends WebSocketConverter.Factory {
    private final Gson gson;

    /**
     * Each call builds its own default Gson, so two factories never share adapters.
     */
    public static WebSocketConverterFactory create() {
        return new WebSocketConverterFactory(new Gson());
    }

    private WebSocketConverterFactory(Gson gson) {
        this.gson = gson;
    }

    @Override
    public WebSocketConverter<?, String> requestBodyConverter(Type type) {
        // The unchecked cast lets the anonymous converter accept any Object, while the adapter
        // still encodes by the given type.
        final TypeAdapter<Object> adapter = (TypeAdapter<Object>) gson.getAdapter(TypeToken.get(type));
        return new WebSocketConverter<Object, String>() {
            @Override
            public String convert(Object value) {
                return adapter.toJson(value);
            }
        };
    }
}
