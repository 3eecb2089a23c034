/*
 * A LinkStartOutcome variant carrying a message text. Instances with equal text are equal and hash
 * alike, and toString renders them as Refused(text=...).
 */
package link;

public final class Refused implements link.LinkStartOutcome {
    
    @org.jetbrains.annotations.NotNull
    public final java.lang.String text;
    
    public Refused(@org.jetbrains.annotations.NotNull
    java.lang.String text) {
        this.text = text;
    }
    
    @java.lang.Override
    public final boolean equals(@org.jetbrains.annotations.Nullable
    java.lang.Object other) {
        if (this == other) {
            return true;
        }
        if (!(other instanceof link.Refused)) {
            return false;
        }
        link.Refused refused = (link.Refused) other;
        if (!kotlin.jvm.internal.Intrinsics.areEqual(text, refused.text)) {
            return false;
        }
        return true;
    }
    
    @java.lang.Override
    public final int hashCode() {
        return text.hashCode();
    }
    
    @java.lang.Override
    @org.jetbrains.annotations.NotNull
    public final java.lang.String toString() {
        return "Refused(text=" + text + ")";
    }
}
