/*
 * Immutable value for a block that carries only a checked flag. Equality, hashing and the text
 * form all depend on that one boolean, so two instances with the same flag are interchangeable.
 */
package app.richtext;

public final class CheckBlock implements Block {
    public final boolean checked;

    public CheckBlock(boolean checked) {
        this.checked = checked;
    }

    public final boolean equals(Object other) {
        if (this == other) {
            return true;
        }
        return (other instanceof CheckBlock) && this.checked == ((CheckBlock) other).checked;
    }

    public final int hashCode() {
        return Boolean.hashCode(this.checked);
    }

    public final String toString() {
        return "Check(checked=" + this.checked + ")";
    }
}
