/*
 * Dispatches clicks by mode to six actions: an aspect-ratio picker on settings, hiding the
 * player's settings overlay, opening login from the home fragment, running a search, opening the
 * genres spinner, and leaving the movie details screen with a split animation. Each mode casts the
 * untyped target to its own class, so mode and target must be paired correctly when the listener
 * is built.
 */
package app.settings.listeners;

import android.content.Context;
import android.content.Intent;
import android.view.View;

import androidx.fragment.app.Fragment;

import com.quavera.latinotv.R;
import com.quavera.latinotv.ui.login.LoginActivity;
import com.quavera.latinotv.ui.moviedetails.MovieDetailsActivity;
import com.quavera.latinotv.ui.player.activities.EasyPlexMainPlayer;
import com.quavera.latinotv.ui.settings.SettingsActivity;

import app.ui.category.GenresSpinnerFragment;
import app.home.HomeFragment2;
import androidx.paging.PagedList;
import app.search.SearchListController;

import java.util.ArrayList;

public final class SettingsOptionClickListener implements View.OnClickListener {
    public final int mode;
    /**
     * SettingsActivity for 0, the main player activity for 1, HomeFragment2 for 2,
     * SearchListController for 3, GenresSpinnerFragment for 4 and MovieDetailsActivity for any
     * other mode.
     */
    public final Object target;

    public SettingsOptionClickListener(Object target, int mode) {
        this.mode = mode;
        this.target = target;
    }

    @Override
    public final void onClick(View view) {
        switch (this.mode) {
            case 0:
                int i = SettingsActivity.DEFAULT_FLAG;
                Context activity = (SettingsActivity) target;
                activity.getClass();
                // Five labels in fixed order, from player_default to player_room; a tapped row's
                // index refers to this order, so 0 is the default label and 4 the last.
                ArrayList arrayList = new ArrayList();
                arrayList.add(activity.getString(R.string.player_default));
                arrayList.add(activity.getString(R.string.player_43));
                arrayList.add(activity.getString(R.string.player_169));
                arrayList.add(activity.getString(R.string.player_fullscreen));
                arrayList.add(activity.getString(R.string.player_room));
                String[] strArr = new String[arrayList.size()];
                for (int i2 = 0; i2 < arrayList.size(); i2++) {
                    strArr[i2] = String.valueOf(arrayList.get(i2));
                }
                androidx.appcompat.app.AlertDialog.Builder builder = new androidx.appcompat.app.AlertDialog.Builder(activity, R.style.MyAlertDialogTheme);
                builder.setTitle(activity.getString(R.string.aspect_ratio));
                builder.setCancelable(true);
                // The listener is built with mode 0, the activity and the label list, and receives
                // the tapped index from the dialog.
                builder.setItems(strArr, new SourceSelectionDialogListener(0, activity, arrayList));
                builder.show();
                return;
            case 1:
                int playerFlag = EasyPlexMainPlayer.DEFAULT_FLAG;
                EasyPlexMainPlayer easyPlexMainPlayer = (EasyPlexMainPlayer) target;
                easyPlexMainPlayer.binding.settingsOverlay.setVisibility(View.GONE);
                return;
            case 2:
                androidx.paging.PagedList.Config pagerDefaults = HomeFragment2.defaults;
                Fragment fragment = (HomeFragment2) target;
                fragment.getClass();
                // The fragment's activity is not finished, so it stays beneath the login screen.
                fragment.startActivity(new Intent(fragment.requireActivity(), LoginActivity.class));
                return;
            case 3:
                SearchListController controller = (SearchListController) target;
                // search() works from the controller's own state; nothing from the clicked view is
                // passed.
                controller.search();
                return;
           case 4:
                ((GenresSpinnerFragment) target).binding.genresSpinner.performClick();
                return;
            default:
                int detailsFlag = MovieDetailsActivity.DEFAULT_FLAG;
                MovieDetailsActivity movieDetailsActivity = (MovieDetailsActivity) target;
                // onBackPressed runs first so the split animations passed next apply to the
                // transition it starts.
                movieDetailsActivity.onBackPressed();
                movieDetailsActivity.overridePendingTransition(R.anim.animate_split_enter, R.anim.animate_split_exit);
                return;
        }
    }
}
