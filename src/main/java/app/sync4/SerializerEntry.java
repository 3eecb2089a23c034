/*
 * Pairs a string id with a KSerializer; the constructor rejects a null for either, and both fields
 * are fixed once set.
 */
package app.sync4;

import kotlinx.serialization.KSerializer;
import kotlin.jvm.internal.Intrinsics;

public final class SerializerEntry {
    public final String id;
    public final KSerializer serializer;

    public SerializerEntry(String str, KSerializer kSerializer) {
        Intrinsics.checkNotNullParameter(str, "id");
        Intrinsics.checkNotNullParameter(kSerializer, "serializer");
        this.id = str;
        this.serializer = kSerializer;
    }

}
