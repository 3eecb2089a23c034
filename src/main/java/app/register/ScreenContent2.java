package app.register;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.RecomposeScopeImplKt;
import androidx.compose.ui.Modifier;
import androidx.compose.ui.graphics.vector.ImageVector;
import app.auth.ui.AuthScreens;
import app.chat2.ChatComposables;
import app.chat2.VoiceNoteRecorder;
import image.editor.EditorComposables;
import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.functions.Function3;

/**
 * kind chooses which composable is called and how target and content are cast. Three constructors
 * fix kind at 1, 2 or 3; the general one takes it as its last argument.
 */
public final class ScreenContent2 implements Function2 {
    public final int changedBits;
    public final Object content;
    public final boolean enabled;
    public final int kind;
    public final Object target;

    public ScreenContent2(boolean z, v4.j_2 direction, j2.x1_2 cursorLambda, int i) {
        this.kind = 2;
        this.enabled = z;
        this.target = direction;
        this.content = cursorLambda;
        this.changedBits = i;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        switch (this.kind) {
            case 0:
                Modifier modifier2 = (Modifier) this.target;
                Function3 function3 = (Function3) this.content;
                Composer composer = (Composer) obj;
                ((Integer) obj2).getClass();
                // Every branch checks obj2 only for null and passes changedBits on with bit 0 set.
                Brush.Content(modifier2, this.enabled, function3, composer, RecomposeScopeImplKt.updateChangedFlags(this.changedBits | 1));
                return Unit.INSTANCE;
            case 1:
                ImageVector icon = (ImageVector) this.content;
                Modifier modifier22 = (Modifier) this.target;
                Composer composer2 = (Composer) obj;
                ((Integer) obj2).getClass();
                AuthScreens.StatusIcon(icon, modifier22, this.enabled, composer2, RecomposeScopeImplKt.updateChangedFlags(this.changedBits | 1));
                return Unit.INSTANCE;
            case 2:
                v4.j_2 direction2 = (v4.j_2) this.target;
                j2.x1_2 cursorLambda = (j2.x1_2) this.content;
                Composer composer3 = (Composer) obj;
                ((Integer) obj2).getClass();
                j2.b1_2.g(this.enabled, direction2, cursorLambda, composer3, RecomposeScopeImplKt.updateChangedFlags(this.changedBits | 1));
                return Unit.INSTANCE;
            case 3:
                VoiceNoteRecorder voiceNoteRecorder = (VoiceNoteRecorder) this.content;
                Modifier modifier23 = (Modifier) this.target;
                Composer composer4 = (Composer) obj;
                ((Integer) obj2).getClass();
                ChatComposables.MicButton(voiceNoteRecorder, this.enabled, modifier23, composer4, RecomposeScopeImplKt.updateChangedFlags(this.changedBits | 1));
                return Unit.INSTANCE;
            // Any kind other than 0 to 3 lands here, including values given to the general
            // constructor.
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
     * Used when kind is not fixed by a dedicated constructor. The object passed must match the
     * cast that kind's branch applies to content and target.
     */
    public ScreenContent2(Object obj, boolean z, bh.e_2 holderPair, int i, int i2) {
        this.kind = i2;
        this.target = obj;
        this.enabled = z;
        this.content = holderPair;
        this.changedBits = i;
    }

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
