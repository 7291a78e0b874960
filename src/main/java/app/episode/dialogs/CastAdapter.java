/*
 * Shows cast members as rows, each with a name and a profile image loaded through ViewUtils.
 * Tapping a row builds an ItemClickListener with type 3 from the holder and that Cast. The owner
 * must set context and casts before rows are bound; a null casts list simply shows no rows.
 * Holders reach the adapter through the inner-class reference.
 */
package app.episode.dialogs;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.databinding.DataBindingUtil;
import androidx.recyclerview.widget.RecyclerView;

import com.quavera.latinotv.R;
import com.quavera.latinotv.data.model.credits.Cast;

import java.util.List;

import app.payment2.ViewUtils;
import databinding.ItemPopularCastersBinding;
import ui.click.ItemClickListener;

public final class CastAdapter
        extends RecyclerView.Adapter {
    public Context context;
    public List<Cast> casts;

    @Override
    public int getItemCount() {
        // A null list counts as empty, so RecyclerView never asks to bind a position.
        return casts != null ? casts.size() : 0;
    }

    @Override
    public void onBindViewHolder(@NonNull RecyclerView.ViewHolder holder, int position) {
        CastViewHolder viewHolder = (CastViewHolder) holder;
        CastAdapter adapter = viewHolder.getAdapter();
        // The position is always below getItemCount, so get stays in range as long as casts is not
        // changed without notifying the adapter.
        Cast cast = adapter.casts.get(position);
        viewHolder.binding.casterName.setText(cast.getName());
        ViewUtils.loadImage(adapter.context, cast.getProfileImage(), viewHolder.binding.casterImage);
        // A new listener is set on every bind, so a recycled row never keeps the previous cast
        // member.
        viewHolder.binding.casterItem.setOnClickListener(new ItemClickListener(viewHolder, cast, 3));
    }

    @NonNull
    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        // attachToRoot is false because RecyclerView attaches the row itself; the null binding
        // component selects the default one.
        ItemPopularCastersBinding binding = DataBindingUtil.inflate(LayoutInflater.from(parent.getContext()), R.layout.item_popular_casters, parent, false, null);
        return new CastViewHolder(binding);
    }

    public final class CastViewHolder extends RecyclerView.ViewHolder {

        public final ItemPopularCastersBinding binding;
        /** The list this row belongs to (read by the row's click listener). */
        public final CastAdapter adapter = CastAdapter.this;

        public CastViewHolder(@NonNull ItemPopularCastersBinding binding) {
            super(binding.getRoot());
            this.binding = binding;
        }

        CastAdapter getAdapter() {
            return CastAdapter.this;
        }
    }
}
