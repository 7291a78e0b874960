/*
 * Gives the networks tab its list view: inflate builds layout_networks, and bind finds the
 * RecyclerView by id once.
 */
package app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.databinding.ViewDataBinding;

import com.quavera.latinotv.R;

/**
 * Binding of layout layout_networks, the networks tab of the category screens: one field per view with an id.
 */
public class NetworksBinding extends ViewDataBinding {

    public final androidx.recyclerview.widget.RecyclerView recyclerView;

    protected NetworksBinding(View root) {
        super(null, root, 0);
        // This is null when layout_networks has no recycler_view id, and any later call on it
        // would then throw.
        this.recyclerView = (androidx.recyclerview.widget.RecyclerView) root.findViewById(R.id.recycler_view);
    }

    public static NetworksBinding bind(View view) {
        return new NetworksBinding(view);
    }

    public static NetworksBinding inflate(LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    public static NetworksBinding inflate(LayoutInflater inflater, ViewGroup parent, boolean attachToParent) {
        // The view is inflated unattached and added by hand only when asked. Asking with a null
        // parent throws at addView.
        View root = inflater.inflate(R.layout.layout_networks, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }
}
