/*
 * Sets the maximum delay, in milliseconds, before a content-triggered job is scheduled.
 */
package app.player.ui;

import android.app.job.JobInfo;

public final class JobMaxDelayHelper {
    public static void setContentMaxDelay(JobInfo.Builder builder, long millis) {
        builder.setTriggerContentMaxDelay(millis);
    }

}
