package actions;

import com.quavera.latinotv.data.local.entity.Stream;
import com.quavera.latinotv.ui.viewmodels.StreamingDetailViewModel;

import io.reactivex.rxjava3.functions.Action;

/**
 * Local favourites work of the live channel screen, run off the main thread (kind picks it):
 * 0 removes the channel from the local favourites, any other kind saves it there.
 */
public final class DatabaseAction implements Action {
    public final int kind;
    public final StreamingDetailViewModel viewModel;
    public final Stream stream;

    public DatabaseAction(int kind, StreamingDetailViewModel viewModel, Stream stream) {
        this.kind = kind;
        this.viewModel = viewModel;
        this.stream = stream;
    }

    @Override
    public void run() {
        if (kind == 0) {
            viewModel.repository.streams.delete(stream);
        } else {
            viewModel.repository.streams.insert(stream);
        }
    }
}
