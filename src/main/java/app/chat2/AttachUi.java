/*
 * Immutable value for the attachment panel's UI state: whether the panel is open, a list of
 * drafts, an active index and a busy flag. copy builds a changed instance from an existing one,
 * and equals, hashCode and toString cover all four fields.
 */
package app.chat2;

import java.util.List;
import kotlin.jvm.internal.Intrinsics;

public final class AttachUi {
    public final boolean panelOpen;
    public final List drafts;
    public final int active;
    public final boolean busy;

    public AttachUi(boolean panelOpen, List drafts, int active, boolean busy) {

        Intrinsics.checkNotNullParameter(drafts, "drafts");
        this.panelOpen = panelOpen;
        this.drafts = drafts;
        this.active = active;
        this.busy = busy;
    }

    /**
     * Each set mask bit keeps self's value instead of the argument: 1 for panelOpen, 2 for drafts,
     * 4 for active, 8 for busy. For example, mask 5 keeps panelOpen and active from self and takes
     * drafts and busy from the arguments.
     */
    public static AttachUi copy(AttachUi self, boolean panelOpen, List drafts, int active, boolean busy, int mask) {
        boolean po = (mask & 1) != 0 ? self.panelOpen : panelOpen;
        List d = (mask & 2) != 0 ? self.drafts : drafts;
        int a = (mask & 4) != 0 ? self.active : active;
        boolean b = (mask & 8) != 0 ? self.busy : busy;
        // Dereferences self, so a null self throws before any instance is built.
        self.getClass();
        Intrinsics.checkNotNullParameter(d, "drafts");
        AttachUi result = new AttachUi(po, d, a, b);
        return result;
    }

    public List getDrafts() {
        return drafts;
    }

    @Override
    public boolean equals(Object other) {
        if (this == other) {
            return true;
        }
        if (!(other instanceof AttachUi au)) {
            return false;
        }
        if (this.panelOpen != au.panelOpen) {
            return false;
        }
        if (!Intrinsics.areEqual(this.drafts, au.drafts)) {
            return false;
        }
        if (this.active != au.active) {
            return false;
        }
        return this.busy == au.busy;
    }

    @Override
    public int hashCode() {
        int acc = Boolean.hashCode(this.panelOpen);
        acc = acc * 31 + this.drafts.hashCode();
        acc = acc * 31 + this.active;
        acc = acc * 31 + Boolean.hashCode(this.busy);
        return acc;
    }

    @Override
    public String toString() {
        return "AttachUi(panel=" + this.panelOpen + ", drafts=" + this.drafts + ", active=" + this.active + ", busy=" + this.busy + ")";
    }
}
