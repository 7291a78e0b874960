/*
 * Wraps one latest-episode row: six views found by id when the binding is built, plus a mutable
 * view model slot that callers set and read. The view fields are fixed for the life of the
 * binding, while viewModel can be swapped per row through setViewModel, so a reused row can take
 * another model.
 */
package databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RatingBar;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;

import com.quavera.latinotv.R;

import app.payment2.ImageLoader;

/**
 * Binding of layout item_lastest_episodes: a latest-episode row of the home screen
 * (app.episode.dialogs.LatestEpisodeAdapter, app.episode.dialogs.EpisodeAdapter).
 */
public class ItemLastestEpisodesBinding extends ViewDataBinding {

    public final ImageView episodeImage;
    public final LinearLayout episodeLayout;
    public final TextView episodeTitle;
    public final RatingBar ratingBar;
    public final TextView ratingValue;
    public final ImageView playButton;

    /** The shared row model (its rtlEnabled picks the card's direction). */
    public ImageLoader viewModel;

    protected ItemLastestEpisodesBinding(View root) {
        super(null, root, 0);
        this.episodeImage = (ImageView) root.findViewById(R.id.episode_image);
        this.episodeLayout = (LinearLayout) root.findViewById(R.id.episode_layout);
        this.episodeTitle = (TextView) root.findViewById(R.id.episode_title);
        this.ratingBar = (RatingBar) root.findViewById(R.id.rating_bar);
        this.ratingValue = (TextView) root.findViewById(R.id.rating_value);
        this.playButton = (ImageView) root.findViewById(R.id.play_button);
    }

    /**
     * Only stores the reference, with no null check and no redraw. Nothing in this class reads
     * viewModel, so a new model matters only where other code reads getViewModel and acts on it.
     */
    public void setViewModel(ImageLoader viewModel) {
        this.viewModel = viewModel;
    }

    public ImageLoader getViewModel() {
        return viewModel;
    }

    public static ItemLastestEpisodesBinding bind(View view) {
        return new ItemLastestEpisodesBinding(view);
    }

    public static ItemLastestEpisodesBinding inflate(LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    public static ItemLastestEpisodesBinding inflate(LayoutInflater inflater, ViewGroup parent, boolean attachToParent) {
        // The row is inflated against the parent for its layout parameters but not attached, so a
        // list can add it itself.
        View root = inflater.inflate(R.layout.item_lastest_episodes, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }
}
