/*
 * Kotlin continuation that records the resume label and result for MappingCollector.emit and calls
 * it again on resume.
 */
package app.sync;

import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.ContinuationImpl;

/** Suspend state of {@code ChannelRepository.handle}. */
public final class HandleState extends ContinuationImpl {
  /**
   * completion is typed as a plain Continuation here, while most of the other states take a
   * ContinuationImpl.
   */
  public HandleState(MappingCollector repository, Continuation completion) {
    super(completion);
    this.repository = repository;
  }

  public final MappingCollector repository;

  public int label;

  public Object result;

  @Override
  public final Object invokeSuspend(Object o) {
    result = o;
    // Re-enters emit with null and this state after bit 31 of label is set.
    label |= 0x80000000; return repository.emit(null, this);
  }
}
