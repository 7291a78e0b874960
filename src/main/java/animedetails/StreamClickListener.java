/*
 * Gates streaming of one episode on click. The first check is login, taken from the app settings,
 * and the second is the episode's stream flag. Only when both pass are the episode and index
 * handed to the view holder's handleEpisodeClick. Each refusal shows its own toast.
 */
package animedetails;


import animedetails.EpisodeAdapter;
import android.content.Context;
import android.view.View;
import android.widget.Toast;

import com.quavera.latinotv.R;

import episodes.Episode;

public final class StreamClickListener implements View.OnClickListener {
    public final EpisodeAdapter.EpisodeViewHolder holder;
    public final Episode media;

    public final int index;



    public StreamClickListener(EpisodeAdapter.EpisodeViewHolder holder, Episode item , int index) {
        this.holder = holder;
        this.media = item;
        this.index = index;
    }

    @Override
    public final void onClick(View view) {

        EpisodeAdapter adapter = this.holder.adapter;
        int loginRequired = adapter.configProvider.getSettings().getStreamLoginRequired();
        Context context = this.holder.adapter.context;
        // Login is enforced only when getStreamLoginRequired() returns exactly 1, and then a null
        // user token blocks the stream.
        if (loginRequired != 1 || adapter.adManager.getUser().getToken() != null) {
            Episode ev = this.media;
            // Any stream-enabled value other than 1, including 0, counts as unavailable.
            if (ev.getStreamEnabled() != 1) {
                Toast.makeText(context, context.getString(R.string.stream_is_currently_not_available_for_this_media), Toast.LENGTH_SHORT).show();
            } else {

                this.holder.handleEpisodeClick(ev, this.index);
            }
        } else {
            Toast.makeText(context, R.string.you_must_be_logged_in_to_watch_the_stream, Toast.LENGTH_SHORT).show();
        }
    }
}
