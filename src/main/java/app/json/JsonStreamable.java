package app.json;

import java.io.IOException;

/** A value that writes its own JSON text to a builder. */
public interface JsonStreamable {

    void writeTo(StringBuilder writer) throws IOException;

    void writeTo(StringBuilder writer, JsonFormat format) throws IOException;
}
