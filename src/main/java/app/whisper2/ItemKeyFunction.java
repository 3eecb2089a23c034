package app.whisper2;

import app.whisper.Whisper;
import kotlin.jvm.functions.Function1;

/**
 * Keys of the whispers grid, by kind: 0 a whisper (by its id), 1 a load-more placeholder (by
 * index, apart from the first load's placeholders).
 */
public final class ItemKeyFunction implements Function1 {
    public final int kind;

    public ItemKeyFunction(int kind) {
        this.kind = kind;
    }

    @Override
    public final Object invoke(Object obj) {
        if (this.kind == 0) {
            return ((Whisper) obj).getId();
        }
        return "loading-more-" + ((Number) obj).intValue();
    }
}
