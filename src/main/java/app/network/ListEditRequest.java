/*
 * Holds a request that names a feature plus lists of strings to add and remove, and carries the
 * hooks kotlinx.serialization needs for it. The mask-taking constructor used by deserialization
 * requires the feature bit and fills an absent add or remove list with the empty list. writeSelf
 * mirrors that by skipping lists equal to the empty list unless the encoder asks for defaults. The
 * remaining members give value semantics: component accessors, copy with a mask variant for
 * default arguments, equality over all three fields and a readable toString.
 */
package app.network;

import app.dispatch.Bits;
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
import kotlinx.serialization.internal.PluginExceptionsKt;
import kotlinx.serialization.internal.SerializationConstructorMarker;
import kotlinx.serialization.internal.StringSerializer;
import kotlinx.serialization.internal.ArrayListSerializer;

@Serializable
public final class ListEditRequest {
  public static final int VERSION = 8;
  public static final SerializerAccess Companion = new SerializerAccess();
  private final String feature;
  private final List<String> add;
  private final List<String> remove;
  /**
   * Slot 0 is null because the feature string needs no lazy serializer. Slots 1 and 2 are created
   * on first use, and writeSelf indexes this array by element number.
   */
  private static final Lazy[] childSerializers = {null, kotlin.LazyKt.lazy(LazyThreadSafetyMode.PUBLICATION, new app.lambda.SerializerLambda(21)), kotlin.LazyKt.lazy(LazyThreadSafetyMode.PUBLICATION, new app.lambda.SerializerLambda(22))};

  public ListEditRequest(int mask, String feature, List add, List remove, SerializationConstructorMarker marker) {
    // Bit 1 marks feature as present, and without it decoding fails; bits 2 and 4 are optional.
    // For example, mask 5 keeps feature and remove and gives add the empty list.
    if (1 != (mask & 1)) {
      // throwMissingFieldException always throws
      PluginExceptionsKt.throwMissingFieldException(mask, 1, ListEditRequestSerializer.INSTANCE.getDescriptor());
      // Ends the branch for the compiler, so the final fields need no assignment on this path.
      throw null;
    }
    this.feature = feature;
    List emptyList = EmptyList.INSTANCE;
    if ((mask & 2) == 0) {
      this.add = emptyList;
    } else {
      this.add = add;
    }
    if ((mask & 4) == 0) {
      this.remove = emptyList;
    } else {
      this.remove = remove;
    }
  }

  /**
   * Returns a new list-of-strings serializer on each call, built the same way as the one from
   * removeSerializer.
   */
  public static KSerializer addSerializer() {
    return listSerializerCopy();
  }

  public static final Lazy[] getChildSerializers() {
    return childSerializers;
  }

  /**
   * A set bit keeps the current value instead of the argument: bit 1 for feature, 2 for add, 4 for
   * remove. With mask 6 only feature is replaced, so copy$default(r, "x", null, null, 6, null)
   * returns feature "x" with r's lists.
   */
  public static ListEditRequest copy$default(ListEditRequest listEditRequest, String feature, List add, List remove, int mask, Object obj) {
    if ((mask & 1) != 0) {
      feature = listEditRequest.feature;
    }
    if ((mask & 2) != 0) {
      add = listEditRequest.add;
    }
    if ((mask & 4) != 0) {
      remove = listEditRequest.remove;
    }
    return listEditRequest.copy(feature, add, remove);
  }

  private static final KSerializer listSerializer() {
    return new ArrayListSerializer(StringSerializer.INSTANCE);
  }

  private static final KSerializer listSerializerCopy() {
    return new ArrayListSerializer(StringSerializer.INSTANCE);
  }

  public static KSerializer removeSerializer() {
    return listSerializer();
  }

  public static final void writeSelf(ListEditRequest listEditRequest, CompositeEncoder output, SerialDescriptor serialDesc) {
    Lazy[] serializers = childSerializers;
    output.encodeStringElement(serialDesc, 0, listEditRequest.feature);
    // Any empty list compares equal to EmptyList under List equality, so an empty add list is left
    // out of the output unless the encoder requests defaults. The mask-taking constructor then
    // restores it as empty on decoding; remove below follows the same rule.
    if (output.shouldEncodeElementDefault(serialDesc, 1) || !Intrinsics.areEqual(listEditRequest.add, EmptyList.INSTANCE)) {
      output.encodeSerializableElement(serialDesc, 1, (KSerializer) serializers[1].getValue(), listEditRequest.add);
    }
    if (output.shouldEncodeElementDefault(serialDesc, 2) || !Intrinsics.areEqual(listEditRequest.remove, EmptyList.INSTANCE)) {
      output.encodeSerializableElement(serialDesc, 2, (KSerializer) serializers[2].getValue(), listEditRequest.remove);
    }
  }

  public final String component1() {
    return this.feature;
  }

  public final List<String> component2() {
    return this.add;
  }

  public final List<String> component3() {
    return this.remove;
  }

  public final ListEditRequest copy(String feature, List<String> add, List<String> remove) {
    return new ListEditRequest(feature, add, remove);
  }

  public final List<String> getAddItems() {
    return this.add;
  }

  public final List<String> getRemoveItems() {
    return this.remove;
  }

  public final String getFeatureValue() {
    return this.feature;
  }

  @Override
  public boolean equals(Object other) {
    if (this != other) {
      return (other instanceof ListEditRequest) && Intrinsics.areEqual(this.feature, ((ListEditRequest) other).feature) && Intrinsics.areEqual(this.add, ((ListEditRequest) other).add) && Intrinsics.areEqual(this.remove, ((ListEditRequest) other).remove);
    }
    return true;
  }

  @Override
  public int hashCode() {
    // Starts from feature's hash times 31, folds in add through Bits.step and then adds remove's
    // hash, so all three fields affect the result.
    return this.remove.hashCode() + Bits.step(this.add, this.feature.hashCode() * 31, 31);
  }

  @Override
  public String toString() {
    String feature = this.feature;
    List<String> add = this.add;
    List<String> remove = this.remove;
    return "ListEditRequest(feature=" + feature + ", add=" + add + ", remove=" + remove + ")";
  }

  public ListEditRequest(String feature, List<String> add, List<String> remove) {
    this.feature = feature;
    this.add = add;
    this.remove = remove;
  }

  public ListEditRequest(String feature, List add, List remove, int mask, DefaultConstructorMarker marker) {
    // A set bit replaces that argument with the empty list: bit 2 for add, bit 4 for remove.
    // feature is always taken as passed.
    this(feature, (mask & 2) != 0 ? EmptyList.INSTANCE : add, (mask & 4) != 0 ? EmptyList.INSTANCE : remove);
  }
}
