/*
 * Keeps a VoiceNoteRecorder and a flags base so a recording composable can be replayed with a
 * Composer. Kinds 0 and 1 draw ChatComposables.RecordPanel, and any other kind draws
 * ChatComposables.RecordingHint.
 */
package app.chat2;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.RecomposeScopeImplKt;
import kotlin.Unit;
import kotlin.jvm.functions.Function2;

public final class ScreenActionHandler implements Function2 {
    public final int kind;
    public final int base;
    public final VoiceNoteRecorder state;

    /**
     * The first int is the flags base and the second the kind, the reverse of the field order.
     */
    public ScreenActionHandler(VoiceNoteRecorder voiceNoteRecorderVar, int i, int i2) {
        this.kind = i2;
        this.state = voiceNoteRecorderVar;
        this.base = i;
    }

    @Override
    public Object invoke(Object obj, Object obj2) {
        switch (this.kind) {
            case 0:
                invoke((Composer) obj, ((Integer) obj2).intValue());
                return Unit.INSTANCE;
            case 1:
                invoke((Composer) obj, ((Integer) obj2).intValue());
                return Unit.INSTANCE;
            default:
                invoke((Composer) obj, ((Integer) obj2).intValue());
                return Unit.INSTANCE;
        }
    }

    public final void invoke(Composer $composer, int $changed) {
        switch (this.kind) {
            case 0:
                // Each kind passes the base with its low bit set through updateChangedFlags, not
                // the incoming $changed.
                ChatComposables.RecordPanel(this.state, $composer, RecomposeScopeImplKt.updateChangedFlags(this.base | 1));
                return;
            case 1:
                ChatComposables.RecordPanel(this.state, $composer, RecomposeScopeImplKt.updateChangedFlags(this.base | 1));
                return;
            default:
                ChatComposables.RecordingHint(this.state, $composer, RecomposeScopeImplKt.updateChangedFlags(this.base | 1));
                return;
        }
    }
}
