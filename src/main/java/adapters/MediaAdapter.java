/*
 * Binds a replaceable list of titles into recycled rows: setItems swaps the whole list and
 * redraws, and each bind fills one row's title, release date, premium badge and poster from the
 * Media at that position.
 */
package adapters;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.quavera.latinotv.data.local.entity.Media;

import java.util.ArrayList;
import java.util.List;

import animedetails.DetailActionListener;
import app.payment2.ViewUtils;
import bindings.ItemRelatedsBinding;

/**
 * A plain list of titles (poster, name, premium badge, release date). A tap on a row opens the
 * title's details screen by its type (animedetails.DetailActionListener kind 1).
 */
public final class MediaAdapter extends RecyclerView.Adapter<MediaAdapter.ItemViewHolder> {
    public final Context context;
    public List<Media> items = new ArrayList<>();

    public MediaAdapter(Context context) {
        this.context = context;
    }

    /** Shows {@code items} in place of the current rows. */
    public void setItems(List<Media> items) {
        // A null list becomes empty, so getItemCount and binding never see null; the given list is
        // held rather than copied, so later changes to it show only after a notify.
        this.items = items != null ? items : new ArrayList<>();
        notifyDataSetChanged();
    }

    @Override
    public int getItemCount() {
        return items.size();
    }

    @NonNull
    @Override
    public ItemViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        return new ItemViewHolder(ItemRelatedsBinding.inflate(LayoutInflater.from(parent.getContext()), parent, false));
    }

    @Override
    public void onBindViewHolder(@NonNull ItemViewHolder holder, int position) {
        Media media = items.get(position);
        ItemRelatedsBinding binding = holder.binding;
        // Only type "movie" uses getTitle, and any other type, null included, uses getName;
        // calling equals on the literal keeps a null type from failing.
        binding.title.setText("movie".equals(media.getType()) ? media.getTitle() : media.getName());
        if (media.getReleaseDate() != null) {
            binding.releaseDate.setText(media.getReleaseDate());
            binding.releaseDate.setVisibility(View.VISIBLE);
        } else {
            // GONE rather than INVISIBLE lets a row without a date close the gap, and both
            // branches set visibility because recycled rows carry the last row's state.
            binding.releaseDate.setVisibility(View.GONE);
        }
        // Only a premium value of 1 shows the badge; 0 or any other value hides it.
        binding.premiumBadge.setVisibility(media.getPremium() == 1 ? View.VISIBLE : View.GONE);
        ViewUtils.loadCoverImage(context, media.getPosterPath(), binding.poster);
        binding.itemContainer.setOnClickListener(new DetailActionListener(holder, media, 1));
    }

    /** One row; outer is the list it belongs to. */
    public final class ItemViewHolder extends RecyclerView.ViewHolder {
        public final ItemRelatedsBinding binding;
        public final MediaAdapter outer = MediaAdapter.this;

        public ItemViewHolder(@NonNull ItemRelatedsBinding binding) {
            super(binding.getRoot());
            this.binding = binding;
        }
    }
}
