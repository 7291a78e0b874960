/*
 * Caches the four views of one cast member card so CastAdapter can set the photo, name and
 * character without repeated lookups. Each factory ends in bind, which looks every id up once
 * under the given root view.
 */
package bindings;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;

import com.quavera.latinotv.R;

/** Binding of layout list_item_cast: one cast member of the details screens (ui.actions.CastAdapter). */
public class ListItemCastBinding extends ViewDataBinding {

    /** The layout's binding-variable count (it binds no variables); CastAdapter reads it before inflating. */
    public static final int bindingCount = 0;

    public final LinearLayout castLayout;
    public final ImageView castImage;
    public final TextView castName;
    public final TextView castCharacter;

    protected ListItemCastBinding(View root) {
        super(null, root, 0);
        // castLayout comes from an id lookup, not from root itself, so the root passed to bind
        // must carry or contain that id.
        this.castLayout = (LinearLayout) root.findViewById(R.id.cast_layout);
        this.castImage = (ImageView) root.findViewById(R.id.cast_image);
        this.castName = (TextView) root.findViewById(R.id.cast_name);
        this.castCharacter = (TextView) root.findViewById(R.id.cast_character);
    }

    public static ListItemCastBinding bind(View view) {
        return new ListItemCastBinding(view);
    }

    public static ListItemCastBinding inflate(LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    public static ListItemCastBinding inflate(LayoutInflater inflater, ViewGroup parent, boolean attachToParent) {
        // Unattached inflation; attaching by hand needs a non-null parent when attachToParent is
        // true.
        View root = inflater.inflate(R.layout.list_item_cast, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }
}
