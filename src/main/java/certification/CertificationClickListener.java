package certification;

import android.view.View;
import android.widget.Toast;

import com.quavera.latinotv.data.model.certifications.Certification;
import com.quavera.latinotv.ui.moviedetails.MovieDetailsActivity;

/**
 * Merged click listener: kind picks the body, target and data are the captured objects.
 * <ul>
 *   <li>3: the certification label of the movie details screen (DetailsObserver); target is the
 *   MovieDetailsActivity, data the shown Certification. Tapping it shows the certification's
 *   full name.</li>
 * </ul>
 */
public final class CertificationClickListener implements View.OnClickListener {
    public final int kind;
    public final Object target;
    public final Object data;

    public CertificationClickListener(int kind, Object target, Object data) {
        this.kind = kind;
        this.target = target;
        this.data = data;
    }

    @Override
    public void onClick(View view) {
        switch (kind) {
            case 3: {
                MovieDetailsActivity activity = (MovieDetailsActivity) target;
                Certification certification = (Certification) data;
                Toast.makeText(activity.getApplicationContext(), certification.getName(), Toast.LENGTH_SHORT).show();
                return;
            }
            default:
                throw new IllegalStateException("Unknown kind " + kind);
        }
    }
}
