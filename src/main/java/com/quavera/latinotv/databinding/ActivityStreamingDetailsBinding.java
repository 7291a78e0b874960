/*
 * Holds the views of a title details screen: the backdrop and text details; the play, favourite,
 * report and options buttons; the ad containers; a related list with its empty text; and the back
 * button and progress bar. The constructor finds each view under root by id, and bind and inflate
 * only supply that root.
 */
package com.quavera.latinotv.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.ScrollView;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.quavera.latinotv.R;

/**
 * Binding of layout activity_streaming_details (ui.streaming.StreamingetailsActivity). The
 * favourite icon is reached as favoriteIcon and as favoriteImage (one view).
 */
public class ActivityStreamingDetailsBinding extends ViewDataBinding {

    public final ScrollView contentLayout;
    public final ImageView backdropImage;
    public final TextView titleText;
    public final TextView premiumLayout;
    public final TextView genreText;
    public final TextView viewsText;
    public final Button playButton;
    public final LinearLayout favoriteButton;
    /**
     * favoriteImage is assigned from favoriteIcon rather than looked up, so both names always hold
     * the same view object. A change made through one, such as a new drawable, shows through the
     * other.
     */
    public final ImageView favoriteIcon;
    public final ImageView favoriteImage;
    public final Button reportButton;
    public final Button optionsButton;
    public final TextView overviewText;
    public final FrameLayout nativeAdContainer;
    public final FrameLayout adContainer;
    public final RecyclerView relatedList;
    public final TextView relatedEmpty;
    public final FrameLayout bannerAdContainer;
    public final Button backButton;
    public final ProgressBar progressBar;

    protected ActivityStreamingDetailsBinding(View root) {
        super(null, root, 0);
        // Each findViewById call infers its result type from the field it fills. A layout whose
        // view at an id has a different class fails here with ClassCastException, while an absent
        // id leaves the field null.
        contentLayout = root.findViewById(R.id.content_layout);
        backdropImage = root.findViewById(R.id.backdrop_image);
        titleText = root.findViewById(R.id.title_text);
        premiumLayout = root.findViewById(R.id.premium_layout);
        genreText = root.findViewById(R.id.genre_text);
        viewsText = root.findViewById(R.id.views_text);
        playButton = root.findViewById(R.id.play_button);
        favoriteButton = root.findViewById(R.id.favorite_button);
        favoriteIcon = root.findViewById(R.id.favorite_icon);
        favoriteImage = favoriteIcon;
        reportButton = root.findViewById(R.id.report_button);
        optionsButton = root.findViewById(R.id.options_button);
        overviewText = root.findViewById(R.id.overview_text);
        nativeAdContainer = root.findViewById(R.id.native_ad_container);
        adContainer = root.findViewById(R.id.ad_container);
        relatedList = root.findViewById(R.id.related_list);
        relatedEmpty = root.findViewById(R.id.related_empty);
        bannerAdContainer = root.findViewById(R.id.banner_ad_container);
        backButton = root.findViewById(R.id.back_button);
        progressBar = root.findViewById(R.id.progress_bar);
    }

    /**
     * The view passed in must be the root of this layout, or an ancestor of it, for the lookups to
     * find their ids.
     */
    public static ActivityStreamingDetailsBinding bind(View view) {
        return new ActivityStreamingDetailsBinding(view);
    }

    public static ActivityStreamingDetailsBinding inflate(LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    public static ActivityStreamingDetailsBinding inflate(LayoutInflater inflater, ViewGroup parent, boolean attachToParent) {
        // Passing parent while inflating lets the root take that parent's layout parameters even
        // though it is attached only when attachToParent is true. In that case parent must be
        // non-null.
        View root = inflater.inflate(R.layout.activity_streaming_details, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }
}
