package app.call3;

import androidx.compose.ui.graphics.drawscope.DrawScope;
import androidx.compose.ui.semantics.SemanticsPropertiesKt;
import androidx.compose.ui.semantics.SemanticsPropertyReceiver;
import java.util.List;
import java.util.Map;

import app.chat2.ForwardTarget;
import app.chat2.VoiceDraftOut;
import app.chat2.Wallpaper;
import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import kotlinx.serialization.json.JsonElement;
import kotlin.collections.EmptyList;

/**
 * Each kind selects one small single-argument function. A caller's kind must match the body it
 * expects. Any kind other than 0 to 28 falls through to the sleep branch.
 */
public final class ActionLambda implements Function1 {
    public final int kind;

    public ActionLambda(int i) {
        this.kind = i;
    }

    @Override
    public final Object invoke(Object obj) {
        switch (this.kind) {
            case 0:
                SemanticsPropertyReceiver semanticsScope = (SemanticsPropertyReceiver) obj;
                Intrinsics.checkNotNullParameter(semanticsScope, "$this$semantics");
                SemanticsPropertiesKt.setContentDescription(semanticsScope, "ابحث عن شخص للاتصال به");
                return Unit.INSTANCE;
            case 1:
                oi.a_2 builder = (oi.a_2) obj;
                Intrinsics.checkNotNullParameter(builder, "$this$buildSerialDescriptor");
                // The five names are added in a fixed order. Keep that order when adding or
                // removing an entry.
                oi.a_2.a(builder, "JsonPrimitive", new ri.p_2(new delivery.DefaultProviders(18)));
                oi.a_2.a(builder, "JsonNull", new ri.p_2(new delivery.DefaultProviders(19)));
                oi.a_2.a(builder, "JsonLiteral", new ri.p_2(new delivery.DefaultProviders(20)));
                oi.a_2.a(builder, "JsonObject", new ri.p_2(new delivery.DefaultProviders(21)));
                oi.a_2.a(builder, "JsonArray", new ri.p_2(new delivery.DefaultProviders(22)));
                return Unit.INSTANCE;
            case 2:
                Map.Entry entry = (Map.Entry) obj;
                Intrinsics.checkNotNullParameter(entry, "<destruct>");
                String str = (String) entry.getKey();
                JsonElement jsonElement = (JsonElement) entry.getValue();
                StringBuilder sb = new StringBuilder();
                // The key goes through si.y_2.a before the colon, and the value is appended
                // through its toString. This yields one "key:value" piece per entry.
                si.y_2.a(sb, str);
                sb.append(':');
                sb.append(jsonElement);
                return sb.toString();
            case 3:
                List list = (List) obj;
                // Reads back a two-element list in which index 0 and index 1 are both Numbers. A
                // shorter list throws IndexOutOfBoundsException, and the order must match the side
                // that saved it.
                return new s1.y_2(((Number) list.get(0)).intValue(), ((Number) list.get(1)).intValue());
            case 4:
                ((Integer) obj).intValue();
                // The Integer argument is only cast, so a null or non-Integer still fails here.
                // The result never depends on its value.
                s1.q_2 defaultValue = s1.a0_2.a;
                return EmptyList.INSTANCE;
            case 5:
                ((Integer) obj).intValue();
                // Always returns -1 whatever Integer is passed in.
                s1.q_2 defaultValue2 = s1.a0_2.a;
                return -1;
            case 6:
                ((Boolean) obj).booleanValue();
                return Unit.INSTANCE;
            case 7:
                Intrinsics.checkNotNullParameter((String) obj, "it");
                return Unit.INSTANCE;
            case 8:
                h1.g0_2 keyframes = (h1.g0_2) obj;
                Intrinsics.checkNotNullParameter(keyframes, "$this$keyframes");
                // This sets a to 1100, the same time as the last keyframe. The value goes 0 at 0,
                // 1 at 330, 0 at 660, and then holds 0 for the remaining 440 up to 1100.
                keyframes.a = 1100;
                Float valueOf = Float.valueOf(0.0f);
                keyframes.a(valueOf, 0);
                keyframes.a(Float.valueOf(1.0f), 330);
                keyframes.a(valueOf, 660);
                keyframes.a(valueOf, 1100);
                return Unit.INSTANCE;
            case 9:
                Intrinsics.checkNotNullParameter((app.chat2.Keyed) obj, "it");
                return ((app.chat2.Keyed) obj).getKey();
            case 10:
                Intrinsics.checkNotNullParameter((app.richtext.LinkHit) obj, "<unused var>");
                return Unit.INSTANCE;
            case 11:
                Intrinsics.checkNotNullParameter((ForwardTarget) obj, "it");
                return ((ForwardTarget) obj).id;
            case 12:
                Intrinsics.checkNotNullParameter((app.story.Message2) obj, "it");
                return ((app.story.Message2) obj).body;
            case 13:
                SemanticsPropertyReceiver semanticsScope2 = (SemanticsPropertyReceiver) obj;
                Intrinsics.checkNotNullParameter(semanticsScope2, "$this$semantics");
                SemanticsPropertiesKt.setContentDescription(semanticsScope2, "تنسيق النص");
                return Unit.INSTANCE;
            case 14:
                SemanticsPropertyReceiver semanticsScope3 = (SemanticsPropertyReceiver) obj;
                Intrinsics.checkNotNullParameter(semanticsScope3, "$this$semantics");
                SemanticsPropertiesKt.setContentDescription(semanticsScope3, "رسالة رسمية");
                return Unit.INSTANCE;
            case 15:
                Intrinsics.checkNotNullParameter((app.richtext.LinkAction) obj, "it");
                return Unit.INSTANCE;
            case 16:
                ((Integer) obj).intValue();
                // Returns false for every Integer argument.
                return Boolean.FALSE;
            case 17:
                SemanticsPropertyReceiver semanticsScope4 = (SemanticsPropertyReceiver) obj;
                Intrinsics.checkNotNullParameter(semanticsScope4, "$this$semantics");
                SemanticsPropertiesKt.setContentDescription(semanticsScope4, "التسجيل مقفول");
                return Unit.INSTANCE;
            case 18:
                SemanticsPropertyReceiver semanticsScope5 = (SemanticsPropertyReceiver) obj;
                Intrinsics.checkNotNullParameter(semanticsScope5, "$this$semantics");
                SemanticsPropertiesKt.setContentDescription(semanticsScope5, "إرسال الرسالة الصوتية");
                return Unit.INSTANCE;
            case 19:
                Intrinsics.checkNotNullParameter((VoiceDraftOut) obj, "it");
                return Unit.INSTANCE;
            case 20:
                Intrinsics.checkNotNullParameter((String) obj, "it");
                return Unit.INSTANCE;
            case 21:
                Intrinsics.checkNotNullParameter((DrawScope) obj, "$this$onDrawBehind");
                return Unit.INSTANCE;
            case 22:
                Intrinsics.checkNotNullParameter((s1.v_2) obj, "$this$item");
                // Kinds 22 and 24 build the same result.
                return new s1.d_2(r3.c_2.g(3));
            case 23:
                Intrinsics.checkNotNullParameter((String) obj, "it");
                return (String) obj;
            case 24:
                Intrinsics.checkNotNullParameter((s1.v_2) obj, "$this$item");
                return new s1.d_2(r3.c_2.g(3));
            case 25:
                Intrinsics.checkNotNullParameter((Wallpaper) obj, "it");
                return ((Wallpaper) obj).wallpaperId;
            case 26:
                List list2 = (List) obj;
                // Expects exactly two int arrays at index 0 and 1, in the order they were saved.
                // Any other element type throws ClassCastException.
                return new u1.u_2((int[]) list2.get(0), (int[]) list2.get(1));
            case 27:
                ri.h_2 Json = (ri.h_2) obj;
                Intrinsics.checkNotNullParameter(Json, "$this$Json");
                Json.c = true;
                return Unit.INSTANCE;
            case 28:
                Intrinsics.checkNotNullParameter((v5.b_2) obj, "it");
                return new z5.b_2(true);
            default:
                try {
                    // The argument must be a Long in milliseconds. A negative value makes
                    // Thread.sleep throw IllegalArgumentException.
                    Thread.sleep(((Long) obj).longValue());
                } catch (InterruptedException e) {
                    // An interrupt is rethrown unchanged even though it is checked. The throw
                    // keyword only satisfies flow analysis, because sneakyThrow never returns.
                    throw sneakyThrow(e);
                }
                return Unit.INSTANCE;
        }
    }

    // Rethrows a checked exception without declaring it.
    @SuppressWarnings("unchecked")
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        // The cast to T is unchecked and erased, so the original exception object propagates
        // as-is.
        throw (T) thrown;
    }
}
