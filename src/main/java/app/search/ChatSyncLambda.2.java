// More of app.search.ChatSyncLambda (a piece: move it back once its names stand, then delete this file).
// Its kind 1 (a conversation's messages with the overlay and reactions, mapped through app.ui2.IndexedLambda, which exists nowhere) is built by no file: kept verbatim.
// The class around it is only a frame that keeps this file parseable.
package app.search;

import kotlin.collections.MapsKt;
import app.chat.sync.ConversationListUiState;
import app.chat.sync.Side;
import app.chat2.Overlay;
import app.chat2.SwitchLambda;
import kotlin.collections.CollectionsKt;
import app.common.CommonUtils;
import kotlin.collections.EmptyList;
import kotlin.sequences.Sequence;
import app.index.MessageKey;
import app.index.SearchHit;
import app.index.SearchText;
import app.story.Conversation;
import app.sse.ConnectionState;
import app.sync.HydrationProgress;
import app.sync.SyncStatus;
import app.sync4.GroupEntity;
import app.ui2.IndexedLambda;
import app.util4.AppUtilsKt;
import kotlin.jvm.internal.Intrinsics;
import kotlin.Pair;
import kotlin.Triple;
import kotlin.Unit;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.coroutines.intrinsics.CoroutineSingletons;
import kotlin.coroutines.Continuation;
import delivery.DeliveryIssue;
import delivery.DeliveryVerdict;
import kotlin.jvm.functions.Function6;
import java.util.ArrayList;
import java.util.Iterator;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import kotlin.text.StringsKt;
import kotlin.sequences.SequencesKt;
import strings.StringConcat;

abstract class ChatSyncLambdaPiece {
    public int caseIndex;
    public Object input;
    public Object filter;
    public Object state;
    public Object source;
    public Object extra;

    public final Object invokeSuspend(Object obj) {
        switch (caseIndex) {
            case 1: {
                List messages = (List) this.filter;
                Map reactions = (Map) this.state;
                Conversation conversation = (Conversation) this.source;
                Overlay overlay = (Overlay) this.extra;
                String text = (String) this.input;
                CoroutineSingletons coroutineSingletons = CoroutineSingletons.COROUTINE_SUSPENDED;
                AppUtilsKt.throwIfFailure(obj);
                // Null messages give a null result, not an empty list, so callers can tell "not
                // loaded" from "no messages".
                if (messages != null) {
                    Intrinsics.checkNotNullParameter(reactions, "reactions");
                    Intrinsics.checkNotNullParameter(overlay, "ov");
                    Sequence sequence = CollectionsKt.asSequence(messages);
                    SwitchLambda switchLambda = new SwitchLambda(1, overlay);
                    // The filter and the map run lazily and are collected into one list in message
                    // order.
                    return SequencesKt.toList(SequencesKt.map(SequencesKt.filter(sequence, switchLambda), new IndexedLambda(overlay, text, conversation, reactions, 17)));
                }
                return null;
            }
        }
        return null;
    }
}
