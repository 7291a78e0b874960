/*
 * Runs one of four click actions, chosen by the kind code fixed at construction, using target and
 * extra as that action's objects. Kind 0 opens the settings screen from a details row and
 * dismisses a dialog. Kind 1 opens the cast details screen for one cast member. Kind 2 asks a home
 * fragment to show a genre's movies. Any other kind plays a media item from the movie details
 * screen.
 */
package app.handlers2;

import android.app.Dialog;
import android.content.Intent;
import android.view.View;

import com.quavera.latinotv.data.local.entity.Media;
import com.quavera.latinotv.data.model.credits.Cast;
import com.quavera.latinotv.ui.casts.CastDetailsActivity;
import com.quavera.latinotv.ui.moviedetails.MovieDetailsActivity;
import com.quavera.latinotv.ui.settings.SettingsActivity;

import app.home.HomeFragment2;
import app.home.TitleSwitchFunction;
import app.payment2.ViewUtils;
import ui.actions.CastAdapter;

public final class ActionClickListener3 implements View.OnClickListener {
    /**
     * Only 0, 1 and 2 get their own branch; every other value takes the default branch, so target
     * and extra must match that branch's casts or onClick throws ClassCastException.
     */
    public final int kind;
    public final Object target;
    public final Object extra;

    public ActionClickListener3(int i, Object obj, Object obj2) {
        this.kind = i;
        this.target = obj;
        this.extra = obj2;
    }

    @Override
    public final void onClick(View view) {
        switch (this.kind) {
            case 0:
                DetailsPresenter2 presenter = ((DetailsPresenter2.DetailsViewHolder) this.target).presenter;
                presenter.context.startActivity(new Intent(presenter.context, SettingsActivity.class));
                ((Dialog) this.extra).dismiss();
                break;
            case 1:
                CastAdapter castsAdapter = (CastAdapter) this.target;
                // The Cast in extra travels to the new screen as the "cast" intent extra, started
                // from the adapter's own context.
                Intent intent = new Intent(castsAdapter.context, CastDetailsActivity.class);
                intent.putExtra("cast", (Cast) this.extra);
                castsAdapter.context.startActivity(intent);
                break;
            case 2:
                HomeFragment2 homeFragment = (HomeFragment2) this.target;
                // extra is the genre name, and the second argument is the fragment's title
                // LiveData, switch-mapped through TitleSwitchFunction.
                homeFragment.showGenreMovies((String) this.extra, androidx.lifecycle.Transformations.switchMap(homeFragment.titleLiveData, new TitleSwitchFunction(homeFragment)));
                break;
            default:
                MovieDetailsActivity movieDetailsActivity = (MovieDetailsActivity) this.target;
                ViewUtils.playMedia(movieDetailsActivity, (Media) this.extra, movieDetailsActivity.appSettings, "movie");
                break;
        }
    }
}
