package app.pipeline;

import database.SchemaDatabase;

/**
 * A stage run against a SchemaDatabase; priority and retries are fixed at construction.
 */
public abstract class PipelineStage {
    public final int priority;
    public final int retries;

    public abstract void execute(SchemaDatabase database);

    public PipelineStage(int priority, int retries) {
        this.priority = priority;
        this.retries = retries;
    }
}
