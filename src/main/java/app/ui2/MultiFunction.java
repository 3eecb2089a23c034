/*
 * Most kinds take a boxed index, fetch that element from the list in arg$2 and return what the
 * function in arg$1 gives for it; kind 1 passes the index as well. Kind 7 writes an accessibility
 * description for a contact, and kind 13 stores or clears a selected group key in a state holder.
 * Kind 16 forwards a string, together with a message item's message field, to a two-argument
 * callback. Kinds without a case, such as 6 or 24, run the default lookup.
 */
package app.ui2;


import androidx.compose.runtime.MutableState;
import androidx.compose.ui.semantics.SemanticsPropertiesKt;
import androidx.compose.ui.semantics.SemanticsPropertyReceiver;
import app.call2.CallGroup;
import app.call3.ActionLambda;
import app.call3.CallComponentsKt;
import app.chat2.MsgItem;
import app.whisper.WhisperContact;
import app.whisper2.OutboxQuery;

import java.util.ArrayList;
import java.util.List;
import kotlin.jvm.internal.Intrinsics;
import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;

/**
 * One class stands in for many small behaviours. $r8$classId, fixed at construction, picks the
 * branch in b, and the types expected in arg$1 and arg$2 depend on it. Passing the wrong types
 * shows up only later, as a ClassCastException when that branch runs. The key and content-type
 * functions it applies to list items are called through Function1. The libraries' own internals
 * that nothing in the program builds are gone: 6 (a mutex's waiter removal), 24 (a call's
 * cancellation), 26 and 27 (key handling of text selection and focus), 28 (a snapshot's id),
 * with the HTTP callback's j and m.
 */
public final class MultiFunction implements Function1 {
    public final int $r8$classId;
    public final Object arg$1;
    public final Object arg$2;

    /**
     * Arguments are the kind, then arg$1, then arg$2; nothing is checked until invoke.
     */
    public MultiFunction(int i, Object obj, Object obj2) {
        this.$r8$classId = i;
        this.arg$1 = obj;
        this.arg$2 = obj2;
    }

    @Override
    public final Object invoke(Object obj) {
        switch (this.$r8$classId) {
            case 0:
                // An index outside the list makes get throw IndexOutOfBoundsException before the
                // mapper runs; otherwise the mapper's result is returned unchanged.
                int intValue = ((Number) obj).intValue();
                return ((ValueMapper) this.arg$1).invoke(((List) this.arg$2).get(intValue));
            case 1:
                int intValue2 = ((Number) obj).intValue();
                // The index is passed along with the element, so the result can depend on
                // position.
                return ((MultiLambda) this.arg$1).invoke(intValue2, ((List) this.arg$2).get(intValue2));
            case 2:
                int intValue3 = ((Number) obj).intValue();
                return ((Function1) this.arg$1).invoke(((List) this.arg$2).get(intValue3));
            case 3:
                int intValue4 = ((Number) obj).intValue();
                return ((Function1) this.arg$1).invoke(((List) this.arg$2).get(intValue4));
            case 4:
                int intValue5 = ((Number) obj).intValue();
                return ((Function1) this.arg$1).invoke(((List) this.arg$2).get(intValue5));
            case 5:
                int intValue6 = ((Number) obj).intValue();
                return ((Function1) this.arg$1).invoke(((List) this.arg$2).get(intValue6));
            case 7:
                SemanticsPropertyReceiver semanticsScope = (SemanticsPropertyReceiver) obj;
                String str = (String) this.arg$2;
                // A null receiver throws at once, naming the Kotlin receiver parameter.
                Intrinsics.checkNotNullParameter(semanticsScope, "$this$semantics");
                WhisperContact whisperContact = (WhisperContact) this.arg$1;
                boolean hasNew = whisperContact.getUnseen();
                int count = whisperContact.getCount();
                // Tracing a name X with count 3: when unseen is set the text is the prefix, X, the
                // new marker and (3); otherwise it is the prefix, X and (3).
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
                // Accessibility services read this string as the element's description.
                SemanticsPropertiesKt.setContentDescription(semanticsScope, str);
                return Unit.INSTANCE;
            case 8:
                int intValue7 = ((Number) obj).intValue();
                // arg$2 is cast to ArrayList here and in kind 12, so any other List implementation
                // throws ClassCastException in these kinds.
                return ((Function1) this.arg$1).invoke(((ArrayList) this.arg$2).get(intValue7));
            case 9:
                int intValue8 = ((Number) obj).intValue();
                return ((Function1) this.arg$1).invoke(((List) this.arg$2).get(intValue8));
            case 10:
                int intValue9 = ((Number) obj).intValue();
                return ((Function1) this.arg$1).invoke(((List) this.arg$2).get(intValue9));
            case 11:
                int intValue10 = ((Number) obj).intValue();
                return ((Function1) this.arg$1).invoke(((List) this.arg$2).get(intValue10));
            case 12:
                int intValue11 = ((Number) obj).intValue();
                // OutboxQuery does the mapping for kind 12.
                return ((OutboxQuery) this.arg$1).invoke(((ArrayList) this.arg$2).get(intValue11));
            case 13:
                boolean booleanValue = ((Boolean) obj).booleanValue();
                // true stores the group's key and false stores null, so a group with key k sets
                // the state to k, and clearing it empties the selection.
                String str2 = booleanValue ? ((CallGroup) this.arg$1).key : null;
                float f = CallComponentsKt.RowHeight;
                ((MutableState) this.arg$2).setValue(str2);
                return Unit.INSTANCE;
            case 14:
                int intValue12 = ((Number) obj).intValue();
                return ((Function1) this.arg$1).invoke(((List) this.arg$2).get(intValue12));
            case 15:
                int intValue13 = ((Number) obj).intValue();
                return ((Function1) this.arg$1).invoke(((List) this.arg$2).get(intValue13));
            case 16:
                String str3 = (String) obj;
                // A null string throws naming parameter e; otherwise the callback gets the item's
                // message first and the string second.
                Intrinsics.checkNotNullParameter(str3, "e");
                ((Function2) this.arg$1).invoke(((MsgItem) this.arg$2).message, str3);
                return Unit.INSTANCE;
            case 17:
                int intValue14 = ((Number) obj).intValue();
                // Kinds 17 to 20 cast the mapper to ActionLambda, so any other Function1 passed
                // here fails with ClassCastException.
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
                return ((Function1) this.arg$1).invoke(((List) this.arg$2).get(intValue18));
            case 22:
                int intValue19 = ((Number) obj).intValue();
                return ((Function1) this.arg$1).invoke(((List) this.arg$2).get(intValue19));
            case 23:
                int intValue20 = ((Number) obj).intValue();
                return ((Function1) this.arg$1).invoke(((List) this.arg$2).get(intValue20));
            case 25:
                int intValue21 = ((Number) obj).intValue();
                return ((Function1) this.arg$1).invoke(((List) this.arg$2).get(intValue21));
            // Unlisted kinds, including those above 25 and negative ones, cast arg$1 to Function1
            // and arg$2 to List.
            default:
                int intValue22 = ((Number) obj).intValue();
                return ((Function1) this.arg$1).invoke(((List) this.arg$2).get(intValue22));
        }
    }
}
