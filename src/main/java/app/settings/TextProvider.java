/*
 * Supplies a profile's name for variant 0 and its handle for any other variant, wrapped by
 * ComposerUtils.textOf.
 */
package app.settings;

import app.media5.ComposerUtils;
import app.profile.UserProfile;
import kotlin.jvm.functions.Function0;

public final class TextProvider implements Function0 {
    public final int variant;
    public final UserProfile state;

    public TextProvider(UserProfile userProfile, int i) {
        this.variant = i;
        this.state = userProfile;
    }

    @Override
    public final Object invoke() {
        switch (this.variant) {
            case 0:
                // Only 0 selects the name; every other value falls through to the handle.
                return ComposerUtils.textOf(this.state.name);
            default:
                return ComposerUtils.textOf(this.state.handle);
        }
    }
}
