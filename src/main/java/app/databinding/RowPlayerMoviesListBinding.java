/*
 * Gives a side-list adapter the card and poster of one title row: inflate builds
 * row_player_movies_list, and bind resolves both views once per row.
 */
package app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.databinding.ViewDataBinding;

import com.quavera.latinotv.R;

/**
 * Binding of layout row_player_movies_list, one title of the player's side lists
 * (app.ads.MoviesAdapter, EmbedMoviesAdapter): one field per view with an id.
 */
public class RowPlayerMoviesListBinding extends ViewDataBinding {

    public final androidx.cardview.widget.CardView movieCard;
    public final android.widget.ImageView movieImage;

    protected RowPlayerMoviesListBinding(View root) {
        // There is no binding component and no observed field, so the row's views change only when
        // callers set them.
        super(null, root, 0);
        this.movieCard = (androidx.cardview.widget.CardView) root.findViewById(R.id.movie_card);
        this.movieImage = (android.widget.ImageView) root.findViewById(R.id.movie_image);
    }

    public static RowPlayerMoviesListBinding bind(View view) {
        return new RowPlayerMoviesListBinding(view);
    }

    public static RowPlayerMoviesListBinding inflate(LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    public static RowPlayerMoviesListBinding inflate(LayoutInflater inflater, ViewGroup parent, boolean attachToParent) {
        // attachToParent true needs a non-null parent, because the view is added by an explicit
        // addView call rather than by the inflater.
        View root = inflater.inflate(R.layout.row_player_movies_list, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }
}
