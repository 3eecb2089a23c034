package app.ui2;

import android.net.Uri;

import androidx.compose.runtime.DisposableEffectScope;
import androidx.compose.ui.unit.IntSize;
import editor.MaskKind;
import app.story.Conversation;
import app.ui.DisposableEffectHandle;
import graphics.Units;
import kotlin.jvm.internal.Intrinsics;
import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.math.MathKt;

/** Wraps a callback; {@code kind} selects how the argument is adapted before it is passed on. */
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
            case 3: {
                Function1 c = callback;
                Intrinsics.checkNotNullParameter((DisposableEffectScope) x, "$this$DisposableEffect");
                return new DisposableEffectHandle(14, c);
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
            // The callback's result is merged into y2.k_2.d while holding the lock on y2.k_2.c, so
            // concurrent merges are not lost. The result itself is returned unchanged.
            default: {
                y2.f_2 result = (y2.f_2) callback.invoke((y2.j_2) x);
                synchronized (y2.k_2.c) {
                    y2.k_2.d = y2.k_2.d.g(result.g());
                }
                return result;
            }
        }
    }
}
