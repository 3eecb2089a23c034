package app.ui2;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.RecomposeScopeImplKt;
import app.call3.CallCallbacks;
import app.call3.CallScreenKt2;
import app.calls.CallState;
import app.chat2.GroupMemberUi;
import app.groupchat.ui.ChatScreens;
import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;

/**
 * kind 0 renders a member row and any other kind renders the call header. Both booleans are
 * forwarded in the same order.
 */
public final class DispatchComposable implements Function2 {
    public final int kind;
    public final Object first;
    public final boolean flagA;
    public final boolean flagB;
    public final Object second;

    public DispatchComposable(Object first, boolean b1, boolean b2, Object second, int i, int i2) {
        kind = i2;
        this.first = first;
        flagA = b1;
        flagB = b2;
        this.second = second;
    }

    @Override
    public final Object invoke(Object composer, Object changed) {
        switch (kind) {
            case 0:
                GroupMemberUi member = (GroupMemberUi) first;
                Function0 function0 = (Function0) second;
                ((Integer) changed).intValue();
                // This case uses a fixed changed value; the class stores no flags.
                ChatScreens.MemberRow(member, flagA, flagB, function0, (Composer) composer, RecomposeScopeImplKt.updateChangedFlags(385));
                return Unit.INSTANCE;
            default:
                CallState callState = (CallState) first;
                CallCallbacks callCallbacks = (CallCallbacks) second;
                ((Integer) changed).intValue();
                // Same here: the last argument is a constant rather than anything captured.
                CallScreenKt2.CallHeader(callState, flagA, flagB, callCallbacks, (Composer) composer, RecomposeScopeImplKt.updateChangedFlags(1));
                return Unit.INSTANCE;
        }
    }
}
