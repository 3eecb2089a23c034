/*
 * Holds one shared SerializerEntry pairing the key "calls.history:1" with the CallLogSnap
 * serializer.
 */
package app.call2;

import app.sync4.SerializerEntry;

/** مدخل تخزين سجلّ المكالمات. */
public abstract class CallHistoryStorage {

    public static final SerializerEntry historySerializer = new SerializerEntry("calls.history:1", CallLogSnap.Companion.serializer());
}
