/*
 * Wraps a list of SessionDto entries whose default is the empty list, with copy, value equality
 * and a serialization writer. A missing sessions element, a defaults mask or the no-argument
 * constructor all lead to the shared empty list instead of null. writeSelf reads the lazily built
 * child serializer at index 0. It omits the list when the list equals the default, unless the
 * output requests defaults.
 */
package app.network;

import java.util.List;
import kotlin.Lazy;
import kotlin.LazyThreadSafetyMode;
import kotlin.collections.EmptyList;
import kotlin.jvm.internal.DefaultConstructorMarker;
import kotlin.jvm.internal.Intrinsics;
import kotlinx.serialization.KSerializer;
import kotlinx.serialization.Serializable;
import kotlinx.serialization.descriptors.SerialDescriptor;
import kotlinx.serialization.encoding.CompositeEncoder;
import kotlinx.serialization.internal.SerializationConstructorMarker;
import kotlinx.serialization.internal.ArrayListSerializer;

@Serializable
public final class SessionsDto {
    public static final SettingsSerializerAccessor Companion = new SettingsSerializerAccessor();
    public static final int SIZE = 8;
    /**
     * The lazy entry calls serializer(), which builds an ArrayListSerializer of SessionDto
     * elements on first use. PUBLICATION mode keeps a single published result.
     */
    private static final Lazy[] childSerializers = {kotlin.LazyKt.lazy(LazyThreadSafetyMode.PUBLICATION, SessionsDto::serializer)};
    private final List<SessionDto> sessions;

    public SessionsDto() {
        // Mask 1 selects the default, so this constructor yields empty sessions.
        this((List) null, 1, (DefaultConstructorMarker) null);
    }

    public static KSerializer serializer() {
        return sessionsSerializer();
    }

    private static final KSerializer sessionsSerializer() {
        return new ArrayListSerializer(SessionDtoSerializer.INSTANCE);
    }

    public static final Lazy[] getChildSerializers() {
        return childSerializers;
    }

    public static SessionsDto copyDefaults(SessionsDto self, List list, int mask, Object obj) {
        // Bit 1 keeps the current sessions and drops the list argument. Mask 0 uses list, which
        // copy then checks for null.
        if ((mask & 1) != 0) {
            list = self.sessions;
        }
        return self.copy(list);
    }

    public static final void writeSelf(SessionsDto self, CompositeEncoder output, SerialDescriptor serialDesc) {
        Lazy[] serializers = childSerializers;
        // Encode when the output asks for defaults or the value differs from its default.
        if (output.shouldEncodeElementDefault(serialDesc, 0) || !Intrinsics.areEqual(self.sessions, (Object) EmptyList.INSTANCE)) {
            // The list serializer comes from the lazy array, so the first write triggers its
            // creation.
            output.encodeSerializableElement(serialDesc, 0, (KSerializer) serializers[0].getValue(), self.sessions);
        }
    }

    public final List<SessionDto> getSessions() {
        return this.sessions;
    }

    public final SessionsDto copy(List<SessionDto> sessions) {
        Intrinsics.checkNotNullParameter(sessions, "sessions");
        return new SessionsDto(sessions);
    }

    public boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof SessionsDto)) {
            return false;
        }
        SessionsDto sessionsDto = (SessionsDto) obj;
        if (!Intrinsics.areEqual((Object) this.sessions, (Object) sessionsDto.sessions)) {
            return false;
        }
        return true;
    }

    public final List<SessionDto> getSessionsValue() {
        return this.sessions;
    }

    public int hashCode() {
        return this.sessions.hashCode();
    }

    public String toString() {
        return "SessionsDto(sessions=" + this.sessions + ")";
    }

    public SessionsDto(int seen, List sessions, SerializationConstructorMarker serializationConstructorMarker) {
        // A clear bit 1 means sessions was absent from the input, so the empty list is used.
        if ((seen & 1) == 0) {
            this.sessions = (List) EmptyList.INSTANCE;
        } else {
            this.sessions = sessions;
        }
    }

    public SessionsDto(List<SessionDto> sessions) {
        Intrinsics.checkNotNullParameter(sessions, "sessions");
        this.sessions = sessions;
    }

    public SessionsDto(List list, int i, DefaultConstructorMarker defaultConstructorMarker) {
        // Example: i = 1 gives the empty list whatever list is, while i = 0 passes list on to the
        // constructor that checks for null.
        this((i & 1) != 0 ? (List) EmptyList.INSTANCE : list);
    }
}
