/*
 * Holds the decoded app configuration: a nullable android config, nullable registration and
 * registrationMessage strings, a nullable banner, and a list of paused strings, plus equals,
 * hashCode, toString, componentN and copy. The serializer builds instances through the seenMask
 * constructor, where absent fields fall back to null or the empty list. writeSelf encodes an
 * instance and leaves out fields still at those defaults unless the format asks for them. The
 * static copy and the mask constructor let a caller supply only some fields, choosing per bit
 * between the argument and the source or default value. Every mask uses the same bit order,
 * android=1, registration=2, registrationMessage=4, banner=8, paused=16, which matches serial
 * element indices 0 to 4.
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
import kotlinx.serialization.internal.StringSerializer;
import kotlinx.serialization.internal.ArrayListSerializer;

@Serializable
public final class AppConfigResponse {

   public static final ContactSerializerProvider Companion = new ContactSerializerProvider();
   public static final int SCHEMA_VERSION = 8;
   /**
    * Child serializers indexed by element. Only index 4 (paused) is filled, with a lazily built
    * serializer that writeSelf reads through getValue. PUBLICATION mode lets concurrent first
    * calls each compute it but publishes a single value.
    */
   private static final Lazy[] childSerializers = new Lazy[] {null, null, null, null, kotlin.LazyKt.lazy(LazyThreadSafetyMode.PUBLICATION, new app.lambda.SerializerLambda(1))};
   private final AndroidConfigDto android;
   private final String registration;
   private final String registrationMessage;
   private final BannerDto banner;
   /**
    * The public constructor and the instance copy reject a null list, and a missing element
    * becomes EmptyList.INSTANCE; hashCode dereferences it without a null check.
    */
   private final List<String> paused;

   public AppConfigResponse() {
      // Mask 31 sets all five bits, so every field takes its default: four nulls and an empty
      // paused list.
      this(null, null, null, null, null, 31, null);
   }

   public static KSerializer serializer() {
      return createSerializer();
   }

   private static final KSerializer createSerializer() {
      ArrayListSerializer listSerializer = new ArrayListSerializer(StringSerializer.INSTANCE);
      return listSerializer;
   }

   /**
    * Returns the shared array itself, the same one writeSelf reads, not a copy.
    */
   public static final Lazy[] getChildSerializers() {
      return childSerializers;
   }

   // Each set bit in mask keeps the value of source for that field.
   public static AppConfigResponse copy(AppConfigResponse source, AndroidConfigDto android, String registration, String registrationMessage, BannerDto banner, List paused, int mask, Object unused) {
      // Example: mask 5 (bits 1 and 4) keeps source.android and source.registrationMessage and
      // uses the passed registration, banner and paused.
      if ((mask & 1) != 0) {
         android = source.android;
      }

      if ((mask & 2) != 0) {
         registration = source.registration;
      }

      if ((mask & 4) != 0) {
         registrationMessage = source.registrationMessage;
      }

      if ((mask & 8) != 0) {
         banner = source.banner;
      }

      if ((mask & 16) != 0) {
         paused = source.paused;
      }

      // Goes through the instance copy, so a null paused that was not replaced from source still
      // fails its non-null check.
      return source.copy(android, registration, registrationMessage, banner, paused);
   }

   // Fields holding their default value are skipped unless the format asks for defaults.
   public static final void writeSelf(AppConfigResponse self, CompositeEncoder output, SerialDescriptor serialDesc) {
      Lazy[] serializers = childSerializers;
      if (output.shouldEncodeElementDefault(serialDesc, 0) || self.android != null) {
         output.encodeNullableSerializableElement(serialDesc, 0, AndroidConfigDtoSerializer.INSTANCE, self.android);
      }

      if (output.shouldEncodeElementDefault(serialDesc, 1) || self.registration != null) {
         output.encodeNullableSerializableElement(serialDesc, 1, StringSerializer.INSTANCE, self.registration);
      }

      if (output.shouldEncodeElementDefault(serialDesc, 2) || self.registrationMessage != null) {
         output.encodeNullableSerializableElement(serialDesc, 2, StringSerializer.INSTANCE, self.registrationMessage);
      }

      if (output.shouldEncodeElementDefault(serialDesc, 3) || self.banner != null) {
         output.encodeNullableSerializableElement(serialDesc, 3, BannerDtoSerializer.INSTANCE, self.banner);
      }

      // Under the List equality contract any empty list equals EmptyList.INSTANCE, so an empty
      // paused list of any kind is skipped.
      if (output.shouldEncodeElementDefault(serialDesc, 4) || !Intrinsics.areEqual(self.paused, EmptyList.INSTANCE)) {
         // The first write triggers the lazy creation of the paused serializer through getValue.
         output.encodeSerializableElement(serialDesc, 4, (KSerializer)serializers[4].getValue(), self.paused);
      }

   }

   public final AndroidConfigDto component1() {
      return this.android;
   }

   public final String component2() {
      return this.registration;
   }

   /**
    * Compares all five fields in declaration order with null-safe equality and returns false at
    * the first mismatch.
    */
   public boolean equals(Object other) {
      if (this == other) {
         return true;
      } else if (!(other instanceof AppConfigResponse)) {
         return false;
      } else {
         AppConfigResponse that = (AppConfigResponse)other;
         if (!Intrinsics.areEqual(this.android, that.android)) {
            return false;
         } else if (!Intrinsics.areEqual(this.registration, that.registration)) {
            return false;
         } else if (!Intrinsics.areEqual(this.registrationMessage, that.registrationMessage)) {
            return false;
         } else if (!Intrinsics.areEqual(this.banner, that.banner)) {
            return false;
         } else {
            return Intrinsics.areEqual(this.paused, that.paused);
         }
      }
   }

   public final String component3() {
      return this.registrationMessage;
   }

   public final BannerDto component4() {
      return this.banner;
   }

   public final List<String> component5() {
      return this.paused;
   }

   public int hashCode() {
      AndroidConfigDto android = this.android;
      // Folds the fields as ((((a*31+b)*31+c)*31+d)*31)+paused, using 0 for null fields; an
      // all-default instance hashes to 1, the hash of an empty list.
      int result = (android == null ? 0 : android.hashCode()) * 31;
      String registration = this.registration;
      result = (result + (registration == null ? 0 : registration.hashCode())) * 31;
      String registrationMessage = this.registrationMessage;
      result = (result + (registrationMessage == null ? 0 : registrationMessage.hashCode())) * 31;
      BannerDto banner = this.banner;
      result = (result + (banner != null ? banner.hashCode() : 0)) * 31;
      return this.paused.hashCode() + result;
   }

   public final AppConfigResponse copy(AndroidConfigDto android, String registration, String registrationMessage, BannerDto banner, List<String> paused) {
      Intrinsics.checkNotNullParameter(paused, "paused");
      return new AppConfigResponse(android, registration, registrationMessage, banner, paused);
   }

   public final AndroidConfigDto getAndroid() {
      return this.android;
   }

   public final BannerDto getBanner() {
      return this.banner;
   }

   public final List<String> getPaused() {
      return this.paused;
   }

   public final String getRegistration() {
      return this.registration;
   }

   public final String getRegistrationMessage() {
      return this.registrationMessage;
   }

   public String toString() {
      AndroidConfigDto android = this.android;
      String registration = this.registration;
      String registrationMessage = this.registrationMessage;
      BannerDto banner = this.banner;
      List paused = this.paused;
      // Prints every field, and null fields show as the text null.
      return "AppConfigResponse(android=" + android + ", registration=" + registration + ", registrationMessage=" + registrationMessage + ", banner=" + banner + ", paused=" + paused + ")";
   }

   // Used by the serializer; fields whose bit is missing from seenMask get their defaults.
   public AppConfigResponse(int seenMask, AndroidConfigDto android, String registration, String registrationMessage, BannerDto banner, List paused, SerializationConstructorMarker marker) {
      // Example: seenMask 9 (bits 1 and 8) keeps the decoded android and banner, while
      // registration, registrationMessage and paused become null, null and the empty list.
      if ((seenMask & 1) == 0) {
         this.android = null;
      } else {
         this.android = android;
      }

      if ((seenMask & 2) == 0) {
         this.registration = null;
      } else {
         this.registration = registration;
      }

      if ((seenMask & 4) == 0) {
         this.registrationMessage = null;
      } else {
         this.registrationMessage = registrationMessage;
      }

      if ((seenMask & 8) == 0) {
         this.banner = null;
      } else {
         this.banner = banner;
      }

      if ((seenMask & 16) == 0) {
         this.paused = EmptyList.INSTANCE;
      } else {
         this.paused = paused;
      }

   }

   public AppConfigResponse(AndroidConfigDto android, String registration, String registrationMessage, BannerDto banner, List<String> paused) {
      // Only paused is checked, and a null list throws here; the four other fields accept null.
      Intrinsics.checkNotNullParameter(paused, "paused");
      this.android = android;
      this.registration = registration;
      this.registrationMessage = registrationMessage;
      this.banner = banner;
      this.paused = paused;
   }

   // Each set bit in mask replaces that argument with its default.
   public AppConfigResponse(AndroidConfigDto android, String registration, String registrationMessage, BannerDto banner, List paused, int mask, DefaultConstructorMarker marker) {
      // These defaults match the ones in the seenMask constructor, so a field left out here and a
      // field missing from input end up equal.
      this((mask & 1) != 0 ? null : android, (mask & 2) != 0 ? null : registration, (mask & 4) != 0 ? null : registrationMessage,
            (mask & 8) != 0 ? null : banner, (mask & 16) != 0 ? EmptyList.INSTANCE : paused);
   }

}
