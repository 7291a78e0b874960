package app.details;

import com.quavera.latinotv.data.local.entity.Series;

import io.reactivex.rxjava3.functions.Action;

/**
 * Merged action: kind picks the body, holder and data are the captured objects. The caller runs it
 * off the main thread.
 * <ul>
 *   <li>0: the delete confirmation of the favourite series tab (ConfirmDeleteListener); holder is
 *   the row's SeriesAdapter.SeriesViewHolder, data the Series. Removes the series from the local
 *   favourites; the tab's list follows the table and drops the row.</li>
 * </ul>
 */
public final class SeriesTask implements Action {
    public final int kind;
    public final Object holder;
    public final Object data;

    public SeriesTask(int kind, Object holder, Object data) {
        this.kind = kind;
        this.holder = holder;
        this.data = data;
    }

    @Override
    public void run() {
        switch (kind) {
            case 0:
                SeriesAdapter.SeriesViewHolder row = (SeriesAdapter.SeriesViewHolder) holder;
                row.adapter.viewModel.favoritesDao.delete((Series) data);
                return;
            default:
                throw new IllegalStateException("Unknown kind " + kind);
        }
    }
}
