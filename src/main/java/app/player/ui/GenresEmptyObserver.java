/*
 * Fills the player's genre spinner from a genres response and attaches a
 * SeasonSpinnerSelectionListener, with the player's selectedIndex as the item shown. An empty list
 * or an error shows a toast instead and leaves the spinner unchanged.
 */
package app.player.ui;

import android.widget.Toast;

import com.quavera.latinotv.R;
import com.quavera.latinotv.data.model.genres.Genre;
import com.quavera.latinotv.data.model.genres.GenresByID;
import com.quavera.latinotv.ui.player.activities.EasyPlexMainPlayer;
import com.quavera.latinotv.ui.player.activities.SeasonSpinnerSelectionListener;

import java.util.List;

import org.jetbrains.annotations.NotNull;

public final class GenresEmptyObserver implements io.reactivex.rxjava3.core.Observer {
    public final EasyPlexMainPlayer player;

    public GenresEmptyObserver(EasyPlexMainPlayer player) {
        this.player = player;
    }

    @Override
    public final void onNext(@NotNull Object obj) {
        GenresByID genres = (GenresByID) obj;
        // An empty list takes the toast branch, so no listener is attached for that response.
        List<Genre> seasonList = genres.r();
        boolean empty = seasonList.isEmpty();
        EasyPlexMainPlayer p = player;
        if (!empty) {
            p.binding.genreSpinner.setItem(seasonList);
            // The selection reuses the player's selectedIndex, a value that
            // SourceSelectionListener also writes.
            p.binding.genreSpinner.setSelection(p.selectedIndex);
            p.binding.genreSpinner.setOnItemSelectedListener(new SeasonSpinnerSelectionListener(this));
        } else {
            Toast.makeText(p, R.string.genres_lists_empty, Toast.LENGTH_SHORT).show();
        }
    }

    @Override
    public final void onSubscribe(@NotNull io.reactivex.rxjava3.disposables.Disposable disposable) {
    }

    @Override
    public final void onComplete() {
    }

    /**
     * An error is shown in a toast.
     */
    @Override
    public final void onError(@NotNull Throwable th) {
        // The toast text is the throwable's toString, which gives its class name and message.
        Toast.makeText(player, th.toString(), Toast.LENGTH_SHORT).show();
    }
}
