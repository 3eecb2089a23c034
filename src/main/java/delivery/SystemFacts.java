/*
 * A plain value holder for five device facts: four boolean flags and a nullable standby bucket. It
 * has no serializer and is read through its public final fields. equals compares all five fields,
 * using null-safe equality for standbyBucket, and hashCode folds them in constructor order.
 */
package delivery;

import app.dispatch.Bits;

import kotlin.jvm.internal.Intrinsics;

public final class SystemFacts {
    public final boolean backgroundRestricted;
    public final boolean ignoringBatteryOptimizations;
    public final boolean notificationsOn;
    public final boolean powerSave;
    /**
     * May be null. Two null buckets count as equal, and null adds 0 to the hash.
     */
    public final Integer standbyBucket;

    /**
     * The parameter order (notificationsOn, backgroundRestricted, standbyBucket,
     * ignoringBatteryOptimizations, powerSave) differs from the field order. Four booleans can be
     * swapped without a type error, so positional calls must follow this order.
     */
    public SystemFacts(boolean notificationsOn, boolean backgroundRestricted, Integer standbyBucket, boolean ignoringBatteryOptimizations, boolean powerSave) {
        this.notificationsOn = notificationsOn;
        this.backgroundRestricted = backgroundRestricted;
        this.standbyBucket = standbyBucket;
        this.ignoringBatteryOptimizations = ignoringBatteryOptimizations;
        this.powerSave = powerSave;
    }

    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof SystemFacts)) {
            return false;
        }
        SystemFacts systemFacts = (SystemFacts) obj;
        if (this.notificationsOn != systemFacts.notificationsOn) {
            return false;
        }
        if (this.backgroundRestricted != systemFacts.backgroundRestricted) {
            return false;
        }
        if (!Intrinsics.areEqual(this.standbyBucket, systemFacts.standbyBucket)) {
            return false;
        }
        if (this.ignoringBatteryOptimizations != systemFacts.ignoringBatteryOptimizations) {
            return false;
        }
        if (this.powerSave != systemFacts.powerSave) {
            return false;
        }
        return true;
    }

    /**
     * The fields are folded in constructor order with 31 at each step, and the boolean is passed
     * as the third argument to Bits.step. The powerSave hash is added last.
     */
    public final int hashCode() {
        int partial = Bits.step(Boolean.hashCode(this.notificationsOn) * 31, 31, this.backgroundRestricted);
        Integer bucket = this.standbyBucket;
        return Boolean.hashCode(this.powerSave) + Bits.step((partial + (bucket == null ? 0 : bucket.hashCode())) * 31, 31, this.ignoringBatteryOptimizations);
    }

    /**
     * Bits.closeWith receives the builder, powerSave and the closing ")".
     */
    public final String toString() {
        StringBuilder sb = new StringBuilder("SystemFacts(notificationsOn=");
        sb.append(this.notificationsOn);
        sb.append(", backgroundRestricted=");
        sb.append(this.backgroundRestricted);
        sb.append(", standbyBucket=");
        sb.append(this.standbyBucket);
        sb.append(", ignoringBatteryOptimizations=");
        sb.append(this.ignoringBatteryOptimizations);
        sb.append(", powerSave=");
        return Bits.closeWith(sb, this.powerSave, ")");
    }
}
