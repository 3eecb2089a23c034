/*
 * A LinkPayload variant that carries a list of rows. equals, hashCode and toString all delegate to
 * that list, so two Gaps are equal when their rows are equal element by element in the same order.
 */
package link;

import java.util.ArrayList;

public final class Gaps implements LinkPayload {
    
    @org.jetbrains.annotations.NotNull
    public final ArrayList rows;
    
    public Gaps(@org.jetbrains.annotations.NotNull
    ArrayList rows) {
        this.rows = rows;
    }
    
    @java.lang.Override
    public final boolean equals(@org.jetbrains.annotations.Nullable
    java.lang.Object other) {
        if (this != other) {
            if (other instanceof link.Gaps) {
                link.Gaps gaps = (link.Gaps) other;
                if (rows.equals(gaps.rows)) {
                    return true;
                }
            }
            return false;
        }
        return true;
    }
    
    @java.lang.Override
    public final int hashCode() {
        return rows.hashCode();
    }
    
    @java.lang.Override
    @org.jetbrains.annotations.NotNull
    public final java.lang.String toString() {
        return "Gaps(rows=" + rows + ")";
    }
}
