package app.ads;

import android.content.Context;

import androidx.recyclerview.widget.RecyclerView;

/**
 * A list inside the player whose rows resolve a source link and play it (SourceLinkCallback,
 * MediaQualityClickListener): the player context the result plays in and the title shown with it.
 * The player's episode list (StreamSourceFragment, built per season as EpisodeAdapter) is one.
 */
public abstract class SourceLinkOwner extends RecyclerView.Adapter<RecyclerView.ViewHolder> {

    /** The player screen (an EasyPlexMainPlayer) the resolved source plays in. */
    public final Context context;

    /** The title of the show the list belongs to; null when the list has none. */
    public String title;

    protected SourceLinkOwner(Context context) {
        this.context = context;
    }
}
