/*
 * Hands out the shared VerificationBadgeDtoSerializer instance from its serializer method.
 */
package app.network;

import kotlinx.serialization.KSerializer;

public final class GroupMessagesCompanion {

   public final KSerializer serializer() {
      return VerificationBadgeDtoSerializer.INSTANCE;
   }
}
