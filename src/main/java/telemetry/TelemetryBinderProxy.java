/*
 * Pairs a binder with its descriptor string, and asBinder returns that binder. TelemetryClient
 * wraps remote binders in it.
 */
package telemetry;

import android.os.IBinder;
import android.os.IInterface;

public final class TelemetryBinderProxy implements IInterface {
    public final IBinder binder;
    public final String descriptor;

    public TelemetryBinderProxy(IBinder iBinder, String str) {
        this.binder = iBinder;
        this.descriptor = str;
    }

    @Override
    public final IBinder asBinder() {
        return this.binder;
    }
}
