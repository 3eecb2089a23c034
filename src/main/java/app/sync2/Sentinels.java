/*
 * Holds a single shared Symbol constant labelled NO_OWNER.
 */
package app.sync2;

import app.dispatch2.Symbol;

public abstract class Sentinels {
    public static final Symbol noOwner = new Symbol("NO_OWNER", 1);
}
