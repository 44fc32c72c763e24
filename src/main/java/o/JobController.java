/*
 * Declares operations for finishing a job with a reschedule flag, checking a job by id, and
 * handling an intent.
 */
package o;

import android.app.job.JobParameters;
import android.content.Intent;

public interface JobController {
    public void jobFinished(JobParameters job, boolean needsReschedule);

    public boolean isJobRunning(int jobId);

    public void handleIntent(Intent intent);
}
