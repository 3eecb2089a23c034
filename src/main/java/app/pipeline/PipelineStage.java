package app.pipeline;

import androidx.sqlite.db.SupportSQLiteDatabase;

/**
 * A stage run against a SupportSQLiteDatabase; priority and retries are fixed at construction.
 */
public abstract class PipelineStage {
    public final int priority;
    public final int retries;

    public abstract void execute(SupportSQLiteDatabase database);

    public PipelineStage(int priority, int retries) {
        this.priority = priority;
        this.retries = retries;
    }
}
