/*
 * LiveData observer that shows or hides the resume progress bar and time label of a stream-source
 * episode row. They are shown only when the saved resume belongs to this episode and to the
 * current user identifier. Every other case resets the bar to 0 and hides both views, including a
 * null resume or a missing id or watched time.
 */
package app.ads;

import android.view.View;

import androidx.lifecycle.Observer;

import com.applovin.impl.h00;
import com.quavera.latinotv.data.local.entity.Resume;

import app.databinding.ItemResumeBinding;
import episodes.Episode;
import app.payment2.ViewUtils;

public final class ResumeObserver implements Observer {

    public final StreamSourceFragment.MovieViewHolder parent;

    public final Episode media;

    public ResumeObserver(StreamSourceFragment.MovieViewHolder media, Episode model) {
        this.parent = media;
        this.media = model;
    }

    @Override
    public void onChanged(Object obj) {
        Resume resume = (Resume) obj;
        StreamSourceFragment.MovieViewHolder holder = parent;
        ItemResumeBinding item = holder.binding;
        if (resume != null) {
            if (resume.getMediaId() != null && resume.getWatchedTime() != null) {
                // Media ids are compared as strings, so the episode's numeric id goes through
                // String.valueOf first.
                if (resume.getMediaId().equals(String.valueOf(media.getId()))) {
                    if (ViewUtils.getUserIdentifier(holder.fragment.context).equals(resume.getUserId())) {
                        // Percent watched as a double. Watched 30 of 120 gives 25.0, shown as 25;
                        // the int cast truncates, so 99.9 shows as 99.
                        double progress = resume.getWatchedTime() * 100.0 / resume.getDuration();
                        item.progressBar.setVisibility(View.VISIBLE);
                        item.progressBar.setProgress((int) progress);
                        String time = ViewUtils.formatTime(h00.b(resume, resume.getDuration()), true);
                        item.timeText.setText(time);
                        item.timeText.setVisibility(View.VISIBLE);
                        // The early return keeps the hiding steps below for non-matching resumes
                        // only.
                        return;
                    }
                }
                item.progressBar.setProgress( 0);
                item.progressBar.setVisibility( View.GONE);
                item.timeText.setVisibility( View.GONE);
                return;
            }
            item.progressBar.setProgress( 0);
            item.progressBar.setVisibility( View.GONE);
            item.timeText.setVisibility( View.GONE);
            return;

        }
        item.progressBar.setProgress( 0);
        item.progressBar.setVisibility( View.GONE);
        item.timeText.setVisibility(View.GONE);
    }
}
