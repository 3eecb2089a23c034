/*
 * Holds a single on/off value as a BadgeState. Equality and hash depend only on that boolean.
 */
package app.dialog;

public final class SwitchValue implements BadgeState {
    public final boolean on;

    public SwitchValue(boolean z) {
        this.on = z;
    }

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof SwitchValue)) {
            return false;
        }
        return this.on == ((SwitchValue) obj).on;
    }

    @Override
    public final int hashCode() {
        // Boolean.hashCode gives 1231 for true and 1237 for false, so the two states never
        // collide.
        return Boolean.hashCode(this.on);
    }

    @Override
    public final String toString() {
        boolean z = this.on;
        StringBuilder sb = new StringBuilder();
        sb.append("Switch(on=");
        sb.append(z);
        sb.append(")");
        return sb.toString();
    }
}
