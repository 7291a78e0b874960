/*
 * Sets the wait, in milliseconds, between a detected content change and scheduling the job.
 */
package app.player.ui;

import android.app.job.JobInfo;

public final class JobUpdateDelayHelper {
    public static void setContentUpdateDelay(final JobInfo.Builder obj, final long long1) {
        obj.setTriggerContentUpdateDelay(long1);
    }
}
