/*
 * Caches the views of one channel card for the three channel-row adapters. bind treats the given
 * view as the card's root: it becomes container directly, and the logo, badge and name are looked
 * up beneath it.
 */
package bindings;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;

import com.quavera.latinotv.R;

import de.hdodenhof.circleimageview.CircleImageView;

/**
 * Binding of layout item_streaming: one live channel of the channel rows (LatestStreamingAdapter,
 * RelatedstreamingAdapter, StreamingGenresHomeAdapter) with its round logo, VIP badge and name.
 */
public class ItemStreamingBinding extends ViewDataBinding {

    public final LinearLayout container;
    public final CircleImageView image;
    public final TextView vipBadge;
    public final TextView title;

    protected ItemStreamingBinding(View root) {
        super(null, root, 0);
        // Unlike the other fields this is a cast of root, not a lookup, so bind throws
        // ClassCastException when given a view that is not a LinearLayout.
        this.container = (LinearLayout) root;
        this.image = (CircleImageView) root.findViewById(R.id.image);
        this.vipBadge = (TextView) root.findViewById(R.id.vip_badge);
        this.title = (TextView) root.findViewById(R.id.title);
    }

    public static ItemStreamingBinding bind(View view) {
        return new ItemStreamingBinding(view);
    }

    public static ItemStreamingBinding inflate(LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    public static ItemStreamingBinding inflate(LayoutInflater inflater, ViewGroup parent, boolean attachToParent) {
        // parent must be non-null when attachToParent is true.
        View root = inflater.inflate(R.layout.item_streaming, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }
}
