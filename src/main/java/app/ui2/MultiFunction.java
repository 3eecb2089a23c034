package app.ui2;

import android.view.InputDevice;
import android.view.KeyEvent;

import androidx.compose.runtime.MutableState;
import androidx.compose.ui.semantics.SemanticsPropertiesKt;
import androidx.compose.ui.semantics.SemanticsPropertyReceiver;
import app.call2.CallGroup;
import app.call3.ActionLambda;
import app.call3.CallComponentsKt;
import app.chat2.MsgItem;
import app.dialog.IconSwitchFunction;
import app.lists.KeyLambda;
import app.sync4.QueryRunner;
import app.whisper.WhisperContact;
import app.whisper2.OutboxQuery;

import java.io.IOException;
import java.util.ArrayList;
import java.util.List;
import kotlin.ResultKt;
import kotlin.jvm.internal.Intrinsics;
import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;

/**
 * One class stands in for many small behaviours. $r8$classId, fixed at construction, picks the
 * branch in b, and the types expected in arg$1 and arg$2 depend on it. Passing the wrong types
 * shows up only later, as a ClassCastException when that branch runs.
 */
public final class MultiFunction implements Function1, ui.e_2 {
    public final int $r8$classId;
    public final Object arg$1;
    public final Object arg$2;

    public MultiFunction(int i, Object obj, Object obj2) {
        this.$r8$classId = i;
        this.arg$1 = obj;
        this.arg$2 = obj2;
    }

    @Override
    public final Object invoke(Object obj) {
        switch (this.$r8$classId) {
            // All the index branches need obj to be a Number. intValue truncates, so 2.7 reads
            // item 2. An index outside the list throws IndexOutOfBoundsException from get.
            case 0:
                int intValue = ((Number) obj).intValue();
                return ((ValueMapper) this.arg$1).invoke(((List) this.arg$2).get(intValue));
            case 1:
                int intValue2 = ((Number) obj).intValue();
                return ((MultiLambda) this.arg$1).invoke(intValue2, ((List) this.arg$2).get(intValue2));
            case 2:
                int intValue3 = ((Number) obj).intValue();
                return ((KeyLambda) this.arg$1).b(((List) this.arg$2).get(intValue3));
            case 3:
                int intValue4 = ((Number) obj).intValue();
                return ((KeyLambda) this.arg$1).b(((List) this.arg$2).get(intValue4));
            case 4:
                int intValue5 = ((Number) obj).intValue();
                return ((KeyLambda) this.arg$1).b(((List) this.arg$2).get(intValue5));
            case 5:
                int intValue6 = ((Number) obj).intValue();
                return ((KeyLambda) this.arg$1).b(((List) this.arg$2).get(intValue6));
            case 6:
                Throwable th = (Throwable) obj;
                de.a_2 owner = (de.a_2) this.arg$1;
                Object lock = owner.V;
                ci.l_2 cancellableContinuation = (ci.l_2) this.arg$2;
                // Here the ArrayList in owner.W is changed only while holding owner.V, because
                // ArrayList has no locking of its own. Removing an entry that is already gone
                // leaves the list unchanged.
                synchronized (lock) {
                    ((ArrayList) owner.W).remove(cancellableContinuation);
                }
                return Unit.INSTANCE;
            case 7:
                SemanticsPropertyReceiver semanticsScope = (SemanticsPropertyReceiver) obj;
                String str = (String) this.arg$2;
                Intrinsics.checkNotNullParameter(semanticsScope, "$this$semantics");
                WhisperContact whisperContact = (WhisperContact) this.arg$1;
                boolean hasNew = whisperContact.hasNew();
                int count = whisperContact.getCount();
                // Both labels carry the same prefix, the name, and the count in parentheses. Only
                // the new branch inserts the extra marker, so a count of 3 ends in "(3)" either
                // way.
                if (hasNew) {
                    StringBuilder sb = new StringBuilder("همسات ");
                    sb.append(str);
                    sb.append(" — جديدة (");
                    sb.append(count);
                    sb.append(")");
                    str = sb.toString();
                } else {
                    StringBuilder sb2 = new StringBuilder("همسات ");
                    sb2.append(str);
                    sb2.append(" (");
                    sb2.append(count);
                    sb2.append(")");
                    str = sb2.toString();
                }
                SemanticsPropertiesKt.setContentDescription(semanticsScope, str);
                return Unit.INSTANCE;
            case 8:
                int intValue7 = ((Number) obj).intValue();
                return ((l2.n0_2) this.arg$1).b(((ArrayList) this.arg$2).get(intValue7));
            case 9:
                int intValue8 = ((Number) obj).intValue();
                return ((l2.n0_2) this.arg$1).b(((List) this.arg$2).get(intValue8));
            case 10:
                int intValue9 = ((Number) obj).intValue();
                return ((l2.n0_2) this.arg$1).b(((List) this.arg$2).get(intValue9));
            case 11:
                int intValue10 = ((Number) obj).intValue();
                return ((l2.n0_2) this.arg$1).b(((List) this.arg$2).get(intValue10));
            case 12:
                int intValue11 = ((Number) obj).intValue();
                return ((OutboxQuery) this.arg$1).invoke(((ArrayList) this.arg$2).get(intValue11));
            case 13:
                boolean booleanValue = ((Boolean) obj).booleanValue();
                // Passing false stores null rather than keeping the previous key.
                String str2 = booleanValue ? ((CallGroup) this.arg$1).key : null;
                float f = CallComponentsKt.RowHeight;
                ((MutableState) this.arg$2).setValue(str2);
                return Unit.INSTANCE;
            case 14:
                int intValue12 = ((Number) obj).intValue();
                return ((QueryRunner) this.arg$1).b(((List) this.arg$2).get(intValue12));
            case 15:
                int intValue13 = ((Number) obj).intValue();
                return ((QueryRunner) this.arg$1).b(((List) this.arg$2).get(intValue13));
            case 16:
                String str3 = (String) obj;
                Intrinsics.checkNotNullParameter(str3, "e");
                ((Function2) this.arg$1).invoke(((MsgItem) this.arg$2).message, str3);
                return Unit.INSTANCE;
            case 17:
                int intValue14 = ((Number) obj).intValue();
                return ((ActionLambda) this.arg$1).invoke(((List) this.arg$2).get(intValue14));
            case 18:
                int intValue15 = ((Number) obj).intValue();
                return ((ActionLambda) this.arg$1).invoke(((List) this.arg$2).get(intValue15));
            case 19:
                int intValue16 = ((Number) obj).intValue();
                return ((ActionLambda) this.arg$1).invoke(((List) this.arg$2).get(intValue16));
            case 20:
                int intValue17 = ((Number) obj).intValue();
                return ((ActionLambda) this.arg$1).invoke(((List) this.arg$2).get(intValue17));
            case 21:
                int intValue18 = ((Number) obj).intValue();
                return ((IconSwitchFunction) this.arg$1).b(((List) this.arg$2).get(intValue18));
            case 22:
                int intValue19 = ((Number) obj).intValue();
                return ((IconSwitchFunction) this.arg$1).b(((List) this.arg$2).get(intValue19));
            case 23:
                int intValue20 = ((Number) obj).intValue();
                return ((IconSwitchFunction) this.arg$1).b(((List) this.arg$2).get(intValue20));
            case 24:
                Throwable th2 = (Throwable) obj;
                // Any throwable from cancel is dropped, so this branch always returns normally.
                try {
                    ((yi.p_2) this.arg$1).cancel();
                } catch (Throwable ignored) {
                }
                return Unit.INSTANCE;
            case 25:
                int intValue21 = ((Number) obj).intValue();
                return ((IconSwitchFunction) this.arg$1).b(((List) this.arg$2).get(intValue21));
            case 26:
                KeyEvent keyEvent = ((r3.b_2) obj).a;
                boolean handled = false;
                // This only handles key code 4, the KeyEvent back key, while a() reports Selection
                // and Q gives 1. Any other event returns false so it can propagate.
                if (((y1.u0_2) this.arg$1).a() == y1.h0_2.Selection && keyEvent.getKeyCode() == 4 && r3.c_2.Q(keyEvent) == 1) {
                    ((j2.x1_2) this.arg$2).k(null);
                    handled = true;
                }
                return Boolean.valueOf(handled);
            case 27:
                KeyEvent keyEvent2 = ((r3.b_2) obj).a;
                f3.i focusManager = (f3.i) this.arg$1;
                InputDevice device = keyEvent2.getDevice();
                // 513 is InputDevice.SOURCE_DPAD and 257 is InputDevice.SOURCE_KEYBOARD. Only a
                // physical, non-virtual D-pad device qualifies, and events whose source is exactly
                // the keyboard are left unhandled.
                if (device != null && device.supportsSource(513) && !device.isVirtual() && r3.c_2.Q(keyEvent2) == 2) {
                    if (keyEvent2.getSource() != 257) {
                        // Codes 19 to 23 are KeyEvent's D-pad up, down, left, right and center.
                        // Center always reports handled, even when keyboard is null.
                        if (y1.q0_2.k(19, keyEvent2)) {
                            return Boolean.valueOf(((f3.k_2) focusManager).g(5));
                        }
                        if (y1.q0_2.k(20, keyEvent2)) {
                            return Boolean.valueOf(((f3.k_2) focusManager).g(6));
                        }
                        if (y1.q0_2.k(21, keyEvent2)) {
                            return Boolean.valueOf(((f3.k_2) focusManager).g(3));
                        }
                        if (y1.q0_2.k(22, keyEvent2)) {
                            return Boolean.valueOf(((f3.k_2) focusManager).g(4));
                        }
                        if (y1.q0_2.k(23, keyEvent2)) {
                            a4.g3_2 keyboard = ((y1.u0_2) this.arg$2).c;
                            if (keyboard != null) {
                                ((a4.g2_2) keyboard).b();
                            }
                            return Boolean.TRUE;
                        }
                    }
                }
                return Boolean.FALSE;
            case 28:
                y2.j_2 invalid = (y2.j_2) obj;
                long id;
                // Reading and incrementing e under y2.k_2.c gives each new y2.b_2 a distinct id,
                // even across threads. If e is 5, this call gets 5 and the next one gets 6.
                synchronized (y2.k_2.c) {
                    id = y2.k_2.e;
                    y2.k_2.e = 1 + id;
                }
                return new y2.b_2(id, invalid, (Function1) this.arg$1, (Function1) this.arg$2);
            // Every $r8$classId not listed above, including negative ones, lands here.
            default:
                int intValue22 = ((Number) obj).intValue();
                return ((y1.g1_2) this.arg$1).b(((List) this.arg$2).get(intValue22));
        }
    }

    /**
     * Both j and m cast arg$2 to ci.l_2, so only instances built with one as arg$2 may receive
     * these calls.
     */
    @Override
    public void j(yi.p_2 call, ui.e0_2 response) {
        ((ci.l_2) this.arg$2).e(response);
    }

    @Override
    public void m(yi.p_2 call, IOException exception) {
        // When the call's g0 flag is set, the failure is dropped and arg$2 is never given it.
        if (call.g0) {
            return;
        }
        ((ci.l_2) this.arg$2).e(ResultKt.createFailure(exception));
    }
}
