package app.whisper2;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.RecomposeScopeImplKt;
import app.chat2.ChatComponents;
import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;

public final class ContentLambda2 implements Function2 {
    public final /* synthetic */ int $r8$classId;
    public final /* synthetic */ Function0 f$1;
    public final /* synthetic */ Function0 f$2;
    public final /* synthetic */ boolean f$4;
    public final /* synthetic */ int f$5;
    public final /* synthetic */ Object f$6;
    public final /* synthetic */ Object f$7;
    public final /* synthetic */ boolean f$8;

    /**
     * This constructor ignores i2 and always sets $r8$classId to 1. f$6 and f$7 then hold Function0
     * values, not Strings.
     */
    public /* synthetic */ ContentLambda2(int i, boolean z, boolean z2, Function0 function0, Function0 function02, Function0 function03, Function0 function04, int i2) {
        this.$r8$classId = 1;
        this.f$5 = i;
        this.f$4 = z;
        this.f$8 = z2;
        this.f$1 = function0;
        this.f$2 = function02;
        this.f$6 = function03;
        this.f$7 = function04;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        switch (this.$r8$classId) {
            case 0:
                // This branch casts f$6 and f$7 to String, which holds only for instances built by
                // the String constructor. The captured int f$5 is forwarded as changed flags with
                // bit 1 set.
                WhisperComposables.actionRow((String) this.f$6, this.f$4, this.f$1, this.f$2, (String) this.f$7, this.f$8, (Composer) obj, RecomposeScopeImplKt.updateChangedFlags(this.f$5 | 1));
                return Unit.INSTANCE;
            default:
                ((Integer) obj2).intValue();
                // Here f$5 is passed as SelectionBar's first value argument, not as flags, and the
                // flags come from updateChangedFlags(1) alone. f$6 and f$7 are cast to Function0.
                ChatComponents.SelectionBar(this.f$5, this.f$4, this.f$8, this.f$1, this.f$2, (Function0) this.f$6, (Function0) this.f$7, (Composer) obj, RecomposeScopeImplKt.updateChangedFlags(1));
                return Unit.INSTANCE;
        }
    }

    /**
     * Sets $r8$classId to 0, so invoke takes the actionRow branch. The trailing int is stored in
     * f$5, which that branch uses as changed flags.
     */
    public /* synthetic */ ContentLambda2(String str, boolean z, Function0 function0, Function0 function02, String str2, boolean z2, int i) {
        this.$r8$classId = 0;
        this.f$6 = str;
        this.f$4 = z;
        this.f$1 = function0;
        this.f$2 = function02;
        this.f$7 = str2;
        this.f$8 = z2;
        this.f$5 = i;
    }
}
