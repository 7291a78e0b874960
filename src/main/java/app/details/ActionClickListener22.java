/*
 * Routes a view click to one of four actions chosen by kind, using target as the receiving object
 * and payload as the data. Kind 0 fetches a stream from the API and hands it to a
 * StreamOpenSubscriber. Kind 1 starts phone-number verification, kind 2 opens a bookmark popup
 * menu, and any other kind loads details for a latest-episode entry. The casts in each branch fix
 * which types the constructor arguments must have for that kind. A mismatch throws
 * ClassCastException only when the view is clicked, not when the listener is built.
 */
package app.details;

import android.content.Context;
import android.view.View;
import android.widget.Toast;

import com.applovin.impl.e10;
import com.google.android.gms.common.internal.Preconditions;
import com.google.firebase.auth.FirebaseAuth;
import com.google.firebase.auth.PhoneAuthOptions;
import com.google.firebase.auth.PhoneAuthProvider;
import com.quavera.latinotv.R;
import com.quavera.latinotv.data.local.entity.Stream;
import com.quavera.latinotv.data.model.episode.LatestEpisodes;
import com.quavera.latinotv.ui.downloadmanager.ui.browser.bookmarks.BrowserBookmarkItem;
import com.quavera.latinotv.ui.users.PhoneAuthActivity;

import java.util.concurrent.TimeUnit;

import bookmarks.BookmarkAdapter;
import app.episode.dialogs.AnimeDetailsObserver;
import app.episode.dialogs.LatestEpisodeAdapter;
import app.episode.dialogs.SerieDetailsObserver;
import menus.ContextPopup;

// Click listener shared by several screens; kind selects the action.
public final class ActionClickListener22 implements View.OnClickListener {
    /**
     * Data the action works on; its runtime type depends on kind: a Stream, a phone number String,
     * a BrowserBookmarkItem or a LatestEpisodes.
     */
    public final Object payload;
    public final int kind;
    /**
     * Object the action runs against: a stream view holder, the phone auth activity, a bookmark
     * listener or an episode view holder, again chosen by kind.
     */
    public final Object target;

    public ActionClickListener22(int kind, Object target, Object payload) {
        this.kind = kind;
        this.target = target;
        this.payload = payload;
    }

    @Override
    public final void onClick(View v) {
        switch (kind) {
            case 0:
                StreamListAdapter.StreamViewHolder holder = (StreamListAdapter.StreamViewHolder) target;
                StreamListAdapter adapter = holder.adapter;
                // The request runs on the IO scheduler and its result arrives on the main thread,
                // so the subscriber may touch views; the session token is read at click time, not
                // at construction.
                adapter.viewModel.apiService.getStream(((Stream) payload).getId(), adapter.listener.getSession().token).subscribeOn(schedulers.IoScheduler.INSTANCE).observeOn(mainthread.MainScheduler.get()).subscribe(new StreamOpenSubscriber(holder));
                break;

            case 1:
                PhoneAuthActivity phoneAuthActivity = (PhoneAuthActivity) target;
                // A non-null countDownTimer blocks the request and shows a wait toast instead, so
                // verification is only started while no countdown exists.
                if (phoneAuthActivity.countDownTimer == null) {
                    PhoneAuthProvider.ForceResendingToken t = phoneAuthActivity.resendToken;
                    FirebaseAuth auth = phoneAuthActivity.firebaseAuth;
                    PhoneAuthOptions.Builder builder = new PhoneAuthOptions.Builder(auth);
                    builder.setPhoneNumber((String) payload);
                    TimeUnit unit = TimeUnit.SECONDS;
                    // Converting 60 seconds into seconds gives 60, so the verification timeout
                    // passed to the builder is 60 seconds.
                    builder.setTimeout(unit.convert(60L, unit), unit);
                    builder.setActivity(phoneAuthActivity);
                    builder.setCallbacks(phoneAuthActivity.callbacks);
                    // The stored resend token is attached to the options, along with the activity
                    // and its callbacks, before they are built and checked for null.
                    builder.setForceResendingToken(t);
                    PhoneAuthOptions options = builder.build();
                    Preconditions.checkNotNull(options);
                    PhoneAuthProvider.verifyPhoneNumber(options);
                } else {
                    Toast.makeText(phoneAuthActivity, R.string.countdown_wait, Toast.LENGTH_SHORT).show();
                }
                break;

            case 2:
                Context context = v.getContext();
                ContextPopup popup = new ContextPopup(context, v);
                popup.inflate(R.menu.browser_bookmark_popup);
                // The popup's item handler is built from the clicked bookmark and the listener
                // cast from target.
                popup.itemClickListener = new e10((BrowserBookmarkItem) payload, (BookmarkAdapter.BookmarkAdapterListener) target);
                popup.show();
                break;

            default:
                LatestEpisodeAdapter.SearchViewHolder episodeHolder = (LatestEpisodeAdapter.SearchViewHolder) target;
                LatestEpisodes latestEpisodes = (LatestEpisodes) payload;
                // The type string picks the repository: "anime" goes to the anime detail call,
                // "serie" goes to the series call, and any other value does nothing; the media id
                // is passed as text, so id 42 becomes "42".
                if (latestEpisodes.getType().equals("anime")) {
                    episodeHolder.owner.animeRepository.getAnimeDetail(String.valueOf(latestEpisodes.getMediaId())).subscribeOn(schedulers.IoScheduler.INSTANCE).observeOn(mainthread.MainScheduler.get()).subscribe(new AnimeDetailsObserver(episodeHolder));
                } else if (latestEpisodes.getType().equals("serie")) {
                    episodeHolder.owner.mediaRepository.getSerie(String.valueOf(latestEpisodes.getMediaId())).subscribeOn(schedulers.IoScheduler.INSTANCE).observeOn(mainthread.MainScheduler.get()).subscribe(new SerieDetailsObserver(episodeHolder));
                }
        }
    }
}
