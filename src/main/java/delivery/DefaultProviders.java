package delivery;

import androidx.compose.foundation.lazy.LazyListState;
import androidx.compose.foundation.lazy.grid.LazyGridState;
import androidx.compose.foundation.lazy.staggeredgrid.LazyStaggeredGridState;
import androidx.compose.runtime.SnapshotStateKt;

import kotlin.Unit;

import link.LinkViewDto;

import app.chat.MuteSnap;

import app.chat2.ChatComponents;

import kotlin.jvm.functions.Function0;

/**
 * Default value factory: index picks what invoke returns, and each call that constructs an object
 * builds a new one.
 * Kinds 5, 6, 8, 13, 14 and 18 to 22 were library internals that nothing in the program calls,
 * and the libraries carry them themselves: a default provider that only throws (5), Coil's
 * singleton disk cache (6), a foundation default (8), the SQLite framework's thread-session
 * reflection (13, 14), kotlinx.serialization's JsonElement sub-descriptors (18 to 22). Kinds 9 and
 * 11 were the list serializers of link.MsgRow and link.SendPlan, which build their own.
 */
public final class DefaultProviders implements Function0 {
    public final int index;

    public DefaultProviders(int index) {
        this.index = index;
    }

    @Override
    public final Object invoke() {
        Unit unit = Unit.INSTANCE;
        switch (this.index) {
            case 0:
                return LedgerState.accessWakesFactory();
            case 1:
                return LedgerState.accessSuspectsFactory();
            case 2:
                return LedgerState.accessLateFactory();
            case 3:
                return LedgerState.accessMissedFactory();
            case 4:
                return LedgerState.accessDeprioritizedFactory();
            case 7:
                return SnapshotStateKt.mutableStateOf("", SnapshotStateKt.structuralEqualityPolicy());
            case 10:
                return LinkViewDto.serializer();
            case 12:
                return new LazyListState(0, 0);
            case 15: {
                // The call screen's click that does nothing. (The minified body read a static Set
                // of a class that is not in the program, only to initialize that class.)
                return unit;
            }
            case 16:
                return SnapshotStateKt.mutableStateOf(Boolean.FALSE, SnapshotStateKt.structuralEqualityPolicy());
            case 17:
                return SnapshotStateKt.mutableStateOf("", SnapshotStateKt.structuralEqualityPolicy());
            case 23:
                return new LazyGridState(0, 0);
            case 24:
                return MuteSnap.serializer();
            case 25:
                return SnapshotStateKt.mutableStateOf(Boolean.FALSE, SnapshotStateKt.structuralEqualityPolicy());
            case 26: {
                // Reading the static field forces its class to initialize. The value is discarded
                // and Unit returned.
                float listHeight = ChatComponents.ListHeight;
                return unit;
            }
            case 27:
                return SnapshotStateKt.mutableStateOf(Boolean.FALSE, SnapshotStateKt.structuralEqualityPolicy());
            case 28:
                return SnapshotStateKt.mutableStateOf(null, SnapshotStateKt.structuralEqualityPolicy());
            default:
                // Staggered grid state starting at the first item with offset 0.
                return new LazyStaggeredGridState(new int[]{0}, new int[]{0}, null);
        }
    }
}
