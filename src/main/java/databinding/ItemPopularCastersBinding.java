/*
 * Keeps the three views of one popular-caster item: the container, its photo and its name. Each is
 * found by id when the binding is built from an existing tree through bind, or from a freshly
 * inflated item_popular_casters through inflate.
 */
package databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.databinding.ViewDataBinding;

import com.quavera.latinotv.R;

/**
 * Binding of layout item_popular_casters, one cast member of the popular casters row
 * (app.episode.dialogs.CastAdapter): one field per view with an id.
 */
public class ItemPopularCastersBinding extends ViewDataBinding {

    public final android.widget.LinearLayout casterItem;
    public final android.widget.ImageView casterImage;
    public final android.widget.TextView casterName;

    protected ItemPopularCastersBinding(View root) {
        super(null, root, 0);
        // The container is found by its own id, like any other child, so it need not be the root.
        // The root itself stays reachable through the base class, which receives it in the super
        // call.
        this.casterItem = (android.widget.LinearLayout) root.findViewById(R.id.caster_item);
        this.casterImage = (android.widget.ImageView) root.findViewById(R.id.caster_image);
        this.casterName = (android.widget.TextView) root.findViewById(R.id.caster_name);
    }

    public static ItemPopularCastersBinding bind(View view) {
        return new ItemPopularCastersBinding(view);
    }

    public static ItemPopularCastersBinding inflate(LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    public static ItemPopularCastersBinding inflate(LayoutInflater inflater, ViewGroup parent, boolean attachToParent) {
        View root = inflater.inflate(R.layout.item_popular_casters, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }
}
