package presets;

import editor.Preset;
import editor.Tool;

/** A tool's label in a preset: the preset's own label for it, else the tool's default label. */
public final class PresetLabels {
    private PresetLabels() {
    }

    public static String labelOf(Preset preset, Tool tool) {
        Object override = preset.labels.get(tool);
        return override != null ? (String) override : tool.defaultLabel;
    }
}
