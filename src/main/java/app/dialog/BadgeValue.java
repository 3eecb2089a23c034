/*
 * Field-less BadgeState value: every instance equals any other, shares one constant hash, and
 * prints one fixed label.
 */
package app.dialog;

public final class BadgeValue implements BadgeState {
    @Override public boolean equals(Object other) { return other instanceof BadgeValue; }
    @Override public int hashCode() { return 206279848; }
    @Override public java.lang.String toString() { return "Badge(text=" + "\u0645\u0624\u0643\u064e\u0651\u062f" + ")"; }
}
