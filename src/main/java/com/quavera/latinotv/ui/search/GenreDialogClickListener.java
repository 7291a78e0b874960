/*
 * Opens a bottom, full-screen dialog listing the movies of the clicked genre. On click it builds
 * the dialog, publishes the genre id into the adapter's shared liveText, and maps that through
 * switchMap to a paged movie list. An ObserverDispatcher of type 0 feeds each emitted list into
 * the adapter's tracker, which is also the dialog grid's adapter. The observer is bound to the
 * hosting BaseActivity and removed when the dialog is dismissed, including by the close button.
 */
package com.quavera.latinotv.ui.search;

import android.app.Dialog;
import android.graphics.Color;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.view.WindowManager;
import android.widget.TextView;

import androidx.lifecycle.LiveData;
import androidx.lifecycle.MutableLiveData;
import androidx.lifecycle.Transformations;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import app.episode.dialogs.NetworkGroupAdapter;

import com.quavera.latinotv.R;
import com.quavera.latinotv.data.model.genres.Genre;
import com.quavera.latinotv.ui.base.BaseActivity;

import app.payment2.SpacingDecoration;
import app.payment2.ViewUtils;
import com.quavera.latinotv.util.Dialogs;

public final class GenreDialogClickListener implements View.OnClickListener {
    public final DiscoverStyleAdapter.MainViewHolder viewHolder;
    public final Genre genre;

    public GenreDialogClickListener(DiscoverStyleAdapter.MainViewHolder mainViewHolder, Genre genre) {
        this.viewHolder = mainViewHolder;
        this.genre = genre;
    }

    @Override
    public final void onClick(View view) {
        int defaultInt = DiscoverStyleAdapter.MainViewHolder.DEFAULT_INT;
        DiscoverStyleAdapter.MainViewHolder holder = this.viewHolder;
        DiscoverStyleAdapter adapter = holder.adapter;
        Dialog dialog = new Dialog(adapter.context);
        WindowManager.LayoutParams params = Dialogs.newLayoutParams(Dialogs.setUp(dialog, Window.FEATURE_NO_TITLE, R.layout.dialog_movies_by_genres, false), Color.TRANSPARENT);
        // copyFrom overwrites params with the window's current attributes, so the gravity and size
        // below must be set after it or they would be lost.
        params.copyFrom(dialog.getWindow().getAttributes());
        params.gravity = Gravity.BOTTOM;
        params.width = ViewGroup.LayoutParams.MATCH_PARENT;
        params.height = ViewGroup.LayoutParams.MATCH_PARENT;
        RecyclerView recyclerView = (RecyclerView) dialog.findViewById(R.id.rv_movies_genres);
        TextView titleView = (TextView) dialog.findViewById(R.id.movietitle);
        Genre genre = this.genre;
        titleView.setText(genre.getName());
        MutableLiveData<String> liveText = adapter.liveText;
        // Setting the id before switchMap and observe means the first observation already maps
        // this genre; because liveText lives on the adapter, every genre dialog opened from it
        // shares the same value.
        liveText.setValue(String.valueOf(genre.getId()));
        LiveData moviesLiveData = Transformations.switchMap(liveText, new StreamSourceFragment(holder));
        BaseActivity baseActivity = (BaseActivity) adapter.context;
        NetworkGroupAdapter networkGroupAdapter = adapter.tracker;
        // Each click adds one more observer that feeds the same tracker adapter, removed when the
        // dialog is dismissed.
        ObserverDispatcher moviesObserver = new ObserverDispatcher(networkGroupAdapter, 0);
        moviesLiveData.observe(baseActivity, moviesObserver);
        dialog.setOnDismissListener(d -> moviesLiveData.removeObserver(moviesObserver));
        recyclerView.setLayoutManager(new GridLayoutManager(adapter.context, 4));
        recyclerView.addItemDecoration(new SpacingDecoration(3, ViewUtils.dpToPx(adapter.context, 0)));
        // The grid shows the same tracker adapter that the observer fills, so each submitted list
        // appears here.
        recyclerView.setAdapter(networkGroupAdapter);
        dialog.show();
        // Pushes the bottom gravity and match-parent size prepared above onto the window of the
        // shown dialog.
        dialog.getWindow().setAttributes(params);
        dialog.findViewById(R.id.bt_close).setOnClickListener(new DialogDismissListener(dialog));
        dialog.show();
        dialog.getWindow().setAttributes(params);
    }
}
