/*
 * Restart callback with two targets: classId 0 and 1 re-run BadgeComposables.showLabel, while
 * classId 2, set only by the ImageVector constructor, re-runs CallScreenKt2.CallButton. The Object
 * fields change meaning with the constructor: $iconRole holds a role String or an ImageVector,
 * $style a TextStyle or a Function0, $name a name or a label, and $size a size or a spacing.
 */
package app.dialog;

import app.call3.CallScreenKt2;
import androidx.compose.runtime.Composer;
import app.media5.ComposerUtils;
import androidx.compose.ui.Modifier;
import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;
import androidx.compose.ui.text.TextStyle;
import androidx.compose.ui.graphics.vector.ImageVector;

public final class StyledLabelLambda implements Function2 {
    public final long $color;
    public final int $changed;
    public final int $changed1;
    public final Object $iconRole;
    public final String $name;
    public final float $size;
    public final Modifier $modifier;
    public final Object $style;
    /**
     * showLabel passes 0 or 1 to the first constructor, and the second constructor always sets 2;
     * invoke casts the shared fields to match.
     */
    public final int classId;

    public StyledLabelLambda(String name, TextStyle textStyle, long color, Modifier modifier, String iconRole, float size, int changed, int changed1, int classId) {
        this.classId = classId;
        this.$name = name;
        this.$style = textStyle;
        this.$color = color;
        this.$modifier = modifier;
        this.$iconRole = iconRole;
        this.$size = size;
        this.$changed = changed;
        this.$changed1 = changed1;
    }

    public StyledLabelLambda(ImageVector icon, String label, long color, Function0 content, Modifier modifier, float spacing, int changed, int changed1) {
        this.classId = 2;
        this.$iconRole = icon;
        this.$name = label;
        this.$color = color;
        this.$style = content;
        this.$modifier = modifier;
        this.$size = spacing;
        this.$changed = changed;
        this.$changed1 = changed1;
    }

    @Override
    public final Object invoke(Object composerArg, Object changedArg) {
        switch (this.classId) {
            case 0: {
                TextStyle style = (TextStyle) this.$style;
                String role = (String) this.$iconRole;
                Composer composer = (Composer) composerArg;
                ((Number) changedArg).intValue();
                // Bit 0 is OR-ed in so showLabel's shouldExecute gets a set force bit; $changed1
                // passes through unchanged and keeps the defaulted-modifier marker.
                int changed = ComposerUtils.updateChangedFlags(this.$changed | 1);
                BadgeComposables.showLabel(this.$name, style, this.$color, this.$modifier, role, this.$size, composer, changed, this.$changed1);
                return Unit.INSTANCE;
            }
            case 1: {
                TextStyle style = (TextStyle) this.$style;
                String role = (String) this.$iconRole;
                Composer composer = (Composer) composerArg;
                ((Number) changedArg).intValue();
                int changed = ComposerUtils.updateChangedFlags(this.$changed | 1);
                BadgeComposables.showLabel(this.$name, style, this.$color, this.$modifier, role, this.$size, composer, changed, this.$changed1);
                return Unit.INSTANCE;
            }
            default: {
                ImageVector icon = (ImageVector) this.$iconRole;
                // For classId 2, $style carries the button's Function0 and $size the spacing from
                // the second constructor.
                Function0 content = (Function0) this.$style;
                Composer composer = (Composer) composerArg;
                ((Number) changedArg).intValue();
                int changed = ComposerUtils.updateChangedFlags(this.$changed | 1);
                // The arguments reach CallButton in the second constructor's order: icon, label,
                // color, content, modifier, spacing.
                CallScreenKt2.CallButton(icon, this.$name, this.$color, content, this.$modifier, this.$size, composer, changed, this.$changed1);
                return Unit.INSTANCE;
            }
        }
    }
}
