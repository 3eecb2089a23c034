/*
 * Wraps a PublishFault as an AudioRouter result, with equality and hashing delegated to the
 * wrapped fault.
 */
package app.whisper;

import kotlin.jvm.internal.Intrinsics;

public final class Fault<T> implements AudioRouter<T> {
    public final PublishFault fault;

    public Fault(PublishFault fault) {
        // A null fault is rejected here, which is why hashCode and toString can dereference the
        // fault without a check.
        Intrinsics.checkNotNullParameter(fault, "fault");

        this.fault = fault;
    }

    public final boolean equals(Object other) {
        if (this == other) {
            return true;
        }
        if (!(other instanceof Fault)) {
            return false;
        }
        Fault fault = (Fault)other;
        if (!Intrinsics.areEqual(this.fault, fault.fault)) {
            return false;
        }
        return true;
    }

    public final int hashCode() {
        return this.fault.hashCode();
    }

    public final String toString() {
        return "Fault(fault=" + this.fault + ")";
    }
}
