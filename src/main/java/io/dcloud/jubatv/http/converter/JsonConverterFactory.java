/*
 * Builds one JsonResponseBodyConverter for each response type Retrofit asks about, giving it the
 * shared Gson and the adapter Gson holds for that type.
 */
package io.dcloud.jubatv.http.converter;

import com.google.gson.Gson;
import com.google.gson.TypeAdapter;
import com.google.gson.reflect.TypeToken;

import java.lang.annotation.Annotation;
import java.lang.reflect.Type;

import okhttp3.ResponseBody;

import retrofit2.Converter;
import retrofit2.Retrofit;

/**
 * Reads every reply through JsonResponseBodyConverter, which unwraps {"code":0,"data":{},"msg":""}.
 * Request bodies are form fields or multipart parts, so no request converter is needed.
 */
public class JsonConverterFactory extends Converter.Factory {
    private final Gson gson;

    public static JsonConverterFactory create() {
        // A plain Gson with default settings.
        return new JsonConverterFactory(new Gson());
    }

    private JsonConverterFactory(Gson gson) {
        this.gson = gson;
    }

    @Override
    public Converter<ResponseBody, ?> responseBodyConverter(Type type, Annotation[] annotations, Retrofit retrofit) {
        // The adapter is looked up for the full declared type, generic arguments included;
        // annotations and retrofit are not consulted.
        TypeAdapter<?> adapter = gson.getAdapter(TypeToken.get(type));
        return new JsonResponseBodyConverter<>(gson, adapter);
    }
}
