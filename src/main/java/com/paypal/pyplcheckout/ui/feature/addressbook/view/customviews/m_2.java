/*
 * Sends each LiveData value to the address review view, the main player, or the movie details
 * screen, chosen by a case index. The target is a KeyEvent.Callback so that both views and
 * activities can serve as targets. Case 1 restores an episode's saved playback position, but only
 * when the resume matches the controller's episode id and this device. The default case first
 * fills the movie details resume panel and then, as a separate step, decides which resume views
 * are shown.
 */
package com.paypal.pyplcheckout.ui.feature.addressbook.view.customviews;

import android.view.KeyEvent;
import android.view.View;

import androidx.lifecycle.Observer;

import com.applovin.impl.h00;
import com.google.android.exoplayer2.BasePlayer;
import com.google.android.exoplayer2.ExoPlayer;
import com.quavera.latinotv.data.local.entity.Resume;
import com.quavera.latinotv.ui.moviedetails.MovieDetailsActivity;
import com.quavera.latinotv.ui.player.activities.EasyPlexMainPlayer;
import com.paypal.pyplcheckout.ui.feature.addressbook.AddressReviewState;

import controller.PlayerController;

import app.player.ui.PlayerActivityBase;

import app.payment2.ViewUtils;

public final class m_2 implements Observer {
    public final int b;
    /**
     * KeyEvent.Callback is implemented by both View and Activity, so this one field can hold
     * either kind of target.
     */
    public final KeyEvent.Callback c;

    public m_2(KeyEvent.Callback callback, int i) {
        b = i;
        c = callback;
    }

    @Override
    public final void onChanged(Object o) {
        KeyEvent.Callback target = c;
        switch (b) {
            case 0:
                PayPalNewShippingAddressReviewView.f((PayPalNewShippingAddressReviewView) target, (AddressReviewState) o);
                return;
            case 1:
                {
                    Resume resume = (Resume) o;
                    int flags = EasyPlexMainPlayer.FLAGS;
                    PlayerActivityBase activity = (EasyPlexMainPlayer) target;
                    activity.getClass();
                    // Seek to the saved position only when it belongs to this episode and device
                    if (resume != null) {
                        // A resume without a media id, or one saved for another episode or another
                        // device, restarts from 0.
                        if (resume.getMediaId() != null) {
                            if (resume.getMediaId().equals(((PlayerController) activity.getController()).getEpisodeId())
                                    && ViewUtils.getDeviceId(activity).equals(resume.getDeviceId())) {
                                // A negative stored position starts playback at 0.
                                if (resume.getPosition().intValue() < 0) {
                                    ((BasePlayer) activity.player).seekTo(0L);
                                } else {
                                    ExoPlayer exoPlayer = activity.player;
                                    long position = resume.getPosition().intValue();
                                    ((BasePlayer) exoPlayer).seekTo(position);
                                }
                            } else {
                                ((BasePlayer) activity.player).seekTo(0L);
                            }
                        } else {
                            ((BasePlayer) activity.player).seekTo(0L);
                        }
                    }
                    return;
                }
            default:
                {
                    Resume resume = (Resume) o;
                    MovieDetailsActivity activity = (MovieDetailsActivity) target;
                    // The answer has come (a title never played has a resume without position).
                    activity.binding.resumeLoader.setVisibility(View.GONE);
                    if (resume != null) {
                        int flags = MovieDetailsActivity.FLAGS;
                        activity.getClass();
                        // The panel is filled only when there is a position, the signed-in user's
                        // id equals the resume's user id, and the device ids match; for example,
                        // position 600 of duration 2400 sets the bar to 25.
                        if (resume.getPosition() != null && activity.authManager.getUser().getId() != null
                                && activity.authManager.getUser().getId().intValue() == resume.getUserId()
                                && resume.getDeviceId().equals(ViewUtils.getDeviceId(activity))) {
                            double progress = resume.getPosition().intValue() * 100.0 / resume.getDuration().intValue();
                            activity.binding.resumeTitle.setText(activity.media.getTitle());
                            activity.binding.timeRemaining.setText(ViewUtils.formatTime(h00.b(resume, resume.getDuration().intValue()), true));
                            activity.binding.resumeProgressBar.setProgress((int) progress);
                        } else {
                            // When any test fails, the bar is reset to 0, and the bar and the
                            // resume layout are hidden.
                            activity.binding.resumeProgressBar.setProgress(0);
                            activity.binding.resumeProgressBar.setVisibility(View.GONE);
                            activity.binding.resumeLayout.setVisibility(View.GONE);
                        }
                    } else {
                        activity.binding.resumeProgressBar.setProgress(0);
                        activity.binding.resumeProgressBar.setVisibility(View.GONE);
                        activity.binding.resumeLayout.setVisibility(View.GONE);
                    }
                    // This step decides visibility from the position and user id alone; when both
                    // match, it shows the bar, the remaining time and the resume layout, whatever
                    // the branch above set.
                    if (resume != null && resume.getPosition() != null && activity.authManager.getUser().getId() != null
                            && activity.authManager.getUser().getId().intValue() == resume.getUserId()) {
                        activity.binding.resumeProgressBar.setVisibility(View.VISIBLE);
                        activity.binding.timeRemaining.setVisibility(View.VISIBLE);
                        activity.binding.resumeLayout.setVisibility(View.VISIBLE);
                    } else {
                        activity.binding.resumeProgressBar.setVisibility(View.GONE);
                        activity.binding.timeRemaining.setVisibility(View.GONE);
                        activity.binding.resumeLayout.setVisibility(View.GONE);
                    }
                    return;
                }
        }
    }
}
