/*
 * Lists the two call media kinds and connects them to kotlinx.serialization through a simple enum
 * serializer keyed by the constant names. One serializer is built lazily and shared through the
 * companion, while newSerializer builds a fresh one on each call.
 */
package app.call2;

import kotlin.LazyKt;
import kotlin.enums.EnumEntries;
import kotlin.enums.EnumEntriesKt;

import kotlin.Lazy;
import kotlin.jvm.functions.Function0;
import kotlin.LazyThreadSafetyMode;
import kotlinx.serialization.KSerializer;
import kotlinx.serialization.Serializable;
import kotlinx.serialization.internal.EnumsKt;

@Serializable
public enum CallKind {
    AUDIO,
    VIDEO;

    private static final EnumEntries ENTRIES = EnumEntriesKt.enumEntries(values());
    public static final CallKindCompanion Companion = new CallKindCompanion();
    /**
     * In PUBLICATION mode, racing threads may each build a serializer, but only the first value
     * stored is ever returned.
     */
    private static final Lazy serializerLazy = LazyKt.lazy(LazyThreadSafetyMode.PUBLICATION, (Function0<KSerializer>) CallKind::createSerializer);

    public static KSerializer newSerializer() {
        return createSerializer();
    }

    private static final KSerializer createSerializer() {
        return EnumsKt.createSimpleEnumSerializer("com.ixsator.hams.calls.CallKind", values());
    }

    public static final Lazy getSerializerLazy() {
        return serializerLazy;
    }

    public static EnumEntries getEntries() {
        return ENTRIES;
    }
}
