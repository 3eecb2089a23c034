/*
 * Adapts two composable calls to the Function2(Composer, Integer) shape that Compose uses for
 * recomposition. The index picks the callee, and the stored text and description are passed
 * through unchanged. The Integer argument is only unboxed, which works as a null check.
 */
package app.register;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.RecomposeScopeImplKt;
import app.auth.ui.AuthScreens;
import app.media.ui.AppUtils;
import kotlin.Unit;
import kotlin.jvm.functions.Function2;

public final class ActionLambda2 implements Function2 {
    public final int index;
    public final String text;
    public final String description;

    public ActionLambda2(String text, String description, int unused, int index) {
        this.index = index;
        this.text = text;
        this.description = description;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        // Index 0 re-runs the subtitle and any other index re-runs the profile photo preview, each
        // with its own constant changed-flags value.
        switch (this.index) {
            case 0:
                Composer composer = (Composer) obj;
                ((Integer) obj2).getClass();
                AuthScreens.SubtitleText(this.text, this.description, composer, RecomposeScopeImplKt.updateChangedFlags(55));
                return Unit.INSTANCE;
            default:
                Composer composer2 = (Composer) obj;
                ((Integer) obj2).getClass();
                AppUtils.ProfilePhotoPreview(this.text, this.description, composer2, RecomposeScopeImplKt.updateChangedFlags(385));
                return Unit.INSTANCE;
        }
    }
}
