package app.ui4;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.ScopeUpdateScope;
import app.dialog.DialogsKt;
import app.theme.HamsPalette;
import app.theme.ThemeLocal;
import app.ui2.ScreenLambda;
import app.ui2.SwitchLambda2;
import androidx.compose.runtime.internal.ComposableLambda;
import androidx.compose.runtime.internal.ComposableLambdaKt;
import androidx.compose.ui.Modifier;
import androidx.compose.ui.graphics.ImageBitmap;
import androidx.compose.ui.graphics.vector.ImageVector;
import java.util.List;
import java.util.Locale;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function3;

/**
 * The media and PDF viewers' shared pieces as the compiled screens call them, with an explicit
 * Composer, their changed flags and a mask of the arguments left at their defaults (the screens'
 * ViewerComponents, ViewerWidgets and ViewerChrome are this class). Each fills in the defaults and
 * hands on to the composables of ViewerPanels.kt, with changed 0 so they compare every argument.
 */
public final class PanelComposables {
    /** Dates and numbers in the viewers are written in Arabic. */
    public static final Locale locale = Locale.forLanguageTag("ar");
    /** The gradient top bar's bottom padding (dp), below its row of buttons. */
    public static final float headerBottomPadding = 8;

    private PanelComposables() {
    }

    /**
     * A round icon button. Defaults: modifier (8), enabled true (16), active false (32), size 44
     * (64), icon size 22 (128), tint the viewer's text color (256).
     */
    public static void iconLabelButton(ImageVector icon, String label, Function0 onClick, Modifier modifier, boolean enabled,
            boolean active, float size, float iconSize, long tint, Composer composer, int changed, int defaults) {
        if ((defaults & 8) != 0) {
            modifier = Modifier.Companion;
        }
        if ((defaults & 16) != 0) {
            enabled = true;
        }
        if ((defaults & 32) != 0) {
            active = false;
        }
        if ((defaults & 64) != 0) {
            size = 44;
        }
        if ((defaults & 128) != 0) {
            iconSize = 22;
        }
        if ((defaults & 256) != 0) {
            tint = 0L;
        }
        ViewerPanels.ViewerIconButton(icon, label, onClick, modifier, enabled, active, size, iconSize, tint, composer, 0);
    }

    /** A panel's text button. Defaults: primary false (4), modifier (8). */
    public static void textActionButton(int changed, int defaults, Modifier modifier, String label, Composer composer, Function0 onClick,
            boolean primary) {
        if ((defaults & 4) != 0) {
            primary = false;
        }
        if ((defaults & 8) != 0) {
            modifier = Modifier.Companion;
        }
        ViewerPanels.ViewerTextButton(label, onClick, primary, modifier, composer, 0);
    }

    /** Icon, title, subtitle and a row of actions. Default: modifier (8). */
    public static void MessagePanel(ImageVector icon, String title, String subtitle, Modifier modifier, Function3 actions, Composer composer,
            int changed, int defaults) {
        if ((defaults & 8) != 0 || modifier == null) {
            modifier = Modifier.Companion;
        }
        ViewerPanels.ViewerMessagePanel(icon, title, subtitle, modifier, actions, composer, 0);
    }

    /** The same panel under the name the image viewer's error state calls it. */
    public static void iconTitleHeader(ImageVector icon, String title, String subtitle, Modifier modifier, Function3 content, Composer composer,
            int changed, int defaults) {
        MessagePanel(icon, title, subtitle, modifier, content, composer, changed, defaults);
    }

    /**
     * The details sheet of the shown message: a bottom panel (DialogsKt.BottomSheetDialog) holding
     * ScreenLambda kind 3, rows of label and value pairs, then the caption. SwitchLambda2 kind 2 runs
     * it again when what it read changes.
     */
    public static void showViewerInfoPanel(List rows, String caption, Function0 onDismiss, Composer composer, int changed) {
        composer.startRestartGroup(-1482712839);
        int dirty = changed | (composer.changedInstance(rows) ? 4 : 2) | (composer.changed(caption) ? 32 : 16)
                | (composer.changedInstance(onDismiss) ? 256 : 128);
        if (composer.shouldExecute((dirty & 147) != 146, dirty & 1)) {
            HamsPalette palette = (HamsPalette) composer.consume(ThemeLocal.LocalPalette);
            DialogsKt.BottomSheetDialog(onDismiss, 0.0F, "viewer_details", ComposableLambdaKt.rememberComposableLambda(-1209315521, true,
                    new ScreenLambda(3, palette, rows, caption), composer, 0), composer, 3456, 2);
        } else {
            composer.skipToGroupEnd();
        }
        ScopeUpdateScope scope = composer.endRestartGroup();
        if (scope != null) {
            scope.updateScope(new SwitchLambda2(rows, caption, onDismiss, changed, 2));
        }
    }

    /** The inline thumbnail (a data URI or base64), decoded once per value; null if none. */
    public static ImageBitmap decodeDataUriImage(String data, Composer composer) {
        return ViewerPanels.rememberDataUriImage(data, composer, 0);
    }

    /**
     * The viewers' top bar: close button, title and subtitle, then the actions; it fades with
     * visible. solidHeader gives the document viewer's solid header, otherwise the media viewer's
     * gradient (SuspensionContent kind 0 draws it). Defaults: modifier (16), solidHeader false (32).
     */
    public static void animatedDialog(boolean visible, String title, String subtitle, Function0 onClose, Modifier modifier, boolean solidHeader,
            ComposableLambda actions, Composer composer, int changed, int defaults) {
        if ((defaults & 16) != 0 || modifier == null) {
            modifier = Modifier.Companion;
        }
        if ((defaults & 32) != 0) {
            solidHeader = false;
        }
        ComposableLambda bar = ComposableLambdaKt.rememberComposableLambda(-1917344310, true,
                new SuspensionContent(solidHeader, onClose, actions, title, subtitle, 0), composer, 0);
        ViewerPanels.ViewerAnimatedBar(visible, modifier, (Function3) bar, composer, 0);
    }
}
