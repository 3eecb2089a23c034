/*
 * Resume state for EntryProcessor.objectInstrument. A GroupEntity, two EntryProcessor references
 * and an item list survive a suspension in these fields.
 */
package app.sync4;

import java.util.List;
import kotlin.coroutines.jvm.internal.ContinuationImpl;

public final class FetchContinuation2 extends ContinuationImpl {
   public final EntryProcessor processor;
   public Object result;
   public int resultState;
   public GroupEntity cacheRef;
   public EntryProcessor pageOwner;
   public List itemList;
   public EntryProcessor ownerEntity;

   public FetchContinuation2(EntryProcessor processor, ContinuationImpl completion) {
      super(completion);
      this.processor = processor;
   }

   @Override
   public final Object invokeSuspend(Object $result) {
      this.result = $result;
      // This follows Kotlin's resume pattern: it saves the result, sets the sign bit, and
      // re-enters objectInstrument with this continuation.
      this.resultState |= Integer.MIN_VALUE;
      return EntryProcessor.objectInstrument(this.processor, null, null, this);
   }
}
