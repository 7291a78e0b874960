/*
 * Caches the four views of one streaming-list row so StreamListAdapter can fill and wire it. Every
 * factory ends in bind, whose constructor performs each id lookup once under the root view it is
 * handed.
 */
package bindings;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.databinding.ViewDataBinding;

import com.quavera.latinotv.R;

/**
 * Binding of layout item_show_streaming_home, one row of the streaming list (app.details.StreamListAdapter): one field per view with an id.
 */
public class ItemShowStreamingHomeBinding extends ViewDataBinding {

    public final android.widget.LinearLayout clickArea;
    public final android.widget.ImageView image;
    public final android.widget.TextView title;
    public final android.widget.ImageView actionButton;

    protected ItemShowStreamingHomeBinding(View root) {
        // No binding component and zero observed fields: this binding holds views only and never
        // refreshes them itself.
        super(null, root, 0);
        this.clickArea = (android.widget.LinearLayout) root.findViewById(R.id.click_area);
        this.image = (android.widget.ImageView) root.findViewById(R.id.image);
        this.title = (android.widget.TextView) root.findViewById(R.id.title);
        this.actionButton = (android.widget.ImageView) root.findViewById(R.id.action_button);
    }

    public static ItemShowStreamingHomeBinding bind(View view) {
        return new ItemShowStreamingHomeBinding(view);
    }

    public static ItemShowStreamingHomeBinding inflate(LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    public static ItemShowStreamingHomeBinding inflate(LayoutInflater inflater, ViewGroup parent, boolean attachToParent) {
        // The layout is inflated unattached, so parent only provides layout params; attaching is
        // done separately and needs parent to be non-null when attachToParent is true.
        View root = inflater.inflate(R.layout.item_show_streaming_home, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }
}
