package app.ui2;

import android.net.Uri;

import androidx.compose.ui.unit.IntSize;
import editor.MaskKind;
import app.story.Conversation;
import graphics.Units;
import kotlin.jvm.internal.Intrinsics;
import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.math.MathKt;

/**
 * Wraps a callback; {@code kind} selects how the argument is adapted before it is passed on. The
 * kinds that nothing in the program builds (3, a disposable effect, and the snapshot observer's
 * merge of the old default) are gone.
 */
public final class CallbackAdapter implements Function1 {

    /**
     * Chooses which adaptation b applies. Values outside 0 to 7 take the default branch.
     */
    public final int kind;
    public final Function1 callback;

    public CallbackAdapter(int kind, Function1 c) {
        this.kind     = kind;
        this.callback = c;
    }

    @Override
    public final Object invoke(Object x) {

        switch (kind) {
            // Null URIs are dropped without calling the callback.
            case 0: {
                Function1 c = callback;
                Uri uri = (Uri) x;
                if (uri != null) c.invoke(uri);
                return Unit.INSTANCE;
            }
            case 1: {
                Function1 c = callback;
                Uri uri = (Uri) x;
                if (uri != null) c.invoke(uri);
                return Unit.INSTANCE;
            }
            // Unboxing throws NullPointerException on a null argument before the callback is
            // reached.
            case 2: {
                Function1 c = callback;
                Long value = (Long) x;
                value.longValue();
                return c.invoke(value);
            }
            case 4: {
                // round to two decimals
                callback.invoke(MathKt.roundToInt((Float) x * 100) / 100.0F);
                return Unit.INSTANCE;
            }
            case 5: {
                // low 32 bits of the packed size
                callback.invoke((int) (Units.intSizeValue(((IntSize) x)) & 0xffffffffL));
                return Unit.INSTANCE;
            }
            case 6: {
                Function1 c = callback;
                Conversation conversation = (Conversation) x;
                Intrinsics.checkNotNullParameter(conversation, "it");
                c.invoke(conversation.id);
                return Unit.INSTANCE;
            }
            case 7: {
                // 0 maps to PIXELATE, and every other value maps to BLUR.
                callback.invoke(((Integer) x).intValue() == 0 ? MaskKind.PIXELATE : MaskKind.BLUR);
                return Unit.INSTANCE;
            }
            default:
                throw new IllegalStateException("CallbackAdapter has no kind " + kind);
        }
    }
}
