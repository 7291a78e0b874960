/*
 * Adds a content URI whose changes trigger the job built by the given JobInfo builder.
 */
package app.player.ui;

import android.app.job.JobInfo;

public final class JobTriggerUriHelper {
    public static void addContentTrigger(JobInfo.Builder builder, JobInfo.TriggerContentUri triggerContentUri) {
        builder.addTriggerContentUri(triggerContentUri);
    }
}
