package app.handlers2;

import android.view.View;

import androidx.appcompat.app.AlertDialog;

import com.quavera.latinotv.R;
import com.quavera.latinotv.data.local.entity.Media;
import com.quavera.latinotv.data.model.genres.Genre;
import com.quavera.latinotv.ui.users.UserProfiles;

import java.util.List;

/**
 * The genres button of the series details screen (set again on each season pick by
 * SerieDetailsItemSelectedListener): kind 0 lists the series' genres in a dialog. Also the done
 * button of the profile picker (kind 2, built over the UserProfiles screen): it leaves edit mode.
 */
public final class GenresClickListener implements View.OnClickListener {
    public final SerieDetailsItemSelectedListener owner;
    public final int kind;
    /** The profile picker, for kind 2; null otherwise. */
    public final UserProfiles profiles;

    /** The genre grid, for kind 6; null otherwise. */
    public final app.ui.category.GenresGridFragment grid;

    public GenresClickListener(SerieDetailsItemSelectedListener owner, int kind) {
        this.owner = owner;
        this.kind = kind;
        this.profiles = null;
        this.grid = null;
    }

    /**
     * Kind 6: the clear icon of the genre grid's header runs the grid's action button, as a tap
     * on the header does.
     */
    public GenresClickListener(app.ui.category.GenresGridFragment grid, int kind) {
        this.owner = null;
        this.kind = kind;
        this.profiles = null;
        this.grid = grid;
    }

    public GenresClickListener(UserProfiles profiles, int kind) {
        this.owner = null;
        this.kind = kind;
        this.profiles = profiles;
        this.grid = null;
    }

    @Override
    public void onClick(View view) {
        if (grid != null) {
            grid.binding.actionButton.performClick();
            return;
        }
        if (profiles != null) {
            // Done: tile taps select profiles again and the screen gets its manage title back.
            profiles.viewModel.editMode.r(Boolean.FALSE);
            profiles.viewModel.title.r(profiles.getString(R.string.manage_profiles));
            return;
        }
        Media media = owner.media;
        List<Genre> genres = media.getGenres();
        int count = genres != null ? genres.size() : 0;
        CharSequence[] names = new CharSequence[count];
        for (int i = 0; i < count; i++) {
            names[i] = genres.get(i).getName();
        }
        new AlertDialog.Builder(owner.activity, R.style.MyAlertDialogTheme)
                .setTitle(media.getName())
                .setItems(names, null)
                .setCancelable(true)
                .show();
    }
}
