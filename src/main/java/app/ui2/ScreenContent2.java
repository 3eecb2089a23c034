package app.ui2;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.RecomposeScopeImplKt;
import app.media6.MediaCache2;
import app.whisper2.MediaPickerViewModel;
import app.whisper2.WhisperCallbacks;
import app.whisper2.WhisperComposables;
import app.whisper2.WhispersUi;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;

/**
 * The seven Object slots mean different things for each kind, and n casts them to match. The typed
 * constructors fill the slots out of order, so a change to a slot in a constructor must be
 * mirrored in the matching branch of n. Kind 1 restarts the whispers' viewer (WhisperViewer); the
 * kinds that nothing in the program builds (0, 2 and the old default, with their typed
 * constructors) are gone.
 */
public final class ScreenContent2 implements Function2 {
    public final int kind;
    public final Object fourth;
    public final Object sixth;
    public final Object fifth;
    public final Object third;
    public final Object first;
    public final Object seventh;
    public final Object second;

    /**
     * Kinds 0 and 1 are only built through this constructor. notUsed is ignored.
     */
    public ScreenContent2(Object first, Object second, Object third, Object fourth, Object fifth, Object sixth, Object seventh, int notUsed, int kind) {
        this.kind = kind;
        this.first = first;
        this.second = second;
        this.third = third;
        this.fourth = fourth;
        this.fifth = fifth;
        this.sixth = sixth;
        this.seventh = seventh;
    }

    @Override
    public final Object invoke(Object p1, Object p2) {
        switch (kind) {
            case 1: {
                WhispersUi model = (WhispersUi) first;
                MediaPickerViewModel picker = (MediaPickerViewModel) second;
                WhisperCallbacks callbacks = (WhisperCallbacks) third;
                MediaCache2 cache = (MediaCache2) fourth;
                String conversationId = (String) fifth;
                String moduleName = (String) sixth;
                String entryId = (String) seventh;
                Composer composer = (Composer) p1;
                ((Integer) p2).getClass();
                WhisperComposables.WhisperViewer(model, picker, callbacks, cache, conversationId, moduleName, entryId, composer, RecomposeScopeImplKt.updateChangedFlags(1));
                break;
            }
            default:
                throw new IllegalStateException("ScreenContent2 has no kind " + kind);
        }
        return Unit.INSTANCE;
    }

}
