/*
 * Stores the arguments of one of two composable calls and replays that call against a supplied
 * Composer. The constructor that is used fixes mode: the ImageVector and Color constructor sets 0
 * and replays ChatComposables.FormatOption, and the Function1 and Modifier constructor sets 1 and
 * replays AuthScreens.SearchField. content and detail hold different types in each mode and are
 * cast back in invoke.
 */
package app.chat2;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.RecomposeScopeImplKt;
import androidx.compose.ui.Modifier;
import androidx.compose.ui.graphics.Color;
import androidx.compose.ui.graphics.vector.ImageVector;
import app.auth.ui.AuthScreens;
import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;

public final class FieldContentCall implements Function2 {
    public final int mode;
    public final String tag;
    /**
     * Holds an ImageVector in mode 0 and the Function1 onKey in mode 1.
     */
    public final Object content;
    public final String label;
    public final boolean enabled;
    /**
     * Holds a Color in mode 0 and a Modifier in mode 1.
     */
    public final Object detail;
    public final Function0 onClick;
    public final int changed;
    public final int changedAux;

    public FieldContentCall(String tag, ImageVector content, String label, boolean enabled,
                            Color detail, Function0 onClick, int changed, int changedAux) {
        this.mode = 0;
        this.tag = tag;
        this.content = content;
        this.label = label;
        this.enabled = enabled;
        this.detail = detail;
        this.onClick = onClick;
        this.changed = changed;
        this.changedAux = changedAux;
    }

    @Override
    public Object invoke(Object opMessageComposer, Object changedVal) {
        // mode is set only by the two constructors, so each cast below matches the stored types.
        switch (mode) {
            case 0: {
                ImageVector icon = (ImageVector) content;
                Color color = (Color) detail;
                Composer composer = (Composer) opMessageComposer;
                changedVal.getClass();
                // The saved changed bits get their lowest bit set and pass through
                // updateChangedFlags, while changedAux goes through unchanged.
                int bits = RecomposeScopeImplKt.updateChangedFlags(changed | 1);
                ChatComposables.FormatOption(tag, icon, label, enabled, color, onClick, composer, bits, changedAux);
                break;
            }
            default: {
                Function1 onKey = (Function1) content;
                Modifier modifier = (Modifier) detail;
                Composer composer = (Composer) opMessageComposer;
                changedVal.getClass();
                int bits = RecomposeScopeImplKt.updateChangedFlags(changed | 1);
                // SearchField takes the modifier before enabled, while FormatOption takes enabled
                // before the color.
                AuthScreens.SearchField(tag, onKey, label, modifier, enabled, onClick, composer, bits, changedAux);
                break;
            }
        }
        return Unit.INSTANCE;
    }

    public FieldContentCall(String tag, Function1 onKey, String label, Modifier modifier,
                            boolean enabled, Function0 onClick, int changed, int changedAux) {
        this.mode = 1;
        this.tag = tag;
        this.content = onKey;
        this.label = label;
        this.detail = modifier;
        this.enabled = enabled;
        this.onClick = onClick;
        this.changed = changed;
        this.changedAux = changedAux;
    }
}
