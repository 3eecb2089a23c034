// More of app.settings.PrivacyStateUpdater (a piece: move it back once its names stand, then delete this file).
// Its case 0 is built by no file and names a class that exists nowhere (core.UiResult): kept verbatim.
// The class around it is only a frame that keeps this file parseable.
package app.settings;

import androidx.compose.runtime.State;
import androidx.compose.runtime.MutableState;
import app.profile.UserProfile;
import core.UiResult;

abstract class PrivacyStateUpdaterPiece {
    public final int variant;
    public final MutableState dismissed;
    public final MutableState primaryText;
    public final MutableState secondaryText;

    public final Object invoke() {
        switch (this.variant) {
            // Copies name and handle from the profile inside the UiResult into the two text
            // states, reading the source state twice.
            case 0: {
                State state = this.dismissed;
                String name = ((UserProfile) ((UiResult) state.getValue()).value).name;
                this.primaryText.setValue(name);
                String handle = ((UserProfile) ((UiResult) state.getValue()).value).handle;
                this.secondaryText.setValue(handle);
                break;
            }
        }
    }
}
