/*
 * Holds the two buttons of the clear_mylist layout, each found once by id when bind or inflate
 * constructs the binding.
 */
package app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.databinding.ViewDataBinding;

import com.quavera.latinotv.R;

/**
 * Binding of layout clear_mylist, the clear-my-list confirmation of the settings screen: clearButton (bt_getcode)
 * clears, cancelButton (bt_close) closes.
 */
public class ClearMylistBinding extends ViewDataBinding {

    public final android.widget.Button clearButton;
    public final android.widget.Button cancelButton;


    protected ClearMylistBinding(View root) {
        super(null, root, 0);
        // The field names differ from the ids; a layout without bt_getcode or bt_close leaves that
        // field null.
        this.clearButton = (android.widget.Button) root.findViewById(R.id.bt_getcode);
        this.cancelButton = (android.widget.Button) root.findViewById(R.id.bt_close);
    }

    public static ClearMylistBinding bind(View view) {
        return new ClearMylistBinding(view);
    }

    public static ClearMylistBinding inflate(LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    /**
     * Passing parent shapes the root's layout params without attaching; the addView below does the
     * attaching and needs a non-null parent.
     */
    public static ClearMylistBinding inflate(LayoutInflater inflater, ViewGroup parent, boolean attachToParent) {
        View root = inflater.inflate(R.layout.clear_mylist, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }
}
