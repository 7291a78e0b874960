/*
 * Observer that routes each value by kind. Kind 0 forwards user-agent lists to DownloadRepository
 * once the database is ready. Kind 1 shows a paged list in a three-column grid for a network
 * category. Any other kind closes a report dialog and shows a toast once a Report arrives.
 */
package app.storage;

import android.app.Dialog;

import androidx.lifecycle.Observer;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import app.payment2.SpacingDecoration;
import app.payment2.ViewUtils;

import com.quavera.latinotv.R;
import com.quavera.latinotv.data.model.report.Report;
import com.quavera.latinotv.ui.downloadmanager.core.storage.AppDatabase;
import com.quavera.latinotv.ui.seriedetails.SerieDetailsActivity;

import java.util.List;

import androidx.paging.PagedList;
import androidx.paging.PagedListAdapter;
import ui.click.NetworkCategoryAdapter;
import useragent.UserAgentItem;

public final class SwitchObserver implements Observer {
    public final int kind;
    public final Object first;
    public final Object second;

    public SwitchObserver(int kind, Object first, Object second) {
        this.kind = kind;
        this.first = first;
        this.second = second;
    }

    @Override
    public final void onChanged(Object obj) {
        Object obj2 = second;
        Object obj3 = first;
        switch (kind) {
            case 0:
                List<UserAgentItem> list = (List) obj;
                DownloadRepository downloadRepository = (DownloadRepository) obj3;
                // Lists emitted before DatabaseSeedTask posts databaseCreated are dropped; only
                // changes after the flag has a value reach downloads.
                if (((AppDatabase) obj2).databaseCreated.getValue() != null) {
                    downloadRepository.downloads.postValue(list);
                    return;
                }
                return;
            case 1:
                PagedList logTagHolder = (PagedList) obj;
                NetworkCategoryAdapter.CategoryViewHolder holder = (NetworkCategoryAdapter.CategoryViewHolder) obj3;
                NetworkCategoryAdapter networkCategoryAdapter = holder.outer;
                // Each emission builds a new three-column grid layout for the given RecyclerView.
                GridLayoutManager gridLayoutManager = new GridLayoutManager(networkCategoryAdapter.context, 3);
                RecyclerView view = (RecyclerView) obj2;
                view.setLayoutManager(gridLayoutManager);
                view.addItemDecoration(new SpacingDecoration(3, ViewUtils.dpToPx(networkCategoryAdapter.context, 0)));
                // The category adapter's eventHandler receives the list and is then attached to
                // the view.
                PagedListAdapter adapter = networkCategoryAdapter.eventHandler;
                adapter.submitList(logTagHolder);
                view.setAdapter(adapter);
                return;
            default:
                Report report = (Report) obj;
                SerieDetailsActivity activity = (SerieDetailsActivity) obj3;
                // A null Report leaves the dialog open and shows nothing.
                if (report != null) {
                    ((Dialog) obj2).dismiss();
                    ViewUtils.showToast(activity.getApplicationContext(), activity.getString(R.string.report_sent));
                }
        }
    }
}
