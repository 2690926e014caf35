/*
 * Retrofit converter factory built on one default Gson instance. For a response, it gets a Gson
 * type adapter for the declared return type and hands it to CustomResponseBodyConverter. For a
 * request, it serializes the value to JSON text.
 */
package com.drarono.yilukuaipin.netWork;

import com.google.gson.Gson;
import com.google.gson.TypeAdapter;
import com.google.gson.reflect.TypeToken;

import java.lang.annotation.Annotation;
import java.lang.reflect.Type;

import okhttp3.MediaType;
import okhttp3.RequestBody;
import okhttp3.ResponseBody;
import retrofit2.Converter;
import retrofit2.Retrofit;

/**
 * Gson for request bodies; responses go through CustomResponseBodyConverter, which copes with a
 * missing or empty "result".
 */
public class CustomGsonConverterFactory extends Converter.Factory {
    private static final MediaType JSON = MediaType.parse("application/json; charset=UTF-8");
    private final Gson gson = new Gson();

    @Override
    public Converter<ResponseBody, ?> responseBodyConverter(Type type, Annotation[] annotations, Retrofit retrofit) {
        // The adapter is looked up by the full generic type, so a List<Foo> decodes to Foo items
        // rather than maps.
        TypeAdapter<?> adapter = gson.getAdapter(TypeToken.get(type));
        return new CustomResponseBodyConverter<>(gson, adapter);
    }

    @Override
    public Converter<?, RequestBody> requestBodyConverter(Type type, Annotation[] parameterAnnotations,
                                                          Annotation[] methodAnnotations, Retrofit retrofit) {
        // Passing type keeps the generic parameters during serialization. The body is sent with
        // the JSON media type in UTF-8.
        return value -> RequestBody.create(JSON, gson.toJson(value, type));
    }
}
