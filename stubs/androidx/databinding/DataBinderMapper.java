// Stand-in for the data-binding runtime (androidx.databinding:databinding-runtime): finds the
// binding class of a layout.
package androidx.databinding;

import android.view.View;

public abstract class DataBinderMapper {

    /** Returns the binding of layoutId over view, or null when the layout has none. */
    public abstract ViewDataBinding getDataBinder(Object bindingComponent, View view, int layoutId);
}
