/*
 * Fills the player's genre spinner from an RxJava stream of genre lists. An empty list or a stream
 * error is reported as a short toast instead. onSubscribe and onComplete do nothing, so onNext is
 * the only path that changes the spinner.
 */
package app.player.ui;

import android.widget.Toast;

import com.quavera.latinotv.R;
import com.quavera.latinotv.data.model.genres.Genre;
import com.quavera.latinotv.data.model.genres.GenresByID;
import com.quavera.latinotv.ui.player.activities.EasyPlexMainPlayer;
import com.quavera.latinotv.ui.player.activities.EpisodeSpinnerSelectionListener;

import java.util.List;

import org.jetbrains.annotations.NotNull;

import io.reactivex.rxjava3.core.Observer;
import io.reactivex.rxjava3.disposables.Disposable;

public final class GenreListCallback implements Observer {
    public final EasyPlexMainPlayer player;

    @Override
    public void onNext(@NotNull Object obj) {
        // The emitted value must be a GenresByID, or this cast throws a ClassCastException.
        List<Genre> genres = ((GenresByID) obj).getGenres();
        if (!genres.isEmpty()) {
            player.binding.genreSpinner.setItem(genres);

            // The stored selectedIndex is applied after setItem, so it is read as a position in
            // the new genre list.
            player.binding.genreSpinner.setSelection(player.selectedIndex);
            player.binding.genreSpinner.setOnItemSelectedListener(new EpisodeSpinnerSelectionListener(this));
        } else {

            Toast.makeText(player,player.getString(R.string.genres_list_is_empty)
                    , Toast.LENGTH_SHORT).show();

        }
    }

    @Override
    public void onSubscribe(@NotNull Disposable disposable) {
    }

    @Override
    public void onComplete() {
    }

    @Override
    public void onError(@NotNull Throwable th) {
        // The toast shows the throwable's toString(), which is its class name followed by its
        // message when one is set.
        Toast.makeText(player, th.toString(), Toast.LENGTH_SHORT).show();
    }

    public GenreListCallback(EasyPlexMainPlayer easyPlexMainPlayer) {
        player = easyPlexMainPlayer;
    }
}
