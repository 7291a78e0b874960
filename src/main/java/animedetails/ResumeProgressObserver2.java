/*
 * Shows an episode row's saved watch progress. When the emitted Resume record belongs to this
 * episode and to the current user, it fills the row's progress bar and duration text. For any
 * other record it resets and hides both. Errors are ignored, so the row keeps whatever state it
 * had.
 */
package animedetails;

import android.annotation.SuppressLint;
import android.view.View;

import com.applovin.impl.h00;
import com.quavera.latinotv.data.local.entity.Resume;

import org.jetbrains.annotations.NotNull;

import io.reactivex.rxjava3.disposables.Disposable;
import episodes.Episode;
import app.payment2.ViewUtils;

public final class ResumeProgressObserver2 implements observers.ResultObserver {
    public final Episode episode;
    public final EpisodeAdapter.EpisodeViewHolder owner;

    public ResumeProgressObserver2(final EpisodeAdapter.EpisodeViewHolder owner, final Episode episode) {
        this.owner = owner;
        this.episode = episode;
    }

    @Override
    @SuppressLint({"TimberArgCount", "SetTextI18n"})
    public final void onNext(@NotNull final Object o) {
        final Resume resume = (Resume)o;
        // All four checks must hold: media id and position present, media id equal to the episode
        // id as a string (episode 42 matches "42"), and the current user id equal to the record's.
        if (resume.getMediaId() != null && resume.getPosition() != null && resume.getMediaId().equals(String.valueOf(this.episode.getId())) && ViewUtils.currentUserId(this.owner.adapter.context).equals(resume.getUserId())) {
            // Percent watched: position 300 over duration 1200 gives 25.0, cast to 25 for
            // setProgress.
            final double n = resume.getPosition() * 100.0 / resume.getDuration();
            this.owner.binding.progressBar.setVisibility(View.VISIBLE);
            this.owner.binding.progressBar.setProgress((int)n);
            this.owner.binding.durationText.setVisibility(View.VISIBLE);
            // The text comes from ViewUtils.formatDuration applied to h00.b(resume, duration).
            this.owner.binding.durationText.setText((CharSequence)ViewUtils.formatDuration(h00.b(resume, resume.getDuration()), true));
        }
        else {
            // Resetting to 0 before hiding keeps a reused row from carrying another episode's
            // value if the bar is shown again.
            this.owner.binding.progressBar.setProgress(0);
            this.owner.binding.progressBar.setVisibility(View.GONE);
            this.owner.binding.durationText.setVisibility(View.GONE);
        }
    }

    @Override
    public final void onSubscribe(@NotNull final Disposable disposable) {
    }

    @Override
    public final void onComplete() {
    }

    @SuppressLint({"ClickableViewAccessibility"})
    @Override
    public final void onError(@NotNull final Throwable t) {
    }
}
