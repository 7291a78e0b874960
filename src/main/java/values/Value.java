package values;

/**
 * The value an entries.Entry carries next to its two int keys; whoever fills a table of entries
 * supplies its own kind of value.
 */
public interface Value {
}
