/*
 * Opens a dialog listing one network's titles when tapped. The network's id goes into the
 * adapter's shared titleLiveData, and a switchMap turns each id into a paged source from
 * PagedDataFactory. The result is observed with the adapter's context as lifecycle owner, through
 * an ObserverDispatcher over adapter.navigator, until the dialog is dismissed. The same navigator
 * is the adapter of the dialog's grid.
 */
package app.ui.category;

import android.app.Dialog;
import android.graphics.Color;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.view.WindowManager;
import android.widget.TextView;

import androidx.lifecycle.LifecycleOwner;
import androidx.lifecycle.LiveData;
import androidx.lifecycle.Transformations;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.quavera.latinotv.R;
import com.quavera.latinotv.data.model.networks.Network;
import com.quavera.latinotv.ui.search.DialogDismissListener;
import com.quavera.latinotv.ui.search.ObserverDispatcher;

import app.payment2.SpacingDecoration;
import app.payment2.ViewUtils;
import com.quavera.latinotv.util.Dialogs;

/**
 * A tapped network of the networks list: a full-screen dialog with the network's titles, paged
 * through PagedDataFactory (networks/media/show/{id}) into the adapter's title grid.
 */
public final class NetworkClickListener implements View.OnClickListener {
    public final CategoryAdapter.CategoryViewHolder holder;
    public final Network network;

    public NetworkClickListener(CategoryAdapter.CategoryViewHolder holder, Network network) {
        this.holder = holder;
        this.network = network;
    }

    @Override
    public void onClick(View view) {
        CategoryAdapter adapter = holder.adapter;
        Dialog dialog = new Dialog(adapter.context);
        WindowManager.LayoutParams params = Dialogs.newLayoutParams(Dialogs.setUp(dialog, Window.FEATURE_NO_TITLE, R.layout.dialog_movies_by_genres, false), Color.TRANSPARENT);
        // copyFrom overwrites these params with the window's current attributes, so gravity, width
        // and height are set after it or they would be lost.
        params.copyFrom(dialog.getWindow().getAttributes());
        params.gravity = Gravity.BOTTOM;
        params.width = ViewGroup.LayoutParams.MATCH_PARENT;
        params.height = ViewGroup.LayoutParams.MATCH_PARENT;
        ((TextView) dialog.findViewById(R.id.movietitle)).setText(network.getName());
        // Set before the switchMap is observed, so the first observation already sees this id;
        // setValue must run on the main thread.
        adapter.titleLiveData.setValue(String.valueOf(network.getId()));
        PagedDataFactory pages = new PagedDataFactory(adapter);
        // switchMap calls pages::invoke again whenever titleLiveData changes, so a later id
        // written to the shared LiveData swaps in a new source.
        LiveData<?> titles = Transformations.switchMap(adapter.titleLiveData, pages::invoke);
        // The cast requires the adapter's context to be a LifecycleOwner, or it throws
        // ClassCastException.
        titles.observe((LifecycleOwner) adapter.context, new ObserverDispatcher(adapter.navigator, 0));
        // The owner is the context rather than the dialog, so without this removal the observer
        // would keep running after the dialog closes.
        dialog.setOnDismissListener(d -> titles.removeObservers((LifecycleOwner) adapter.context));
        RecyclerView grid = dialog.findViewById(R.id.rv_movies_genres);
        grid.setLayoutManager(new GridLayoutManager(adapter.context, 4));
        grid.addItemDecoration(new SpacingDecoration(3, ViewUtils.dpToPx(adapter.context, 0)));
        grid.setAdapter(adapter.navigator);
        dialog.findViewById(R.id.bt_close).setOnClickListener(new DialogDismissListener(dialog));
        dialog.show();
        // Applied after show(), so the full-screen size and bottom gravity are set on the window
        // as it is once shown.
        dialog.getWindow().setAttributes(params);
    }
}
