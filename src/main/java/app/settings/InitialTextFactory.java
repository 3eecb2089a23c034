package app.settings;

import androidx.compose.runtime.SnapshotStateKt;
import app.profile.UserProfile;
import kotlin.jvm.functions.Function0;

/**
 * The profile card's saveable text holders: kind 0 starts from the profile's name, kind 1 from its
 * handle (each holder is keyed by that same field). A missing value starts as an empty text.
 */
public final class InitialTextFactory implements Function0 {
    public final UserProfile profile;
    public final int kind;

    public InitialTextFactory(UserProfile profile, int kind) {
        this.profile = profile;
        this.kind = kind;
    }

    @Override
    public final Object invoke() {
        String text = this.kind == 0 ? this.profile.name : this.profile.handle;
        return SnapshotStateKt.mutableStateOf(text == null ? "" : text, SnapshotStateKt.structuralEqualityPolicy());
    }
}
