package app.details;

import android.app.Dialog;
import android.view.View;

import com.quavera.latinotv.data.local.entity.Stream;

import io.reactivex.rxjava3.core.Completable;
import io.reactivex.rxjava3.schedulers.Schedulers;

/**
 * The "delete" button of the live-TV history row's confirm dialog (ActionClickListener4 kind 0):
 * removes the channel from the saved list, off the main thread, and closes the dialog.
 */
public final class MxPlayerClickListener implements View.OnClickListener {
    public final StreamListAdapter.StreamViewHolder holder;
    public final Stream stream;
    public final Dialog dialog;
    public final int kind;

    public MxPlayerClickListener(StreamListAdapter.StreamViewHolder holder, Stream stream, Dialog dialog, int kind) {
        this.holder = holder;
        this.stream = stream;
        this.dialog = dialog;
        this.kind = kind;
    }

    @Override
    public void onClick(View view) {
        StreamListAdapter adapter = holder.adapter;
        adapter.disposables.add(Completable.fromAction(() -> adapter.dataSource.streamDao.delete(stream))
                .subscribeOn(Schedulers.io())
                .subscribe());
        dialog.dismiss();
    }
}
