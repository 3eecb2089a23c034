/*
 * Immutable bundle of editor settings for one EditorMode: a title, the offered tools and the
 * starting tool, a circle flag, the ratios, an OutputSpec, an allowAnimated flag and a labels map.
 * equals covers all nine fields. hashCode folds them in constructor order, so the two stay aligned
 * when a field is added to both.
 */
package editor;

import java.util.List;
import java.util.Map;

import app.dispatch.Bits;
import app.dispatch.Bits;
import kotlin.jvm.internal.Intrinsics;

public final class Preset {
    public final boolean allowAnimated;
    public final boolean circle;
    public final EditorMode id;
    public final Map labels;
    public final OutputSpec output;
    public final List ratios;
    public final Tool start;
    public final String title;
    public final List tools;

    /**
     * Only tools is checked for null; the other references are stored as given. start may be null,
     * and both equals and hashCode accept that.
     */
    public Preset(EditorMode id, String title, List tools, Tool start, boolean circle, List ratios, OutputSpec output, boolean allowAnimated, Map labels) {
        Intrinsics.checkNotNullParameter(tools, "tools");
        this.id = id;
        this.title = title;
        this.tools = tools;
        this.start = start;
        this.circle = circle;
        this.ratios = ratios;
        this.output = output;
        this.allowAnimated = allowAnimated;
        this.labels = labels;
    }

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof Preset)) {
            return false;
        }
        Preset preset = (Preset) obj;
        // id and start are compared by reference. The other reference fields go through
        // Intrinsics.areEqual, which also handles nulls on either side.
        return this.id == preset.id && Intrinsics.areEqual(this.title, preset.title) && Intrinsics.areEqual(this.tools, preset.tools) && this.start == preset.start && this.circle == preset.circle && Intrinsics.areEqual(this.ratios, preset.ratios) && Intrinsics.areEqual(this.output, preset.output) && this.allowAnimated == preset.allowAnimated && Intrinsics.areEqual(this.labels, preset.labels);
    }

    @Override
    public final int hashCode() {
        int hash = this.id.hashCode() * 31;
        int titleHash = Bits.step(this.title, hash, 31);
        int toolsHash = Bits.step(this.tools, titleHash, 31);
        Tool tool = this.start;
        // A null start contributes 0 before the circle flag is folded in.
        int circleHash = Bits.step((toolsHash + (tool == null ? 0 : tool.hashCode())) * 31, 31, this.circle);
        int ratiosHash = Bits.step(this.ratios, circleHash, 31);
        // output's own hash is added before the allowAnimated flag is folded in, so two presets
        // with equal OutputSpec values hash alike.
        int animatedHash = Bits.step((this.output.hashCode() + ratiosHash) * 31, 31, this.allowAnimated);
        return this.labels.hashCode() + animatedHash;
    }

    @Override
    public final String toString() {
        EditorMode editorMode = this.id;
        String title = this.title;
        List tools = this.tools;
        Tool tool = this.start;
        boolean circle = this.circle;
        List ratios = this.ratios;
        OutputSpec outputSpec = this.output;
        boolean allowAnimated = this.allowAnimated;
        Map map = this.labels;
        StringBuilder sb = new StringBuilder();
        sb.append("Preset(id=");
        sb.append(editorMode);
        sb.append(", title=");
        sb.append(title);
        sb.append(", tools=");
        sb.append(tools);
        sb.append(", start=");
        sb.append(tool);
        sb.append(", circle=");
        sb.append(circle);
        sb.append(", ratios=");
        sb.append(ratios);
        sb.append(", output=");
        sb.append(outputSpec);
        sb.append(", allowAnimated=");
        sb.append(allowAnimated);
        sb.append(", labels=");
        sb.append(map);
        sb.append(")");
        return sb.toString();
    }
}
