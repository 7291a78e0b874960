package bindings;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.databinding.ViewDataBinding;

import com.quavera.latinotv.R;

/**
 * Binding of layout row_discover_style, one genre tile of the discover screen (image and name): one field per view with an id.
 */
public class RowDiscoverStyleBinding extends ViewDataBinding {

    /** The data-binding compiler's default for bindings without variables (read by the adapters). */
    public static final int DEFAULT_INT = 0;

    public final android.widget.FrameLayout rootLayout;
    public final android.widget.ImageView genreImage;
    public final android.widget.TextView genreName;

    protected RowDiscoverStyleBinding(View root) {
        super(null, root, 0);
        this.rootLayout = (android.widget.FrameLayout) root.findViewById(R.id.root_layout);
        this.genreImage = (android.widget.ImageView) root.findViewById(R.id.genre_image);
        this.genreName = (android.widget.TextView) root.findViewById(R.id.genre_name);
    }

    public static RowDiscoverStyleBinding bind(View view) {
        return new RowDiscoverStyleBinding(view);
    }

    public static RowDiscoverStyleBinding inflate(LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    public static RowDiscoverStyleBinding inflate(LayoutInflater inflater, ViewGroup parent, boolean attachToParent) {
        View root = inflater.inflate(R.layout.row_discover_style, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }
}
