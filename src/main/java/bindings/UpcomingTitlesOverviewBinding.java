/*
 * Caches every view of the trailer preview screen so TrailerPreviewActivity can fill the texts,
 * load the three images and wire the play button and toolbar. The factories end in bind, which
 * looks each of the eleven ids up once beneath the inflated root. The binding observes nothing, so
 * the activity writes each value itself.
 */
package bindings;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.appcompat.widget.Toolbar;
import androidx.databinding.ViewDataBinding;

import com.quavera.latinotv.R;

/**
 * Binding of layout upcoming_titles_overview, the trailer preview screen
 * (ui.trailer.TrailerPreviewActivity): backdrop, title texts and the play button.
 */
public class UpcomingTitlesOverviewBinding extends ViewDataBinding {

    public final ImageView backdropImage;
    public final TextView titleText;
    public final TextView mediaTypeText;
    public final TextView genresText;
    public final TextView releaseDateText;
    public final TextView runtimeText;
    public final TextView overviewText;
    /**
     * Typed as Button, so the layout's play_button must be a Button or a subclass, or the cast in
     * the constructor throws.
     */
    public final Button playButton;
    public final ImageView logoImage;
    public final ImageView backgroundImage;
    /** The screen's action bar (set up with ViewUtils.setupToolbar). */
    public final Toolbar toolbar;

    protected UpcomingTitlesOverviewBinding(View root) {
        // Null binding component and zero observed fields: the views are held only and never
        // refreshed by the binding.
        super(null, root, 0);
        this.backdropImage = (ImageView) root.findViewById(R.id.backdrop_image);
        this.titleText = (TextView) root.findViewById(R.id.title_text);
        this.mediaTypeText = (TextView) root.findViewById(R.id.media_type_text);
        this.genresText = (TextView) root.findViewById(R.id.genres_text);
        this.releaseDateText = (TextView) root.findViewById(R.id.release_date_text);
        this.runtimeText = (TextView) root.findViewById(R.id.runtime_text);
        this.overviewText = (TextView) root.findViewById(R.id.overview_text);
        this.playButton = (Button) root.findViewById(R.id.play_button);
        this.logoImage = (ImageView) root.findViewById(R.id.logo_image);
        this.backgroundImage = (ImageView) root.findViewById(R.id.background_image);
        this.toolbar = (Toolbar) root.findViewById(R.id.toolbar);
    }

    public static UpcomingTitlesOverviewBinding bind(View view) {
        return new UpcomingTitlesOverviewBinding(view);
    }

    public static UpcomingTitlesOverviewBinding inflate(LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    public static UpcomingTitlesOverviewBinding inflate(LayoutInflater inflater, ViewGroup parent, boolean attachToParent) {
        // Inflated unattached so parent only contributes layout params; the later addView requires
        // a non-null parent whenever attachToParent is true.
        View root = inflater.inflate(R.layout.upcoming_titles_overview, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }
}
