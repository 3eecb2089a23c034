/*
 * Keeps a suspended ChatSyncer.processEntries call's progress across suspensions: the syncer, its
 * ApplyContext, a ConversationSummaryBuilder, the iterator and the current DecodedEnvelope.
 * invokeSuspend stores the result, sets label's top bit and re-enters processEntries with this
 * object.
 */
package app.sync4;

import app.sync.DecodedEnvelope;
import kotlin.coroutines.jvm.internal.ContinuationImpl;
import java.util.Iterator;

// Continuation state for ChatSyncer.processEntries.
public final class StoreIterationState extends ContinuationImpl {
  public ChatSyncer L$0;

  public ApplyContext L$1;

  public ConversationSummaryBuilder L$2;

  public Iterator L$3;

  public DecodedEnvelope L$4;

  public Object result;

  public int label;

  public final ChatSyncer store;

  public StoreIterationState(ChatSyncer store, ContinuationImpl continuation) {
    super(continuation);
    this.store = store;
  }

  @Override
  public final Object invokeSuspend(Object $result) {
    this.result = $result;
    this.label |= Integer.MIN_VALUE;
    return ChatSyncer.processEntries(this.store, null, null, this);
  }
}
