package app.json;

/** A value that gives its own JSON text. */
public interface JsonSerializable {

    String toJsonDefault();

    String toJson(JsonFormat format);
}
