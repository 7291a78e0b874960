/*
 * Serializes a list of arbitrary objects as JSON array text. Every writing and string method
 * funnels into writeIterable, which emits the brackets and commas and hands each non-null element
 * to JsonDefaults.writeValue with a format. The methods differ only in the target builder and in
 * whether the default format or a caller-given one is used.
 */
package app.json;

import java.io.IOException;
import java.util.ArrayList;
import java.util.List;

public final class JsonArray2 extends ArrayList<Object> implements List<Object>, JsonSerializable, JsonStreamable {
	private static final long serialVersionUID = 9106884089231309568L;
	
	/**
	 * Simple utility method for serializing an Iterable.
	 *
	 * @param iter   Source collection (null is written as "null")
	 * @param writer Output writer to use
	 */
	@SuppressWarnings(value = {"unchecked"})
	public static void writeIterable(Iterable iter, StringBuilder writer, JsonFormat _new_json_format) throws IOException {
		if(iter == null) {
			writer.append("null");
		} else {
			// Throws NullPointerException at once when the format is null, before any bracket is
			// written.
			_new_json_format.getClass();
			writer.append('[');
			// Separators go before every element except the first, so [1, null, "a"] becomes "[",
			// the written 1, ",null,", the written "a", then "]"; an empty list gives "[]".
			boolean first = true;
			for (Object value : iter) {
				if (first) {
					first = false;
				} else {
					writer.append(',');
				}
				if (value == null) {
					writer.append("null");
					continue;
				}
				JsonDefaults.writeValue(value, writer, _new_json_format);
			}
			writer.append(']');
		}
	}

	@SuppressWarnings("unchecked")
	@Override
	public final void writeTo(StringBuilder writer) throws IOException {
		writeIterable(this, writer, JsonDefaults.DEFAULT_FORMAT);
	}

	@SuppressWarnings("unchecked")
	@Override
	public final String toJson(JsonFormat _new_json_format) {
		StringBuilder sb = new StringBuilder();
		// On IOException the text appended before the failure is returned.
		try {
			writeIterable(this, sb, _new_json_format);
		} catch (IOException wontHappen) {
		}

		return sb.toString();
	}

	@SuppressWarnings("unchecked")
	@Override
	public final String toJsonDefault() {
		StringBuilder sb = new StringBuilder();
		try {
			writeIterable(this, sb, JsonDefaults.DEFAULT_FORMAT);
		} catch (IOException ignored) {
		}
		return sb.toString();
	}

	@Override
	public final void writeTo(StringBuilder writer, JsonFormat _new_json_format) throws IOException {
		writeIterable(this, writer, _new_json_format);
	}

	@SuppressWarnings(value = {"unchecked"})
	@Override
	public final String toString() {
		StringBuilder sb = new StringBuilder();
		try {
			writeIterable(this, sb, JsonDefaults.DEFAULT_FORMAT);
		} catch (IOException ignored) {
		}
		return sb.toString();
	}
}
