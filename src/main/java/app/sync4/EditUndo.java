/*
 * Immutable serializable record of a message: sender, id, body, optional meta, an edited flag, an
 * optional edit time and a timestamp, with value equality, copy helpers and a
 * kotlinx.serialization path. The plain constructor and copy reject a null sender, id or body,
 * while meta and editedAtMs may be null. EditUndoSerializer decodes through the mask-taking
 * constructor, which checks that required elements are present. It encodes through writeSelf,
 * which omits null optional elements unless the encoder asks for defaults.
 */
package app.sync4;

import kotlinx.serialization.Serializable;
import kotlinx.serialization.descriptors.SerialDescriptor;
import kotlinx.serialization.encoding.CompositeEncoder;
import kotlinx.serialization.internal.LongSerializer;
import kotlinx.serialization.internal.PluginExceptionsKt;
import kotlinx.serialization.internal.SerializationConstructorMarker;
import kotlinx.serialization.internal.StringSerializer;
import kotlin.jvm.internal.DefaultConstructorMarker;
import kotlin.jvm.internal.Intrinsics;

@Serializable
public final class EditUndo {

    /**
     * Exposes the generated serializer for this class.
     */
    public static final EditUndoCompanion Companion = new EditUndoCompanion();
    private final String senderId;
    private final String msgId;
    private final String body;
    private final String meta;
    private final boolean edited;
    private final Long editedAtMs;
    private final long atMs;
    public static final int STABLE_VERSION = 0;

    /**
     * Backs copy calls that use default arguments. Each bit of i, from 1 to 64 in field order,
     * makes that field come from editUndo instead of the argument. For example, i = 5 (1 | 4)
     * keeps the sender and body and takes msgId, meta, edited, editedAtMs and atMs from the
     * arguments. obj is ignored.
     */
    public static EditUndo copy$default(EditUndo editUndo, String str, String str2, String str3, String str4, boolean z, Long l, long j, int i, Object obj) {
        if ((i & 1) != 0) {
            str = editUndo.senderId;
        }
        if ((i & 2) != 0) {
            str2 = editUndo.msgId;
        }
        String str5 = str2;
        if ((i & 4) != 0) {
            str3 = editUndo.body;
        }
        String str6 = str3;
        if ((i & 8) != 0) {
            str4 = editUndo.meta;
        }
        String str7 = str4;
        if ((i & 16) != 0) {
            z = editUndo.edited;
        }
        boolean z2 = z;
        if ((i & 32) != 0) {
            l = editUndo.editedAtMs;
        }
        Long l2 = l;
        if ((i & 64) != 0) {
            j = editUndo.atMs;
        }
        return editUndo.copy(str, str5, str6, str7, z2, l2, j);
    }

    public final String component1() {
        return this.senderId;
    }

    public final String component2() {
        return this.msgId;
    }

    public final String component3() {
        return this.body;
    }

    public final String component4() {
        return this.meta;
    }

    public final boolean component5() {
        return this.edited;
    }

    public final Long component6() {
        return this.editedAtMs;
    }

    public final long component7() {
        return this.atMs;
    }

    /**
     * Applies the same null checks as the constructor; meta and editedAtMs are used exactly as
     * given, null included.
     */
    public final EditUndo copy(String str, String str2, String str3, String str4, boolean z, Long l, long j) {
        Intrinsics.checkNotNullParameter(str, "senderId");
        Intrinsics.checkNotNullParameter(str2, "msgId");
        Intrinsics.checkNotNullParameter(str3, "body");
        return new EditUndo(str, str2, str3, str4, z, l, j);
    }

    /**
     * Compares all seven fields; a nullable field matches when both sides are null.
     */
    @Override
    public boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof EditUndo)) {
            return false;
        }
        EditUndo editUndo = (EditUndo) obj;
        if (!Intrinsics.areEqual(this.senderId, editUndo.senderId)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.msgId, editUndo.msgId)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.body, editUndo.body)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.meta, editUndo.meta)) {
            return false;
        }
        if (this.edited != editUndo.edited) {
            return false;
        }
        if (!Intrinsics.areEqual(this.editedAtMs, editUndo.editedAtMs)) {
            return false;
        }
        return this.atMs == editUndo.atMs;
    }

    @Override
    public int hashCode() {
        // Folds the fields in order with multiplier 31. A null meta or editedAtMs adds 0, so
        // objects that are equal also hash equally.
        int hashCode = ((((this.senderId.hashCode() * 31) + this.msgId.hashCode()) * 31) + this.body.hashCode()) * 31;
        int i = this.meta == null ? 0 : this.meta.hashCode();
        int i3 = (hashCode + i) * 31;
        int i6 = (i3 + Boolean.hashCode(this.edited)) * 31;
        Long l = this.editedAtMs;
        int i7 = 0;
        if (l != null) {
            i7 = l.hashCode();
        }
        return ((i6 + i7) * 31) + Long.hashCode(this.atMs);
    }

    @Override
    public String toString() {
        StringBuilder sb = new StringBuilder();
        // Unlike the other records in this package, this prints every field, including the body
        // and meta text in full.
        sb.append("EditUndo(senderId=").append(this.senderId).append(", msgId=").append(this.msgId).append(", body=").append(this.body).append(", meta=").append(this.meta).append(", edited=").append(this.edited).append(", editedAtMs=").append(this.editedAtMs).append(", atMs=").append(this.atMs).append(")");
        return sb.toString();
    }

    public final Long getEditedAtMs() {
        return this.editedAtMs;
    }

    public final boolean getEdited() {
        return this.edited;
    }

    public final String getMeta() {
        return this.meta;
    }

    public final long getAtMs() {
        return this.atMs;
    }

    public final String getMsgId() {
        return this.msgId;
    }

    public final String getSenderId() {
        return this.senderId;
    }

    public final String getBody() {
        return this.body;
    }

    /**
     * Fails with a null-parameter exception when senderId, msgId or body is null.
     */
    public EditUndo(String str, String str2, String str3, String str4, boolean edited, Long editedAtMs, long atMs) {
        Intrinsics.checkNotNullParameter(str, "senderId");
        Intrinsics.checkNotNullParameter(str2, "msgId");
        Intrinsics.checkNotNullParameter(str3, "body");
        this.senderId = str;
        this.msgId = str2;
        this.body = str3;
        this.meta = str4;
        this.edited = edited;
        this.editedAtMs = editedAtMs;
        this.atMs = atMs;
    }

    // Defaults meta (mask 8) and editedAtMs (mask 32) to null.
    public EditUndo(String str, String str2, String str3, String str4, boolean edited, Long editedAtMs, long atMs, int mask, DefaultConstructorMarker marker) {
        // Only bits 8 and 32 of mask are read; all other arguments are used as passed.
        this(str, str2, str3, (mask & 8) != 0 ? null : str4, edited, (mask & 32) != 0 ? null : editedAtMs, atMs);
    }

    /**
     * Called by EditUndoSerializer.deserialize, with i holding one bit per element read: bit value
     * 1 for senderId up to 64 for atMs.
     */
    public EditUndo(int i, String str, String str2, String str3, String str4, boolean z, Long l, long j, SerializationConstructorMarker serializationConstructorMarker) {
        // 87 marks the required elements: senderId, msgId, body, edited and atMs
        if (87 != (i & 87)) {
            // For example, i = 86 lacks the 1 bit (senderId). 86 & 87 gives 86, which is not 87,
            // so the exception is thrown before any field is set.
            PluginExceptionsKt.throwMissingFieldException(i, 87, EditUndoSerializer.INSTANCE.getDescriptor());
        }
        this.senderId = str;
        this.msgId = str2;
        this.body = str3;
        String meta;
        // An absent meta element becomes null even if str4 holds a value, matching the default.
        if ((i & 8) == 0) {
            meta = null;
        }
        else {
            meta = str4;
        }
        this.meta = meta;
        this.edited = z;
        Long editedAtMs;
        if ((i & 32) == 0) {
            editedAtMs = null;
        }
        else {
            editedAtMs = l;
        }
        this.editedAtMs = editedAtMs;
        this.atMs = j;
    }

    /**
     * Writes elements by descriptor index 0 to 6; required elements are always written.
     */
    public static final void writeSelf(EditUndo editUndo, CompositeEncoder compositeEncoder, SerialDescriptor serialDescriptor) {
        compositeEncoder.encodeStringElement(serialDescriptor, 0, editUndo.senderId);
        compositeEncoder.encodeStringElement(serialDescriptor, 1, editUndo.msgId);
        compositeEncoder.encodeStringElement(serialDescriptor, 2, editUndo.body);
        // A null meta is skipped unless the format asks for defaults. Decoding that output leaves
        // bit 8 clear, and the constructor restores null.
        if (compositeEncoder.shouldEncodeElementDefault(serialDescriptor, 3) || editUndo.meta != null) {
            compositeEncoder.encodeNullableSerializableElement(serialDescriptor, 3, StringSerializer.INSTANCE, editUndo.meta);
        }
        compositeEncoder.encodeBooleanElement(serialDescriptor, 4, editUndo.edited);
        if (compositeEncoder.shouldEncodeElementDefault(serialDescriptor, 5) || editUndo.editedAtMs != null) {
            compositeEncoder.encodeNullableSerializableElement(serialDescriptor, 5, LongSerializer.INSTANCE, editUndo.editedAtMs);
        }
        compositeEncoder.encodeLongElement(serialDescriptor, 6, editUndo.atMs);
    }
}
