package com.criteo.publisher;

import android.content.Intent;
import android.net.Uri;

import com.quavera.latinotv.data.local.entity.Media;
import com.quavera.latinotv.data.local.entity.Notification;
import com.quavera.latinotv.ui.animes.AnimeDetailsActivity;
import com.quavera.latinotv.ui.moviedetails.MovieDetailsActivity;
import com.quavera.latinotv.ui.seriedetails.SerieDetailsActivity;
import com.quavera.latinotv.ui.streaming.StreamingetailsActivity;

import app.home.HomeFragment2;
import io.reactivex.rxjava3.functions.Consumer;

/**
 * Merged consumer (app code the shrinker placed here): kind picks the body, owner is the captured
 * object.
 * <ul>
 *   <li>4: a notification tapped in the home tab's notifications dialog (owner: HomeFragment2)
 *   opens what it points to: the details screen of its title (tmdb is the title's id) by its
 *   type, or its link for type link.</li>
 * </ul>
 */
public final class u0_2 implements Consumer<Object> {
    public final Object owner;
    public final int kind;

    public u0_2(Object owner, int kind) {
        this.owner = owner;
        this.kind = kind;
    }

    @Override
    public void accept(Object value) {
        switch (kind) {
            case 4: {
                HomeFragment2 fragment = (HomeFragment2) owner;
                Notification notification = (Notification) value;
                Class<?> screen = null;
                if ("movie".equals(notification.type)) {
                    screen = MovieDetailsActivity.class;
                } else if ("serie".equals(notification.type)) {
                    screen = SerieDetailsActivity.class;
                } else if ("anime".equals(notification.type)) {
                    screen = AnimeDetailsActivity.class;
                } else if ("streaming".equals(notification.type)) {
                    screen = StreamingetailsActivity.class;
                }
                if (screen != null) {
                    Media media = new Media();
                    media.id = notification.tmdb;
                    media.type = notification.type;
                    fragment.startActivity(new Intent(fragment.requireActivity(), screen).putExtra("movie", media));
                } else if (notification.link != null && !notification.link.isEmpty()) {
                    fragment.startActivity(new Intent(Intent.ACTION_VIEW, Uri.parse(notification.link)));
                }
                return;
            }
            default:
                throw new IllegalStateException("Unknown kind " + kind);
        }
    }
}
