/*
 * Opens an image-only visual media picker through the given launcher, with busyState gating the
 * launch. Type 1 first sets busyState to false and then always launches. Every other type, 0
 * included, launches only while busyState holds false.
 */
package app.settings;

import androidx.activity.compose.ManagedActivityResultLauncher;
import androidx.activity.result.PickVisualMediaRequest;
import androidx.activity.result.contract.ActivityResultContracts;
import androidx.compose.runtime.MutableState;
import kotlin.Unit;
import kotlin.jvm.functions.Function0;

public final class DismissSignalAction implements Function0 {
    public final int type;
    public final ManagedActivityResultLauncher launcher;
    public final MutableState busyState;

    public DismissSignalAction(ManagedActivityResultLauncher launcher, MutableState busyState, int type) {
        this.type = type;
        this.launcher = launcher;
        this.busyState = busyState;
    }

    @Override
    public final Object invoke() {
        switch (this.type) {
            case 0:
                // busyState must hold a Boolean; the cast and unboxing fail on null or on any
                // other value. When it holds true the call returns Unit without launching.
                if (!((Boolean) this.busyState.getValue()).booleanValue()) {
                    PickVisualMediaRequest c = new PickVisualMediaRequest.Builder().setMediaType(ActivityResultContracts.PickVisualMedia.ImageOnly.INSTANCE).build();
                    this.launcher.launch(c);
                }
                return Unit.INSTANCE;
            case 1: {
                // Because the flag is cleared before launching, the gated branches of any instance
                // sharing this busyState can launch again afterwards.
                this.busyState.setValue(false);
                PickVisualMediaRequest c = new PickVisualMediaRequest.Builder().setMediaType(ActivityResultContracts.PickVisualMedia.ImageOnly.INSTANCE).build();
                this.launcher.launch(c);

                return Unit.INSTANCE;
            }
            default:
                if (!((Boolean) this.busyState.getValue()).booleanValue()) {
                    PickVisualMediaRequest c = new PickVisualMediaRequest.Builder().setMediaType(ActivityResultContracts.PickVisualMedia.ImageOnly.INSTANCE).build();
                    this.launcher.launch(c);
                }
                return Unit.INSTANCE;
        }
    }
}
