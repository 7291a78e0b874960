/*
 * Holds the views of one history row, each found by id in the inflated history_item tree: poster,
 * title, remove icon, and two separate progress groups. One group is a resume bar with its time
 * text, the other a progress bar with the remaining time. The poster is looked up once and kept
 * under two field types. bind only wraps a tree that already exists, while inflate first creates
 * one from history_item.
 */
package databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;

import com.quavera.latinotv.R;

/** Binding of layout history_item: one row of the watch history list (app.ads2.HistoryPresenter). */
public class HistoryItemBinding extends ViewDataBinding {

    public final ImageView item;
    /** The same poster view as item, as the grid image it is (the cast of an episode shows it). */
    public final com.quavera.latinotv.util.GridItemImageView image;
    public final TextView title;
    /** Removes the entry from the history (after its confirmation). */
    public final ImageView removeButton;
    public final LinearLayout resumeLayout;
    public final ProgressBar resumeProgress;
    public final TextView resumeTime;
    public final LinearLayout progressLayout;
    public final ProgressBar progressBar;
    public final TextView timeRemaining;

    protected HistoryItemBinding(View root) {
        super(null, root, 0);
        this.item = (ImageView) root.findViewById(R.id.item);
        // This is a cast of the same reference, not a second lookup. If the view with id item is
        // not a GridItemImageView, the constructor throws ClassCastException, and if it is
        // missing, both fields are null.
        this.image = (com.quavera.latinotv.util.GridItemImageView) this.item;
        this.title = (TextView) root.findViewById(R.id.title);
        this.removeButton = (ImageView) root.findViewById(R.id.remove_button);
        this.resumeLayout = (LinearLayout) root.findViewById(R.id.resume_layout);
        this.resumeProgress = (ProgressBar) root.findViewById(R.id.resume_progress);
        this.resumeTime = (TextView) root.findViewById(R.id.resume_time);
        this.progressLayout = (LinearLayout) root.findViewById(R.id.progress_layout);
        this.progressBar = (ProgressBar) root.findViewById(R.id.progress_bar);
        this.timeRemaining = (TextView) root.findViewById(R.id.time_remaining);
    }

    public static HistoryItemBinding bind(View view) {
        return new HistoryItemBinding(view);
    }

    public static HistoryItemBinding inflate(LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    public static HistoryItemBinding inflate(LayoutInflater inflater, ViewGroup parent, boolean attachToParent) {
        // With attachToParent false the row is returned unattached, which is what a container that
        // adds its own children needs.
        View root = inflater.inflate(R.layout.history_item, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }
}
