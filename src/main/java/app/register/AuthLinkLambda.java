/*
 * Renders one of three auth-related composables, chosen by caseIndex. Case 0 draws a tagged
 * overlay over a night background, wrapping ComposeScreenLambda with the link and content. Case 1
 * shows VerifyEmailScreen, and every other index shows NoticeDialog. Each case passes the same two
 * captured values on.
 */
package app.register;

import androidx.compose.runtime.RecomposeScopeImplKt;
import androidx.compose.runtime.internal.ComposableLambdaKt;
import androidx.compose.ui.platform.TestTagKt;

import androidx.compose.ui.Modifier;
import kotlin.Unit;
import androidx.compose.runtime.Composer;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;
import app.dialog.DialogsKt;
import app.auth.ui.AuthScreens;

/**
 * The two-argument constructor fixes caseIndex at 0. The four-argument one lets the caller pick
 * any case.
 */
public final class AuthLinkLambda implements Function2 {

    public final int caseIndex;
    public final String link;
    public final Function0 content;

    public AuthLinkLambda(String link, Function0 content) {
        this.caseIndex = 0;
        this.link = link;
        this.content = content;
    }

    @Override
    public final Object invoke(Object arg1, Object arg2) {
        Composer composer = (Composer) arg1;
        // In case 0 the flags decide whether to redraw. The other cases only null-check them.
        Integer flagsValue = (Integer) arg2;
        switch (this.caseIndex) {
            case 0:
                {
                    int flags = flagsValue;
                    // Compose skips the group when the low two flag bits equal 2, meaning nothing
                    // changed. The previous output then stays via skipToGroupEnd.
                    if (composer.shouldExecute((flags & 3) != 2, flags & 1)) {
                        UiComponents.previewScreen(0, composer);
                        Modifier modifier = TestTagKt.testTag(Modifier.Companion, "auth_link_overlay");
                        // The body is held by rememberComposableLambda under a fixed key. It is
                        // rebuilt with the current link and content on each run, so the overlay
                        // shows the latest values.
                        UiComponents.nightBackground(modifier, true, ComposableLambdaKt.rememberComposableLambda(2968772, true, new ComposeScreenLambda(0, this.link, this.content), composer, 0), composer, 438);
                    } else {
                        composer.skipToGroupEnd();
                    }
                    // Case 0 returns here. The other cases break to the shared return below with
                    // the same Unit result.
                    return Unit.INSTANCE;
                }
            case 1:
                {
                    flagsValue.getClass();
                    int changed = RecomposeScopeImplKt.updateChangedFlags(1);
                    LinkScreens.VerifyEmailScreen(this.link, this.content, null, composer, changed);
                    break;
                }
            default:
                {
                    flagsValue.getClass();
                    // NoticeDialog gets updateChangedFlags(49) rather than the 1 used for
                    // VerifyEmailScreen. Each target is paired with its own constant.
                    int changed = RecomposeScopeImplKt.updateChangedFlags(49);
                    DialogsKt.NoticeDialog(this.link, this.content, composer, changed);
                    break;
                }
        }
        return Unit.INSTANCE;
    }

    /**
     * The third int is not stored.
     */
    public AuthLinkLambda(String link, Function0 content, int ignored, int caseIndex) {
        this.caseIndex = caseIndex;
        this.link = link;
        this.content = content;
    }
}
