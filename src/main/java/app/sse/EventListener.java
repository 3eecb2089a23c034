/*
 * Callback interface for SSE stream events: reset, message upsert, receipt, typing and presence
 * must be implemented, while start, message and ignored default to no-ops.
 */
package app.sse;

import app.network.MessageDto;

public interface EventListener {
  /** Loads the companion together with this interface. */
  EventListenerCompanion COMPANION = EventListenerCompanion.INSTANCE;

  void onReset();

  void onMessageUpsert(MessageDto message);

  void onReceipt(ReceiptEvent receipt);

  void onTyping(TypingEvent typing);

  void onPresence(PresenceEvent presence);
  default void onStart() {}

  default void onMessage(MessageDto message) {}

  default void onIgnored(String type) {}
}
