/*
 * Immutable value for one imported conversation. importId and kind are required, the six peer and
 * progress strings may be null, and equals, hashCode and toString all cover all eight fields.
 */
package app.sync4;

import app.dispatch.Bits;
import app.text.StringTemplate;
import kotlin.jvm.internal.Intrinsics;

public final class ImportedConversation {
    public final String importId;
    public final String kind;
    public final String clearedUpTo;
    public final String peerDelivered;
    public final String peerRead;
    public final String peerId;
    public final String peerHandle;
    public final String peerName;

    public ImportedConversation(String importId, String kind, String clearedUpTo, String peerDelivered, String peerRead, String peerId, String peerHandle, String peerName) {
        // The check names the parameter "id" rather than "importId", so that is the name a null
        // failure reports.
        Intrinsics.checkNotNullParameter(importId, "id");
        Intrinsics.checkNotNullParameter(kind, "kind");
        this.importId = importId;
        this.kind = kind;
        this.clearedUpTo = clearedUpTo;
        this.peerDelivered = peerDelivered;
        this.peerRead = peerRead;
        this.peerId = peerId;
        this.peerHandle = peerHandle;
        this.peerName = peerName;
    }

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof ImportedConversation)) {
            return false;
        }
        ImportedConversation importedConversation = (ImportedConversation) obj;
        // Fields are compared in declaration order and the first mismatch returns false.
        // Intrinsics.areEqual treats two nulls as equal, so a field that is null on both sides
        // counts as matching.
        if (!Intrinsics.areEqual(this.importId, importedConversation.importId)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.kind, importedConversation.kind)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.clearedUpTo, importedConversation.clearedUpTo)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.peerDelivered, importedConversation.peerDelivered)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.peerRead, importedConversation.peerRead)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.peerId, importedConversation.peerId)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.peerHandle, importedConversation.peerHandle)) {
            return false;
        }
        return Intrinsics.areEqual(this.peerName, importedConversation.peerName);
    }

    @Override
    public final int hashCode() {
        // The hash starts from importId and kind. Each nullable field is then folded in as (result
        // + h) * 31, with h = 0 when it is null, and peerName is added last without a trailing
        // multiply. Example: if clearedUpTo and peerDelivered are both null, a running value r
        // becomes 31r and then 961r, so a field's position changes the hash even when its value is
        // null.
        int result = Bits.hashStringSeeded(this.kind, this.importId.hashCode() * 31, 31);
        String cleared = this.clearedUpTo;
        result = (result + (cleared == null ? 0 : cleared.hashCode())) * 31;
        String delivered = this.peerDelivered;
        result = (result + (delivered == null ? 0 : delivered.hashCode())) * 31;
        String read = this.peerRead;
        result = (result + (read == null ? 0 : read.hashCode())) * 31;
        String peer = this.peerId;
        result = (result + (peer == null ? 0 : peer.hashCode())) * 31;
        String handle = this.peerHandle;
        result = (result + (handle == null ? 0 : handle.hashCode())) * 31;
        String name = this.peerName;
        return result + (name == null ? 0 : name.hashCode());
    }

    @Override
    public final String toString() {
        // The printed label is ImportedConv rather than the class name, and every field, including
        // the optional peer ones, is written out in full.
        StringBuilder builder = StringTemplate.start("ImportedConv(id=", this.importId, ", kind=", this.kind, ", clearedUpTo=");
        Bits.appendPair(builder, this.clearedUpTo, ", peerDelivered=", this.peerDelivered, ", peerRead=");
        Bits.appendPair(builder, this.peerRead, ", peerId=", this.peerId, ", peerHandle=");
        // StringBuilder.append prints a null peerHandle or peerName as the text "null".
        return builder.append(this.peerHandle).append(", peerName=").append(this.peerName).append(")").toString();
    }
}
