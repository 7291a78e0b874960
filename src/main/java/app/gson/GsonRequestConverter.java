/*
 * Serializes a Retrofit request value into memory. The given TypeAdapter writes it through a
 * JsonWriter made by this Gson, so that Gson's writer settings apply. The bytes land in an okio
 * buffer, which becomes a body typed application/json with charset UTF-8.
 */
package app.gson;

import com.google.gson.Gson;
import com.google.gson.TypeAdapter;
import com.google.gson.stream.JsonWriter;

import java.io.IOException;
import java.io.OutputStreamWriter;
import java.io.Writer;
import java.nio.charset.StandardCharsets;

import okhttp3.MediaType;
import okhttp3.RequestBody;
import okio.Buffer;
import retrofit2.Converter;

/**
 * Writes a value as a UTF-8 JSON request body with the same Gson as the response side.
 */
public final class GsonRequestConverter<T> implements Converter<T, RequestBody> {

    public static final MediaType MEDIA_TYPE = MediaType.get("application/json; charset=UTF-8");

    public final Gson gson;
    public final TypeAdapter<T> adapter;

    public GsonRequestConverter(Gson gson, TypeAdapter<T> adapter) {
        this.gson = gson;
        this.adapter = adapter;
    }

    @Override
    public RequestBody convert(T value) throws IOException {
        Buffer buffer = new Buffer();
        // The writer encodes as UTF-8, matching the charset declared in MEDIA_TYPE.
        Writer writer = new OutputStreamWriter(buffer.outputStream(), StandardCharsets.UTF_8);
        JsonWriter jsonWriter = gson.newJsonWriter(writer);
        adapter.write(jsonWriter, value);
        // Closing flushes the OutputStreamWriter into the buffer; without it, the body could miss
        // the last bytes.
        jsonWriter.close();
        // The buffer is drained into a ByteString, so the body has fixed content of known length.
        return RequestBody.create(buffer.readByteString(), MEDIA_TYPE);
    }
}
