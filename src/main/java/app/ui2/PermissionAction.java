/*
 * Turns a fixed integer kind into a no-argument callback that starts one activity-result request
 * through the launcher it holds. Kinds 1 and 5 pass the camera permission name to launch. Every
 * other value, including numbers outside 0 to 5, builds an image-only visual media request and
 * launches that. The launcher must be registered with a contract whose input matches the kind,
 * because launch gets a String in one case and a PickVisualMediaRequest in the other.
 */
package app.ui2;

import androidx.activity.compose.ManagedActivityResultLauncher;
import androidx.activity.result.PickVisualMediaRequest;
import androidx.activity.result.contract.ActivityResultContracts;
import app.dialog.GroupUtils;
import kotlin.Unit;
import kotlin.jvm.functions.Function0;

public final class PermissionAction implements Function0 {
    /**
     * Set once by the constructor and only read in invoke, so one instance always makes the same
     * kind of request.
     */
    public final int kind;
    public final ManagedActivityResultLauncher launcher;

    public PermissionAction(ManagedActivityResultLauncher callback, int i) {
        this.kind = i;
        this.launcher = callback;
    }

    @Override
    public final Object invoke() {
        PickVisualMediaRequest request;
        int i = this.kind;
        ManagedActivityResultLauncher callback = this.launcher;
        // Only 1 and 5 take a String input. Cases 0, 2, 3, 4 and default all run the same picker
        // code, so a kind of, say, 9 behaves exactly like 0.
        switch (i) {
            case 0:
                request = GroupUtils.buildPickImagesRequest(ActivityResultContracts.PickVisualMedia.ImageOnly.INSTANCE);
                callback.launch(request);
                break;
            case 1:
                callback.launch("android.permission.CAMERA");
                break;
            case 2:
                request = GroupUtils.buildPickImagesRequest(ActivityResultContracts.PickVisualMedia.ImageOnly.INSTANCE);
                callback.launch(request);
                break;
            case 3:
                request = GroupUtils.buildPickImagesRequest(ActivityResultContracts.PickVisualMedia.ImageOnly.INSTANCE);
                callback.launch(request);
                break;
            case 4:
                request = GroupUtils.buildPickImagesRequest(ActivityResultContracts.PickVisualMedia.ImageOnly.INSTANCE);
                callback.launch(request);
                break;
            case 5:
                callback.launch("android.permission.CAMERA");
                break;
            default:
                request = GroupUtils.buildPickImagesRequest(ActivityResultContracts.PickVisualMedia.ImageOnly.INSTANCE);
                callback.launch(request);
                break;
        }
        // Unit is returned so the object satisfies the Kotlin Function0 contract for a lambda that
        // returns nothing.
        return Unit.INSTANCE;
    }
}
