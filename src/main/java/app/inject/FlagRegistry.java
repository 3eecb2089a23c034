package app.inject;

import app.callbacks.StateHolder;
import app.chat2.ChatComposables;
import app.collect.Candidate;
import app.collect.StateFlowView;
import app.components.ComponentMarker;
import app.provide.FlagMap;
import app.scope.FlagSource;
import app.scope.ScopeLink;

public final class FlagRegistry implements ErrorCode, ScopeLink, FlagSource, ComponentMarker {
    public final ScopedComponent scope;
    public final AppComponent component;

    public FlagRegistry(AppComponent component, ScopedComponent scope) {
        this.component = component;
        this.scope = scope;
    }

    @Override
    public final FlagMap buildFlags() {
        // The size 29 matches the number of put calls below. All 29 keys are distinct, and each
        // maps to the same Boolean.TRUE instance, so adding or removing a flag should keep this
        // number and the StateHolder size in step.
        Candidate.check(29, "expectedSize");
        StateHolder flags = new StateHolder(29);
        Boolean enabled = Boolean.TRUE;

        flags.put("qf.d", enabled);
        flags.put("fg.c", enabled);
        flags.put("rf.u", enabled);
        flags.put("rf.s0", enabled);

        int zeroMask = ChatComposables.ZERO_MASK;
        flags.put("tf.u", enabled);

        int zeroMaskAgain = ChatComposables.ZERO_MASK;
        flags.put("tf.v2", enabled);
        flags.put("vf.d", enabled);
        flags.put("wf.r", enabled);
        flags.put("xf.p", enabled);
        flags.put("fg.f", enabled);
        flags.put("zf.x", enabled);
        flags.put("ag.m0", enabled);
        flags.put("ag.y1", enabled);
        flags.put("bg.f0", enabled);
        flags.put("fg.j", enabled);
        flags.put("cg.a1", enabled);
        flags.put("dg.b", enabled);
        flags.put("cg.l2", enabled);
        flags.put("gg.e", enabled);
        flags.put("hg.g", enabled);
        flags.put("fg.k1", enabled);
        flags.put("jg.i", enabled);
        flags.put("fg.m1", enabled);
        flags.put("ig.a0", enabled);
        flags.put("jg.f1", enabled);
        flags.put("fg.x1", enabled);
        flags.put("kg.m", enabled);
        flags.put("fg.y1", enabled);
        flags.put("og.h3", enabled);

        StateFlowView entries = flags.build();
        FlagMap flagMap = new FlagMap(entries);
        return flagMap;
    }
}
