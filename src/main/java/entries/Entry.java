package entries;

import values.Value;

/**
 * One table entry: two ints (first, second) with the value they stand for. Entries are kept in
 * maps keyed by an Integer of the caller's choice.
 */
public final class Entry {

    public final int first;
    public final int second;
    public final Value value;

    public Entry(int first, int second, Value value) {
        this.first = first;
        this.second = second;
        this.value = value;
    }
}
