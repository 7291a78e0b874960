/*
 * Click handler shared by three adapters, chosen by kind. Kind 0 opens the details screen that
 * matches a history entry's type string. Kind 1 applies the stream login rule, then asks the
 * stream repository whether a movie's stream is available and hands the answer to
 * StreamAvailabilityObserver on the main thread. The default fetches full media detail for a
 * featured item with the stored token and passes it to ProfileCallback. Target and item are cast
 * to the types each kind expects.
 */
package app.details;

import android.content.Context;
import android.content.Intent;
import android.os.Parcelable;
import android.view.View;
import android.widget.Toast;

import com.quavera.latinotv.R;
import com.quavera.latinotv.data.local.entity.Media;
import com.quavera.latinotv.data.model.featureds.Featured;
import com.quavera.latinotv.ui.animes.AnimeDetailsActivity;
import com.quavera.latinotv.ui.moviedetails.MovieDetailsActivity;
import com.quavera.latinotv.ui.seriedetails.SerieDetailsActivity;
import com.quavera.latinotv.ui.streaming.StreamingetailsActivity;

import app.ads.MoviesAdapter;
import app.ads.StreamAvailabilityObserver;
import app.episode.dialogs.ProfileAdapter;
import app.episode.dialogs.ProfileCallback;
import io.reactivex.rxjava3.android.schedulers.AndroidSchedulers;
import mainthread.MainScheduler;
import repository.MediaRepository;
import schedulers.IoScheduler;

public final class ItemClickListener implements View.OnClickListener {
    public final int kind;
    public final Object target;
    public final Parcelable item;

    public ItemClickListener(Object target, Parcelable item, int kind) {
        this.kind = kind;
        this.target = target;
        this.item = item;
    }

    @Override // android.view.View.OnClickListener
    public final void onClick(View view) {
        switch (this.kind) {
            case 0:
                HistoryAdapter historyAdapter = (HistoryAdapter) this.target;
                Media movie = (Media) this.item;
                // The literal comes first, so a null type fails every test instead of throwing; an
                // unknown type such as "tv" does nothing.
                if ("anime".equals(movie.getType())) {
                    Context context = historyAdapter.context;
                    Intent intent = new Intent(context, AnimeDetailsActivity.class);
                    intent.putExtra("movie", movie);
                    // The flag lets startActivity work even when the adapter's context is not an
                    // Activity, which Android otherwise rejects.
                    intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
                    context.startActivity(intent);
                    return;
                } else if ("serie".equals(movie.getType())) {
                    Context context2 = historyAdapter.context;
                    Intent intent2 = new Intent(context2, SerieDetailsActivity.class);
                    intent2.putExtra("movie", movie);
                    intent2.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
                    context2.startActivity(intent2);
                    return;
                } else if ("movie".equals(movie.getType())) {
                    Context context3 = historyAdapter.context;
                    Intent intent3 = new Intent(context3, MovieDetailsActivity.class);
                    intent3.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
                    intent3.putExtra("movie", movie);
                    context3.startActivity(intent3);
                    return;
                } else if ("streaming".equals(movie.getType())) {
                    Context context4 = historyAdapter.context;
                    Intent intent4 = new Intent(context4, StreamingetailsActivity.class);
                    intent4.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
                    intent4.putExtra("movie", movie);
                    context4.startActivity(intent4);
                    return;
                } else {
                    return;
                }
            case 1:
                MoviesAdapter.MovieViewHolder movieHolder = (MoviesAdapter.MovieViewHolder) this.target;
                MoviesAdapter moviesAdapter = movieHolder.adapter;
                // The click is blocked only when the session requires login for streams (value 1)
                // and no user is stored; any other value, or a stored user, proceeds to the check.
                if (moviesAdapter.sessionManager.get().getStreamLoginRequired() == 1 && moviesAdapter.remoteConfig.get().getUser() == null) {
                    Toast.makeText(moviesAdapter.context, R.string.you_must_be_logged_in_to_watch_the_stream, Toast.LENGTH_SHORT).show();
                } else {
                    Media media = (Media) this.item;
                    String movieId = media.getId();
                    // The check runs on the IO scheduler, and its result arrives on the main
                    // scheduler so the observer can update views.
                    moviesAdapter.streamRepository.checkStream(movieId).subscribeOn(IoScheduler.io).observeOn(MainScheduler.get()).subscribe(new StreamAvailabilityObserver(movieHolder, media));
                }
                return;
            default:
                ProfileAdapter.ProfileViewHolder profileHolder = (ProfileAdapter.ProfileViewHolder) this.target;
                ProfileAdapter profileAdapter = profileHolder.adapter;
                MediaRepository mediaRepository = profileAdapter.mediaRepository;
                Featured featured = (Featured) this.item;
                // The media id is converted to its string form for the API call.
                String id = String.valueOf(featured.getMediaId());
                // The token is read at click time, so each request uses whatever token is stored
                // at that moment.
                String token = profileAdapter.tokenManager.get().token;
                mediaRepository.api.getMediaDetail(id, token).subscribeOn(IoScheduler.io).observeOn(AndroidSchedulers.mainThread()).subscribe(new ProfileCallback(profileHolder, featured));
                return;
        }
    }
}
