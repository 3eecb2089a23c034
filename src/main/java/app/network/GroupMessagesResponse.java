/*
 * Carries one page of group messages and a hasMore flag, which default to an empty list and false,
 * and supports kotlinx.serialization through a companion serializer and a lazily built list
 * serializer. The serialization constructor and write both use bit 1 for messages and bit 2 for
 * hasMore. Input fields that are absent take the defaults, and fields still at their defaults are
 * left off the output. $childSerializers is static state read by write; index 0 holds the list
 * serializer and index 1 is null because the boolean is written directly.
 */
package app.network;

import java.util.List;
import kotlin.jvm.internal.DefaultConstructorMarker;
import kotlin.jvm.internal.Intrinsics;
import kotlin.Lazy;
import kotlin.LazyThreadSafetyMode;
import kotlin.collections.EmptyList;
import kotlinx.serialization.KSerializer;
import kotlinx.serialization.Serializable;
import kotlinx.serialization.descriptors.SerialDescriptor;
import kotlinx.serialization.encoding.CompositeEncoder;
import kotlinx.serialization.internal.SerializationConstructorMarker;
import kotlinx.serialization.internal.ArrayListSerializer;

@Serializable
public final class GroupMessagesResponse {
   public static final int $stable = 8;
   // Serializer for the messages list is created lazily.
   private static final Lazy[] $childSerializers = new Lazy[]{kotlin.LazyKt.lazy(LazyThreadSafetyMode.PUBLICATION, new app.lambda.SerializerLambda(10)), null};
   public static final GroupMessagesResponseCompanion Companion = new GroupMessagesResponseCompanion();
   private final List<GroupMessageDto> messages;
   private final boolean hasMore;

   public GroupMessagesResponse() {
      // Mask 3 selects both defaults, giving an empty messages list and hasMore false.
      this(null, false, 3, null);
   }

   // Serialization constructor; seen0 marks which fields were present.
   public GroupMessagesResponse(int seen0, List messages, boolean hasMore, SerializationConstructorMarker serializationConstructorMarker) {
      if ((seen0 & 1) == 0) {
         // An absent messages field gets EmptyList.INSTANCE rather than null, matching the default
         // used by the masked constructor.
         this.messages = EmptyList.INSTANCE;
      } else {
         this.messages = messages;
      }

      if ((seen0 & 2) == 0) {
         this.hasMore = false;
      } else {
         this.hasMore = hasMore;
      }
   }

   public GroupMessagesResponse(List<GroupMessageDto> messages, boolean hasMore) {
      Intrinsics.checkNotNullParameter(messages, "messages");
      this.messages = messages;
      this.hasMore = hasMore;
   }

   // Applies default values for the arguments selected by mask.
   public GroupMessagesResponse(List messages, boolean hasMore, int mask, DefaultConstructorMarker marker) {
      this((mask & 1) != 0 ? EmptyList.INSTANCE : messages, (mask & 2) != 0 ? false : hasMore);
   }

   public static KSerializer access$_init_$_anonymous_() {
      return _init_$_anonymous_();
   }

   private static final KSerializer _init_$_anonymous_() {
      // Each call builds a new ArrayListSerializer that uses GroupMessageDtoSerializer.INSTANCE
      // for every element.
      return new ArrayListSerializer(GroupMessageDtoSerializer.INSTANCE);
   }

   public static final Lazy[] get$childSerializers() {
      return $childSerializers;
   }

   public final List<GroupMessageDto> component1() {
      return this.messages;
   }

   public final boolean component2() {
      return this.hasMore;
   }

   public final GroupMessagesResponse copy(List<GroupMessageDto> messages, boolean hasMore) {
      Intrinsics.checkNotNullParameter(messages, "messages");
      return new GroupMessagesResponse(messages, hasMore);
   }

   // Copies the response, keeping the current values for the arguments selected by mask.
   public static GroupMessagesResponse copy$default(GroupMessagesResponse response, List messages, boolean hasMore, int mask, Object marker) {
      if ((mask & 1) != 0) {
         messages = response.messages;
      }

      if ((mask & 2) != 0) {
         hasMore = response.hasMore;
      }

      return response.copy(messages, hasMore);
   }

   @Override
   public String toString() {
      List messages = this.messages;
      boolean hasMore = this.hasMore;
      return "GroupMessagesResponse(messages=" + messages + ", hasMore=" + hasMore + ")";
   }

   @Override
   public int hashCode() {
      int result = this.messages.hashCode();
      return result * 31 + Boolean.hashCode(this.hasMore);
   }

   @Override
   public boolean equals(Object other) {
      if (this == other) {
         return true;
      } else if (!(other instanceof GroupMessagesResponse)) {
         return false;
      } else {
         GroupMessagesResponse response = (GroupMessagesResponse) other;
         if (!Intrinsics.areEqual(this.messages, response.messages)) {
            return false;
         } else {
            return this.hasMore == response.hasMore;
         }
      }
   }

   // Writes only the fields that differ from their defaults, unless the encoder wants all of them.
   public static final void write(GroupMessagesResponse self, CompositeEncoder output, SerialDescriptor serialDesc) {
      Lazy[] childSerializers = $childSerializers;
      // Intrinsics.areEqual calls messages.equals, and by the List contract any empty list equals
      // EmptyList.INSTANCE, so an empty page is left out unless defaults are encoded.
      if (output.shouldEncodeElementDefault(serialDesc, 0) || !Intrinsics.areEqual(self.messages, EmptyList.INSTANCE)) {
         output.encodeSerializableElement(serialDesc, 0, (KSerializer) childSerializers[0].getValue(), self.messages);
      }

      // hasMore is written only when true or when defaults are wanted, so an empty last page with
      // hasMore false writes no elements at all.
      if (output.shouldEncodeElementDefault(serialDesc, 1) || self.hasMore) {
         output.encodeBooleanElement(serialDesc, 1, self.hasMore);
      }
   }

   public final List<GroupMessageDto> getMessageList() {
      return this.messages;
   }

   public final boolean getHasMore() {
      return this.hasMore;
   }
}
