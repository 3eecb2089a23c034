/*
 * Keeps the state of a suspended ChatSyncer.syncConversations call: syncer is fixed at creation,
 * and the other fields hold its values across suspensions. invokeSuspend saves the result, sets
 * the sign bit of stateBits and re-enters syncConversations with null for its four other
 * arguments.
 */
package app.sync4;

import java.util.ArrayList;
import java.util.Iterator;
import kotlin.coroutines.jvm.internal.ContinuationImpl;

public final class SyncConversationsContinuation extends ContinuationImpl {
   public Object result;
   public ChatSyncer localSyncer;
   public Iterator iterator;
   public String name;
   public Boolean flag;
   public ConversationSummaryBuilder builder;
   public ApplyContext key;
   public String entryKey;
   public ArrayList items;
   public final ChatSyncer syncer;
   public int stateBits;

   public SyncConversationsContinuation(ChatSyncer syncer, ContinuationImpl completion) {
      super(completion);
      this.syncer = syncer;
   }

   @Override
   public final Object invokeSuspend(Object result) {
      this.result = result;
      this.stateBits |= Integer.MIN_VALUE;
      return ChatSyncer.syncConversations(this.syncer, null, null, null, null, this);
   }
}
