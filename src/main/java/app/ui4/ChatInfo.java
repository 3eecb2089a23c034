/*
 * Draws the back button in the header of the whispers' privacy sheet: a 36-unit circle filled with
 * the palette's line colour blended toward transparent, holding the back icon, which calls onPage
 * with null when pressed. The press callback is remembered in the composition and rebuilt only
 * when onPage changes, so recompositions reuse one lambda.
 */
package app.ui4;

import androidx.compose.runtime.Composer;
import androidx.compose.ui.Modifier;
import androidx.compose.ui.draw.ClipKt;
import androidx.compose.ui.graphics.RectangleShapeKt;
import androidx.compose.ui.platform.TestTagKt;
import app.dialog.Icons;
import app.dispatch4.Material;
import app.layout.Modifiers;
import app.theme.ColorPalettes;
import app.theme.HamsPalette;
import app.theme.ThemeLocal;
import graphics.Color3;
import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;

/**
 * Header content of the whispers' privacy sheet. Kind 2 (ComposeScreenLambda kind 3, on a kind's
 * page) is the leading back button: it hands null to onPage, which shows the overview of all kinds
 * again; it is drawn like the sheet's close button. Other kinds are built by nothing.
 */
public final class ChatInfo implements Function2 {
    public final int kind;
    public final Function1 onPage;

    public ChatInfo(int kind, Function1 onPage) {
        this.kind = kind;
        this.onPage = onPage;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        Composer composer = (Composer) obj;
        int changed = ((Number) obj2).intValue();
        // Only kind 2 has a body; any other kind fails with IllegalStateException the first time
        // it is composed.
        if (this.kind != 2) {
            throw new IllegalStateException("ChatInfo kind " + this.kind + " is built by nothing");
        }
        // When the two low change bits equal 2 and skipping is allowed, the body is skipped and
        // its group ended instead.
        if (composer.shouldExecute((changed & 3) != 2, changed & 1)) {
            HamsPalette palette = (HamsPalette) composer.consume(ThemeLocal.LocalPalette);
            boolean pageChanged = composer.changed(this.onPage);
            Object onBack = composer.rememberedValue();
            // Empty marks the first composition, where no callback has been stored yet.
            if (pageChanged || onBack == Composer.Companion.getEmpty()) {
                Function1 onPage = this.onPage;
                onBack = (Function0) () -> {
                    onPage.invoke(null);
                    return Unit.INSTANCE;
                };
                composer.updateRememberedValue(onBack);
            }
            // The circle clip is applied before the background, so the rectangular fill is cut to
            // the circle; the sheet_back tag identifies the button in UI tests.
            Modifier backModifier = TestTagKt.testTag(Modifiers.padding(app.util.AppUtils.pressScaleModifier(Modifiers.background(ClipKt.clip(Modifiers.size(Modifier.Companion, 36), Modifiers.CIRCLE), ColorPalettes.blend(0.8F, palette.line, Color3.TRANSPARENT), RectangleShapeKt.getRectangleShape()), (Function0) onBack, false, 0.9F, 0, "رجوع", composer, 10), 10), "sheet_back");
            Material.Icon(Icons.BACK, "رجوع", backModifier, palette.muted, composer, 0, 0);
        } else {
            composer.skipToGroupEnd();
        }
        return Unit.INSTANCE;
    }
}
