/*
 * Binds the episode details screen. The constructor looks up the episode image, back button,
 * series and episode names, info text and play button under root, and bind and the inflate
 * overloads only supply that root.
 */
package com.quavera.latinotv.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;

import com.quavera.latinotv.R;

/** Binding of layout episode_details (com.quavera.latinotv.ui.seriedetails.EpisodeDetailsActivity). */
public class EpisodeDetailsBinding extends ViewDataBinding {

    public final ImageView episodeImage;
    public final ImageView backButton;
    public final TextView serieNameText;
    public final TextView episodeNameText;
    public final TextView infoText;
    public final Button playButton;

    protected EpisodeDetailsBinding(View root) {
        super(null, root, 0);
        this.episodeImage = (ImageView) root.findViewById(R.id.episode_image);
        // backButton is an ImageView, not a Button. The layout must place an ImageView or a
        // subclass at back_button, or the cast fails.
        this.backButton = (ImageView) root.findViewById(R.id.back_button);
        this.serieNameText = (TextView) root.findViewById(R.id.serie_name_text);
        this.episodeNameText = (TextView) root.findViewById(R.id.episode_name_text);
        this.infoText = (TextView) root.findViewById(R.id.info_text);
        this.playButton = (Button) root.findViewById(R.id.play_button);
    }

    public static EpisodeDetailsBinding bind(View view) {
        return new EpisodeDetailsBinding(view);
    }

    public static EpisodeDetailsBinding inflate(LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    public static EpisodeDetailsBinding inflate(LayoutInflater inflater, ViewGroup parent, boolean attachToParent) {
        // The layout is inflated with attachToRoot false. Adding it to parent happens only when
        // attachToParent is true, and then parent must not be null.
        View root = inflater.inflate(R.layout.episode_details, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }
}
