package bindings;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.databinding.ViewDataBinding;

import com.quavera.latinotv.R;

/**
 * Binding of layout include_browse_toolbar, the toolbar of the library tabs (BrowseFragment): one field per view with an id.
 */
public class IncludeBrowseToolbarBinding extends ViewDataBinding {

    public final androidx.appcompat.widget.Toolbar toolbar;
    public final android.widget.ImageView backButton;
    public final android.widget.ImageView logoImage;

    protected IncludeBrowseToolbarBinding(View root) {
        super(null, root, 0);
        // The root is the toolbar itself; an include that gives it another id renames it.
        this.toolbar = (androidx.appcompat.widget.Toolbar) root;
        this.backButton = (android.widget.ImageView) root.findViewById(R.id.back_button);
        this.logoImage = (android.widget.ImageView) root.findViewById(R.id.logo_image);
    }

    public static IncludeBrowseToolbarBinding bind(View view) {
        return new IncludeBrowseToolbarBinding(view);
    }

    public static IncludeBrowseToolbarBinding inflate(LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    public static IncludeBrowseToolbarBinding inflate(LayoutInflater inflater, ViewGroup parent, boolean attachToParent) {
        View root = inflater.inflate(R.layout.include_browse_toolbar, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }
}
