/*
 * Click listener for list rows, holding a view holder or adapter as target and an item as payload,
 * and switching on a type code. Code 0 opens a full-screen dialog listing a network's movies,
 * driven by the adapter's shared LiveData. Code 1 passes a suggestion string to the search
 * adapter's listener, code 2 loads the episode and hands it to SearchClickHandler, and the rest
 * open cast details.
 */
package ui.click;

import android.app.Dialog;
import android.content.Intent;
import android.graphics.Color;
import android.os.Parcelable;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.view.WindowManager;
import android.widget.TextView;

import androidx.lifecycle.MutableLiveData;
import androidx.lifecycle.Transformations;
import androidx.recyclerview.widget.RecyclerView;

import app.episode.dialogs.CastAdapter;
import app.episode.dialogs.LatestEpisodeAdapter;
import app.episode.dialogs.SearchClickHandler;
import app.storage.SwitchObserver;

import com.quavera.latinotv.R;
import com.quavera.latinotv.data.model.credits.Cast;
import com.quavera.latinotv.data.model.episode.LatestEpisodes;
import com.quavera.latinotv.data.model.networks.Network;
import com.quavera.latinotv.ui.base.BaseActivity;
import com.quavera.latinotv.ui.casts.CastDetailsActivity;
import com.quavera.latinotv.ui.search.AdapterSuggestionSearch;

import com.quavera.latinotv.util.Dialogs;
import schedulers.IoScheduler;
import mainthread.MainScheduler;

public final class ItemClickListener implements View.OnClickListener {
    public final int type;
    public final Object target;
    public final Object payload;

    /**
     * The holder and payload must match the code: 0 takes a category holder with a Network, 2 an
     * episode holder with LatestEpisodes, and other codes a cast holder with a Cast.
     */
    public ItemClickListener(RecyclerView.ViewHolder viewHolder, Parcelable parcelable, int type) {
        this.type = type;
        this.target = viewHolder;
        this.payload = parcelable;
    }

    /**
     * Ignores its type argument and always sets code 1, so the click passes str to the suggestion
     * listener.
     */
    public ItemClickListener(AdapterSuggestionSearch adapterSuggestionSearch, String str, int type) {
        this.type = 1;
        this.target = adapterSuggestionSearch;
        this.payload = str;
    }

    @Override
    public final void onClick(View view) {
        switch (this.type) {
            case 0:
                NetworkCategoryAdapter.CategoryViewHolder categoryViewHolder = (NetworkCategoryAdapter.CategoryViewHolder) this.target;
                categoryViewHolder.getClass();
                NetworkCategoryAdapter networkCategoryAdapter = categoryViewHolder.adapter;
                Dialog dialog = new Dialog(networkCategoryAdapter.context);
                // copyFrom loads the window's current attributes before gravity and size are set,
                // so the bottom gravity and full-screen size win.
                WindowManager.LayoutParams params = Dialogs.newLayoutParams(Dialogs.setUp(dialog, Window.FEATURE_NO_TITLE, R.layout.dialog_movies_by_genres, false), Color.TRANSPARENT);
                params.copyFrom(dialog.getWindow().getAttributes());
                params.gravity = Gravity.BOTTOM;
                params.width = ViewGroup.LayoutParams.MATCH_PARENT;
                params.height = ViewGroup.LayoutParams.MATCH_PARENT;
                RecyclerView recyclerView = (RecyclerView) dialog.findViewById(R.id.rv_movies_genres);
                TextView textView = (TextView) dialog.findViewById(R.id.movietitle);
                Network network = (Network) this.payload;
                textView.setText(network.getName());
                MutableLiveData<String> liveData = networkCategoryAdapter.titleLiveData;
                // Setting the network id on the adapter-wide LiveData triggers the switchMap
                // below, so the list follows the most recently clicked network.
                liveData.setValue(String.valueOf(network.getId()));
                // Observed with the activity as lifecycle owner, until the dialog is dismissed.
                androidx.lifecycle.LiveData titles = Transformations.switchMap(liveData, new NetworkMoviesFunction(networkCategoryAdapter));
                SwitchObserver titlesObserver = new SwitchObserver(1, categoryViewHolder, recyclerView);
                // The observer's owner is the adapter context cast to BaseActivity; any other
                // context throws ClassCastException.
                titles.observe((BaseActivity) networkCategoryAdapter.context, titlesObserver);
                // Removing the observer on dismiss keeps later row clicks from filling a closed
                // dialog's list.
                dialog.setOnDismissListener(d -> titles.removeObserver(titlesObserver));
                dialog.show();
                dialog.getWindow().setAttributes(params);
                // The close button dismisses through DismissClickListener, which fires the dismiss
                // listener set above.
                dialog.findViewById(R.id.bt_close).setOnClickListener(new DismissClickListener(dialog, 0));
                dialog.show();
                dialog.getWindow().setAttributes(params);
                return;
            case 1:
                ((AdapterSuggestionSearch) this.target).onItemClickListener.onItemClick((String) this.payload);
                return;
            case 2:
                LatestEpisodeAdapter.SearchViewHolder searchViewHolder = (LatestEpisodeAdapter.SearchViewHolder) this.target;
                // The episode id is sent as a string; the fetch subscribes on IoScheduler and
                // SearchClickHandler receives the result on MainScheduler.
                searchViewHolder.adapter.repository.getEpisode(String.valueOf(((LatestEpisodes) this.payload).getEpisodeId())).subscribeOn(IoScheduler.INSTANCE).observeOn(MainScheduler.get()).subscribe(new SearchClickHandler(searchViewHolder));
                return;
            default:
                CastAdapter.CastViewHolder castViewHolder = (CastAdapter.CastViewHolder) this.target;
                castViewHolder.getClass();
                CastAdapter castAdapter = castViewHolder.adapter;
                Intent intent = new Intent(castAdapter.context, CastDetailsActivity.class);
                // The Cast goes into the Intent as a Parcelable extra under "cast", and the
                // activity is started from the adapter's context.
                intent.putExtra("cast", (Cast) this.payload);
                castAdapter.context.startActivity(intent);
                return;
        }
    }
}
