/*
 * Suspending fetch of the Firebase Cloud Messaging registration token. A cancellable continuation
 * is wrapped around the caller, and the token task's completion listener resumes it. The call
 * returns the token at once if the continuation has already resumed, and the suspended marker
 * otherwise.
 */
package app.push;

import listeners.ContinuationResumer;
import kotlinx.coroutines.CancellableContinuationImpl;

import com.google.firebase.messaging.FirebaseMessaging;

import kotlin.coroutines.intrinsics.CoroutineSingletons;

import kotlin.coroutines.Continuation;

import app.dialog.GroupUtils;

public final class TokenProvider {
    public final Object fetchToken(Continuation continuation) {
        // Mode 1 makes the wait cancellable; initCancellability runs before the listener is
        // attached.
        CancellableContinuationImpl cancellableContinuation = new CancellableContinuationImpl(GroupUtils.intercepted(continuation), 1);
        cancellableContinuation.initCancellability();
        FirebaseMessaging firebaseMessagingInstance;
        synchronized (FirebaseMessaging.class) {
            firebaseMessagingInstance = FirebaseMessaging.getInstance();
        }
        firebaseMessagingInstance.getClass();
        // The token is fetched on the messaging executor; the continuation resumes when the task completes.
        firebaseMessagingInstance.getToken().addOnCompleteListener(new ContinuationResumer(cancellableContinuation, 1));
        Object result = cancellableContinuation.getResult();
        CoroutineSingletons suspended = CoroutineSingletons.COROUTINE_SUSPENDED;
        return result;
    }
}
