// More of app.search.TaskDispatcher (a piece: move it back once its names stand, then delete this file).
// Its kinds 7, 8, 10 and 12 are built by no file and name classes that exist nowhere (app.playback.PlaybackBlock/CallSnapshot, app.provider.ProviderUtils/ValueProvider, app.dispatch4.LaunchBlock, app.events.EventSource/EventCallback): kept verbatim.
// The class around it is only a frame that keeps this file parseable.
package app.search;

import app.dispatch4.LaunchBlock;
import app.events.EventCallback;
import app.events.EventSource;
import app.playback.CallSnapshot;
import app.playback.PlaybackBlock;
import app.provider.ProviderUtils;
import app.provider.ValueProvider;
import kotlin.Unit;
import kotlin.jvm.functions.Function0;

abstract class TaskDispatcherPiece {
    public final int kind;
    public final Object target;

    public final Object invoke() {
        // The cases throw checked exceptions (I/O, URI parsing, rethrown decode errors). They
        // escape through sneakyThrow because invoke declares none.
            switch (this.kind) {
                case 7:
                    return (PlaybackBlock) ProviderUtils.unwrap(((ValueProvider) this.target).provide());
                case 8:
                    return ((CallSnapshot) this.target).state;
                case 10: {
                    LaunchBlock launchBlock = (LaunchBlock) this.target;
                    if (!((Boolean) launchBlock.loading.getValue()).booleanValue()) {
                        Function0 function02 = launchBlock.callback;
                        if (function02 != null) {
                            function02.invoke();
                        }
                    }
                    return Unit.INSTANCE;
                }
                case 12: {
                    EventSource eventSource = (EventSource) this.target;
                    eventSource.getBus().dispatch(new EventCallback(eventSource, 0));
                    return Unit.INSTANCE;
                }
            }
            return null;
   }
}
