package app.sse;

/**
 * A data frame that carries nothing to apply: not a JSON object, no string type, or a message,
 * presence, receipt, typing, revoke or inbox frame whose ids or sequence fail validation.
 */
public final class NoEvent {
  public static final NoEvent INSTANCE = new NoEvent();

  private NoEvent() {
  }

  @Override
  public String toString() {
    return "NoEvent";
  }
}
