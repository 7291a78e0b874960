/*
 * Forwards each Resume emitted by LiveData, cast from Object, to the activity's onResumeChanged
 * together with the History fixed at construction; a null emission is passed on as null.
 */
package app.handlers2;

import androidx.lifecycle.Observer;

import com.quavera.latinotv.data.local.entity.History;
import com.quavera.latinotv.data.local.entity.Resume;
import com.quavera.latinotv.ui.seriedetails.SerieDetailsActivity;

public final class ResumeObserver implements Observer {

    public final SerieDetailsActivity activity;
    public final History history;

    public ResumeObserver(SerieDetailsActivity activity, History history) {
        this.activity = activity;
        this.history = history;
    }

    @Override
    public void onChanged(Object resume) {
        int i = SerieDetailsActivity.DEFAULT_FLAG;
        activity.onResumeChanged(history, (Resume) resume);
    }
}
