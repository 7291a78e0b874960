package stack;

/**
 * A stack of counts kept in an array: items holds the entries, size how many are in use (the top
 * is items[size - 1]). util.parse.ParsingUtils.isInRange decrements the top entry in place.
 */
public class ArrayStack {

    public int[] items;
    public int size;

    public ArrayStack(int capacity) {
        items = new int[capacity];
    }
}
