/*
 * Adapts a captured set of arguments to the two-argument call that Compose makes with a Composer
 * and an Integer, and forwards them to one of two composables. $r8$classId picks the target: 0
 * calls WhisperComposables.AudiencePicker, and any other value calls ChatComposables.RenderBlock.
 * Both branches read the same fields, cast to different types, and both return Unit.
 */
package app.whisper2;

import androidx.compose.foundation.layout.ColumnScope;
import androidx.compose.runtime.Composer;
import androidx.compose.runtime.RecomposeScopeImplKt;
import androidx.compose.ui.text.TextStyle;
import java.util.Set;

import app.chat2.ChatComposables;
import app.chat2.RichPalette;
import app.richtext.RichLine;
import app.whisper.AudienceKind;
import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;

public final class ComposeArgsLambda implements Function2 {
    public final /* synthetic */ int $r8$classId;
    public final /* synthetic */ Function1 f$0;
    public final /* synthetic */ Function1 f$1;
    public final /* synthetic */ Object f$2;
    public final /* synthetic */ Object f$3;
    public final /* synthetic */ Object f$4;
    public final /* synthetic */ Object f$5;
    public final /* synthetic */ int f$6;

    /**
     * The parameter order differs from the field order: obj goes to f$2, obj2 to f$3, obj3 to f$5
     * and obj4 to f$4. i is the changed-flags value that is forwarded later, and i2 selects the
     * branch.
     */
    public /* synthetic */ ComposeArgsLambda(Object obj, Object obj2, Object obj3, Function1 function1, Function1 function12, Object obj4, int i, int i2) {
        this.$r8$classId = i2;
        this.f$2 = obj;
        this.f$3 = obj2;
        this.f$5 = obj3;
        this.f$0 = function1;
        this.f$1 = function12;
        this.f$4 = obj4;
        this.f$6 = i;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        switch (this.$r8$classId) {
            case 0: {
                ColumnScope columnScope = (ColumnScope) this.f$2;
                AudienceKind kind = (AudienceKind) this.f$3;
                PrivacyState state = (PrivacyState) this.f$5;
                Function2 target = (Function2) this.f$4;
                Composer composer = (Composer) obj;
                ((Integer) obj2).intValue();
                // The captured flags are forwarded with bit 1 set. For example, f$6 = 6 is passed
                // as 7 into updateChangedFlags.
                int updateChangedFlags = RecomposeScopeImplKt.updateChangedFlags(this.f$6 | 1);
                WhisperComposables.AudiencePicker(columnScope, kind, state, this.f$0, this.f$1, target, composer, updateChangedFlags);
                break;
            }
            // Any $r8$classId other than 0 lands here, and the fields are cast to the RenderBlock
            // argument types.
            default: {
                RichLine line = (RichLine) this.f$2;
                RichPalette palette = (RichPalette) this.f$3;
                Set set = (Set) this.f$5;
                TextStyle textStyle = (TextStyle) this.f$4;
                Composer composer = (Composer) obj;
                ((Integer) obj2).intValue();
                int updateChangedFlags = RecomposeScopeImplKt.updateChangedFlags(this.f$6 | 1);
                ChatComposables.RenderBlock(line, palette, set, this.f$0, this.f$1, textStyle, composer, updateChangedFlags);
                break;
            }
        }
        return Unit.INSTANCE;
    }
}
