package dialogs;

import androidx.compose.ui.focus.FocusRequester;
import kotlin.ResultKt;
import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.jvm.functions.Function2;

/**
 * A dialog's launched effect that moves the focus into its field once it is shown (kind 2: the
 * rename dialog).
 */
public final class FocusEffect extends SuspendLambda implements Function2 {
    public final FocusRequester requester;
    public final int kind;

    public FocusEffect(FocusRequester requester, Continuation continuation, int kind) {
        super(2, continuation);
        this.requester = requester;
        this.kind = kind;
    }

    @Override
    public final Continuation create(Object value, Continuation continuation) {
        return new FocusEffect(requester, continuation, kind);
    }

    @Override
    public final Object invoke(Object scope, Object continuation) {
        return ((FocusEffect) create(scope, (Continuation) continuation)).invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public final Object invokeSuspend(Object result) {
        ResultKt.throwOnFailure(result);
        requester.requestFocus();
        return Unit.INSTANCE;
    }
}
