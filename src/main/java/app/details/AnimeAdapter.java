/*
 * RecyclerView adapter for a grid of anime entries, built on the item_fav layout. Each bound row
 * shows the name and poster and wires two click handlers. The card opens a removal dialog through
 * DispatchClickListener kind 0. The favourite button requests the anime's detail through
 * ActionClickListener3 kind 0. Holders reach the adapter's context, Analytics repository and
 * disposables through their back-reference.
 */
package app.details;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.databinding.DataBindingUtil;
import androidx.recyclerview.widget.RecyclerView;

import com.quavera.latinotv.R;
import com.quavera.latinotv.data.local.entity.Animes;
import com.quavera.latinotv.util.GridItemImageView;

import java.util.List;

import repository.Analytics;
import app.databinding.ItemFavBinding;
import app.payment2.ViewUtils;
import io.reactivex.rxjava3.disposables.CompositeDisposable;

public final class AnimeAdapter extends RecyclerView.Adapter {
   /**
    * Public and set from outside; a null list counts as empty in getItemCount.
    */
   public List<Animes> items;
   /**
    * Not assigned in this class, so it must be set before rows bind, because image loading and the
    * click handlers use it.
    */
   public Context context;
   public final Analytics viewModel;
   /**
    * Collects the delete subscriptions that DeleteClickListener starts.
    */
   public final CompositeDisposable disposables = new CompositeDisposable();

   public AnimeAdapter(Analytics viewModel) {
      this.viewModel = viewModel;
   }

   @Override
   public final int getItemCount() {
      List<Animes> items = this.items;
      if (items != null) {
         return items.size();
      }
      // A null items list gives 0, so onBindViewHolder is never asked for a row and never reads
      // the null list.
      return 0;
   }

   @Override
   @NonNull
   public final RecyclerView.ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
      LayoutInflater inflater = LayoutInflater.from(parent.getContext());
      // attachToParent is false because the RecyclerView adds the row view itself.
      ItemFavBinding binding = DataBindingUtil.inflate(inflater, R.layout.item_fav, parent, false, null);
      return new AnimeViewHolder(binding);
   }

   @Override
   public final void onBindViewHolder(@NonNull RecyclerView.ViewHolder viewHolder, int position) {
      AnimeViewHolder holder = (AnimeViewHolder)viewHolder;
      AnimeAdapter adapter = holder.adapter;
      // The position comes from the RecyclerView and lies within 0 to getItemCount() - 1, so this
      // get stays in range while items is unchanged.
      Animes anime = adapter.items.get(position);
      ItemFavBinding binding = holder.binding;
      binding.title.setText(anime.getName());
      // The card opens the confirm-removal dialog for this anime.
      DispatchClickListener cardListener = new DispatchClickListener(0, holder, anime);
      binding.card.setOnClickListener(cardListener);
      // The favourite button fetches the detail and opens AnimeDetailsActivity.
      ActionClickListener3 favoriteListener = new ActionClickListener3(0, holder, anime);
      binding.favoriteButton.setOnClickListener(favoriteListener);
      Context context = adapter.context;
      GridItemImageView poster = binding.poster;
      ViewUtils.loadImage(context, anime.getPosterUrl(), poster);
   }

   public final class AnimeViewHolder extends RecyclerView.ViewHolder {
      public final ItemFavBinding binding;
      // The adapter this holder belongs to, read by the click and result handlers.
      public final AnimeAdapter adapter = AnimeAdapter.this;

      public AnimeViewHolder(@NonNull ItemFavBinding binding) {
         super(binding.getRoot());
         this.binding = binding;
      }
   }
}
