/*
 * Reads a Retrofit ResponseBody as JSON into an object of type T. convert opens the body's
 * character stream, reads one value with the adapter and insists nothing follows it; the body is
 * closed whether reading succeeds or throws.
 */
package app.gson;

import com.google.gson.Gson;
import com.google.gson.JsonIOException;
import com.google.gson.TypeAdapter;
import com.google.gson.stream.JsonReader;
import com.google.gson.stream.JsonToken;

import retrofit2.Converter;

import java.io.IOException;
import java.io.Reader;

import okhttp3.ResponseBody;

/**
 * A {@linkplain Converter converter} which uses GSON to deserialize instances of JSON into Java
 * objects.
 */
public final class GsonResponseConverter<T> implements Converter {

    public final Gson gson;
    public final TypeAdapter<T> adapter;

    public GsonResponseConverter(Gson gson, TypeAdapter<T> adapter) {
        this.gson = gson;
        this.adapter = adapter;
    }

    @Override
    public final Object convert(Object value) throws IOException {

        ResponseBody body = (ResponseBody) value;
        Reader reader = body.charStream();
        // Going through gson.newJsonReader applies the Gson instance's reader settings, such as
        // leniency, to the stream.
        JsonReader jsonReader = this.gson.newJsonReader(reader);

        Object result;
        try {
            result = this.adapter.read(jsonReader);
            // Trailing content is rejected, so a body like {"a":1}{"b":2} fails after the first
            // object instead of silently dropping the rest.
            if (jsonReader.peek() != JsonToken.END_DOCUMENT) {
                throw new JsonIOException("JSON document was not fully consumed.");
            }
        } finally {
            body.close();
        }
        return result;
    }
}
