/*
 * Binds a list of Media into poster cells inflated from ItemMovieBinding. The item count comes
 * from items. Each bind sets the two badges from the item's flags, hides the label, blanks the
 * year and loads the poster through ViewUtils using the context field. It then attaches a
 * CertificationClickListener that carries this adapter, the item and kind 1. context must be set
 * before the first bind, because the image load reads it.
 */
package app.episode.dialogs;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.quavera.latinotv.data.local.entity.Media;

import java.util.ArrayList;
import java.util.List;

import app.handlers2.CertificationClickListener;
import app.payment2.ViewUtils;
import app.databinding.ItemMovieBinding;

/**
 * The animes of one genre, as posters: tapping one opens its details (CertificationClickListener
 * with any kind but 0). items and context are set by the screen before the list is shown.
 */
public final class GenreAdapter extends RecyclerView.Adapter<GenreAdapter.GenreViewHolder> {
    public List<Media> items = new ArrayList<>();
    public Context context;

    @Override
    public int getItemCount() {
        // A null items list counts as zero rows, so the list shows nothing instead of failing;
        // onBindViewHolder reads items without this check.
        return items != null ? items.size() : 0;
    }

    @NonNull
    @Override
    public GenreViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        return new GenreViewHolder(ItemMovieBinding.inflate(LayoutInflater.from(parent.getContext()), parent, false));
    }

    @Override
    public void onBindViewHolder(@NonNull GenreViewHolder holder, int position) {
        Media anime = items.get(position);
        ItemMovieBinding binding = holder.binding;
        // Flags are compared with 1 exactly: premium 1 shows the badge, while 0 or any other value
        // hides it, and featured works the same way.
        binding.premiumBadge.setVisibility(anime.getPremium() == 1 ? View.VISIBLE : View.GONE);
        binding.featuredBadge.setVisibility(anime.getFeatured() == 1 ? View.VISIBLE : View.GONE);
        binding.labelText.setVisibility(View.GONE);
        // Genre posters carry no year, so the text is emptied on every bind.
        binding.yearText.setText("");
        ViewUtils.loadMediaImage(context, anime.getPosterPath(), binding.posterImage);
        binding.clickArea.setOnClickListener(new CertificationClickListener(this, anime, 1));
    }

    /** One poster of the list. */
    public static final class GenreViewHolder extends RecyclerView.ViewHolder {
        public final ItemMovieBinding binding;

        public GenreViewHolder(@NonNull ItemMovieBinding binding) {
            super(binding.getRoot());
            this.binding = binding;
        }
    }
}
