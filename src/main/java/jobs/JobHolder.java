package jobs;

import kotlinx.coroutines.Job;

/**
 * Holds a running job so that a later callback can cancel it.
 */
public final class JobHolder {
    public Job job;
}
