package editor;

import kotlin.enums.EnumEntries;
import kotlin.enums.EnumEntriesKt;

/**
 * The four adjustments of an Adjust, in the order of its fields: Adjust.get and Adjust.with map
 * ordinals 0 to 3 to brightness, contrast, saturation and warmth. The label is what the slider
 * shows for the adjustment.
 */
public enum AdjustKind {
    BRIGHTNESS("سطوع"),
    CONTRAST("تباين"),
    SATURATION("تشبّع"),
    WARMTH("دفء");

    public static final EnumEntries ENTRIES = EnumEntriesKt.enumEntries(values());

    public final String label;

    AdjustKind(String label) {
        this.label = label;
    }
}
