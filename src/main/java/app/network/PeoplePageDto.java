/*
 * Holds one page of people with an optional next value and a total count. Every field has a
 * default (empty list, null, 0), so the no-argument constructor and a decoder that reads nothing
 * both give an empty page. The mask constructor fills fields from decoded values. writeSelf writes
 * back only the fields that differ from those defaults, unless the encoder asks for defaults. The
 * serializer for the people element is held lazily in childSerializers at index 0, the only
 * non-null slot.
 */
package app.network;

import app.dispatch.Bits;
import java.util.List;
import kotlinx.serialization.KSerializer;
import kotlinx.serialization.Serializable;
import kotlin.Lazy;
import kotlin.LazyThreadSafetyMode;
import app.lambda.SerializerLambda;
import kotlin.collections.EmptyList;
import kotlinx.serialization.descriptors.SerialDescriptor;
import kotlinx.serialization.encoding.CompositeEncoder;
import kotlinx.serialization.internal.IntSerializer;
import kotlinx.serialization.internal.SerializationConstructorMarker;
import kotlin.jvm.internal.DefaultConstructorMarker;
import kotlin.jvm.internal.Intrinsics;
import kotlinx.serialization.internal.ArrayListSerializer;

@Serializable
public final class PeoplePageDto {
    public static final int $stable = 8;
    public static final PairSerializerHolder Companion = new PairSerializerHolder();
    /**
     * One slot per element. writeSelf reads only slot 0 and writes next and total with
     * IntSerializer and encodeIntElement directly.
     */
    private static final Lazy[] childSerializers;
    private final List<PersonDto> people;
    private final Integer next;
    private final int total;

    public PeoplePageDto() {
        // 7 sets all three left-out bits of the defaults constructor, so people, next and total
        // all take their defaults.
        this(null, null, 0, 7, null);
    }

    /**
     * No bit is mandatory here. i = 0 yields an empty list, a null next and total 0, and i = 4
     * keeps only the decoded total.
     */
    public PeoplePageDto(int i, List list, Integer num, int i2, SerializationConstructorMarker serializationConstructorMarker) {
        if ((i & 1) == 0) {
            this.people = EmptyList.INSTANCE;
        } else {
            this.people = list;
        }
        if ((i & 2) == 0) {
            this.next = null;
        } else {
            this.next = num;
        }
        if ((i & 4) == 0) {
            this.total = 0;
        } else {
            this.total = i2;
        }
    }

    public PeoplePageDto(List<PersonDto> list, Integer num, int i) {
        Intrinsics.checkNotNullParameter(list, "people");
        this.people = list;
        this.next = num;
        this.total = i;
    }

    public PeoplePageDto(List list, Integer num, int i, int i2, DefaultConstructorMarker defaultConstructorMarker) {
        this((i2 & 1) != 0 ? EmptyList.INSTANCE : list, (i2 & 2) != 0 ? null : num, (i2 & 4) != 0 ? 0 : i);
    }

    public static final void writeSelf(PeoplePageDto peoplePageDto, CompositeEncoder compositeEncoder, SerialDescriptor serialDescriptor) {
        Lazy[] lazyArr = childSerializers;
        // The list is compared with EmptyList.INSTANCE by equality, so any empty list counts as
        // the default and is skipped unless defaults are requested.
        if (compositeEncoder.shouldEncodeElementDefault(serialDescriptor, 0) || !Intrinsics.areEqual(peoplePageDto.people, EmptyList.INSTANCE)) {
            compositeEncoder.encodeSerializableElement(serialDescriptor, 0, (KSerializer) lazyArr[0].getValue(), peoplePageDto.people);
        }
        if (compositeEncoder.shouldEncodeElementDefault(serialDescriptor, 1) || peoplePageDto.next != null) {
            compositeEncoder.encodeNullableSerializableElement(serialDescriptor, 1, IntSerializer.INSTANCE, peoplePageDto.next);
        }
        // total 0 is the default, so a page whose total is 0 omits this element unless defaults
        // are requested.
        if (compositeEncoder.shouldEncodeElementDefault(serialDescriptor, 2) || peoplePageDto.total != 0) {
            compositeEncoder.encodeIntElement(serialDescriptor, 2, peoplePageDto.total);
        }
    }

    static {
        LazyThreadSafetyMode lazyThreadSafetyMode = LazyThreadSafetyMode.PUBLICATION;
        // PUBLICATION mode lets several threads compute the slot value at once, but all of them
        // then use the first stored value.
        childSerializers = new Lazy[]{kotlin.LazyKt.lazy(lazyThreadSafetyMode, new SerializerLambda(27)), null, null};
    }

    private static final KSerializer childSerializers$lambda$1() {
        return new ArrayListSerializer(PersonDtoSerializer.INSTANCE);
    }

    /**
     * Each call builds a new ArrayListSerializer over PersonDtoSerializer.
     */
    public static KSerializer serializer() {
        return childSerializers$lambda$1();
    }

    public static final Lazy[] getChildSerializers() {
        return childSerializers;
    }

    /**
     * Bits 1, 2 and 4 of i keep the current people, next and total. For example, i = 4 copies
     * total and takes the list and next from the arguments.
     */
    public static PeoplePageDto copy$default(PeoplePageDto peoplePageDto, List list, Integer num, int i, int i2, Object obj) {
        if ((i2 & 1) != 0) {
            list = peoplePageDto.people;
        }
        if ((i2 & 2) != 0) {
            num = peoplePageDto.next;
        }
        if ((i2 & 4) != 0) {
            i = peoplePageDto.total;
        }
        return peoplePageDto.copy(list, num, i);
    }

    public final List<PersonDto> component1() {
        return this.people;
    }

    public final Integer component2() {
        return this.next;
    }

    public final int component3() {
        return this.total;
    }

    public final PeoplePageDto copy(List<PersonDto> list, Integer num, int i) {
        Intrinsics.checkNotNullParameter(list, "people");
        return new PeoplePageDto(list, num, i);
    }

    public final Integer getNext() {
        return this.next;
    }

    public final List<PersonDto> getPeople() {
        return this.people;
    }

    public final int getTotal() {
        return this.total;
    }

    public boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof PeoplePageDto)) {
            return false;
        }
        PeoplePageDto peoplePageDto = (PeoplePageDto) obj;
        if (!Intrinsics.areEqual(this.people, peoplePageDto.people)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.next, peoplePageDto.next)) {
            return false;
        }
        return this.total == peoplePageDto.total;
    }

    public int hashCode() {
        int hashCode = this.people.hashCode() * 31;
        Integer num = this.next;
        // For the default page, the empty list hashes to 1, so the result is (1 * 31 + 0) * 31 + 0
        // = 961.
        return Integer.hashCode(this.total) + ((hashCode + (num == null ? 0 : num.hashCode())) * 31);
    }

    public String toString() {
        List<PersonDto> list = this.people;
        Integer num = this.next;
        int i = this.total;
        return Bits.finish(new StringBuilder("PeoplePageDto(people=").append(list).append(", next=").append(num).append(", total="), i, ")");
    }
}
