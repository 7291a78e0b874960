/*
 * RecyclerView adapter for a grid of Media favourites, using the same item_fav layout as
 * AnimeAdapter. Each bound row shows the title and poster and wires a card handler and a
 * favourite-button handler. Holders reach the adapter's services, context, listener and
 * disposables through their back-references. items, context and listener are public and set from
 * outside, and getItemCount treats a null list as empty.
 */
package app.details;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.databinding.DataBindingUtil;
import androidx.recyclerview.widget.RecyclerView;

import com.quavera.latinotv.R;
import com.quavera.latinotv.data.local.entity.Media;
import com.quavera.latinotv.util.GridItemImageView;

import java.util.List;

import repository.AdManager;
import repository.ReviewRepository;
import app.databinding.ItemFavBinding;
import app.payment2.ViewUtils;
import settings.AdConfig2;
import settings.AppSettings;
import io.reactivex.rxjava3.disposables.CompositeDisposable;

public final class MediaAdapter extends RecyclerView.Adapter {
   public List<Media> items;
   public Context context;
   public final AppSettings prefs;
   /**
    * DispatchTask kind 0 calls removeFavorite on it through a holder.
    */
   public final AdManager viewModel;
   /**
    * Not read in this class; code that holds a MediaViewHolder reaches it through the adapter.
    */
   public final ReviewRepository authViewModel;
   public final AdConfig2 config;
   /**
    * DispatchRunnable kind 0 calls onDataChanged on it, so it must be assigned before that
    * runnable runs.
    */
   public ActionCallback listener;
   /**
    * Holds subscriptions started from this adapter's rows so they can be disposed together.
    */
   public final CompositeDisposable disposables = new CompositeDisposable();

   public MediaAdapter(AdManager viewModel, AppSettings prefs, ReviewRepository authViewModel, AdConfig2 config) {
      this.viewModel = viewModel;
      this.prefs = prefs;
      this.authViewModel = authViewModel;
      this.config = config;
   }

   @Override
   public final int getItemCount() {
      List<Media> items = this.items;
      if (items != null) {
         return items.size();
      }
      // A null items list gives 0 rows, so onBindViewHolder never reads the null list.
      return 0;
   }

   @Override
   @NonNull
   public final RecyclerView.ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
      LayoutInflater inflater = LayoutInflater.from(parent.getContext());
      // attachToParent is false because the RecyclerView adds the row view itself.
      ItemFavBinding binding = DataBindingUtil.inflate(inflater, R.layout.item_fav, parent, false, null);
      return new MediaViewHolder(binding);
   }

   @Override
   public final void onBindViewHolder(@NonNull RecyclerView.ViewHolder viewHolder, int position) {
      MediaViewHolder holder = (MediaViewHolder)viewHolder;
      MediaAdapter adapter = holder.adapter;
      // The position comes from the RecyclerView and lies within 0 to getItemCount() - 1.
      Media media = adapter.items.get(position);
      ItemFavBinding binding = holder.binding;
      binding.title.setText(media.getTitle());
      // Note that the two listener constructors take their arguments in different orders:
      // ActionClickListener takes holder, media, kind, while ActionClickListener2 takes kind,
      // holder, media.
      ActionClickListener cardListener = new ActionClickListener(holder, media, 0);
      binding.card.setOnClickListener(cardListener);
      ActionClickListener2 favoriteListener = new ActionClickListener2(0, holder, media);
      binding.favoriteButton.setOnClickListener(favoriteListener);
      Context context = adapter.context;
      GridItemImageView poster = binding.poster;
      // The adapter's context must be set before binding, because the image load uses it.
      ViewUtils.loadImage(context, media.getPosterUrl(), poster);
   }

   public final class MediaViewHolder extends RecyclerView.ViewHolder {
      public final ItemFavBinding binding;
      // The adapter this holder belongs to, read by the click and result handlers.
      public final MediaAdapter adapter = MediaAdapter.this;
      /** The same adapter, under the names the favourite and delete handlers use. */
      public final MediaAdapter mediaAdapter = MediaAdapter.this;
      public final MediaAdapter outer = MediaAdapter.this;

      public MediaViewHolder(@NonNull ItemFavBinding binding) {
         super(binding.getRoot());
         this.binding = binding;
      }
   }
}
