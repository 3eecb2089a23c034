/*
 * Gathers thin static wrappers that each forward one call to an Android platform method, such as
 * building a MediaRecorder from a Context, setting a RenderEffect on a RenderNode, choosing the
 * audio communication device, or setting a flag on a builder. The class is abstract and has no
 * state, so every method works only on the objects the caller passes in and returns whatever the
 * platform call returns.
 */
package app.call2;

import android.content.Context;
import android.graphics.RenderEffect;
import android.graphics.RenderNode;
import android.media.AudioDeviceInfo;
import android.media.AudioManager;
import android.media.MediaRecorder;
import android.net.NetworkRequest;
import android.view.AttachedSurfaceControl;
import android.view.SurfaceControl;
import android.view.textclassifier.TextSelection;

public abstract class ApiCompat {
    public static MediaRecorder createMediaRecorder(Context context) {
        return new MediaRecorder(context);
    }

    public static void setRenderEffect(RenderNode renderNode, RenderEffect renderEffect) {
        renderNode.setRenderEffect(renderEffect);
    }

    public static void setCommunicationDevice(AudioManager audioManager, AudioDeviceInfo audioDeviceInfo) {
        audioManager.setCommunicationDevice(audioDeviceInfo);
    }

    public static void includeOtherUidNetworks(NetworkRequest.Builder builder) {
        // Passing true makes the request also match networks that belong to other app UIDs.
        builder.setIncludeOtherUidNetworks(true);
    }

    public static void applyTransactionOnDraw(AttachedSurfaceControl attachedSurfaceControl, SurfaceControl.Transaction transaction) {
        attachedSurfaceControl.applyTransactionOnDraw(transaction);
    }

    public static void includeTextClassification(TextSelection.Request.Builder builder) {
        // Asks the text-selection request to return classification results along with the
        // suggested selection.
        builder.setIncludeTextClassification(true);
    }
}
