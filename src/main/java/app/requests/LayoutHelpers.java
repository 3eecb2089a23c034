package app.requests;

import androidx.compose.foundation.layout.SizeKt;
import androidx.compose.runtime.Composer;
import androidx.compose.runtime.ScopeUpdateScope;
import androidx.compose.runtime.internal.ComposableLambdaKt;
import androidx.compose.ui.Modifier;
import androidx.compose.ui.platform.TestTagKt;
import app.dialog.DialogsKt;
import app.layout.Modifiers;
import app.theme.HamsPalette;
import app.theme.ThemeLocal;
import app.ui2.ContentLambda;
import kotlin.jvm.functions.Function0;

/** The message requests' entry on the conversation list. */
public final class LayoutHelpers {
    private LayoutHelpers() {
    }

    /**
     * The requests row over the conversations (ComposeScreenLambda kind 26): a filled card that
     * opens the requests (onOpen), whose content is ui2.ContentLambda kind 2 (the mail icon, the
     * title, the pending count in words and its badge). Its restart is ui2.ContentLambda kind 3.
     */
    public static final void MessageRequestsCard(int count, Function0 onOpen, Composer composer, int changed) {
        composer.startRestartGroup(-1228079543);
        int dirty = changed | (composer.changed(count) ? 4 : 2) | (composer.changedInstance(onOpen) ? 32 : 16);
        if (composer.shouldExecute((dirty & 0x13) != 18, dirty & 1)) {
            HamsPalette palette = (HamsPalette) composer.consume(ThemeLocal.LocalPalette);
            Modifier modifier = TestTagKt.testTag(Modifiers.padding(SizeKt.fillMaxWidth(Modifier.Companion, 1.0F), 12, 6), "chats_requests");
            // Defaults 4: enabled keeps its default (true); the card is filled.
            DialogsKt.ClickableCard(onOpen, modifier, true, true,
                    ComposableLambdaKt.rememberComposableLambda(1617254990, true, new ContentLambda(palette, count, 2), composer, 54), composer, 24576, 4);
        } else {
            composer.skipToGroupEnd();
        }
        ScopeUpdateScope scope = composer.endRestartGroup();
        if (scope != null) {
            scope.updateScope(new ContentLambda(count, changed, onOpen));
        }
    }
}
