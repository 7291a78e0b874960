/*
 * Rx action that logs a Stream's title and then deletes its row through the stream DAO of the
 * holder's adapter data source; the thread depends on how it is subscribed.
 */
package app.details;

import com.quavera.latinotv.data.local.entity.Stream;

import repository.AdManager;
import io.reactivex.rxjava3.functions.Action;
import app.logging.LogFacade;

public final class RemoveStreamTask implements Action {
    public final StreamListAdapter.StreamViewHolder holder;
    public final Stream stream;

    public RemoveStreamTask(StreamListAdapter.StreamViewHolder holder, Stream stream) {
        this.holder = holder;
        this.stream = stream;
    }

    @Override
    public final void run() {
        AdManager streamSource = holder.outer.dataSource;
        Stream stream = this.stream;
        Object[] args = {stream.getTitle()};
        LogFacade.forest.logFormatted("Removing %s to database", args);
        streamSource.streamDao.deleteStream(stream);
    }
}
