// Stand-in for the data-binding runtime (androidx.databinding.ObservableField): a value that
// tells its callbacks when it changes.
package androidx.databinding;

public class ObservableField<T> extends BaseObservable {

    private T value;

    public ObservableField() {
    }

    public ObservableField(T value) {
        this.value = value;
    }

    public T get() {
        return value;
    }

    /** Stores the value; the callbacks run only when it is a different object from the one before. */
    public void set(T value) {
        if (value != this.value) {
            this.value = value;
            notifyChange();
        }
    }
}
