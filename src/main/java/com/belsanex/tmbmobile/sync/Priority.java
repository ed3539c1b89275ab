package com.belsanex.tmbmobile.sync;

/**
 * Defines various {@link com.path.android.jobqueue.Job} priorities.
 */
public interface Priority {
    /**
     * The job queue runs higher values first, so UI jobs (999) go ahead of background ones (1).
     */
    int UI = 999;
    int BACKGROUND = 1;
}
