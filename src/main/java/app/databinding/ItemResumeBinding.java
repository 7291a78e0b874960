/*
 * Holds direct references to the seven views of one episode row, so callers can set text, images
 * and progress without repeated lookups. Both inflate overloads inflate the layout, attach it only
 * when asked, and hand the root to bind, which runs the constructor's lookups once.
 */
package app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.databinding.ViewDataBinding;

import com.quavera.latinotv.R;

/**
 * Binding of an episode row of the player's stream-source list (app.ads.StreamSourceFragment),
 * inflated from layout row_player_episodes: the still, title, number and overview, the card that
 * takes the tap, and the resume progress (progressBar, timeText) that ResumeObserver draws.
 */
public class ItemResumeBinding extends ViewDataBinding {

    public final androidx.cardview.widget.CardView episodeCard;
    public final android.widget.ImageView episodeImage;
    public final android.widget.TextView episodeTitle;
    public final android.widget.TextView episodeNumber;
    public final android.widget.TextView episodeOverview;
    public final android.widget.ProgressBar progressBar;
    public final android.widget.TextView timeText;

    protected ItemResumeBinding(View root) {
        // There is no binding component and there are zero observed fields, since the row has no
        // layout expressions; nothing here updates the views on its own.
        super(null, root, 0);
        // Each lookup yields null when the layout lacks the id, and the cast throws
        // ClassCastException when the view is of another type.
        this.episodeCard = (androidx.cardview.widget.CardView) root.findViewById(R.id.episode_card);
        this.episodeImage = (android.widget.ImageView) root.findViewById(R.id.episode_image);
        this.episodeTitle = (android.widget.TextView) root.findViewById(R.id.episode_title);
        this.episodeNumber = (android.widget.TextView) root.findViewById(R.id.episode_number);
        this.episodeOverview = (android.widget.TextView) root.findViewById(R.id.episode_overview);
        this.progressBar = (android.widget.ProgressBar) root.findViewById(R.id.progress_bar);
        this.timeText = (android.widget.TextView) root.findViewById(R.id.time_text);
    }

    public static ItemResumeBinding bind(View view) {
        return new ItemResumeBinding(view);
    }

    public static ItemResumeBinding inflate(LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    public static ItemResumeBinding inflate(LayoutInflater inflater, ViewGroup parent, boolean attachToParent) {
        // Passing the parent with false lets the inflater build layout params from it without
        // adding the view. Attaching happens below, so attachToParent true with a null parent
        // fails at addView.
        View root = inflater.inflate(R.layout.row_player_episodes, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }
}
