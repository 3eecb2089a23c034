/*
 * Restart callback that re-runs a badge composable with captured arguments: classId 0 and 1 both
 * call BadgeComposables.showBadge with a String badge, while classId 2, set only by the
 * ImageVector constructor, calls WhisperComposables.IconBadge. $badge serves both uses, so its
 * cast in invoke depends on which constructor ran.
 */
package app.dialog;

import androidx.compose.runtime.Composer;
import app.media5.ComposerUtils;
import androidx.compose.ui.Modifier;
import app.whisper2.WhisperComposables;
import kotlin.Unit;
import kotlin.jvm.functions.Function2;
import androidx.compose.ui.graphics.vector.ImageVector;

public final class BadgeLambda implements Function2 {
    public final float $size;
    public final int $changed;
    public final Object $badge;
    public final Modifier $modifier;
    public final int $changed1;
    /**
     * Chooses the target in invoke; the values 0 and 1 behave the same.
     */
    public final int classId;

    public BadgeLambda(String badge, float size, Modifier modifier, int changed, int changed1, int classId) {
        this.classId = classId;
        this.$badge = badge;
        this.$size = size;
        this.$modifier = modifier;
        this.$changed = changed;
        this.$changed1 = changed1;
    }

    public BadgeLambda(ImageVector icon, Modifier modifier, float size, int changed, int changed1) {
        this.classId = 2;
        this.$badge = icon;
        this.$modifier = modifier;
        this.$size = size;
        this.$changed = changed;
        this.$changed1 = changed1;
    }

    @Override
    public final Object invoke(Object composerArg, Object changedArg) {
        switch (this.classId) {
            case 0: {
                String badge = (String) this.$badge;
                Composer composer = (Composer) composerArg;
                ((Number) changedArg).intValue();
                // OR-ing in bit 0 sets the force bit that showBadge hands to shouldExecute
                // together with its own checks.
                int changed = ComposerUtils.updateChangedFlags(this.$changed | 1);
                BadgeComposables.showBadge(badge, this.$size, this.$modifier, composer, changed, this.$changed1);
                return Unit.INSTANCE;
            }
            case 1: {
                String badge = (String) this.$badge;
                Composer composer = (Composer) composerArg;
                ((Number) changedArg).intValue();
                int changed = ComposerUtils.updateChangedFlags(this.$changed | 1);
                BadgeComposables.showBadge(badge, this.$size, this.$modifier, composer, changed, this.$changed1);
                return Unit.INSTANCE;
            }
            default: {
                // Reached for classId 2, where $badge holds the ImageVector and $size keeps the
                // third argument of the second constructor.
                ImageVector icon = (ImageVector) this.$badge;
                Composer composer = (Composer) composerArg;
                ((Number) changedArg).intValue();
                int changed = ComposerUtils.updateChangedFlags(this.$changed | 1);
                WhisperComposables.IconBadge(icon, this.$modifier, this.$size, composer, changed, this.$changed1);
                return Unit.INSTANCE;
            }
        }
    }
}
