package app.sse;

import fi.g1_2;
import fi.r0_2;

public final class ChannelHolder {
  public final g1_2 channel = fi.n_2.c(null);
  /**
   * The sink wraps the channel initialized just above, so the field order matters.
   */
  public final r0_2 sink = new r0_2(channel);

}
