package link;

import kotlinx.serialization.KSerializer;

public final class MsgRowCompanion {
  /**
   * Returns the one shared serializer for MsgRow.
   */
  public final KSerializer serializer() {
    return MsgRowSerializer.INSTANCE;
  }
}
