/*
 * Shows a list of series rows bound through ItemFavBinding, each with a title, a poster, a remove
 * button and a row click. Each bind creates a RemoveHistoryClickListener for the remove button and
 * a SeriesActionListener of kind 0 for the row, both tied to that holder and series. Holders reach
 * the adapter's context, items and view model through their adapter field.
 */
package app.details;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import app.payment2.ViewUtils;

import com.quavera.latinotv.R;
import com.quavera.latinotv.data.local.entity.Series;

import java.util.List;

import bindings.ItemFavBinding;
import io.reactivex.rxjava3.disposables.CompositeDisposable;
import repository.AdManager;

public final class SeriesAdapter extends RecyclerView.Adapter {
    /**
     * Must be set before binding, because poster loading uses it.
     */
    public Context context;
    /**
     * A null list counts as empty, so getItemCount returns 0.
     */
    public List<Series> items;
    /**
     * Reached by click handlers through the holder; for example, DispatchingHandler kind 0 calls
     * removeSeries on it.
     */
    public final AdManager viewModel;
    public final CompositeDisposable disposables = new CompositeDisposable();

    public SeriesAdapter(AdManager viewModel) {
        this.viewModel = viewModel;
    }

    @Override // androidx.recyclerview.widget.RecyclerView.Adapter
    public final int getItemCount() {
        List<Series> list = this.items;
        if (list != null) {
            return list.size();
        }
        return 0;
    }

    @Override // androidx.recyclerview.widget.RecyclerView.Adapter
    public final void onBindViewHolder(@NonNull RecyclerView.ViewHolder holder, int position) {
        SeriesViewHolder seriesViewHolder = (SeriesViewHolder) holder;
        SeriesAdapter seriesAdapter = seriesViewHolder.adapter;
        // Items are read through the holder's adapter, which is this same adapter.
        Series tvSeries = seriesAdapter.items.get(position);
        ItemFavBinding binding = seriesViewHolder.binding;
        binding.titleText.setText(tvSeries.getName());
        // New listeners are made on every bind, so a recycled holder's handlers point at the
        // series it now shows, not an earlier one.
        RemoveHistoryClickListener removeHistoryClickListener = new RemoveHistoryClickListener(seriesViewHolder, tvSeries);
        binding.removeButton.setOnClickListener(removeHistoryClickListener);
        SeriesActionListener showClickListener = new SeriesActionListener(0, seriesViewHolder, tvSeries);
        binding.itemLayout.setOnClickListener(showClickListener);
        ViewUtils.loadImage(seriesAdapter.context, tvSeries.getPosterPath(), binding.posterImage);
    }

    @Override // androidx.recyclerview.widget.RecyclerView.Adapter
    @NonNull
    public final RecyclerView.ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        // Rows are inflated without attaching them to the parent, since RecyclerView adds them
        // itself.
        return new SeriesViewHolder(ItemFavBinding.inflate(LayoutInflater.from(parent.getContext()), parent, false));
    }

    /**
     * As an inner class, each holder keeps a reference to the adapter that created it.
     */
    public final class SeriesViewHolder extends RecyclerView.ViewHolder {
        public final ItemFavBinding binding;
        // Adapter that created this holder.
        public final SeriesAdapter adapter = SeriesAdapter.this;

        public SeriesViewHolder(@NonNull ItemFavBinding binding) {
            super(binding.getRoot());
            this.binding = binding;
        }
    }
}
