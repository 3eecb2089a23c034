/*
 * Holds a shared regex that matches lam followed by an alef form and captures the alef.
 */
package app.media3;

import kotlin.text.Regex;

public abstract class ArabicLamAlef {
    public static final Regex lamAlefPattern = new Regex("ل([اأإآى])");
}
