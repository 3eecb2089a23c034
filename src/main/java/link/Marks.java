/*
 * A LinkPayload variant carrying a list of rows. equals, hashCode and toString delegate to that
 * list, so two Marks are equal when their rows are equal element by element in the same order.
 */
package link;

import java.util.ArrayList;

public final class Marks implements LinkPayload {
    
    @org.jetbrains.annotations.NotNull
    public final ArrayList rows;
    
    public Marks(@org.jetbrains.annotations.NotNull
    ArrayList rows) {
        this.rows = rows;
    }
    
    @java.lang.Override
    public final boolean equals(@org.jetbrains.annotations.Nullable
    java.lang.Object other) {
        if (this != other) {
            if (other instanceof link.Marks) {
                link.Marks marks = (link.Marks) other;
                if (rows.equals(marks.rows)) {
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
        return "Marks(rows=" + rows + ")";
    }
}
