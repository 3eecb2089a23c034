/*
 * Final exception type that passes its Status unchanged to BaseStatusException and adds no state.
 */
package app.async;

import app.dispatch.BaseStatusException;

import com.google.android.gms.common.api.Status;

public final class StatusException extends BaseStatusException {
    public StatusException(Status status) {
        super(status);
    }
}
