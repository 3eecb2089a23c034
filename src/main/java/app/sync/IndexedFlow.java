/*
 * Adapts an upstream Flow so that each collection runs through one of a fixed set of wrapping
 * collectors, chosen once per instance by an integer variant. collect wraps the caller's
 * collector, hands the wrapper to upstream.collect with the same continuation, and reports either
 * suspension or completion. Variants 0 to 25 select a MappingCollector index, while 26 to 28 and
 * every other value select a ResultMapper mode, so one class serves many differently mapped flows.
 * Nothing is buffered or shared between collections; each call to collect builds a fresh wrapper.
 */
package app.sync;

import app.chat.ResultMapper;
import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlinx.coroutines.flow.Flow;
import kotlinx.coroutines.flow.FlowCollector;
import kotlin.coroutines.intrinsics.CoroutineSingletons;

/**
 * Collects the upstream flow through a collector picked by {@link #variant}.
 */
public final class IndexedFlow implements Flow {

    /**
     * Fixed at construction; values outside 0 to 28, including negatives, fall to the default
     * branch rather than failing.
     */
    public final int variant;
    /**
     * Collected once per call to collect; this class adds no sharing, so two collectors mean two
     * upstream collections.
     */
    public final Flow upstream;

    /**
     * Argument order is upstream then variant, the reverse of the field order.
     */
    public IndexedFlow(Flow upstream, int variant) {
        this.variant = variant;
        this.upstream = upstream;
    }

    /**
     * Runs within the caller's coroutine: the same continuation goes to upstream, so suspension
     * and cancellation of the upstream collection are the caller's.
     */
    @Override
    public final Object collect(FlowCollector collector, Continuation continuation) {
        // Each branch differs only in the wrapper it builds; the downstream collector is passed
        // into that wrapper, so values reach the caller only through what the wrapper forwards.
        switch (variant) {
            // Variants 0 through 6 use the MappingCollector index of the same number; variant 0 is
            // the one FlowSources uses.
            case 0: {
                Object collect = upstream.collect(new MappingCollector(collector, 0), continuation);
                // upstream.collect returns COROUTINE_SUSPENDED when it suspends, and that marker
                // must go back unchanged so the caller suspends too; any other return means
                // collection finished and is reported as Unit.
                return collect == CoroutineSingletons.COROUTINE_SUSPENDED ? collect : Unit.INSTANCE;
            }
            case 1: {
                Object collect = upstream.collect(new MappingCollector(collector, 1), continuation);
                return collect == CoroutineSingletons.COROUTINE_SUSPENDED ? collect : Unit.INSTANCE;
            }
            case 2: {
                Object collect = upstream.collect(new MappingCollector(collector, 2), continuation);
                return collect == CoroutineSingletons.COROUTINE_SUSPENDED ? collect : Unit.INSTANCE;
            }
            case 3: {
                Object collect = upstream.collect(new MappingCollector(collector, 3), continuation);
                return collect == CoroutineSingletons.COROUTINE_SUSPENDED ? collect : Unit.INSTANCE;
            }
            case 4: {
                Object collect = upstream.collect(new MappingCollector(collector, 4), continuation);
                return collect == CoroutineSingletons.COROUTINE_SUSPENDED ? collect : Unit.INSTANCE;
            }
            case 5: {
                Object collect = upstream.collect(new MappingCollector(collector, 5), continuation);
                return collect == CoroutineSingletons.COROUTINE_SUSPENDED ? collect : Unit.INSTANCE;
            }
            case 6: {
                Object collect = upstream.collect(new MappingCollector(collector, 6), continuation);
                return collect == CoroutineSingletons.COROUTINE_SUSPENDED ? collect : Unit.INSTANCE;
            }
            // From variant 7 the index no longer matches the variant: 7 picks index 8 and 8 picks
            // index 10.
            case 7: {
                Object collect = upstream.collect(new MappingCollector(collector, 8), continuation);
                return collect == CoroutineSingletons.COROUTINE_SUSPENDED ? collect : Unit.INSTANCE;
            }
            case 8: {
                Object collect = upstream.collect(new MappingCollector(collector, 10), continuation);
                return collect == CoroutineSingletons.COROUTINE_SUSPENDED ? collect : Unit.INSTANCE;
            }
            // Variants 9 to 13 pick indexes 11, 13, 14, 15 and 16 in that order.
            case 9: {
                Object collect = upstream.collect(new MappingCollector(collector, 11), continuation);
                return collect == CoroutineSingletons.COROUTINE_SUSPENDED ? collect : Unit.INSTANCE;
            }
            case 10: {
                Object collect = upstream.collect(new MappingCollector(collector, 13), continuation);
                return collect == CoroutineSingletons.COROUTINE_SUSPENDED ? collect : Unit.INSTANCE;
            }
            case 11: {
                Object collect = upstream.collect(new MappingCollector(collector, 14), continuation);
                return collect == CoroutineSingletons.COROUTINE_SUSPENDED ? collect : Unit.INSTANCE;
            }
            case 12: {
                Object collect = upstream.collect(new MappingCollector(collector, 15), continuation);
                return collect == CoroutineSingletons.COROUTINE_SUSPENDED ? collect : Unit.INSTANCE;
            }
            case 13: {
                Object collect = upstream.collect(new MappingCollector(collector, 16), continuation);
                return collect == CoroutineSingletons.COROUTINE_SUSPENDED ? collect : Unit.INSTANCE;
            }
            // Variant 14 picks index 18; from variant 15 to 25 the index is always the variant
            // plus 4, e.g. 20 gives 24 and 25 gives 29.
            case 14: {
                Object collect = upstream.collect(new MappingCollector(collector, 18), continuation);
                return collect == CoroutineSingletons.COROUTINE_SUSPENDED ? collect : Unit.INSTANCE;
            }
            case 15: {
                Object collect = upstream.collect(new MappingCollector(collector, 19), continuation);
                return collect == CoroutineSingletons.COROUTINE_SUSPENDED ? collect : Unit.INSTANCE;
            }
            case 16: {
                Object collect = upstream.collect(new MappingCollector(collector, 20), continuation);
                return collect == CoroutineSingletons.COROUTINE_SUSPENDED ? collect : Unit.INSTANCE;
            }
            case 17: {
                Object collect = upstream.collect(new MappingCollector(collector, 21), continuation);
                return collect == CoroutineSingletons.COROUTINE_SUSPENDED ? collect : Unit.INSTANCE;
            }
            case 18: {
                Object collect = upstream.collect(new MappingCollector(collector, 22), continuation);
                return collect == CoroutineSingletons.COROUTINE_SUSPENDED ? collect : Unit.INSTANCE;
            }
            case 19: {
                Object collect = upstream.collect(new MappingCollector(collector, 23), continuation);
                return collect == CoroutineSingletons.COROUTINE_SUSPENDED ? collect : Unit.INSTANCE;
            }
            case 20: {
                Object collect = upstream.collect(new MappingCollector(collector, 24), continuation);
                return collect == CoroutineSingletons.COROUTINE_SUSPENDED ? collect : Unit.INSTANCE;
            }
            case 21: {
                Object collect = upstream.collect(new MappingCollector(collector, 25), continuation);
                return collect == CoroutineSingletons.COROUTINE_SUSPENDED ? collect : Unit.INSTANCE;
            }
            case 22: {
                Object collect = upstream.collect(new MappingCollector(collector, 26), continuation);
                return collect == CoroutineSingletons.COROUTINE_SUSPENDED ? collect : Unit.INSTANCE;
            }
            case 23: {
                Object collect = upstream.collect(new MappingCollector(collector, 27), continuation);
                return collect == CoroutineSingletons.COROUTINE_SUSPENDED ? collect : Unit.INSTANCE;
            }
            case 24: {
                Object collect = upstream.collect(new MappingCollector(collector, 28), continuation);
                return collect == CoroutineSingletons.COROUTINE_SUSPENDED ? collect : Unit.INSTANCE;
            }
            case 25: {
                Object collect = upstream.collect(new MappingCollector(collector, 29), continuation);
                return collect == CoroutineSingletons.COROUTINE_SUSPENDED ? collect : Unit.INSTANCE;
            }
            // Variants 26, 27 and 28 switch to ResultMapper with modes 0, 1 and 3; ResultMapper
            // takes the mode before the collector, the reverse of MappingCollector.
            case 26: {
                Object collect = upstream.collect(new ResultMapper(0, collector), continuation);
                return collect == CoroutineSingletons.COROUTINE_SUSPENDED ? collect : Unit.INSTANCE;
            }
            case 27: {
                Object collect = upstream.collect(new ResultMapper(1, collector), continuation);
                return collect == CoroutineSingletons.COROUTINE_SUSPENDED ? collect : Unit.INSTANCE;
            }
            case 28: {
                Object collect = upstream.collect(new ResultMapper(3, collector), continuation);
                return collect == CoroutineSingletons.COROUTINE_SUSPENDED ? collect : Unit.INSTANCE;
            }
            // Every other variant, such as 29, 100 or -1, uses ResultMapper mode 4, so an
            // out-of-range variant never throws here.
            default: {
                Object collect = upstream.collect(new ResultMapper(4, collector), continuation);
                return collect == CoroutineSingletons.COROUTINE_SUSPENDED ? collect : Unit.INSTANCE;
            }
        }
    }
}
