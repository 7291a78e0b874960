/*
 * Gives typed access to the views of one row_player_episodes row. inflate() builds the tree from
 * the layout, and bind() runs the constructor, which finds each child by id once. Two fields are
 * extra names for views already found, so code written against either name reaches the same
 * widget.
 */
package databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.databinding.ViewDataBinding;

import com.quavera.latinotv.R;

/**
 * Binding of layout row_player_episodes, one episode of the player's episode list
 * (app.ads.EpisodeAdapter2): one field per view with an id.
 */
public class RowPlayerEpisodesBinding extends ViewDataBinding {

    public final androidx.cardview.widget.CardView episodeCard;
    public final android.widget.ImageView episodeImage;
    public final android.widget.ProgressBar progressBar;
    public final android.widget.TextView episodeNumber;
    public final android.widget.TextView episodeTitle;
    public final android.widget.TextView timeText;
    public final android.widget.TextView episodeOverview;
    /** The resume bar and the remaining time again, as the resume observers name them. */
    public final android.widget.ProgressBar resumeProgressBar;
    public final android.widget.TextView timeRemaining;

    protected RowPlayerEpisodesBinding(View root) {
        super(null, root, 0);
        // findViewById gives null when the layout lacks the id, and casting null succeeds, so a
        // missing view leaves its field null. A view of another type throws ClassCastException
        // instead.
        this.episodeCard = (androidx.cardview.widget.CardView) root.findViewById(R.id.episode_card);
        this.episodeImage = (android.widget.ImageView) root.findViewById(R.id.episode_image);
        this.progressBar = (android.widget.ProgressBar) root.findViewById(R.id.progress_bar);
        this.episodeNumber = (android.widget.TextView) root.findViewById(R.id.episode_number);
        this.episodeTitle = (android.widget.TextView) root.findViewById(R.id.episode_title);
        this.timeText = (android.widget.TextView) root.findViewById(R.id.time_text);
        this.episodeOverview = (android.widget.TextView) root.findViewById(R.id.episode_overview);
        // These are aliases, not lookups: resumeProgressBar is progressBar and timeRemaining is
        // timeText, so progress or text set through one name shows through the other.
        this.resumeProgressBar = progressBar;
        this.timeRemaining = timeText;
    }

    public static RowPlayerEpisodesBinding bind(View view) {
        return new RowPlayerEpisodesBinding(view);
    }

    public static RowPlayerEpisodesBinding inflate(LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    public static RowPlayerEpisodesBinding inflate(LayoutInflater inflater, ViewGroup parent, boolean attachToParent) {
        // The row is inflated detached and then added by hand only when attachToParent is true, so
        // bind() always receives the row root.
        View root = inflater.inflate(R.layout.row_player_episodes, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }
}
