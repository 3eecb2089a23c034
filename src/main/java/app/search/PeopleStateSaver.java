/*
 * Several small suspend lambdas merged into one class, with kind choosing the body. invoke makes a
 * fresh instance of the same kind, stores its first two arguments in L$0 and L$1, and runs
 * invokeSuspend at once. No body suspends, so the result comes straight back. Kind 0 swaps a new
 * names map into a PeopleState, kind 1 pairs a peer side state with a group side, and kind 2
 * migrates shared-preference values into DataStore Preferences without overwriting keys that are
 * already there.
 */
package app.search;

import androidx.datastore.migrations.SharedPreferencesView;
import androidx.datastore.preferences.core.MutablePreferences;
import androidx.datastore.preferences.core.Preferences;
import androidx.datastore.preferences.core.PreferencesKeys;
import app.chat2.GroupSide;
import app.chat2.PeerSideState;

import java.util.ArrayList;
import java.util.HashSet;
import java.util.Iterator;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.Set;

import kotlin.Pair;
import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.intrinsics.CoroutineSingletons;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.jvm.functions.Function3;
import kotlin.jvm.internal.Intrinsics;
import kotlin.collections.CollectionsKt;
import kotlin.collections.MapsKt;

public final class PeopleStateSaver extends SuspendLambda implements Function3<Object, Object, Object, Object> {
    /**
     * L$0 and L$1 carry invoke's first and second arguments into invokeSuspend; their types depend
     * on kind.
     */
    public Object L$0;
    public Object L$1;
    /** Selects which of the merged lambda bodies runs. */
    public final int kind;

    public PeopleStateSaver(int arity, Continuation continuation, int kind) {
        super(arity, continuation);
        this.kind = kind;
    }

    @Override
    public final Object invoke(Object arg1, Object arg2, Object arg3) {
        switch (kind) {
            case 0:
                {
                    PeopleState peopleState = (PeopleState) arg1;
                    Map names = (Map) arg2;
                    Continuation continuation = (Continuation) arg3;
                    // A new instance per call keeps each invocation's arguments in its own fields
                    // rather than on the shared lambda object.
                    PeopleStateSaver saver = new PeopleStateSaver(3, continuation, 0);
                    saver.L$0 = peopleState;
                    saver.L$1 = names;
                    return saver.invokeSuspend(Unit.INSTANCE);
                }
            case 1:
                {
                    PeerSideState peerSideState = (PeerSideState) arg1;
                    GroupSide groupSide = (GroupSide) arg2;
                    Continuation continuation = (Continuation) arg3;
                    PeopleStateSaver saver = new PeopleStateSaver(3, continuation, 1);
                    saver.L$0 = peerSideState;
                    saver.L$1 = groupSide;
                    return saver.invokeSuspend(Unit.INSTANCE);
                }
            case 2:
                {
                    // Kind 2 receives the shared-preferences view to read from and the current
                    // DataStore preferences to merge into.
                    SharedPreferencesView source = (SharedPreferencesView) arg1;
                    MutablePreferences current = (MutablePreferences) arg2;
                    Continuation continuation = (Continuation) arg3;
                    PeopleStateSaver saver = new PeopleStateSaver(3, continuation, 2);
                    saver.L$0 = source;
                    saver.L$1 = current;
                    return saver.invokeSuspend(Unit.INSTANCE);
                }
            default:
                {
                    List list = (List) arg1;
                    HashSet set = (HashSet) arg2;
                    Continuation continuation = (Continuation) arg3;
                    PeopleStateSaver saver = new PeopleStateSaver(3, continuation, 3);
                    saver.L$0 = list;
                    saver.L$1 = set;
                    return saver.invokeSuspend(Unit.INSTANCE);
                }
        }
    }

    @Override
    public final Object invokeSuspend(Object result) {
        switch (kind) {
            case 0:
                {
                    PeopleState peopleState = (PeopleState) L$0;
                    Map names = (Map) this.L$1;
                    CoroutineSingletons coroutineSingletons = CoroutineSingletons.COROUTINE_SUSPENDED;
                    // Rethrows if the incoming value is a failed Result; invoke passes Unit.
                    kotlin.ResultKt.throwOnFailure(result);
                    // Mask 15 keeps results, searching, opened and error from the old state and
                    // takes only names from the argument, so the null and false placeholders are
                    // ignored.
                    return PeopleState.copy$default(peopleState, null, false, null, null, names, 15);
                }
            case 1:
                {
                    PeerSideState peerSideState = (PeerSideState) L$0;
                    GroupSide groupSide = (GroupSide) this.L$1;
                    CoroutineSingletons coroutineSingletons = CoroutineSingletons.COROUTINE_SUSPENDED;
                    kotlin.ResultKt.throwOnFailure(result);
                    return new Pair(peerSideState, groupSide);
                }
            case 2:
                {
                    CoroutineSingletons coroutineSingletons = CoroutineSingletons.COROUTINE_SUSPENDED;
                    kotlin.ResultKt.throwOnFailure(result);
                    SharedPreferencesView source = (SharedPreferencesView) L$0;
                    MutablePreferences current = (MutablePreferences) this.L$1;
                    // Names of the keys DataStore already holds; any shared-preference key found
                    // in this list is left alone.
                    Iterable keys = (Iterable) current.asMap().keySet();
                    // Sized to the key count, or to 10 when the keys are not a Collection.
                    ArrayList existingNames = new ArrayList<>(CollectionsKt.collectionSizeOrDefault(keys, 10));
                    for (Preferences.Key existingKey : (Iterable<Preferences.Key>) keys) {
                        existingNames.add(existingKey.getName());
                    }
                    // A null map from getAll() throws here instead of failing later in the loop.
                    Map all = source.getAll();
                    Intrinsics.checkNotNullExpressionValue(all, "prefs.all");
                    LinkedHashMap selected = new LinkedHashMap<>();
                    Iterator iterator = all.entrySet().iterator();
                    while (true) {
                        boolean hasNext = iterator.hasNext();
                        boolean included = true;
                        if (!hasNext) {
                            break;
                        }
                        Map.Entry entry = (Map.Entry) iterator.next();
                        String key = (String) entry.getKey();
                        // The view's getAll() already keeps only its keys to migrate; its key set is private.
                        Set allowedKeys = null;
                        if (allowedKeys != null) {
                            included = allowedKeys.contains(key);
                        }
                        if (included) {
                            selected.put(entry.getKey(), entry.getValue());
                        }
                    }
                    // Set values are copied into new sets, so the migrated data does not share set
                    // objects with the source.
                    LinkedHashMap copied = new LinkedHashMap<>(MapsKt.mapCapacity(selected.size()));
                    for (Map.Entry entry : (Set<Map.Entry>) selected.entrySet()) {
                        Object key = entry.getKey();
                        Object value = entry.getValue();
                        if (value instanceof Set) {
                            value = CollectionsKt.toSet((Iterable) value);
                        }
                        copied.put(key, value);
                    }
                    // Keeps only entries whose name is not already present, so existing DataStore
                    // values win. Example: source {a=1, b="x"} with current already holding a
                    // gives missing {b="x"}. existingNames is a list, so each check scans it from
                    // the start.
                    LinkedHashMap missing = new LinkedHashMap<>();
                    for (Map.Entry entry : (Set<Map.Entry>) copied.entrySet()) {
                        if (!existingNames.contains((String) entry.getKey())) {
                            missing.put(entry.getKey(), entry.getValue());
                        }
                    }
                    // Works on a mutable copy of current's map. The false second argument leaves
                    // it writable for the set calls below.
                    MutablePreferences migrated = new MutablePreferences(MapsKt.toMutableMap(current.asMap()), false);
                    for (Map.Entry entry : (Set<Map.Entry>) missing.entrySet()) {
                        String key = (String) entry.getKey();
                        Object value = entry.getValue();
                        // Each value type gets a matching typed key. Boolean, String and Set use
                        // the PreferencesKeys helpers, and Float, Integer and Long use a plain
                        // Preferences.Key built from the name. A value of any other type is
                        // skipped and not migrated.
                        if (value instanceof Boolean) {
                            migrated.set(PreferencesKeys.booleanKey(key), (Boolean) value);
                            continue;
                        }
                        if (value instanceof Float) {
                            Intrinsics.checkNotNullParameter(key, "name");
                            migrated.set(new Preferences.Key(key), value);
                            continue;
                        }
                        if (value instanceof Integer) {
                            Intrinsics.checkNotNullParameter(key, "name");
                            migrated.set(new Preferences.Key(key), value);
                            continue;
                        }
                        if (value instanceof Long) {
                            Intrinsics.checkNotNullParameter(key, "name");
                            migrated.set(new Preferences.Key(key), value);
                            continue;
                        }
                        if (value instanceof String) {
                            migrated.set(PreferencesKeys.stringKey(key), (String) value);
                            continue;
                        }
                        if (value instanceof Set) {
                            // The Set here is the copy made above, not the source's own set.
                            migrated.set(PreferencesKeys.stringSetKey(key), (Set) value);
                        }
                    }
                    // Returns a further copy built with true, the flag that freezes it against
                    // further set calls.
                    return new MutablePreferences(MapsKt.toMutableMap(migrated.asMap()), true);
                }
            default:
                throw new IllegalStateException("kind " + kind + " is built by nothing");
        }
    }
}
