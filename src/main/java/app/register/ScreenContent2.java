/*
 * Holds a composable call so it can be replayed when Compose recomposes. invoke(Composer, Integer)
 * re-calls the composable that kind selects, passing the stored arguments and changed bits with
 * the low bit set. Kind 3 re-calls the voice-note mic button, kinds above 3 re-call the editor's
 * progress status, and kinds 0 to 2 throw. Each constructor puts different types into the shared
 * Object fields, and invoke casts them back according to kind.
 */
package app.register;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.RecomposeScopeImplKt;
import androidx.compose.ui.Modifier;
import androidx.compose.ui.graphics.vector.ImageVector;
import app.chat2.ChatComposables;
import app.chat2.VoiceNoteRecorder;
import image.editor.EditorComposables;
import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;

public final class ScreenContent2 implements Function2 {
    public final int changedBits;
    public final Object content;
    public final boolean enabled;
    public final int kind;
    public final Object target;

    @Override
    public final Object invoke(Object obj, Object obj2) {
        switch (this.kind) {
            case 0:
                throw new IllegalStateException("kind 0 is built by nothing");
            case 1:
                throw new IllegalStateException("kind 1 is built by nothing");
            case 2:
                throw new IllegalStateException("kind 2 is built by nothing");
            case 3:
                VoiceNoteRecorder voiceNoteRecorder = (VoiceNoteRecorder) this.content;
                Modifier modifier23 = (Modifier) this.target;
                Composer composer4 = (Composer) obj;
                ((Integer) obj2).getClass();
                // ORing 1 into the stored bits sets the low bit before updateChangedFlags; for
                // example, 6 becomes 7.
                ChatComposables.MicButton(voiceNoteRecorder, this.enabled, modifier23, composer4, RecomposeScopeImplKt.updateChangedFlags(this.changedBits | 1));
                return Unit.INSTANCE;
            default:
                String str = (String) this.target;
                Function0 function0 = (Function0) this.content;
                Composer composer5 = (Composer) obj;
                ((Integer) obj2).getClass();
                EditorComposables.ProgressStatus(str, this.enabled, function0, composer5, RecomposeScopeImplKt.updateChangedFlags(this.changedBits | 1));
                return Unit.INSTANCE;
        }
    }

    /**
     * Generic constructor, where the last argument is the kind. For the default case, target must
     * be a String and content a Function0, or invoke's casts throw ClassCastException.
     */
    public ScreenContent2(Object obj, boolean z, kotlin.Function holderPair, int i, int i2) {
        this.kind = i2;
        this.target = obj;
        this.enabled = z;
        this.content = holderPair;
        this.changedBits = i;
    }

    /**
     * Fixes kind 3, with the recorder as content and the modifier as target, to match the casts in
     * case 3.
     */
    public ScreenContent2(VoiceNoteRecorder voiceNoteRecorder, boolean z, Modifier modifier2, int i) {
        this.kind = 3;
        this.content = voiceNoteRecorder;
        this.enabled = z;
        this.target = modifier2;
        this.changedBits = i;
    }

    public ScreenContent2(ImageVector icon, Modifier modifier2, boolean z, int i) {
        this.kind = 1;
        this.content = icon;
        this.target = modifier2;
        this.enabled = z;
        this.changedBits = i;
    }
}
