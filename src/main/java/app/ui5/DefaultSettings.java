/*
 * Holds two shared static defaults, ji.e_2.X and b2_2.W, for reuse.
 */
package app.ui5;

import app.ui5.b2_2;

public abstract class DefaultSettings {
    public static final ji.e_2 emptyFormat = ji.e_2.X;
    public static final b2_2 defaultStyle = b2_2.W;

}
