package app.whisper2;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.RecomposeScopeImplKt;
import app.chat2.ChatComponents;
import kotlin.Unit;

public final class ContentLambda2 implements qh.e_2 {
    public final /* synthetic */ int $r8$classId;
    public final /* synthetic */ qh.a_2 f$1;
    public final /* synthetic */ qh.a_2 f$2;
    public final /* synthetic */ boolean f$4;
    public final /* synthetic */ int f$5;
    public final /* synthetic */ Object f$6;
    public final /* synthetic */ Object f$7;
    public final /* synthetic */ boolean f$8;

    /**
     * This constructor ignores i2 and always sets $r8$classId to 1. f$6 and f$7 then hold qh.a_2
     * values, not Strings.
     */
    public /* synthetic */ ContentLambda2(int i, boolean z, boolean z2, qh.a_2 function0, qh.a_2 function02, qh.a_2 function03, qh.a_2 function04, int i2) {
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
    public final Object n(Object obj, Object obj2) {
        switch (this.$r8$classId) {
            case 0:
                // Case 0 never reads obj2. Here f$5 is the flags value, so its low bit is set.
                WhisperComposables.actionRow((String) this.f$6, this.f$4, this.f$1, this.f$2, (String) this.f$7, this.f$8, (Composer) obj, RecomposeScopeImplKt.updateChangedFlags(this.f$5 | 1));
                return Unit.INSTANCE;
            default:
                ((Integer) obj2).intValue();
                // In this case f$5 is the first SelectionBar argument, so o2.b_2.F gets a plain 1
                // instead.
                ChatComponents.SelectionBar(this.f$5, this.f$4, this.f$8, this.f$1, this.f$2, (qh.a_2) this.f$6, (qh.a_2) this.f$7, (Composer) obj, RecomposeScopeImplKt.updateChangedFlags(1));
                return Unit.INSTANCE;
        }
    }

    public /* synthetic */ ContentLambda2(String str, boolean z, qh.a_2 function0, qh.a_2 function02, String str2, boolean z2, int i) {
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
