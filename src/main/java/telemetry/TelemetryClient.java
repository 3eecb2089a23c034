/*
 * Client for the IClientTelemetryService binder interface, configured through overrides of its
 * base class. These return fixed strings, a fixed int, a shared array and an empty Bundle. It
 * stores the options passed in and wraps each connected binder as a TelemetryBinderProxy.
 */
package telemetry;

import android.content.Context;
import android.os.Bundle;
import android.os.IBinder;
import android.os.IInterface;
import android.os.Looper;

import app.tagged.TypedHolder;

import vb.k_2;

import wb.i;

public final class TelemetryClient extends com.google.android.gms.common.internal.a_2 {
    public final i options;

    public TelemetryClient(Context context, Looper looper, TypedHolder typedHolder, i telemetryOptions, k_2 connectionCallbacks, k_2 connectionCallbacks2) {
        super(context, looper, 270, typedHolder, connectionCallbacks, connectionCallbacks2);
        this.options = telemetryOptions;
    }

    @Override // com.google.android.gms.common.internal.a_2
    public final Bundle q() {
        // Options must be set; if they are null this throws instead of returning the Bundle.
        if (this.options == null) {
            throw new NullPointerException();
        }
        return new Bundle();
    }

    @Override // com.google.android.gms.common.internal.a_2
    public final int g() {
        return 203400000;
    }

    @Override // com.google.android.gms.common.internal.a_2
    public final IInterface o(IBinder iBinder) {
        // A null binder gives null rather than a proxy.
        if (iBinder == null) {
            return null;
        }
        final String str = "com.google.android.gms.common.internal.service.IClientTelemetryService";
        IInterface queryLocalInterface = iBinder.queryLocalInterface(str);
        // Reuses the local interface when it is already a TelemetryBinderProxy; otherwise it wraps
        // the binder with the descriptor.
        return queryLocalInterface instanceof TelemetryBinderProxy ? (TelemetryBinderProxy) queryLocalInterface : new TelemetryBinderProxy(iBinder, str);
    }

    @Override // com.google.android.gms.common.internal.a_2
    public final tb.c_2[] p() {
        return ec.c_2.b;
    }

    @Override // com.google.android.gms.common.internal.a_2
    public final String r() {
        // This is the same descriptor string that o passes when wrapping a binder.
        return "com.google.android.gms.common.internal.service.IClientTelemetryService";
    }

    @Override // com.google.android.gms.common.internal.a_2
    public final String s() {
        return "com.google.android.gms.common.telemetry.service.START";
    }

    @Override // com.google.android.gms.common.internal.a_2
    public final boolean t() {
        return true;
    }
}
