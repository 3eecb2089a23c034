/*
 * Replays one of three composables with captured arguments; the constructor used sets $r8$classId,
 * and invoke switches on it. Id 0 calls AuthScreens.AttachmentLabelButton, id 1
 * SnapshotLock.render, and id 2 CallComponentsKt.CallActionButton. Each takes the composer from
 * the first invoke argument; the second argument is never read. modifier2 holds a Modifier for ids
 * 0 and 1 and an ImageVector for id 2, so its cast must match the id.
 */
package app.dialog;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.RecomposeScopeImplKt;
import androidx.compose.ui.Modifier;
import androidx.compose.ui.graphics.vector.ImageVector;
import app.call3.CallComponentsKt;
import app.dispatch3.SnapshotLock;
import app.auth.ui.AuthScreens;
import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;

public final class MultiLambda implements Function2 {
    // Selects which composable this restart lambda calls again.
    public final int $r8$classId;

    public final String text;
    public final boolean enabled;
    public final Function0 icon;
    public final Object modifier2;
    public final int flags;

    public MultiLambda(int flags, Modifier cachedModifier, String labelText, Function0 icon, boolean enabled) {
        $r8$classId = 0;
        this.text = labelText;
        this.enabled = enabled;
        this.icon = icon;
        this.modifier2 = cachedModifier;
        this.flags = flags;
    }

    @Override
    public final Object invoke(Object arg0, Object arg1) {
        switch ($r8$classId) {
            case 0 -> {
                Modifier m = (Modifier) modifier2;
                var c = (Composer) arg0;
                String label = text;
                Function0 icon = this.icon;
                boolean enabled = this.enabled;

                // The stored flags get bit 0 set before updateChangedFlags, as in the other
                // restart lambdas.
                AuthScreens.AttachmentLabelButton(RecomposeScopeImplKt.updateChangedFlags(flags | 1), m, label, c, icon, enabled);
                return Unit.INSTANCE;
            }
            case 1 -> {
                var c = (Composer) arg0;
                // Unlike ids 0 and 2, the updated flag value here comes from the constant 1 alone,
                // and the stored flags travel separately as the second argument.
                SnapshotLock.render(RecomposeScopeImplKt.updateChangedFlags(1), flags, (Modifier) modifier2, text, c, icon, enabled);
                return Unit.INSTANCE;
            }
            // The default branch serves id 2, the only other id any constructor sets.
            default -> {
                ImageVector i = (ImageVector) modifier2;
                var c = (Composer) arg0;
                boolean b = enabled;
                String label2 = text;

                CallComponentsKt.CallActionButton(i, label2, b, icon, c, RecomposeScopeImplKt.updateChangedFlags(flags | 1));
                return Unit.INSTANCE;
            }
        }
    }

    /**
     * Sets id 1; the last parameter, flags, is what SnapshotLock.render later receives as its
     * second argument.
     */
    public MultiLambda(String labelText, boolean enabled, Modifier modifier, Function0 content, int changed, int flags) {
        $r8$classId = 1;
        this.text = labelText;
        this.enabled = enabled;
        this.modifier2 = modifier;
        this.icon = content;
        this.flags = flags;
    }

    /**
     * Sets id 2 and keeps the icon in modifier2, which the default branch casts back to
     * ImageVector.
     */
    public MultiLambda(ImageVector cachedIcon, String labelText, boolean enabled, Function0 content, int flags) {
        $r8$classId = 2;
        this.modifier2 = cachedIcon;
        this.text = labelText;
        this.enabled = enabled;
        this.icon = content;
        this.flags = flags;
    }
}
