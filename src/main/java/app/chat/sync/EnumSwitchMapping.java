/*
 * Builds, at class load, a table sized to Mode's value count, where slot 2 holds 1 and every other
 * slot holds 0.
 */
package app.chat.sync;

import model.Mode;

/**
 * Switch table over Mode ordinals.
 */
public abstract class EnumSwitchMapping {
    public static final int[] WhenMappings;
    static {
        int[] nArray = new int[Mode.values().length];
        try {
            Mode none = Mode.NONE;
            nArray[2] = 1;
        }
        catch (NoSuchFieldError noSuchFieldError) {}
        WhenMappings = nArray;
    }
}
