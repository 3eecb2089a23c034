/*
 * Adapts a single MutableState into a one-argument callback whose behaviour is chosen by index.
 * Most branches write the reported value into the state, and some do so only under a length limit.
 * Other branches treat the state as holding a function and forward the value to it, grow a set, or
 * rebuild a TextDraft. Two branches, the float transform and the offset computation, return a
 * computed value; every other branch returns Unit.
 */
package app.settings;

import androidx.compose.runtime.internal.ComposableLambdaKt;
import androidx.compose.ui.semantics.SemanticsPropertiesKt;
import app.layout.Layouts;
import app.sticker.shape.EmojiCategories;
import java.util.Set;

import app.account2.LinkedDevice;
import app.chat2.GroupMemberUi;
import app.chat2.VoiceDraftOut;
import app.groupchat.ui.ChatScreens;
import app.loader.FunctionDispatcher;
import androidx.compose.runtime.Composer;
import androidx.compose.runtime.MutableState;
import app.media4.TrimComposablesKt;
import app.richtext.LinkHit;
import kotlin.Unit;
import editor.MaskKind;
import androidx.compose.ui.semantics.SemanticsPropertyReceiver;
import image.editor.TextDraft;
import kotlin.jvm.functions.Function4;
import kotlin.text.StringsKt;
import kotlin.jvm.functions.Function1;
import androidx.compose.foundation.lazy.LazyListScope;
import kotlin.jvm.internal.Intrinsics;

/**
 * Writes what a callback reports into a state, by index (3, an Int, is built by nothing).
 * Indices 2, 14 and 20 (an export quality option, a slider's state value, a packed size) are not
 * kept: nothing in the program builds them, and they named classes that exist nowhere.
 */
public final class FieldUpdater implements Function1 {
    /**
     * Picks a branch in invoke, and any value without its own case falls to the MaskKind branch.
     */
    public final /* synthetic */ int index;
    /**
     * Every branch reads or writes this one state. Its expected content type differs per index,
     * and a mismatch fails with a ClassCastException at the cast.
     */
    public final /* synthetic */ MutableState state;

    public /* synthetic */ FieldUpdater(MutableState mutableState, int i) {
        this.index = i;
        this.state = mutableState;
    }

    @Override // qh.Function1
    public final Object invoke(Object obj) {
        Unit unit = Unit.INSTANCE;
        MutableState mutableState = this.state;
        switch (this.index) {
            case 0:
                LinkedDevice linkedDevice = (LinkedDevice) obj;
                Intrinsics.checkNotNullParameter(linkedDevice, "it");
                mutableState.setValue(linkedDevice);
                return unit;
            case 1:
                // The state holds a Float-to-Number function, and its result is returned as a
                // Float rather than stored. For example, a function that doubles its input turns
                // 0.5 into 1.0.
                return Float.valueOf(((Number) ((Function1) mutableState.getValue()).invoke(Float.valueOf(((Float) obj).floatValue()))).floatValue());
            case 3:
                int intValue2 = ((Integer) obj).intValue();
                Composer composer = TrimComposablesKt.placeholderState;
                mutableState.setValue(Integer.valueOf(intValue2));
                return unit;
            case 4:
                Intrinsics.checkNotNullParameter(obj, "it");
                // The argument is only null-checked, so any non-null value sets the state to true.
                mutableState.setValue(Boolean.TRUE);
                return unit;
            case 5:
                // Sets the node's content description to the first label while the state is true
                // and to the second label while it is false.
                SemanticsPropertiesKt.setContentDescription((SemanticsPropertyReceiver) obj, ((Boolean) mutableState.getValue()).booleanValue() ? "إيقاف المقطع" : "تشغيل المقطع");
                return unit;
            case 6:
                String str = (String) obj;
                Intrinsics.checkNotNullParameter(str, "it");
                // Longer input is cut rather than rejected: a 2500-char paste keeps its first 2000
                // UTF-16 chars.
                mutableState.setValue(StringsKt.take(str, 2000));
                return unit;
            case 7:
                ((Function1) mutableState.getValue()).invoke(Integer.valueOf(((Integer) obj).intValue()));
                return unit;
            case 8:
                Intrinsics.checkNotNullParameter((androidx.compose.ui.unit.Density) obj, "$this$offset");
                // The Offset read from the state is packed, and its high 32 bits are read as the x
                // float and rounded to the nearest int.
                long j = graphics.Units.offsetValue((androidx.compose.ui.geometry.Offset) mutableState.getValue());
                int roundToInt = kotlin.math.MathKt.roundToInt(Float.intBitsToFloat((int) (j >> 32)));
                long j2 = graphics.Units.offsetValue((androidx.compose.ui.geometry.Offset) mutableState.getValue());
                // Puts rounded x in the high half and rounded y in the low half, and masking y
                // stops a negative value from filling the high bits. Example: (3.6, -1.4) rounds
                // to (4, -1), giving 0x00000004FFFFFFFF.
                return graphics.Units.intOffset(((long) roundToInt << 32) | (kotlin.math.MathKt.roundToInt(Float.intBitsToFloat((int) (j2 & 4294967295L))) & 4294967295L));
            case 9:
                String str2 = (String) obj;
                Intrinsics.checkNotNullParameter(str2, "it");
                mutableState.setValue(str2);
                return unit;
            case 10:
                LinkHit linkHit = (LinkHit) obj;
                Intrinsics.checkNotNullParameter(linkHit, "it");
                mutableState.setValue(linkHit);
                return unit;
            case 11:
                GroupMemberUi groupMemberUi = (GroupMemberUi) obj;
                Intrinsics.checkNotNullParameter(groupMemberUi, "it");
                mutableState.setValue(groupMemberUi);
                return unit;
            case 12:
                String str3 = (String) obj;
                Intrinsics.checkNotNullParameter(str3, "it");
                // Counts code points, so an emoji stored as a surrogate pair counts once. Text
                // over 60 is ignored, and the state keeps its previous value.
                if (str3.codePointCount(0, str3.length()) <= 60) {
                    mutableState.setValue(str3);
                }
                return unit;
            case 13:
                String str4 = (String) obj;
                Intrinsics.checkNotNullParameter(str4, "it");
                // The limit is in UTF-16 chars, and a 501-char value is dropped whole rather than
                // truncated.
                if (str4.length() <= 500) {
                    mutableState.setValue(str4);
                }
                return unit;
            case 15:
                // Cases 15 to 17 behave the same: the state becomes ChatScreens.plusElement of the
                // current set and the reported int.
                mutableState.setValue(ChatScreens.plusElement((Set) mutableState.getValue(), Integer.valueOf(((Integer) obj).intValue())));
                return unit;
            case 16:
                mutableState.setValue(ChatScreens.plusElement((Set) mutableState.getValue(), Integer.valueOf(((Integer) obj).intValue())));
                return unit;
            case 17:
                mutableState.setValue(ChatScreens.plusElement((Set) mutableState.getValue(), Integer.valueOf(((Integer) obj).intValue())));
                return unit;
            case 18:
                // The state holds a callback, so the draft is forwarded to it and the state itself
                // is left unchanged.
                VoiceDraftOut voiceDraftOut = (VoiceDraftOut) obj;
                Intrinsics.checkNotNullParameter(voiceDraftOut, "it");
                ((Function1) mutableState.getValue()).invoke(voiceDraftOut);
                return unit;
            case 19:
                // Like case 18, this forwards the string to the callback held in the state.
                String str5 = (String) obj;
                Intrinsics.checkNotNullParameter(str5, "it");
                ((Function1) mutableState.getValue()).invoke(str5);
                return unit;
            case 21:
                ((Boolean) obj).getClass();
                // The getClass call just before this throws NullPointerException on a null
                // argument, so only a non-null Boolean is stored.
                mutableState.setValue(obj);
                return unit;
            case 22:
                // Unlike case 9 there is no null check, so a null is stored as is.
                mutableState.setValue((String) obj);
                return unit;
            case 23:
                LazyListScope lazyListScope = (LazyListScope) obj;
                Intrinsics.checkNotNullParameter(lazyListScope, "$this$LazyRow");
                // Adds one LazyRow item per emoji category, with no keys and a shared content
                // type. Each item's content comes from FunctionDispatcher tag 5, bound to this
                // same state.
                lazyListScope.items(EmojiCategories.categories.size(), null, Layouts.noContentType, (Function4) ComposableLambdaKt.composableLambdaInstance(356318448, true, new FunctionDispatcher(5, mutableState)));
                return unit;
            case 24:
                ((Float) obj).getClass();
                // Uses the same null guard as case 21, here for a Float.
                mutableState.setValue(obj);
                return unit;
            case 25:
                // Sets the state to TextDraft.copy of the current draft, passing the reported int
                // as the second argument.
                mutableState.setValue(TextDraft.copy((TextDraft) mutableState.getValue(), null, ((Integer) obj).intValue(), null, null, 0.0f, 29));
                return unit;
            case 26:
                float floatValue = ((Float) obj).floatValue();
                // Same as case 25, with the float passed as the fifth argument.
                mutableState.setValue(TextDraft.copy((TextDraft) mutableState.getValue(), null, 0, null, null, floatValue, 15));
                return unit;
            case 27:
                String str6 = (String) obj;
                Intrinsics.checkNotNullParameter(str6, "it");
                // Text over 1000 chars is ignored and leaves the draft unchanged. Accepted text
                // becomes copy's first argument.
                if (str6.length() <= 1000) {
                    mutableState.setValue(TextDraft.copy((TextDraft) mutableState.getValue(), str6, 0, null, null, 0.0f, 30));
                }
                return unit;
            case 28:
                // Like case 22, the cast lets a null through into the state.
                mutableState.setValue((Boolean) obj);
                return unit;
            default:
                // Reached by 29 and by any index without its own case, and stores the MaskKind
                // after a null check.
                MaskKind maskKind = (MaskKind) obj;
                Intrinsics.checkNotNullParameter(maskKind, "it");
                mutableState.setValue(maskKind);
                return unit;
        }
    }
}
