/*
 * Runs one of several small two-argument bodies chosen by variant. Some render a composable and
 * return Unit, while others compute a value from the two arguments. The composable cases take a
 * Composer and a boxed Int and call one screen function. Both constructors only record the
 * variant.
 */
package app.ui2;

import app.ui4.PdfViewerUi;
import androidx.compose.runtime.Composer;
import androidx.compose.runtime.RecomposeScopeImplKt;
import java.util.Set;

import app.call2.AudioRoute;
import app.dialog.DialogsKt;
import app.media3.ViewerItem;
import app.register.UiComponents;
import app.settings.SettingsScreenKt;
import app.settings.SettingsScreensKt;
import kotlin.jvm.internal.Intrinsics;
import kotlin.Unit;
import kotlin.jvm.functions.Function2;

/**
 * One class whose variant picks one of thirty unrelated two-argument bodies. Each case casts its
 * arguments, so arguments of the wrong type fail with ClassCastException. The bodies that nothing
 * in the program builds, whose names exist nowhere (libraries' own internals among them), are gone:
 * 0, 3 to 5, 7, 8, 10 (a groups container, which SharedCaches' unread sessionCache names),
 * 12, 14 to 18 and 23 to 29; a variant with no body throws.
 */
public final class MultiLambda implements Function2 {
    // Selects which lambda body runs.
    public final int variant;

    public MultiLambda(int variant) {
        this.variant = variant;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        // Variants 2, 6, 19, 20, 21 and 22 share one shape: cast obj to Composer, then call a
        // single composable with updateChangedFlags(1).
        switch (this.variant) {
            // Ignores the Int in obj and returns the item's key; checkNotNullParameter rejects a
            // null ViewerItem.
            case 1: {
                ((Number) obj).intValue();
                ViewerItem viewerItem = (ViewerItem) obj2;
                Intrinsics.checkNotNullParameter(viewerItem, "it");
                return viewerItem.key;
            }
            case 2: {
                Composer composer = (Composer) obj;
                ((Number) obj2).intValue();
                PdfViewerUi.attachViewEffect(RecomposeScopeImplKt.updateChangedFlags(1), composer);
                return Unit.INSTANCE;
            }
            case 6: {
                Composer composer = (Composer) obj;
                ((Number) obj2).intValue();
                UiComponents.previewScreen(RecomposeScopeImplKt.updateChangedFlags(1), composer);
                return Unit.INSTANCE;
            }
            // Null-safe equality boxed as Boolean: two nulls give TRUE, and null against a
            // non-null value gives FALSE.
            case 9:
                return Boolean.valueOf(Intrinsics.areEqual(obj, obj2));
            // Unlike the other composable cases, this one reads obj2 as the changed mask. For mask
            // 2, (2 & 3) == 2, so shouldExecute receives false and 0. For mask 3, it receives true
            // and 1. When shouldExecute returns false, skipToGroupEnd runs instead of DialogHost.
            case 11: {
                Composer composer = (Composer) obj;
                int intValue = ((Number) obj2).intValue();
                if (composer.shouldExecute((intValue & 3) != 2, intValue & 1)) {
                    DialogsKt.DialogHost(6, composer);
                } else {
                    composer.skipToGroupEnd();
                }
                return Unit.INSTANCE;
            }
            // Accepts an AudioRoute and a Set, rejects null for either, and otherwise returns Unit
            // without reading them.
            case 13: {
                AudioRoute audioRoute = (AudioRoute) obj;
                Set set = (Set) obj2;
                Intrinsics.checkNotNullParameter(audioRoute, "<unused var>");
                Intrinsics.checkNotNullParameter(set, "<unused var>");
                return Unit.INSTANCE;
            }
            case 19: {
                Composer composer = (Composer) obj;
                ((Number) obj2).intValue();
                SettingsScreenKt.wallpaperSettings(RecomposeScopeImplKt.updateChangedFlags(1), composer);
                return Unit.INSTANCE;
            }
            case 20: {
                Composer composer = (Composer) obj;
                ((Number) obj2).intValue();
                SettingsScreensKt.CenteredDivider(RecomposeScopeImplKt.updateChangedFlags(1), composer);
                return Unit.INSTANCE;
            }
            case 21: {
                Composer composer = (Composer) obj;
                ((Number) obj2).intValue();
                SettingsScreensKt.CreditsSection(RecomposeScopeImplKt.updateChangedFlags(1), composer);
                return Unit.INSTANCE;
            }
            case 22: {
                Composer composer = (Composer) obj;
                ((Number) obj2).intValue();
                SettingsScreenKt.sectionSpacer(RecomposeScopeImplKt.updateChangedFlags(1), composer);
                return Unit.INSTANCE;
            }
            // Any variant without a body, such as 3, throws IllegalStateException naming it, e.g.
            // "MultiLambda has no variant 3".
            default:
                throw new IllegalStateException("MultiLambda has no variant " + this.variant);
        }
    }

    public MultiLambda(int unused, int variant) {
        this.variant = variant;
    }
}
