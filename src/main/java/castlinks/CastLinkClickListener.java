package castlinks;

import android.content.ActivityNotFoundException;
import android.content.Intent;
import android.net.Uri;
import android.view.View;
import android.widget.Toast;

import com.quavera.latinotv.ui.casts.CastDetailsActivity;

import credits.CreditsResponse;

/**
 * "Website" button of the cast member screen: opens the person's Facebook page when the credits
 * name one, else their IMDb page; with neither it says there is no link. (Twitter and Instagram
 * have their own buttons.)
 */
public final class CastLinkClickListener implements View.OnClickListener {
    public final CastDetailsActivity activity;
    public final CreditsResponse cast;

    public CastLinkClickListener(CastDetailsActivity activity, CreditsResponse cast) {
        this.activity = activity;
        this.cast = cast;
    }

    @Override
    public void onClick(View view) {
        String url = null;
        if (cast.getFacebookId() != null && !cast.getFacebookId().isEmpty()) {
            url = "https://www.facebook.com/" + cast.getFacebookId();
        } else if (cast.getImdbId() != null && !cast.getImdbId().isEmpty()) {
            url = "https://www.imdb.com/name/" + cast.getImdbId();
        }
        if (url == null) {
            Toast.makeText(activity, "No Link Found", Toast.LENGTH_SHORT).show();
            return;
        }
        try {
            activity.startActivity(new Intent(Intent.ACTION_VIEW, Uri.parse(url)));
        } catch (ActivityNotFoundException e) {
            Toast.makeText(activity, "No Link Found", Toast.LENGTH_SHORT).show();
        }
    }
}
