/*
 * Immutable account-session value with an id, an optional device, a last-seen string and a current
 * flag, serialized through kotlinx.serialization. AccountSessionSerializer encodes by calling
 * writeSelf, which emits the four elements in index order. It decodes through the mask
 * constructor, which rejects input lacking any of the four. copy and copy$default derive modified
 * instances. equals, hashCode and toString all cover every field.
 */
package app.account2;

import app.dispatch.Bits;
import app.text.StringTemplate;
import kotlin.jvm.internal.Intrinsics;
import kotlinx.serialization.Serializable;
import kotlinx.serialization.descriptors.SerialDescriptor;
import kotlinx.serialization.encoding.CompositeEncoder;
import kotlinx.serialization.internal.PluginExceptionsKt;
import kotlinx.serialization.internal.SerializationConstructorMarker;
import kotlinx.serialization.internal.StringSerializer;

@Serializable
public final class AccountSession {
    /**
     * Static holder through which callers reach the generated serializer singleton.
     */
    public static final AccountSessionCompanion Companion = new AccountSessionCompanion();
    public static final int VERSION = 0;
    private final boolean current;
    private final String device;
    private final String id;
    private final String lastSeenAt;

    /**
     * id and lastSeenAt are checked non-null here, while device may be null.
     */
    public AccountSession(String id, String device, String lastSeenAt, boolean current) {
        Intrinsics.checkNotNullParameter(id, "id");
        Intrinsics.checkNotNullParameter(lastSeenAt, "lastSeenAt");
        this.id = id;
        this.device = device;
        this.lastSeenAt = lastSeenAt;
        this.current = current;
    }

    /**
     * Bit i tells which arguments are replaced by this session's own values: 1 id, 2 device, 4
     * lastSeenAt, 8 current. For example, i = 6 keeps device and lastSeenAt from accountSession
     * and takes id and current from the arguments.
     */
    public static AccountSession copy$default(AccountSession accountSession, String id, String device, String lastSeenAt, boolean current, int i, Object obj) {
        if ((i & 1) != 0) {
            id = accountSession.id;
        }
        if ((i & 2) != 0) {
            device = accountSession.device;
        }
        if ((i & 4) != 0) {
            lastSeenAt = accountSession.lastSeenAt;
        }
        if ((i & 8) != 0) {
            current = accountSession.current;
        }
        return accountSession.copy(id, device, lastSeenAt, current);
    }

    /**
     * Writes all four elements unconditionally in descriptor order 0 to 3, which must match the
     * element order AccountSessionSerializer registers. device goes through the nullable path so a
     * null device can be written.
     */
    public static final void writeSelf(AccountSession accountSession, CompositeEncoder output, SerialDescriptor serialDesc) {
        output.encodeStringElement(serialDesc, 0, accountSession.id);
        output.encodeNullableSerializableElement(serialDesc, 1, StringSerializer.INSTANCE, accountSession.device);
        output.encodeStringElement(serialDesc, 2, accountSession.lastSeenAt);
        output.encodeBooleanElement(serialDesc, 3, accountSession.current);
    }

    /**
     * component1 to component4 follow declaration order id, device, lastSeenAt, current, which
     * fixes destructuring order.
     */
    public final String component1() {
        return this.id;
    }

    public final String component2() {
        return this.device;
    }

    public final String component3() {
        return this.lastSeenAt;
    }

    public final boolean component4() {
        return this.current;
    }

    public final AccountSession copy(String id, String device, String lastSeenAt, boolean current) {
        Intrinsics.checkNotNullParameter(id, "id");
        Intrinsics.checkNotNullParameter(lastSeenAt, "lastSeenAt");
        return new AccountSession(id, device, lastSeenAt, current);
    }

    @Override
    public boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof AccountSession)) {
            return false;
        }
        AccountSession accountSession = (AccountSession) obj;
        // Intrinsics.areEqual compares null-safely, so two sessions with null devices can still be
        // equal.
        if (!Intrinsics.areEqual(this.id, accountSession.id) || !Intrinsics.areEqual(this.device, accountSession.device) || !Intrinsics.areEqual(this.lastSeenAt, accountSession.lastSeenAt) || this.current != accountSession.current) {
            return false;
        }
        return true;
    }

    public final boolean getCurrent() {
        return this.current;
    }

    public final String getDevice() {
        return this.device;
    }

    public final String getId() {
        return this.id;
    }

    public final String getLastSeenAt() {
        return this.lastSeenAt;
    }

    @Override
    public int hashCode() {
        // id seeds the hash times 31, and a null device contributes 0, keeping hashCode consistent
        // with equals. lastSeenAt is folded in next and the current flag's hash is added last.
        int hashCode = this.id.hashCode() * 31;
        String device = this.device;
        int i = 0;
        if (device != null) {
            i = device.hashCode();
        }
        return Boolean.hashCode(this.current) + Bits.combineString(this.lastSeenAt, (hashCode + i) * 31, 31);
    }

    @Override
    public String toString() {
        String id = this.id;
        String device = this.device;
        String lastSeenAt = this.lastSeenAt;
        boolean current = this.current;
        StringBuilder begin = StringTemplate.begin("AccountSession(id=", id, ", device=", device, ", lastSeenAt=");
        begin.append(lastSeenAt);
        begin.append(", current=");
        begin.append(current);
        begin.append(")");
        return begin.toString();
    }

    /**
     * Decode-only constructor where i is the bit mask of elements actually read. 15 means all four
     * bits, so any absent element throws, even the nullable device. For example, mask 13 (binary
     * 1101) lacks bit 2 and fails. The throw null only ends the branch after the helper throws.
     */
    public AccountSession(int i, String id, String device, String lastSeenAt, boolean current, SerializationConstructorMarker marker) {
        if (15 != (i & 15)) {
            PluginExceptionsKt.throwMissingFieldException(i, 15, AccountSessionSerializer.INSTANCE.getDescriptor());
            throw null;
        }
        this.id = id;
        this.device = device;
        this.lastSeenAt = lastSeenAt;
        this.current = current;
    }
}
