/*
 * Declares four callbacks (a status code, a capture result, a capture failure and an error code)
 * with empty bodies, so a subclass overrides only the ones it needs.
 */
package app.dispatch;

import androidx.camera.core.impl.CameraCaptureFailure;
import androidx.camera.core.impl.CameraCaptureResult;

public abstract class CallbackListener {
    public void onStatus(int statusCode) {
    }

    public void onResult(int eventType, CameraCaptureResult event) {
    }

    public void onEvent(int eventType, CameraCaptureFailure callId) {
    }

    public void onError(int errorCode) {
    }
}
