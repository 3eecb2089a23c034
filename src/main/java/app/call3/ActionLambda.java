/*
 * Implements one Function1 whose behavior is chosen by the integer kind fixed at construction, so
 * a single class serves many unrelated call sites. Each branch casts its argument to the type it
 * expects, and most return Unit. Several branches write a fixed content description onto a
 * semantics receiver. Others read a key, id, body or wallpaper id from a model object, return a
 * three-column grid span, configure a keyframes animation or a Json builder, or supply empty
 * preferences. An argument of the wrong type for the kind throws ClassCastException at the cast.
 */
package app.call3;

import androidx.compose.animation.core.KeyframesSpec;
import androidx.compose.foundation.lazy.grid.LazyGridItemSpanScope;
import androidx.compose.ui.graphics.drawscope.DrawScope;
import androidx.compose.ui.semantics.SemanticsPropertiesKt;
import androidx.compose.ui.semantics.SemanticsPropertyReceiver;
import java.util.List;
import java.util.Map;
import androidx.datastore.core.CorruptionException;
import androidx.datastore.preferences.core.PreferencesFactory;
import app.layout.GridSpans;

import app.chat2.ForwardTarget;
import app.chat2.VoiceDraftOut;
import app.chat2.Wallpaper;
import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import kotlinx.serialization.json.JsonBuilder;

/**
 * Each kind selects one small single-argument function. A caller's kind must match the body it
 * expects. Any kind other than 0 to 28 falls through to the sleep branch.
 * Kinds 1 to 5 and 26 were library internals that nothing in the program calls, and the
 * libraries carry them themselves: kotlinx.serialization's JsonElement descriptor builder (1) and
 * JsonObject's entry printer (2), the lazy grid state's saver and empty layout info (3 to 5), the
 * staggered grid state's saver (26).
 */
public final class ActionLambda implements Function1 {
    public final int kind;

    public ActionLambda(int i) {
        this.kind = i;
    }

    @Override
    public final Object invoke(Object obj) {
        switch (this.kind) {
            // Kinds 0, 13, 14, 17 and 18 differ only in the description text; each writes its text
            // onto the receiver it is given and returns Unit.
            case 0:
                SemanticsPropertyReceiver semanticsScope = (SemanticsPropertyReceiver) obj;
                Intrinsics.checkNotNullParameter(semanticsScope, "$this$semantics");
                SemanticsPropertiesKt.setContentDescription(semanticsScope, "ابحث عن شخص للاتصال به");
                return Unit.INSTANCE;
            // Unboxing is the only work here: a null argument throws NullPointerException, and any
            // Boolean value is ignored.
            case 6:
                ((Boolean) obj).booleanValue();
                return Unit.INSTANCE;
            case 7:
                // Kinds 7, 10, 15, 19, 20 and 21 only reject a null argument, since
                // checkNotNullParameter throws, and otherwise do nothing.
                Intrinsics.checkNotNullParameter((String) obj, "it");
                return Unit.INSTANCE;
            case 8:
                KeyframesSpec.KeyframesSpecConfig keyframes = (KeyframesSpec.KeyframesSpecConfig) obj;
                Intrinsics.checkNotNullParameter(keyframes, "$this$keyframes");
                // This sets the duration to 1100, the same time as the last keyframe. The value goes 0 at 0,
                // 1 at 330, 0 at 660, and then holds 0 for the remaining 440 up to 1100.
                keyframes.setDurationMillis(1100);
                Float valueOf = Float.valueOf(0.0f);
                keyframes.at(valueOf, 0);
                keyframes.at(Float.valueOf(1.0f), 330);
                keyframes.at(valueOf, 660);
                keyframes.at(valueOf, 1100);
                return Unit.INSTANCE;
            case 9:
                Intrinsics.checkNotNullParameter((app.chat2.Keyed) obj, "it");
                // Returns the item's key itself, so the result here is that value rather than
                // Unit; cases 11, 12 and 25 do the same with id, body and wallpaperId.
                return ((app.chat2.Keyed) obj).getKey();
            case 10:
                Intrinsics.checkNotNullParameter((app.richtext.LinkHit) obj, "<unused var>");
                return Unit.INSTANCE;
            case 11:
                Intrinsics.checkNotNullParameter((ForwardTarget) obj, "it");
                return ((ForwardTarget) obj).id;
            case 12:
                Intrinsics.checkNotNullParameter((app.story.Message) obj, "it");
                return ((app.story.Message) obj).body;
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
                Intrinsics.checkNotNullParameter((app.richtext.Node) obj, "it");
                return Unit.INSTANCE;
            // Returns false for every Integer; a null Integer fails at unboxing before that.
            case 16:
                ((Integer) obj).intValue();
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
                Intrinsics.checkNotNullParameter((LazyGridItemSpanScope) obj, "$this$item");
                // Kinds 22 and 24 are identical: both use the scope only for the null check and
                // return the span built from 3.
                return GridSpans.span(3);
            case 23:
                Intrinsics.checkNotNullParameter((String) obj, "it");
                // Identity for non-null strings: returns the argument itself.
                return (String) obj;
            case 24:
                Intrinsics.checkNotNullParameter((LazyGridItemSpanScope) obj, "$this$item");
                return GridSpans.span(3);
            case 25:
                Intrinsics.checkNotNullParameter((Wallpaper) obj, "it");
                return ((Wallpaper) obj).wallpaperId;
            case 27:
                JsonBuilder Json = (JsonBuilder) obj;
                Intrinsics.checkNotNullParameter(Json, "$this$Json");
                // With this flag set, Json decoding skips fields that the target class does not
                // declare instead of throwing, so extra keys in the input do not fail parsing.
                Json.setIgnoreUnknownKeys(true);
                return Unit.INSTANCE;
            case 28:
                Intrinsics.checkNotNullParameter((CorruptionException) obj, "it");
                // Any CorruptionException is answered with a new empty Preferences, so the
                // corrupted content is replaced by no entries instead of the error propagating.
                return PreferencesFactory.createEmpty();
            // Every kind without a case, including 1 to 5 and 26, lands here, so obj must be a
            // Long giving the sleep length in milliseconds; a negative value makes Thread.sleep
            // throw IllegalArgumentException.
            default:
                try {
                    Thread.sleep(((Long) obj).longValue());
                } catch (InterruptedException e) {
                    // The interruption propagates unchanged as a checked exception that invoke
                    // does not declare; catching it has already cleared the thread's interrupt
                    // flag.
                    throw sneakyThrow(e);
                }
                return Unit.INSTANCE;
        }
    }

    // Rethrows a checked exception without declaring it.
    @SuppressWarnings("unchecked")
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        // T is inferred as RuntimeException at the call site, so the compiler accepts the throw
        // without a throws clause; the cast is unchecked and erased, so the original exception
        // object propagates and this method never returns normally.
        throw (T) thrown;
    }
}
