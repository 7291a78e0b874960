/*
 * Reactive observer for the episode adapter that stores its subscription in the holder. For each
 * Resume result it fills or clears the row's progress bar and time label. Progress shows only when
 * the resume's media id equals the episode id as a string and its user id equals the current user
 * identifier. Any other result resets the bar to 0 and hides both views; completion and errors
 * leave the row as it is.
 */
package app.ads;

import android.annotation.SuppressLint;
import android.view.View;

import com.applovin.impl.h00;
import com.quavera.latinotv.data.local.entity.Resume;

import io.reactivex.rxjava3.disposables.Disposable;
import episodes.Episode;
import observers.ResultObserver;
import app.payment2.ViewUtils;
import org.jetbrains.annotations.NotNull;

public final class ResumeProgressSubscriber implements ResultObserver {

    public final EpisodeAdapter2.EpisodeViewHolder binding;

    public final Episode media;

    public ResumeProgressSubscriber(EpisodeAdapter2.EpisodeViewHolder media, Episode model) {

        this.binding = media;
        this.media = model;
    }

    @Override
    public void onComplete() {
    }

    @SuppressLint("ClickableViewAccessibility")
    @Override
    public void onError(@NotNull Throwable e) {
    }

    @Override
    public void onSubscribe(@NotNull Disposable d) {
        // Keeps the Disposable on the holder as resumeRequest, giving the holder the handle to
        // dispose of this lookup.
        binding.resumeRequest = d;
    }

    @SuppressLint("TimberArgCount")
    @Override
    public void onResult(@NotNull Object _resumes) {
        Resume resumes = (Resume) _resumes;

        if (resumes.getMediaId() != null && resumes.getWatchedTime() != null) {

            if (resumes.getMediaId().equals(String.valueOf(media.getId()))) {
                if (ViewUtils.getUserIdentifier(binding.fragment.context).equals(resumes.getUserId())) {
                    // Watched 45 of 90 gives 50.0 and progress 50. A zero duration gives a
                    // non-finite double, which the int cast turns into Integer.MAX_VALUE, or into
                    // 0 when watched time is also 0.
                    double progress = resumes.getWatchedTime() * 100.0 / resumes.getDuration();

                    binding.binding.progressBar.setVisibility(View.VISIBLE);
                    binding.binding.progressBar.setProgress((int) progress);
                    String time = ViewUtils.formatTime(h00.b(resumes, resumes.getDuration().intValue()), true);
                    binding.binding.timeText.setText(time);
                    binding.binding.timeText.setVisibility(View.VISIBLE);
                } else {
                    binding.binding.progressBar.setProgress(0);
                    binding.binding.progressBar.setVisibility(View.GONE);
                    binding.binding.timeText.setVisibility(View.GONE);
                }

            } else {
                binding.binding.progressBar.setProgress(0);
                binding.binding.progressBar.setVisibility(View.GONE);
                binding.binding.timeText.setVisibility(View.GONE);

            }
        } else {
            binding.binding.progressBar.setProgress(0);
            binding.binding.progressBar.setVisibility(View.GONE);
            binding.binding.timeText.setVisibility(View.GONE);

        }
    }
}
