/*
 * Wraps the inflated bookmarks layout in one object that holds its views: inflate builds the view
 * tree and ends in bind, which looks each view up by id once, so callers read fields instead of
 * searching.
 */
package databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.appcompat.widget.Toolbar;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.databinding.ViewDataBinding;

import com.quavera.latinotv.R;
import com.quavera.latinotv.ui.widget.EmptyRecyclerView;

/**
 * Binding of layout activity_browser_bookmarks (bookmarks.BrowserBookmarksActivity): toolbar, the
 * bookmark list with its empty view, and the layouts the result snackbars use.
 */
public class ActivityBrowserBookmarksBinding extends ViewDataBinding {

    public final CoordinatorLayout rootLayout;
    public final LinearLayout container;
    public final Toolbar toolbar;
    public final EmptyRecyclerView bookmarkList;
    public final TextView emptyView;

    /**
     * The root itself must be the CoordinatorLayout or the cast throws; an id absent from the
     * layout leaves its field null.
     */
    protected ActivityBrowserBookmarksBinding(View root) {
        super(null, root, 0);
        this.rootLayout = (CoordinatorLayout) root;
        this.container = (LinearLayout) root.findViewById(R.id.container);
        this.toolbar = (Toolbar) root.findViewById(R.id.toolbar);
        this.bookmarkList = (EmptyRecyclerView) root.findViewById(R.id.bookmark_list);
        this.emptyView = (TextView) root.findViewById(R.id.empty_view);
    }

    public static ActivityBrowserBookmarksBinding bind(View view) {
        return new ActivityBrowserBookmarksBinding(view);
    }

    public static ActivityBrowserBookmarksBinding inflate(LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    public static ActivityBrowserBookmarksBinding inflate(LayoutInflater inflater, ViewGroup parent, boolean attachToParent) {
        // Passing false makes inflate return the layout's own root rather than the parent, which
        // is then attached by hand; a null parent with attachToParent true throws.
        View root = inflater.inflate(R.layout.activity_browser_bookmarks, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }
}
