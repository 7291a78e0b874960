package app.support;

import androidx.lifecycle.Observer;
import androidx.paging.PagedList;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.quavera.latinotv.data.local.entity.Media;

import app.episode.dialogs.NetworkGroupAdapter;
import app.payment2.SpacingDecoration;
import app.payment2.ViewUtils;
import language.LanguageAdapter;

/**
 * Shows the titles of the language picked in the home screen's language row in the language
 * dialog's grid (three columns, as the other title dialogs). The grid gets its adapter with the
 * first list; later lists replace the shown one.
 */
public final class LanguageMoviesObserver implements Observer<PagedList<Media>> {

    public final LanguageAdapter.LanguageViewHolder holder;
    public final RecyclerView recyclerView;
    private NetworkGroupAdapter gridAdapter;

    public LanguageMoviesObserver(LanguageAdapter.LanguageViewHolder holder, RecyclerView recyclerView) {
        this.holder = holder;
        this.recyclerView = recyclerView;
    }

    @Override
    public void onChanged(PagedList<Media> titles) {
        if (gridAdapter == null) {
            gridAdapter = new NetworkGroupAdapter(holder.owner.context);
            recyclerView.setLayoutManager(new GridLayoutManager(holder.owner.context, 3));
            recyclerView.addItemDecoration(new SpacingDecoration(3, ViewUtils.dpToPx(holder.owner.context, 0)));
            recyclerView.setAdapter(gridAdapter);
        }
        gridAdapter.submitList(titles);
    }
}
