/*
 * Declares one serializer entry, keyed "contacts.list:1", for lists of ContactSnap, and wraps the
 * SnapshotCache given at construction.
 */
package app.contacts;

import kotlinx.serialization.builtins.BuiltinSerializersKt;

import app.sync4.SerializerEntry;
import app.sync4.SnapshotCache;

public final class ContactsStore {
    public static final SerializerEntry CONTACTS_LIST_SERIALIZER = new SerializerEntry("contacts.list:1", BuiltinSerializersKt.ListSerializer(ContactSnap.Companion.serializer()));
    public final SnapshotCache store;

    public ContactsStore(SnapshotCache store) {
        this.store = store;
    }
}
