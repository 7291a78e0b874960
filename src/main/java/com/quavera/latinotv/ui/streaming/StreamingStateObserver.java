/*
 * Observes LiveData, with type choosing the target and how the value is cast. Type 0 syncs the
 * favorite flag and icon of the streaming details screen from a ResultResponse status. Type 1
 * unboxes a Boolean and passes it with its container to a static method of that class. Any other
 * type seeks the player to a saved resume position, or to 0.
 */
package com.quavera.latinotv.ui.streaming;

import android.view.KeyEvent;

import androidx.lifecycle.Observer;

import com.quavera.latinotv.R;
import com.quavera.latinotv.data.local.entity.Resume;
import com.quavera.latinotv.ui.player.activities.EasyPlexMainPlayer;
import com.paypal.pyplcheckout.ui.feature.home.customviews.PayPalHomeBodyContainer;

import controller.PlayerController;

import result.ResultResponse;

import app.payment2.ViewUtils;

public final class StreamingStateObserver implements Observer {
    public final int type;
    /**
     * Held as KeyEvent.Callback, an interface that activities implement, so one field can hold
     * each kind of target.
     */
    public final KeyEvent.Callback target;

    public StreamingStateObserver(KeyEvent.Callback target, int type) {
        this.type = type;
        this.target = target;
    }

    @Override
    public void onChanged(Object value) {
        switch (type) {
            case 0:
                ResultResponse feed1 = (ResultResponse) value;
                StreamingetailsActivity activity = (StreamingetailsActivity) target;
                // Status 1 means the media is in the list. Any other value, including 0, clears
                // inWatchlist, which FavoriteClickListener reads to choose between add and remove.
                if (feed1.getStatus() == 1) {
                    activity.inWatchlist = true;
                    activity.binding.favoriteIcon.setImageResource(R.drawable.ic_in_favorite);
                } else {
                    activity.inWatchlist = false;
                    activity.binding.favoriteIcon.setImageResource(R.drawable.add_from_queue);

                }
                break;
            case 1:
                boolean newItem3 = (Boolean) value;

                PayPalHomeBodyContainer.b((PayPalHomeBodyContainer) target, newItem3);
                break;
            default:
                Resume newItem2 = (Resume) value;
                EasyPlexMainPlayer playerstreaming = (EasyPlexMainPlayer) target;
                // A null Resume leaves the position unchanged. A Resume with no media id, or one
                // saved for another media or another device, seeks to 0.
                if (newItem2 != null) {
                    if (newItem2.getMediaId() != null) {
                        if (newItem2.getMediaId().equals(((PlayerController) playerstreaming.getPlayerController()).getMediaId())
                                && ViewUtils.getDeviceId(playerstreaming).equals(newItem2.getDeviceId())) {
                            // A negative saved position is clamped to 0: -1 plays from the start,
                            // while 45000 seeks to 45000.
                            if (newItem2.getResumePosition() < 0) {
                                playerstreaming.player.seekTo(0);
                            } else {
                                playerstreaming.player.seekTo(newItem2.getResumePosition());
                            }

                        } else {
                            playerstreaming.player.seekTo(0);
                        }
                    } else {
                        //No resume
                        playerstreaming.player.seekTo(0);
                    }


                }
                break;
        }
    }
}
