package bindings;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ProgressBar;
import android.widget.TextView;

import com.quavera.latinotv.R;

import databinding.ResumeBinding;

/**
 * Binding of layout resume as the anime details screen uses it for one episode row
 * (animedetails.EpisodeAdapter): the views of ResumeBinding, plus the names its callbacks give
 * the watch progress (progressBar, durationText) and the view the cast queue popup hangs from.
 */
public class ResumeViewHolder extends ResumeBinding {

    /** The row layout this binding inflates. */
    public static final int layoutFlag = R.layout.resume;

    /** The resume progress of the episode (same view as resumeProgressBar). */
    public final ProgressBar progressBar;
    /** The time left to watch (same view as timeRemaining). */
    public final TextView durationText;
    /** The cast queue popup is anchored on the row's options button. */
    public final View anchorView;

    protected ResumeViewHolder(View root) {
        super(root);
        this.progressBar = resumeProgressBar;
        this.durationText = timeRemaining;
        this.anchorView = optionsButton;
        // The anime rows' observers show and hide the bar and the time left, not the layout around
        // them (hidden until the series rows' observers show it): it stays shown, the bar hidden
        // until an episode's progress comes.
        resumeLayout.setVisibility(View.VISIBLE);
        progressBar.setVisibility(View.GONE);
    }

    public static ResumeViewHolder bind(View view) {
        return new ResumeViewHolder(view);
    }

    public static ResumeViewHolder inflate(LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    public static ResumeViewHolder inflate(LayoutInflater inflater, ViewGroup parent, boolean attachToParent) {
        View root = inflater.inflate(R.layout.resume, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }
}
