package image.editor;

import editor.Preset;
import editor.Ratio;
import kotlin.jvm.functions.Function0;

/**
 * Supplies an initial field value. Selector 0 yields the preset's start tool. Any other selector
 * yields the key of the first ratio, or "" when no first ratio is found.
 */
public final class EditorFieldProvider implements Function0 {
    public final int editor;
    public final Preset config;

    @Override
    public final Object invoke() {
        Object obj;
        switch (this.editor) {
            case 0:
                obj = o2.b_2.w(this.config.start);
                break;
            default:
                Ratio ratio = (Ratio) ch.m_2.z0(this.config.ratios);
                obj = o2.b_2.w(ratio != null ? ratio.key : "");
                break;
        }
        return obj;
    }

    public EditorFieldProvider(Preset config, int i) {
        this.editor = i;
        this.config = config;
    }
}
