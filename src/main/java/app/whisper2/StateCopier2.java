/*
 * Update function that copies a Whisper and replaces one field with a value from a shared holder,
 * chosen by variant. Variant 0 takes the privacy of the Whisper in the holder; any other variant
 * stores the size of the List in the holder, so the holder's value must match the variant or the
 * cast fails.
 */
package app.whisper2;

import app.dialog.ValueHolder;
import app.whisper.Whisper;

import java.util.List;
import kotlin.jvm.functions.Function1;

public final class StateCopier2 implements Function1 {
    public final int variant;
    public final ValueHolder holder;

    public StateCopier2(ValueHolder holder, int i) {
        this.variant = i;
        this.holder = holder;
    }

    @Override
    public final Object invoke(Object obj) {
        int i = this.variant;
        Whisper update = (Whisper) obj;
        switch (i) {
            case 0:
                return Whisper.copy$default(update, null, null, null, null, null, 0L, null, null, null, null, false, null, ((Whisper) this.holder.value).getPrivacy(), 0, 0L, 0L, 0, 0, false, false, false, null, 4190207, null);
            default:
                return Whisper.copy$default(update, null, null, null, null, null, 0L, null, null, null, null, false, null, null, 0, 0L, 0L, 0, 0, false, false, false, ((List) this.holder.value).size(), 2097151, null);
        }
    }
}
