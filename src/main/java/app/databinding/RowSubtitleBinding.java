/*
 * Gives the source list one text view per row: inflate builds row_subtitle, and bind looks up
 * subtitleText once.
 */
package app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.databinding.ViewDataBinding;

import com.quavera.latinotv.R;

/**
 * Binding of layout row_subtitle, one source of the player's source list (app.ads.SubtitleAdapter).
 */
public class RowSubtitleBinding extends ViewDataBinding {

    public final android.widget.TextView subtitleText;

    protected RowSubtitleBinding(View root) {
        super(null, root, 0);
        // A missing subtitle_text id leaves the field null, and a view of another type makes the
        // cast throw ClassCastException.
        this.subtitleText = (android.widget.TextView) root.findViewById(R.id.subtitle_text);
    }

    public static RowSubtitleBinding bind(View view) {
        return new RowSubtitleBinding(view);
    }

    public static RowSubtitleBinding inflate(LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    public static RowSubtitleBinding inflate(LayoutInflater inflater, ViewGroup parent, boolean attachToParent) {
        // The inflater never attaches the view; addView below does so only on request, which needs
        // a non-null parent.
        View root = inflater.inflate(R.layout.row_subtitle, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }
}
