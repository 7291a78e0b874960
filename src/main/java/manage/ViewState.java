package manage;

import androidx.lifecycle.MutableLiveData;

/**
 * A MutableLiveData that the screens also reach under the shrunk names of their compiled code:
 * the last value set as field b, and setValue as r(). Values posted from other threads reach b
 * when they are delivered (postValue ends in setValue on the main thread).
 */
public class ViewState<T> extends MutableLiveData<T> {

    /** The last value set. */
    public T b;
    /** The last value set, once more (the name the item adapters read). */
    public T value;

    public ViewState() {
    }

    public ViewState(T value) {
        super(value);
        this.b = value;
        this.value = value;
    }

    @Override
    public void setValue(T value) {
        this.b = value;
        this.value = value;
        super.setValue(value);
    }

    /** Sets the value (setValue). */
    public void r(T value) {
        setValue(value);
    }
}
