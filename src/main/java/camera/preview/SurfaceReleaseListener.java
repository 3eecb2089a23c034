/*
 * Releases a preview SurfaceTexture and its Surface when the callback fires, then lowers the
 * owner's pending-release count and has the owner re-check whether it is idle.
 */
package camera.preview;

import android.graphics.SurfaceTexture;
import android.view.Surface;

import app.util4.PendingUpload;

import function.Callback;

public final class SurfaceReleaseListener implements Callback {

    public final AudioRouter owner;
    public final SurfaceTexture texture;
    public final Surface surface;

    public SurfaceReleaseListener(AudioRouter owner, SurfaceTexture texture, Surface surface) {
        this.owner = owner;
        this.texture = texture;
        this.surface = surface;
    }

    @Override
    public final void accept(Object obj) {
        PendingUpload pendingUpload = (PendingUpload) obj;
        AudioRouter owner = this.owner;
        SurfaceTexture texture = this.texture;
        // Clearing the frame listener first stops frame callbacks from reaching the texture once
        // it is released.
        texture.setOnFrameAvailableListener(null);
        texture.release();
        this.surface.release();
        // The count drops before checkIdle so that the check sees this release as finished.
        owner.pendingReleases--;
        owner.checkIdle();
    }
}
