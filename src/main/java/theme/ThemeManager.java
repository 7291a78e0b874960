package theme;

import android.view.View;

import androidx.databinding.Observable;
import androidx.databinding.ObservableBoolean;

import javax.inject.Inject;

/**
 * Look of the movie details screen, the controller variable of its binding (ItemMovieDetailBinding):
 * {@link #backdropEnabled} is the blurred-backdrop layout setting; when it is on, the sharp
 * backdrop shows over the blurred one, when it is off only the plain backdrop shows.
 */
public class ThemeManager {

    /** True when the details screen uses the blurred-backdrop layout. */
    public final ObservableBoolean backdropEnabled = new ObservableBoolean();

    @Inject
    public ThemeManager() {
    }

    /**
     * Makes {@code overlay} (the sharp image drawn over the blurred backdrop) follow
     * {@link #backdropEnabled}: now, and on every later change.
     */
    public void bindBackdrop(final View overlay) {
        if (overlay == null) {
            return;
        }
        overlay.setVisibility(backdropEnabled.get() ? View.VISIBLE : View.GONE);
        backdropEnabled.addOnPropertyChangedCallback(new Observable.OnPropertyChangedCallback() {
            @Override
            public void onPropertyChanged(Observable sender, int propertyId) {
                overlay.setVisibility(backdropEnabled.get() ? View.VISIBLE : View.GONE);
            }
        });
    }
}
