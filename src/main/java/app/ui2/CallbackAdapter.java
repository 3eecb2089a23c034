package app.ui2;

import android.net.Uri;

import androidx.compose.runtime.DisposableEffectScope;
import editor.MaskKind;
import app.story.Conversation;
import app.ui.DisposableEffectHandle;
import kotlin.jvm.internal.Intrinsics;
import kotlin.Unit;

/** Wraps a callback; {@code kind} selects how the argument is adapted before it is passed on. */
public final class CallbackAdapter implements qh.c_2 {

    /**
     * Chooses which adaptation b applies. Values outside 0 to 7 take the default branch.
     */
    public final int kind;
    public final qh.c_2 callback;

    public CallbackAdapter(int kind, qh.c_2 c) {
        this.kind     = kind;
        this.callback = c;
    }

    @Override
    public final Object b(Object x) {

        switch (kind) {
            // Null URIs are dropped without calling the callback.
            case 0: {
                qh.c_2 c = callback;
                Uri uri = (Uri) x;
                if (uri != null) c.b(uri);
                return Unit.INSTANCE;
            }
            case 1: {
                qh.c_2 c = callback;
                Uri uri = (Uri) x;
                if (uri != null) c.b(uri);
                return Unit.INSTANCE;
            }
            // Unboxing throws NullPointerException on a null argument before the callback is
            // reached.
            case 2: {
                qh.c_2 c = callback;
                Long value = (Long) x;
                value.longValue();
                return c.b(value);
            }
            case 3: {
                qh.c_2 c = callback;
                Intrinsics.checkNotNullParameter((DisposableEffectScope) x, "$this$DisposableEffect");
                return new DisposableEffectHandle(14, c);
            }
            case 4: {
                // round to two decimals
                callback.b(th.a_2.I((Float) x * 100) / 100.0F);
                return Unit.INSTANCE;
            }
            case 5: {
                // low 32 bits of the packed size
                callback.b((int) (((w4.l_2) x).a & 0xffffffffL));
                return Unit.INSTANCE;
            }
            case 6: {
                qh.c_2 c = callback;
                Conversation conversation = (Conversation) x;
                Intrinsics.checkNotNullParameter(conversation, "it");
                c.b(conversation.id);
                return Unit.INSTANCE;
            }
            case 7: {
                // 0 maps to PIXELATE, and every other value maps to BLUR.
                callback.b(((Integer) x).intValue() == 0 ? MaskKind.PIXELATE : MaskKind.BLUR);
                return Unit.INSTANCE;
            }
            // The callback's result is merged into y2.k_2.d while holding the lock on y2.k_2.c, so
            // concurrent merges are not lost. The result itself is returned unchanged.
            default: {
                y2.f_2 result = (y2.f_2) callback.b((y2.j_2) x);
                synchronized (y2.k_2.c) {
                    y2.k_2.d = y2.k_2.d.g(result.g());
                }
                return result;
            }
        }
    }
}
