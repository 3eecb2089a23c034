package app.dispatch;

import graphics.GradientFactory;

/**
 * Every callback defaults to a no-op; subclasses override only what they need.
 */
public abstract class CallbackListener {
    public void onStatus(int statusCode) {
    }

    public void onResult(int eventType, CallViewModel event) {
    }

    public void onEvent(int eventType, GradientFactory callId) {
    }

    public void onError(int errorCode) {
    }
}
