/*
 * Binds a list of Media items into related-title cards in a RecyclerView. onCreateViewHolder
 * inflates the data-bound card, stores the card-style setting in the shared ImageLoader view model
 * and styles the card from that value. onBindViewHolder then fills in the title, release date,
 * premium badge, poster and rating, and makes the card open the item when tapped. The items list
 * is assigned from outside and may be null, which shows as an empty list.
 */
package app.episode.dialogs;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.cardview.widget.CardView;
import androidx.databinding.DataBinderMapperImpl;
import androidx.databinding.DataBindingUtil;
import androidx.recyclerview.widget.RecyclerView;

import com.quavera.latinotv.R;
import com.quavera.latinotv.data.local.entity.Media;

import app.ads.MediaClickListener;
import app.payment2.ImageLoader;
import app.payment2.ViewUtils;
import bindings.ItemRelatedsBinding;
import settings.AppSettings;

import java.util.List;

public final class MediaAdapter extends RecyclerView.Adapter {

    public final ImageLoader viewModel;
    /**
     * Assigned directly by callers, and the adapter sends no change notification itself; null
     * counts as zero items.
     */
    public List<Media> items;
    public final AppSettings settings;

    public MediaAdapter(ImageLoader viewModel, AppSettings settings) {
        this.settings = settings;
        this.viewModel = viewModel;
    }

    @Override
    public final int getItemCount() {
        List<Media> list = this.items;
        return list != null ? list.size() : 0;
    }

    @Override
    public final void onBindViewHolder(@NonNull RecyclerView.ViewHolder viewHolder, int position) {
        ItemViewHolder itemViewHolder = (ItemViewHolder) viewHolder;
        Media item = items.get(position);
        ItemRelatedsBinding binding = itemViewHolder.binding;
        Context context = binding.poster.getContext();
        // A null entry leaves the recycled card showing whatever it displayed last.
        if (item != null) {
            String label = item.getType();
            // Movies take their title from getTitle, while anime and series take it from getName;
            // any other type leaves the previous title in place.
            if ("movie".equals(label)) {
                binding.title.setText(item.getTitle());
            } else if ("anime".equals(label)) {
                binding.title.setText(item.getName());
            } else if ("serie".equals(label)) {
                binding.title.setText(item.getName());
            }
            if (item.getReleaseDate() != null) {
                binding.releaseDate.setText(item.getReleaseDate());
                binding.releaseDate.setVisibility(View.VISIBLE);
            } else {
                binding.releaseDate.setVisibility(View.GONE);
            }

            // Only a premium value of exactly 1 shows the badge, and 0 or any other number hides
            // it; unboxing throws if getPremium returns null.
            int k = item.getPremium();
            int j = View.GONE;
            if (k == 1) {
                j = View.VISIBLE;
            }
            binding.premiumBadge.setVisibility(j);
            ViewUtils.loadCoverImage(context, item.getPosterPath(), binding.poster);
            ViewUtils.setRating(binding.rating, item.getVoteAverage());
            MediaClickListener listener = new MediaClickListener(context, item);
            binding.itemContainer.setOnClickListener(listener);
            ViewUtils.loadAdapterImage(context, item.getPosterPath(), binding.poster);
        }
    }

    @NonNull
    @Override
    public final RecyclerView.ViewHolder onCreateViewHolder(@NonNull ViewGroup viewGroup, int viewType) {
        LayoutInflater layoutInflater = LayoutInflater.from(viewGroup.getContext());
        int i = ItemRelatedsBinding.version;
        ItemRelatedsBinding binding = ItemRelatedsBinding.inflate(layoutInflater, viewGroup, false);
        binding.setViewModel(viewModel);
        ImageLoader history = viewModel;
        // A card style of 1 stores true in the view model's cardStyle, and any other value stores
        // false.
        int style = settings.getSettings().getCardStyle();
        boolean cont = style == 1;
        history.cardStyle.setValue(cont);

        boolean b = true;
        View rootView = binding.getRoot();
        CardView itemView = rootView.findViewById(R.id.rootLayout);
        Context context = viewGroup.getContext().getApplicationContext();
        // The flag is read back from cardStyle instead of reusing cont, so b is true only when the
        // stored value is Boolean.TRUE.
        if (!Boolean.TRUE.equals(history.cardStyle.getValue())) {
            b = false;
        }
        ViewUtils.applyCardStyle(context, itemView, b);
        return new ItemViewHolder(binding);
    }

    /**
     * Keeps the binding so that onBindViewHolder can reach the card's views without looking them
     * up.
     */
    public final class ItemViewHolder extends RecyclerView.ViewHolder {
        public final ItemRelatedsBinding binding;

        public ItemViewHolder(@NonNull ItemRelatedsBinding binding) {
            super(binding.getRoot());
            this.binding = binding;
        }
    }
}
