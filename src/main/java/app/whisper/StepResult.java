package app.whisper;

/**
 * What one upload step of the whisper outbox tells the drain: Finished (the job is done with, go
 * on to the next), Deferred (try this job again, at most once more in this pass) or Halt (stop
 * with the RetryState it carries).
 */
public sealed interface StepResult permits Finished, Deferred, Halt {
}
