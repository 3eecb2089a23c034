/*
 * Serializable identity of a peer made of id, handle and name strings, all required and non-null.
 * The constructor and copy check each one for null, write$Self$app_debug writes the three in order
 * as elements 0 to 2, and the marker constructor rejects decoded input unless all three seen bits
 * are set. Equality, hashing and text use the three fields in that same order, and PeerCompanion
 * returns PeerSerializer.
 */
package link;

import app.dispatch.Bits;
import kotlin.jvm.internal.Intrinsics;
import kotlinx.serialization.Serializable;
import kotlinx.serialization.descriptors.SerialDescriptor;
import kotlinx.serialization.encoding.CompositeEncoder;
import kotlinx.serialization.internal.PluginExceptionsKt;
import kotlinx.serialization.internal.SerializationConstructorMarker;

@Serializable
public final class Peer {

    public static final PeerCompanion Companion = new PeerCompanion();
    public static final int VERSION = 0;
    private final String handle;
    private final String id;
    private final String name;

    public Peer(String id, String handle, String name) {
        Intrinsics.checkNotNullParameter(id, "id");
        Intrinsics.checkNotNullParameter(handle, "handle");
        Intrinsics.checkNotNullParameter(name, "name");
        this.id = id;
        this.handle = handle;
        this.name = name;
    }

    /**
     * Mask bits 1, 2 and 4 keep id, handle and name; mask 7 returns an equal copy whatever strings
     * are passed.
     */
    public static Peer copy$default(Peer peer, String id, String handle, String name, int mask, Object obj) {
        if ((mask & 1) != 0) {
            id = peer.id;
        }
        if ((mask & 2) != 0) {
            handle = peer.handle;
        }
        if ((mask & 4) != 0) {
            name = peer.name;
        }
        return peer.copy(id, handle, name);
    }

    public final String component1() {
        return this.id;
    }

    public final String component2() {
        return this.handle;
    }

    public final String component3() {
        return this.name;
    }

    public final Peer copy(String id, String handle, String name) {
        Intrinsics.checkNotNullParameter(id, "id");
        Intrinsics.checkNotNullParameter(handle, "handle");
        Intrinsics.checkNotNullParameter(name, "name");
        return new Peer(id, handle, name);
    }

    public final String getHandle() {
        return this.handle;
    }

    public final String getId() {
        return this.id;
    }

    public final String getName() {
        return this.name;
    }

    public boolean equals(Object other) {
        if (this == other) {
            return true;
        }
        if (!(other instanceof Peer)) {
            return false;
        }
        Peer peer = (Peer) other;
        if (!Intrinsics.areEqual(this.id, peer.id)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.handle, peer.handle)) {
            return false;
        }
        return Intrinsics.areEqual(this.name, peer.name);
    }

    public int hashCode() {
        // Starts from id's hash times 31, folds in handle through Bits.step, then adds name's
        // hash; no field is null-guarded because the constructors check or require all three.
        return this.name.hashCode() + Bits.step(this.handle, this.id.hashCode() * 31, 31);
    }

    public String toString() {
        String id = this.id;
        String handle = this.handle;
        String name = this.name;
        StringBuilder builder = Bits.builderOf("Peer(id=", id, ", handle=", handle, ", name=");
        return Bits.finish(builder, name, ")");
    }

    public static final void write$Self$app_debug(Peer self, CompositeEncoder output, SerialDescriptor serialDesc) {
        // Each field is written unconditionally, since none has a default to skip.
        output.encodeStringElement(serialDesc, 0, self.id);
        output.encodeStringElement(serialDesc, 1, self.handle);
        output.encodeStringElement(serialDesc, 2, self.name);
    }

    public Peer(int seen, String id, String handle, String name, SerializationConstructorMarker serializationConstructorMarker) {
        // 7 is the mask of all three elements, so seen 3, with id and handle but no name, fails on
        // the missing name.
        if (7 != (seen & 7)) {
            PluginExceptionsKt.throwMissingFieldException(seen, 7, PeerSerializer.INSTANCE.getDescriptor());
            throw null;
        }
        this.id = id;
        this.handle = handle;
        this.name = name;
    }
}
