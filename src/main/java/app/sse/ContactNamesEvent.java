package app.sse;

/**
 * The user's contact names changed on the server; the names are loaded again.
 */
public final class ContactNamesEvent {
  public static final ContactNamesEvent INSTANCE = new ContactNamesEvent();

  private ContactNamesEvent() {
  }

  @Override
  public String toString() {
    return "ContactNamesEvent";
  }
}
