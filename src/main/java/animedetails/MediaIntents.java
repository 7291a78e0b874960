/*
 * Reads the Media parcelable stored under the "movie" intent extra and returns it as a plain
 * Object.
 */
package animedetails;

import android.content.Intent;

import com.quavera.latinotv.data.local.entity.Media;

public final class MediaIntents {

        public static Object getMediaExtra(android.content.Intent intent) {
            return intent.getParcelableExtra("movie", Media.class);
        }

}
