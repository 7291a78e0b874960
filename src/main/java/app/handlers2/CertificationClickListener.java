/*
 * Dispatches a view click by kind: kind 0 shows the given certification's name as a short toast
 * over a series details screen, and any other kind opens the anime details screen for the given
 * media, started from the adapter's context.
 */
package app.handlers2;

import android.content.Intent;
import android.os.Parcelable;
import android.view.View;
import android.widget.Toast;

import app.episode.dialogs.GenreAdapter;
import com.quavera.latinotv.data.local.entity.Media;
import com.quavera.latinotv.data.model.certifications.Certification;
import com.quavera.latinotv.ui.animes.AnimeDetailsActivity;
import com.quavera.latinotv.ui.seriedetails.SerieDetailsActivity;

/**
 * Handles clicks for:
 * - case 0: SerieDetailsActivity certification tag
 * - other: GenreAdapter anime item, opens the anime details
 */
public final class CertificationClickListener implements View.OnClickListener {
    /**
     * Selects the branch in onClick. Only 0 is special and every other value takes the anime path,
     * so target and data must match the chosen kind or the casts throw ClassCastException at click
     * time.
     */
    public final int kind;
    public final Object target;
    public final Parcelable data;

    public CertificationClickListener(final Object target, final Parcelable data, final int kind) {
        this.kind = kind;
        this.target = target;
        this.data = data;
    }

    @Override
    public void onClick(final View view) {
        switch (kind) {
            case 0: {
                final SerieDetailsActivity activity = (SerieDetailsActivity) target;
                final Certification certification = (Certification) data;
                Toast.makeText(activity.getApplicationContext(), certification.getName(), Toast.LENGTH_SHORT).show();
                break;
            }

            default: {
                final GenreAdapter ga = (GenreAdapter) target;
                final Media anime = (Media) data;
                final Intent i = new Intent(ga.context, AnimeDetailsActivity.class);
                // The media travels under the "movie" extra key, the same key
                // MultiActionClickListener uses for anime, movie and series screens.
                i.putExtra("movie", anime);
                ga.context.startActivity(i);
                break;
            }
        }
    }
}
