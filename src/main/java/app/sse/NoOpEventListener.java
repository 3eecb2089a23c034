/*
 * EventListener whose required callbacks all do nothing, usable where stream events need no
 * reaction.
 */
package app.sse;

import app.network.MessageDto;

public final class NoOpEventListener implements EventListener {
  @Override
  public void onReset() {}

  @Override
  public void onMessageUpsert(MessageDto message) {}

  @Override
  public void onReceipt(ReceiptEvent receipt) {}

  @Override
  public void onTyping(TypingEvent typing) {}

  @Override
  public void onPresence(PresenceEvent presence) {}
}
