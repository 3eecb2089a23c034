/*
 * Restart lambda shared by two composables and selected by variant: variant 0 re-invokes
 * AudienceSelector, and any other value re-invokes the chat FormatButton. Untyped fields hold the
 * captured arguments and are cast back per variant, so each constructor's argument order decides
 * what every field means.
 */
package app.whisper2;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.RecomposeScopeImplKt;
import androidx.compose.ui.Modifier;
import androidx.compose.ui.graphics.vector.ImageVector;
import app.chat2.ChatComposables;
import app.whisper.MediaType;

import java.util.Map;
import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;

public final class SwitchLambda implements Function2 {
    public final int variant;
    public final Object first;
    public final Object second;
    public final Object third;
    public final boolean flag;
    public final Object fourth;
    public final int flags;

    /**
     * Sets variant 0: first, second and third hold the media type, the change callback and an
     * Integer, fourth holds the next callback, and the last argument becomes flags, passed as
     * AudienceSelector's final parameter.
     */
    public SwitchLambda(MediaType mediaType, Function1 onTypeChange, Integer num, Function0 onNext, boolean flag, int i, int defaults) {
        this.variant = 0;
        this.first = mediaType;
        this.second = onTypeChange;
        this.third = num;
        this.fourth = onNext;
        this.flag = flag;
        this.flags = defaults;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        switch (this.variant) {
            case 0:
                MediaType supportedType = (MediaType) this.first;
                Function1 onTypeChange = (Function1) this.second;
                Integer num = (Integer) this.third;
                Function0 onNext = (Function0) this.fourth;
                boolean selectorFlag = this.flag;
                Composer sender = (Composer) obj;
                ((Number) obj2).intValue();
                // Here the changed mask is always rebuilt from 1, unlike the default branch, which
                // ORs in the stored flags.
                WhisperComposables.AudienceSelector(supportedType, onTypeChange, num, onNext, selectorFlag, sender, RecomposeScopeImplKt.updateChangedFlags(1), this.flags);
                break;
            // Variant 1 (chat's reactions row, a composable that exists nowhere) is built by nothing
            // and is not kept.
            // Every variant other than 0 and 1 lands here, so only the third constructor may set
            // 2.
            default:
                String label = (String) this.first;
                ImageVector icon = (ImageVector) this.second;
                String str = (String) this.third;
                Function0 onCopy = (Function0) this.fourth;
                boolean buttonFlag = this.flag;
                Composer sender3 = (Composer) obj;
                ((Number) obj2).intValue();
                // The argument order differs from the storage order: the flag is passed before the
                // copy callback.
                ChatComposables.FormatButton(label, icon, str, buttonFlag, onCopy, sender3, RecomposeScopeImplKt.updateChangedFlags(this.flags | 1));
                break;
        }
        return Unit.INSTANCE;
    }

    /**
     * Sets variant 2, which lands in the default branch; first holds the label, second the icon
     * and third the extra string, and the leading int becomes flags for the changed mask.
     */
    public SwitchLambda(int i, String label, String str, ImageVector icon, Function0 onCopy, boolean flag) {
        this.variant = 2;
        this.first = label;
        this.second = icon;
        this.third = str;
        this.flag = flag;
        this.fourth = onCopy;
        this.flags = i;
    }

}
