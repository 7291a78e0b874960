/*
 * Retrofit converter factory that turns HTTP bodies into objects and objects into bodies with one
 * shared Gson instance. For each requested Type it fetches Gson's TypeAdapter and wraps it,
 * together with the same Gson, in a response or request converter; Retrofit asks for these per
 * endpoint type.
 */
package app.gson;

import com.google.gson.Gson;
import com.google.gson.TypeAdapter;
import com.google.gson.reflect.TypeToken;

import retrofit2.Converter;
import retrofit2.Retrofit;

import java.lang.annotation.Annotation;
import java.lang.reflect.Type;

import okhttp3.ResponseBody;

/**
 * A {@linkplain Converter.Factory factory} that creates Gson-based {@linkplain Converter converters}.
 *
 */
public final class GsonConverterFactory extends Converter.Factory {

    /**
     * Create an instance using a default {@link Gson} instance for conversion.
     */
    public static GsonConverterFactory create() {
        return new GsonConverterFactory(new Gson());
    }

    public final Gson gson;

    public GsonConverterFactory(Gson gson) {
        this.gson = gson;
    }

    @Override
    public final Converter<ResponseBody, ?> responseBodyConverter(Type type,
                                                  Annotation[] annotations, Retrofit retrofit) {
        // Only the Java type chooses the adapter; the annotations and the Retrofit argument are
        // not consulted, so endpoints with the same type get the same conversion.
        TypeAdapter<?> adapter = gson.getAdapter(TypeToken.get(type));
        return new GsonResponseConverter<>(gson, adapter);
    }

    @Override
    public final Converter requestBodyConverter(Type type, Annotation[] parameterAnnotations, Annotation[] methodAnnotations, Retrofit retrofit) {
        TypeAdapter<?> adapter = this.gson.getAdapter(TypeToken.get(type));
        return new GsonRequestConverter<>(this.gson, adapter);
    }
}
