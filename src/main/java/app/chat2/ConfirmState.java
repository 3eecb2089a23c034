/*
 * Holds the data for a confirmation prompt: the message text, a button label, danger and info
 * flags, and the action to run. The constructor resolves the label and both flags from a bit mask.
 * equals, hashCode and toString all cover the same five fields, so two prompts are equal only when
 * their text, label, flags and action all match.
 */
package app.chat2;

import app.dispatch.Bits;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Intrinsics;

public final class ConfirmState {
    public final String text;
    public final String label;
    public final boolean isDanger;
    public final boolean isInfo;
    public final Function0 action;

    // Bit 2 of defaults keeps the default label; bits 4 and 8 clear the danger and info flags.
    public ConfirmState(String text, String label, Function0 action, int defaults) {
        // Example: defaults = 6 sets bits 2 and 4. The fixed built-in label replaces the passed
        // one, isDanger becomes false, and isInfo stays true. With defaults = 0 the passed label
        // is kept and both flags are true.
        String resolvedLabel = (defaults & 2) != 0 ? "تأكيد" : label;
        boolean danger = (defaults & 4) == 0;
        boolean info = (defaults & 8) == 0;
        this.text = text;
        this.label = resolvedLabel;
        this.isDanger = danger;
        this.isInfo = info;
        this.action = action;
    }

    public final boolean isDanger() {
        return this.isDanger;
    }

    public final boolean isInfo() {
        return this.isInfo;
    }

    public final String getLabel() {
        return this.label;
    }

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof ConfirmState)) {
            return false;
        }
        ConfirmState other = (ConfirmState) obj;
        if (!Intrinsics.areEqual(this.text, other.text)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.label, other.label)) {
            return false;
        }
        if (this.isDanger != other.isDanger) {
            return false;
        }
        if (this.isInfo != other.isInfo) {
            return false;
        }
        // Actions are compared with equals. Two prompts built with different lambda instances
        // count as unequal unless the function type defines its own equality.
        return Intrinsics.areEqual(this.action, other.action);
    }

    @Override
    public final int hashCode() {
        // text.hashCode() and action.hashCode() are called directly. hashCode therefore needs a
        // non-null text and action, while equals tolerates nulls through areEqual.
        int partialHash = app.dispatch.Bits.hashBoolean(app.dispatch.Bits.hashBoolean(app.dispatch.Bits.hashString(this.label, this.text.hashCode() * 31, 31), 31, this.isDanger), 31, this.isInfo);
        return this.action.hashCode() + partialHash;
    }

    @Override
    public final String toString() {
        return Bits.builderOf("Confirm(text=", this.text, ", label=", this.label, ", danger=").append(this.isDanger).append(", info=").append(this.isInfo).append(", action=").append(this.action).append(")").toString();
    }
}
