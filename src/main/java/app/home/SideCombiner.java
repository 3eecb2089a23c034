package app.home;

import app.chat.sync.Side;
import java.util.List;
import java.util.Map;
import kotlin.Pair;
import kotlin.coroutines.Continuation;
import kotlin.jvm.functions.Function5;

/**
 * The conversation list's side inputs combined (ConversationListViewModel): the requests with the
 * display names (one Pair), the presence map, the typing map and the selection (null outside
 * selection mode) become one Side. The callers build it as a suspend lambda (arity, completion,
 * kind); it never suspends, and kind is the number the call site hands on: it has no other form.
 */
public final class SideCombiner implements Function5 {
    public final int arity;
    public final Continuation completion;
    public final int kind;

    public SideCombiner(int arity, Continuation completion, int kind) {
        this.arity = arity;
        this.completion = completion;
        this.kind = kind;
    }

    @Override
    public final Object invoke(Object requestsAndNames, Object presence, Object typing, Object selection, Object continuation) {
        Pair pair = (Pair) requestsAndNames;
        return new Side((List) pair.getFirst(), (Map) pair.getSecond(), (Map) presence, (Map) typing, (List) selection);
    }
}
