package app.sync;

/**
 * A system envelope: the server's own notice in a conversation. decodeEvent gives it for every
 * envelope flagged as system, whatever its payload; it carries nothing, so there is one instance.
 */
public final class SystemMessage implements EnvelopeEvent {
  public static final SystemMessage INSTANCE = new SystemMessage();

  private SystemMessage() {
  }

  public String toString() {
    return "System";
  }
}
