/*
 * RecyclerView adapter for cast members. Each row loads the member's profile image with Glide,
 * shows name and character, and attaches a click listener. The cast source setting drives both how
 * the image URL is built and whether tapping a row opens details. The list is replaced wholesale
 * through setCasts or its two aliases, and each call refreshes every row.
 */
package ui.actions;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.databinding.DataBinderMapperImpl;
import androidx.recyclerview.widget.RecyclerView;

import com.quavera.latinotv.R;
import com.quavera.latinotv.data.model.credits.Cast;

import java.util.List;

import bindings.ListItemCastBinding;

import com.bumptech.glide.load.engine.DiskCacheStrategy;

import settings.AppSettings;

import app.payment2.ImageRequest;
import app.payment2.ImageRequestBuilder;

public final class CastAdapter extends RecyclerView.Adapter {
    /**
     * Null until a list is set. getItemCount treats null as empty, so the adapter can be attached
     * before data arrives.
     */
    public List<Cast> casts;
    public final Context context;
    public final AppSettings presenter;

    public CastAdapter(AppSettings appSettingsPresenter, Context context2) {
        presenter = appSettingsPresenter;
        context = context2;
    }

    /**
     * Keeps the caller's list itself rather than a copy and refreshes all rows. Later changes to
     * that list show only after another notify.
     */
    public final void setCasts(List<Cast> list) {
        casts = list;
        notifyDataSetChanged();
    }

    /** Same as {@link #setCasts}: the movie details screen's name for it. */
    public final void setItems(List<Cast> list) {
        setCasts(list);
    }

    /** Same as {@link #setCasts}: the series details screen's name for it. */
    public final void submitItems(List<Cast> list) {
        setCasts(list);
    }

    @Override
    public final int getItemCount() {
        List<Cast> list = casts;
        if (list != null) {
            return list.size();
        }
        return 0;
    }

    @Override
    public final void onBindViewHolder(@NonNull RecyclerView.ViewHolder viewHolder, int i) {
        CastViewHolder castViewHolder = (CastViewHolder) viewHolder;
        CastAdapter castAdapter = castViewHolder.adapter;
        // Reads through the holder's outer adapter, which is this same adapter.
        Cast cast = castAdapter.casts.get(i);
        AppSettings appSettings = castAdapter.presenter;
        // A non-null source other than "IMDB" means the profile path is used as the full URL. A
        // null or "IMDB" source prefixes the image base URL, joining base and path with no
        // separator added.
        String s = appSettings.getSettings().getCastSource() != null && !appSettings.getSettings().getCastSource().equals("IMDB")
                ? cast.getProfilePath() : appSettings.getSettings().getImageBaseUrl() + cast.getProfilePath();
        // The cast to ImageRequestBuilder requires Glide.with to return that type. Images load as
        // center-cropped bitmaps with automatic disk caching.
        com.bumptech.glide.RequestBuilder request = ((ImageRequestBuilder) com.bumptech.glide.Glide.with(castAdapter.context)).asBitmap().load(s).centerCrop().diskCacheStrategy(DiskCacheStrategy.AUTOMATIC);
        ListItemCastBinding castItemBinding = castViewHolder.binding;
        request.into(castItemBinding.castImage);
        // Uses the same test as the URL choice: true for a non-IMDB source, which makes the row's
        // click do nothing.
        boolean z = appSettings.getSettings().getCastSource() != null && !appSettings.getSettings().getCastSource().equals("IMDB");
        castItemBinding.castLayout
                .setOnClickListener(new CastClickListener(castViewHolder, z, cast));
        castItemBinding.castName.setText(cast.getName());
        castItemBinding.castCharacter.setText(cast.getCharacter());
    }

    @NonNull
    @Override
    public final RecyclerView.ViewHolder onCreateViewHolder(@NonNull ViewGroup viewGroup, int i) {
        LayoutInflater layoutInflater = LayoutInflater.from(viewGroup.getContext());
        int bindingCount = ListItemCastBinding.bindingCount;
        return new CastViewHolder(ListItemCastBinding.inflate(layoutInflater, viewGroup, false));
    }

    /**
     * An inner class, so adapter refers to the enclosing instance; bind code and listeners reach
     * context and data through it.
     */
    public final class CastViewHolder extends RecyclerView.ViewHolder {
        final CastAdapter adapter = CastAdapter.this;
        public final ListItemCastBinding binding;

        public CastViewHolder(@NonNull ListItemCastBinding listItemCastBinding) {
            super(listItemCastBinding.getRoot());
            binding = listItemCastBinding;
        }
    }
}
