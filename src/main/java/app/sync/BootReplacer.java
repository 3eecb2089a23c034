/*
 * Maps null or exactly "boot" to the stored replacement; every other string, even "Boot", passes
 * through unchanged.
 */
package app.sync;

import java.util.function.UnaryOperator;

public final class BootReplacer implements UnaryOperator<String> {

    public final String replacement;

    public BootReplacer(String replacement) {
        this.replacement = replacement;
    }

    @Override
    public final String apply(String str) {
        return (str == null || str.equals("boot")) ? replacement : str;
    }
}
