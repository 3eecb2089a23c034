/*
 * Immutable serializable snapshot of a link with five required strings (id, mode, role, state,
 * expiresAt) and eight optional fields. When absent, the optional fields fall back to defaults:
 * false flags, a default LinkEndDto display, null scanner, approval and plan, zero acked and an
 * empty stored list. kotlinx.serialization reads it through the seen-mask constructor and writes
 * it through write$Self$hams_release, which skips optional fields still at their defaults unless
 * the encoder asks for defaults. Other code uses the thirteen-argument constructor, the
 * mask-driven defaults constructor, or copy and copy$default. equals and hashCode cover all
 * thirteen fields.
 */
package link;

import app.dispatch.Bits;
import delivery.DefaultProviders;
import java.util.List;
import kotlin.Lazy;
import kotlin.LazyThreadSafetyMode;
import kotlin.jvm.internal.DefaultConstructorMarker;
import kotlin.jvm.internal.Intrinsics;
import kotlinx.serialization.KSerializer;
import kotlinx.serialization.Serializable;
import kotlinx.serialization.descriptors.SerialDescriptor;
import kotlinx.serialization.encoding.CompositeEncoder;
import kotlinx.serialization.internal.IntSerializer;
import kotlinx.serialization.internal.PluginExceptionsKt;
import kotlinx.serialization.internal.SerializationConstructorMarker;
import kotlin.collections.EmptyList;
import kotlinx.serialization.internal.ArrayListSerializer;

@Serializable
public final class LinkViewDto {
    public static final int $stable = 8;
    public static final LinkJobSerializers Companion = new LinkJobSerializers();

    private final String id;
    private final String mode;
    private final String role;
    private final String state;
    private final String expiresAt;
    private final boolean noHistory;

    private final LinkEndDto display;

    private final LinkScannerDto scanner;
    private final LinkApprovalDto approval;
    private final LinkPlanDto plan;
    private final int acked;

    private final List<Integer> stored;

    private final boolean minted;

    /**
     * One slot per element index, 0 to 12. Only the stored list at index 11 has a lazily built
     * child serializer; the other slots stay null because write$Self names their serializers
     * directly. PUBLICATION mode lets threads racing on first access each run the provider, but
     * all of them then see one stored value.
     */
    private static final Lazy[] $childSerializers = {
            null, null, null, null, null, null,
            null,
            null, null, null,
            null,
            kotlin.LazyKt.lazy(LazyThreadSafetyMode.PUBLICATION, new DefaultProviders(10)),
            null
    };

    public LinkViewDto(int seen, String id, String mode, String role, String state,
                       String expiresAt, boolean noHistory, LinkEndDto display,
                       LinkScannerDto scanner, LinkApprovalDto approval, LinkPlanDto plan,
                       int acked, List stored, boolean minted, SerializationConstructorMarker marker) {
        // Bits 1, 2, 4, 8 and 16 (31 in total) mark the five required strings. If any of them is
        // absent, the missing-field exception is thrown and no object is built.
        if (31 != (seen & 31)) {
            PluginExceptionsKt.throwMissingFieldException(seen, 31, LinkViewDtoSerializer.INSTANCE.getDescriptor());
            throw null;
        }
        this.id = id;
        this.mode = mode;
        this.role = role;
        this.state = state;
        this.expiresAt = expiresAt;
        // Each optional field has its own bit, from 32 up to 4096. An unset bit means the element
        // never appeared, so the field takes the same default the defaults constructor uses. For
        // seen = 1055 (31 + 1024), acked keeps the decoded value and every other optional field
        // gets its default.
        if ((seen & 32) == 0) {
            this.noHistory = false;
        } else {
            this.noHistory = noHistory;
        }
        if ((seen & 64) == 0) {
            // Built from the same arguments as the default that write$Self compares display
            // against.
            this.display = new LinkEndDto(null, null, 3, null);
        } else {
            this.display = display;
        }
        if ((seen & 128) == 0) {
            this.scanner = null;
        } else {
            this.scanner = scanner;
        }
        if ((seen & 256) == 0) {
            this.approval = null;
        } else {
            this.approval = approval;
        }
        if ((seen & 512) == 0) {
            this.plan = null;
        } else {
            this.plan = plan;
        }
        if ((seen & 1024) == 0) {
            this.acked = 0;
        } else {
            this.acked = acked;
        }
        if ((seen & 2048) == 0) {
            this.stored = EmptyList.INSTANCE;
        } else {
            this.stored = stored;
        }
        if ((seen & 4096) == 0) {
            this.minted = false;
        } else {
            this.minted = minted;
        }
    }

    /**
     * The five required strings are always written. Each optional element is written when
     * shouldEncodeElementDefault says so or when its value differs from the default. With an
     * encoder that drops defaults, an instance holding only defaults therefore produces elements 0
     * to 4 alone.
     */
    public static final void write$Self$hams_release(LinkViewDto self,
                                                     CompositeEncoder output,
                                                     SerialDescriptor desc) {
        Lazy[] serArr = $childSerializers;

        output.encodeStringElement(desc, 0, self.id);
        output.encodeStringElement(desc, 1, self.mode);
        output.encodeStringElement(desc, 2, self.role);
        output.encodeStringElement(desc, 3, self.state);
        output.encodeStringElement(desc, 4, self.expiresAt);

        if (output.shouldEncodeElementDefault(desc, 5) || self.noHistory) {
            output.encodeBooleanElement(desc, 5, self.noHistory);
        }
        // display is compared by equals with a freshly built default LinkEndDto, the same one the
        // constructors fall back to.
        if (output.shouldEncodeElementDefault(desc, 6)
                || !Intrinsics.areEqual(self.display, new LinkEndDto(null, null, 3, null))) {
            output.encodeSerializableElement(desc, 6, LinkEndDtoSerializer.INSTANCE, self.display);
        }
        // The nullable encoders are used for scanner, approval and plan because these may still be
        // null when the encoder asks for defaults.
        if (output.shouldEncodeElementDefault(desc, 7) || self.scanner != null) {
            output.encodeNullableSerializableElement(desc, 7, LinkScannerDtoSerializer.INSTANCE, self.scanner);
        }
        if (output.shouldEncodeElementDefault(desc, 8) || self.approval != null) {
            output.encodeNullableSerializableElement(desc, 8, LinkApprovalDtoSerializer.INSTANCE, self.approval);
        }
        if (output.shouldEncodeElementDefault(desc, 9) || self.plan != null) {
            output.encodeNullableSerializableElement(desc, 9, LinkPlanDtoSerializer.INSTANCE, self.plan);
        }
        if (output.shouldEncodeElementDefault(desc, 10) || self.acked != 0) {
            output.encodeIntElement(desc, 10, self.acked);
        }
        // stored is compared with the shared EmptyList by equals, so any empty list counts as the
        // default and is skipped. Its serializer comes from the lazy slot 11.
        if (output.shouldEncodeElementDefault(desc, 11)
                || !Intrinsics.areEqual(self.stored, EmptyList.INSTANCE)) {
            output.encodeSerializableElement(desc, 11, (KSerializer) serArr[11].getValue(), self.stored);
        }
        if (output.shouldEncodeElementDefault(desc, 12) || self.minted) {
            output.encodeBooleanElement(desc, 12, self.minted);
        }
    }

    public static KSerializer serializer() {
        return listSerializer();
    }

    /**
     * A new ArrayListSerializer over IntSerializer is built on every call.
     */
    private static final KSerializer listSerializer() {
        return new ArrayListSerializer(IntSerializer.INSTANCE);
    }

    /**
     * Returns the shared array itself, so callers read the same lazy slots that write$Self uses.
     */
    public static final Lazy[] getLazySerializers$cp() {
        return $childSerializers;
    }

    public final LinkPlanDto getPlan() {
        return plan;
    }

    public final String getRole() {
        return role;
    }

    public final LinkScannerDto getScanner() {
        return scanner;
    }

    public final String getState() {
        return state;
    }

    public final List<Integer> getStoredList() {
        return stored;
    }

    public final String getId() {
        return id;
    }

    public final LinkPlanDto getPlanAlias() {
        return plan;
    }

    public final int getAcked() {
        return acked;
    }

    public final List<Integer> getStored() {
        return stored;
    }

    public final boolean isMinted() {
        return minted;
    }

    public final String getMode() {
        return mode;
    }

    public final String getRoleName() {
        return role;
    }

    public final String getStateValue() {
        return state;
    }

    public final String getExpiresAt() {
        return expiresAt;
    }

    public final boolean isNoHistory() {
        return noHistory;
    }

    public final LinkEndDto getDisplay() {
        return display;
    }

    public final LinkScannerDto getScannerValue() {
        return scanner;
    }

    public final LinkApprovalDto getApproval() {
        return approval;
    }

    public final int getAckedCount() {
        return acked;
    }

    public final LinkApprovalDto getApprovalValue() {
        return approval;
    }

    public final LinkEndDto getDisplayValue() {
        return display;
    }

    public final String getExpiresAtValue() {
        return expiresAt;
    }

    public final String getIdValue() {
        return id;
    }

    public final boolean getMinted() {
        return minted;
    }

    public final String getModeValue() {
        return mode;
    }

    public final boolean isNoHistoryFlag() {
        return noHistory;
    }

    /**
     * Only the five strings, display and stored are null-checked; scanner, approval and plan may
     * be null.
     */
    public final LinkViewDto copy(String id,
                                  String mode,
                                  String role,
                                  String state,
                                  String expiresAt,
                                  boolean noHistory,
                                  LinkEndDto display,
                                  LinkScannerDto scanner,
                                  LinkApprovalDto approval,
                                  LinkPlanDto plan,
                                  int acked,
                                  List<Integer> stored,
                                  boolean minted) {
        Intrinsics.checkNotNullParameter(id, "id");
        Intrinsics.checkNotNullParameter(mode, "mode");
        Intrinsics.checkNotNullParameter(role, "role");
        Intrinsics.checkNotNullParameter(state, "state");
        Intrinsics.checkNotNullParameter(expiresAt, "expiresAt");
        Intrinsics.checkNotNullParameter(display, "display");
        Intrinsics.checkNotNullParameter(stored, "stored");
        return new LinkViewDto(id, mode, role, state, expiresAt, noHistory, display,
                scanner, approval, plan, acked, stored, minted);
    }

    public static LinkViewDto copy$default(LinkViewDto self,
                                           String id, String mode, String role, String state,
                                           String expiresAt, boolean noHistory,
                                           LinkEndDto display,
                                           LinkScannerDto scanner, LinkApprovalDto approval,
                                           LinkPlanDto plan, int acked, List stored, boolean minted,
                                           int mask, Object defaults) {
        // Bits 1 to 4096 map in order onto the thirteen parameters, and a set bit keeps the field
        // from self. With mask 5120 (1024 + 4096), acked and minted come from self and everything
        // else comes from the arguments.
        return self.copy(
                (mask & 1) != 0 ? self.id : id,
                (mask & 2) != 0 ? self.mode : mode,
                (mask & 4) != 0 ? self.role : role,
                (mask & 8) != 0 ? self.state : state,
                (mask & 16) != 0 ? self.expiresAt : expiresAt,
                (mask & 32) != 0 ? self.noHistory : noHistory,
                (mask & 64) != 0 ? self.display : display,
                (mask & 128) != 0 ? self.scanner : scanner,
                (mask & 256) != 0 ? self.approval : approval,
                (mask & 512) != 0 ? self.plan : plan,
                (mask & 1024) != 0 ? self.acked : acked,
                (mask & 2048) != 0 ? self.stored : stored,
                (mask & 4096) != 0 ? self.minted : minted);
    }

    @Override
    public String toString() {
        // Lists every field, with nested objects and the stored list rendered by their own
        // toString. Bits.finish receives minted and the closing parenthesis.
        StringBuilder builder = Bits.builderOf("LinkViewDto(id=", id, ", mode=", mode, ", role=");
        Bits.appendFields(builder, role, ", state=", state, ", expiresAt=");
        return Bits.finish(builder.append(expiresAt).append(", noHistory=").append(noHistory)
                .append(", display=").append(display).append(", scanner=").append(scanner)
                .append(", approval=").append(approval).append(", plan=").append(plan)
                .append(", acked=").append(acked).append(", stored=").append(stored)
                .append(", minted="), minted, ")");
    }

    @Override
    public int hashCode() {
        // The inline steps for display, scanner, approval and plan add the field's hash and then
        // multiply by 31, with a null field contributing 0. minted's hash is added last with no
        // further multiply.
        int result = id.hashCode() * 31;
        result = Bits.hashString(mode, result, 31);
        result = Bits.hashString(role, result, 31);
        result = Bits.hashString(state, result, 31);
        result = Bits.hashString(expiresAt, result, 31);
        result = Bits.hashBoolean(result, 31, noHistory);
        result = (result + display.hashCode()) * 31;
        result = (result + (scanner == null ? 0 : scanner.hashCode())) * 31;
        result = (result + (approval == null ? 0 : approval.hashCode())) * 31;
        result = (result + (plan != null ? plan.hashCode() : 0)) * 31;
        result = Bits.hashInt(acked, result, 31);
        result = Bits.hash(stored, result, 31);
        return Boolean.hashCode(minted) + result;
    }

    @Override
    public boolean equals(Object other) {
        // Compares all thirteen fields in declaration order, the same fields hashCode folds in,
        // and returns at the first difference.
        if (this == other) return true;
        if (!(other instanceof LinkViewDto)) return false;
        LinkViewDto that = (LinkViewDto) other;
        if (!Intrinsics.areEqual(id, that.id)) return false;
        if (!Intrinsics.areEqual(mode, that.mode)) return false;
        if (!Intrinsics.areEqual(role, that.role)) return false;
        if (!Intrinsics.areEqual(state, that.state)) return false;
        if (!Intrinsics.areEqual(expiresAt, that.expiresAt)) return false;
        if (noHistory != that.noHistory) return false;
        if (!Intrinsics.areEqual(display, that.display)) return false;
        if (!Intrinsics.areEqual(scanner, that.scanner)) return false;
        if (!Intrinsics.areEqual(approval, that.approval)) return false;
        if (!Intrinsics.areEqual(plan, that.plan)) return false;
        if (acked != that.acked) return false;
        if (!Intrinsics.areEqual(stored, that.stored)) return false;
        return minted == that.minted;
    }

    public LinkViewDto(String id,
                       String mode,
                       String role,
                       String state,
                       String expiresAt,
                       boolean noHistory,
                       LinkEndDto display,
                       LinkScannerDto scanner,
                       LinkApprovalDto approval,
                       LinkPlanDto plan,
                       int acked,
                       List<Integer> stored,
                       boolean minted) {
        // The null checks cover the five strings, display and stored. The list is kept as passed,
        // so later changes the caller makes to it show through this object.
        Intrinsics.checkNotNullParameter(id, "id");
        Intrinsics.checkNotNullParameter(mode, "mode");
        Intrinsics.checkNotNullParameter(role, "role");
        Intrinsics.checkNotNullParameter(state, "state");
        Intrinsics.checkNotNullParameter(expiresAt, "expiresAt");
        Intrinsics.checkNotNullParameter(display, "display");
        Intrinsics.checkNotNullParameter(stored, "stored");
        this.id = id;
        this.mode = mode;
        this.role = role;
        this.state = state;
        this.expiresAt = expiresAt;
        this.noHistory = noHistory;
        this.display = display;
        this.scanner = scanner;
        this.approval = approval;
        this.plan = plan;
        this.acked = acked;
        this.stored = stored;
        this.minted = minted;
    }

    public LinkViewDto(String id, String mode, String role, String state, String expiresAt,
                       boolean noHistory, LinkEndDto display, LinkScannerDto scanner,
                       LinkApprovalDto approval, LinkPlanDto plan, int acked, List stored,
                       boolean minted, int mask, DefaultConstructorMarker marker) {
        // Mask bits 32 to 4096 replace the matching argument with its default, using the same bit
        // layout as the seen mask. Bits 1 to 16 are ignored, so the five strings always come from
        // the arguments. For mask 2048, stored becomes the empty list whatever was passed.
        this(id, mode, role, state, expiresAt,
                (mask & 32) != 0 ? false : noHistory,
                (mask & 64) != 0 ? new LinkEndDto(null, null, 3, null) : display,
                (mask & 128) != 0 ? null : scanner,
                (mask & 256) != 0 ? null : approval,
                (mask & 512) != 0 ? null : plan,
                (mask & 1024) != 0 ? 0 : acked,
                (mask & 2048) != 0 ? EmptyList.INSTANCE : stored,
                (mask & 4096) != 0 ? false : minted);
    }
}
