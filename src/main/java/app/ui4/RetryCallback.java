/*
 * A tap handler that chooses between reloading content, reporting a message and calling the
 * success callback. The choice depends on the captured loading and error flags and on two states
 * held by the caller. A reload clears the status state and bumps the session counter, and a report
 * goes to $onError with a message built by AuthScreens.
 */
package app.ui4;

import androidx.compose.runtime.MutableIntState;
import androidx.compose.runtime.MutableState;
import app.auth.ui.AuthScreens;
import app.media6.DownloadState;
import app.media6.DownloadStatus;
import app.media6.MediaDisplayType;
import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;

public final class RetryCallback implements Function0 {
    public final DownloadState $attachment;
    public final MediaDisplayType $authState;
    public final MutableIntState $contentSessionId$delegate;
    public final boolean $hasError;
    public final boolean $isLoading;
    public final Function1 $onError;
    public final Function0 $onSuccess;
    public final MutableState $status$delegate;
    public final MutableState $showPageDialog$delegate;

    @Override // kotlin.jvm.functions.Function0
    public final Object invoke() {
        DownloadStatus status = (DownloadStatus) this.$status$delegate.getValue();
        // The reload-or-report path runs only when nothing is loading, a status is known and the
        // page dialog is not shown. Every other case falls through to the else branch.
        if (!this.$isLoading && status != null && !((Boolean) this.$showPageDialog$delegate.getValue()).booleanValue()) {
            // Example: with an error and status OFFLINE, the status is cleared and the counter
            // goes from 3 to 4. With status MISSING, or with no error at all, a message is
            // reported instead.
            if (this.$hasError && status != DownloadStatus.MISSING) {
                this.$status$delegate.setValue(null);
                this.$contentSessionId$delegate.setIntValue(this.$contentSessionId$delegate.getIntValue() + 1);
            } else {
                // With no error, the message is built for OFFLINE whatever the status is. With an
                // error, it is built for the status itself, which on this path can only be
                // MISSING.
                this.$onError.invoke(AuthScreens.getStateMessage(!this.$hasError ? DownloadStatus.OFFLINE : status, this.$authState));
            }
        } else {
            Function0 function0 = this.$onSuccess;
            // While loading, a non-null message from attachmentStatusMessage is reported in place
            // of the success call. A null message lets $onSuccess run.
            if (this.$isLoading) {
                String statusMessage = AuthScreens.attachmentStatusMessage(this.$authState, this.$attachment, this.$hasError);
                if (statusMessage != null) {
                    this.$onError.invoke(statusMessage);
                } else {
                    function0.invoke();
                }
            } else {
                // Reached when nothing is loading but the status is null or the page dialog is
                // open.
                function0.invoke();
            }
        }
        return Unit.INSTANCE;
    }

    public RetryCallback(boolean z, boolean z2, Function1 function1, MediaDisplayType mediaDisplayType, DownloadState downloadState, Function0 function0, MutableState mutableState, MutableState mutableState2, MutableIntState mutableIntState) {
        this.$isLoading = z;
        this.$hasError = z2;
        this.$onError = function1;
        this.$authState = mediaDisplayType;
        this.$attachment = downloadState;
        this.$onSuccess = function0;
        this.$status$delegate = mutableState;
        this.$showPageDialog$delegate = mutableState2;
        this.$contentSessionId$delegate = mutableIntState;
    }
}
