/*
 * Wraps one episode row of a series: still image, title, overview, three icon actions (play,
 * download, options) and a watch-progress group. Each view is found by id once, in the
 * constructor, when bind or inflate hands it the row's root. The fields stay fixed after that, so
 * a row reused for another episode keeps the same view references.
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

/** Binding of layout resume: one episode row of the series details screen (app.handlers2.DetailsPresenter2). */
public class ResumeBinding extends ViewDataBinding {

    public final ImageView episodeImage;
    public final TextView episodeTitle;
    public final TextView episodeOverview;
    public final ImageView playButton;
    public final ImageView downloadButton;
    public final ImageView optionsButton;
    /**
     * progressLayout and resumeLayout are two separate containers with their own ids. The progress
     * bar and remaining-time text are looked up directly from root, not through either container.
     */
    public final LinearLayout progressLayout;
    public final LinearLayout resumeLayout;
    public final ProgressBar resumeProgressBar;
    public final TextView timeRemaining;

    protected ResumeBinding(View root) {
        super(null, root, 0);
        this.episodeImage = (ImageView) root.findViewById(R.id.episode_image);
        this.episodeTitle = (TextView) root.findViewById(R.id.episode_title);
        this.episodeOverview = (TextView) root.findViewById(R.id.episode_overview);
        this.playButton = (ImageView) root.findViewById(R.id.play_button);
        this.downloadButton = (ImageView) root.findViewById(R.id.download_button);
        this.optionsButton = (ImageView) root.findViewById(R.id.options_button);
        this.progressLayout = (LinearLayout) root.findViewById(R.id.progress_layout);
        this.resumeLayout = (LinearLayout) root.findViewById(R.id.resume_layout);
        this.resumeProgressBar = (ProgressBar) root.findViewById(R.id.resume_progress_bar);
        this.timeRemaining = (TextView) root.findViewById(R.id.time_remaining);
    }

    public static ResumeBinding bind(View view) {
        return new ResumeBinding(view);
    }

    public static ResumeBinding inflate(LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    public static ResumeBinding inflate(LayoutInflater inflater, ViewGroup parent, boolean attachToParent) {
        // Inflating under the parent without attaching returns the row unattached, unless
        // attachToParent is true.
        View root = inflater.inflate(R.layout.resume, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }
}
