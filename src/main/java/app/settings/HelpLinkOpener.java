/*
 * Opens one of five site paths through SettingsScreenKt.openWebPage, passing the captured Context
 * and palette, with the index choosing the path.
 */
package app.settings;

import android.content.Context;
import app.theme.HamsPalette;
import kotlin.Unit;
import kotlin.jvm.functions.Function0;

public final class HelpLinkOpener implements Function0 {
    /**
     * 0 opens the recovery-email article, 1 help, 2 safety and 3 privacy, and every other value,
     * negative ones included, opens /contact.
     */
    public final /* synthetic */ int index;
    public final /* synthetic */ Context $context;
    public final /* synthetic */ HamsPalette $openPage;

    public /* synthetic */ HelpLinkOpener(Context context, HamsPalette appPalette, int i) {
        this.index = i;
        this.$context = context;
        this.$openPage = appPalette;
    }

    @Override // qh.Function0
    public final Object invoke() {
        switch (this.index) {
            case 0:
                // The paths are relative and go to openWebPage as written, together with the
                // palette.
                SettingsScreenKt.openWebPage(this.$context, "/help/articles/recovery-email", this.$openPage);
                return Unit.INSTANCE;
            case 1:
                SettingsScreenKt.openWebPage(this.$context, "/help", this.$openPage);
                return Unit.INSTANCE;
            case 2:
                SettingsScreenKt.openWebPage(this.$context, "/safety", this.$openPage);
                return Unit.INSTANCE;
            case 3:
                SettingsScreenKt.openWebPage(this.$context, "/privacy", this.$openPage);
                return Unit.INSTANCE;
            default:
                SettingsScreenKt.openWebPage(this.$context, "/contact", this.$openPage);
                return Unit.INSTANCE;
        }
    }
}
