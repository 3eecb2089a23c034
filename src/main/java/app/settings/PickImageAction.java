package app.settings;

import androidx.activity.compose.ManagedActivityResultLauncher;
import androidx.activity.result.PickVisualMediaRequest;
import androidx.activity.result.contract.ActivityResultContracts;
import androidx.compose.runtime.MutableState;
import kotlin.Unit;
import kotlin.jvm.functions.Function0;

/**
 * The add-wallpaper tile's tap: opens the photo picker for one image, unless an image is still
 * being imported (loading holds true).
 */
public final class PickImageAction implements Function0 {
    public final int kind;
    public final ManagedActivityResultLauncher launcher;
    public final MutableState loading;

    public PickImageAction(ManagedActivityResultLauncher launcher, MutableState loading, int kind) {
        this.kind = kind;
        this.launcher = launcher;
        this.loading = loading;
    }

    @Override
    public final Object invoke() {
        if (!Boolean.TRUE.equals(loading.getValue())) {
            launcher.launch(new PickVisualMediaRequest.Builder()
                    .setMediaType(ActivityResultContracts.PickVisualMedia.ImageOnly.INSTANCE).build());
        }
        return Unit.INSTANCE;
    }
}
