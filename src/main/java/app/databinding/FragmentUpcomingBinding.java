/*
 * Holds the upcoming tab's views as public final fields, each found once by id under a given root.
 * inflate reads fragment_upcoming, adds the result to a parent only when asked, and passes it to
 * bind, which runs the constructor; bind alone suits a root inflated elsewhere. Nothing is bound
 * by expression, so callers set text and visibility directly.
 */
package app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.appcompat.widget.Toolbar;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.quavera.latinotv.R;

import me.relex.circleindicator.CircleIndicator2;

/**
 * Binding of layout fragment_upcoming, the upcoming titles tab (app.ui.upcoming.UpcomingFragment):
 * toolbar, the snapping list with its page indicator, and the empty and loading states.
 */
public class FragmentUpcomingBinding extends ViewDataBinding {

    /**
     * Typed as a plain View, so no cast can fail for this id.
     */
    public final View headerView;
    public final Toolbar toolbar;
    public final FrameLayout viewContainer;
    public final RecyclerView recyclerView;
    public final CircleIndicator2 indicator;
    public final TextView emptyView;
    public final ProgressBar progressBar;
    public final ProgressBar loadingView;

    protected FragmentUpcomingBinding(View root) {
        super(null, root, 0);
        // A missing id yields null here instead of failing, while a view of another type makes its
        // cast throw ClassCastException during bind.
        this.headerView = root.findViewById(R.id.header_view);
        this.toolbar = (Toolbar) root.findViewById(R.id.toolbar);
        this.viewContainer = (FrameLayout) root.findViewById(R.id.view_container);
        this.recyclerView = (RecyclerView) root.findViewById(R.id.recycler_view);
        this.indicator = (CircleIndicator2) root.findViewById(R.id.indicator);
        this.emptyView = (TextView) root.findViewById(R.id.empty_view);
        this.progressBar = (ProgressBar) root.findViewById(R.id.progress_bar);
        // The fragment shows it as loadingView, the list observer hides it as progressBar.
        this.loadingView = this.progressBar;
    }

    public static FragmentUpcomingBinding bind(View view) {
        return new FragmentUpcomingBinding(view);
    }

    public static FragmentUpcomingBinding inflate(LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    public static FragmentUpcomingBinding inflate(LayoutInflater inflater, ViewGroup parent, boolean attachToParent) {
        // The inflater gets the parent only for layout params; attaching happens afterwards
        // through addView, which throws NullPointerException if attachToParent is true with a null
        // parent.
        View root = inflater.inflate(R.layout.fragment_upcoming, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }
}
