/*
 * Immutable snapshot of the stage's tool options, compared by value so two snapshots with the same
 * settings are equal. equals, hashCode and toString all cover the same ten fields in the same
 * order. Any new field has to be added to all three so that equal objects still hash alike. Only
 * privacyKind is checked for null; tool, lockRatio and hide may be null, and each method handles
 * that case.
 */
package image.editor;

import app.dispatch.Bits;
import editor.MaskKind;
import editor.Tool;
import kotlin.jvm.internal.Intrinsics;

public final class StageSettings {
    public final Tool tool;
    public final boolean circle;
    /**
     * A boxed, nullable value: equals compares it with areEqual, so two Floats holding 1.5 match,
     * and null matches only null.
     */
    public final Float lockRatio;
    public final int drawColor;
    public final float drawWidthDp;
    public final boolean eraser;
    public final MaskKind privacyKind;
    public final float privacyWidthDp;
    public final boolean compare;
    public final String hide;

    public StageSettings(Tool tool, boolean circle, Float lockRatio, int drawColor, float drawWidthDp, boolean eraser, MaskKind privacyKind, float privacyWidthDp, boolean compare, String hide) {
        Intrinsics.checkNotNullParameter(privacyKind, "privacyKind");
        this.tool = tool;
        this.circle = circle;
        this.lockRatio = lockRatio;
        this.drawColor = drawColor;
        this.drawWidthDp = drawWidthDp;
        this.eraser = eraser;
        this.privacyKind = privacyKind;
        this.privacyWidthDp = privacyWidthDp;
        this.compare = compare;
        this.hide = hide;
    }

    @Override
    public final boolean equals(Object other) {
        if (this == other) {
            return true;
        }
        if (!(other instanceof StageSettings)) {
            return false;
        }
        StageSettings that = (StageSettings) other;
        if (this.tool != that.tool) {
            return false;
        }
        if (this.circle != that.circle) {
            return false;
        }
        if (!Intrinsics.areEqual(this.lockRatio, that.lockRatio)) {
            return false;
        }
        if (this.drawColor != that.drawColor) {
            return false;
        }
        // Float.compare rather than == makes NaN equal to NaN and tells 0.0 apart from -0.0, in
        // line with Float.equals.
        if (Float.compare(this.drawWidthDp, that.drawWidthDp) != 0) {
            return false;
        }
        if (this.eraser != that.eraser) {
            return false;
        }
        if (this.privacyKind != that.privacyKind) {
            return false;
        }
        if (Float.compare(this.privacyWidthDp, that.privacyWidthDp) != 0) {
            return false;
        }
        if (this.compare != that.compare) {
            return false;
        }
        if (!Intrinsics.areEqual(this.hide, that.hide)) {
            return false;
        }
        return true;
    }

    @Override
    public final int hashCode() {
        Tool tool = this.tool;
        int result = Bits.hashBoolean((tool == null ? 0 : tool.hashCode()) * 31, 31, this.circle);
        Float lockRatio = this.lockRatio;
        int withRatio = (result + (lockRatio == null ? 0 : lockRatio.hashCode())) * 31;
        int withColor = Bits.hashInt(this.drawColor, withRatio, 31);
        int withEraser = Bits.hashBoolean(Bits.hashFloat(this.drawWidthDp, withColor, 31), 31, this.eraser);
        int withKind = (this.privacyKind.hashCode() + withEraser) * 31;
        int withCompare = Bits.hashBoolean(Bits.hashFloat(this.privacyWidthDp, withKind, 31), 31, this.compare);
        String hide = this.hide;
        // hide is added last with no final multiply.
        return withCompare + (hide != null ? hide.hashCode() : 0);
    }

    @Override
    public final String toString() {
        return "StageSettings(tool=" + this.tool + ", circle=" + this.circle + ", lockRatio=" + this.lockRatio + ", drawColor=" + this.drawColor + ", drawWidthDp=" + this.drawWidthDp + ", eraser=" + this.eraser + ", privacyKind=" + this.privacyKind + ", privacyWidthDp=" + this.privacyWidthDp + ", compare=" + this.compare + ", hide=" + this.hide + ")";
    }
}
