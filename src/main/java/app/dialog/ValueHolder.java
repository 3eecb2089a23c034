/*
 * Mutable box holding one value of any type, null until it is assigned.
 */
package app.dialog;

public final class ValueHolder {
    public Object value;
}
