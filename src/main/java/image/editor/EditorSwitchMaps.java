/*
 * Builds, when the class loads, a table from TextAlign ordinals to case numbers: 1 for CENTER, 2
 * for RIGHT and 3 for LEFT. The table is published in $EnumSwitchMapping$0 for switch statements
 * over alignment.
 */
package image.editor;

import editor.TextAlign;
import editor.Tool;

public abstract class EditorSwitchMaps {
    /**
     * Indexed by TextAlign.ordinal(). Slots for constants that are not assigned below stay 0.
     */
    public static final int[] $EnumSwitchMapping$0;

    static {
        // The tool table is filled but not stored; only the alignment table is kept.
        int[] toolMap = new int[Tool.values().length];
        try {
            toolMap[2] = 1;
        } catch (NoSuchFieldError unused) {
        }
        try {
            Tool tool = Tool.CROP;
            toolMap[3] = 2;
        } catch (NoSuchFieldError unused2) {
        }
        try {
            Tool tool = Tool.CROP;
            toolMap[0] = 3;
        } catch (NoSuchFieldError unused3) {
        }
        try {
            Tool tool = Tool.CROP;
            toolMap[1] = 4;
        } catch (NoSuchFieldError unused4) {
        }
        try {
            Tool tool = Tool.CROP;
            toolMap[4] = 5;
        } catch (NoSuchFieldError unused5) {
        }
        try {
            Tool tool = Tool.CROP;
            toolMap[5] = 6;
        } catch (NoSuchFieldError unused6) {
        }
        // Each assignment sits in its own try, so a constant missing from TextAlign at run time
        // (NoSuchFieldError) leaves only that slot at 0 and does not stop class initialization.
        int[] iArr = new int[TextAlign.values().length];
        try {
            iArr[TextAlign.CENTER.ordinal()] = 1;
        } catch (NoSuchFieldError unused7) {
        }
        try {
            iArr[TextAlign.RIGHT.ordinal()] = 2;
        } catch (NoSuchFieldError unused8) {
        }
        try {
            iArr[TextAlign.LEFT.ordinal()] = 3;
        } catch (NoSuchFieldError unused9) {
        }
        $EnumSwitchMapping$0 = iArr;
    }
}
