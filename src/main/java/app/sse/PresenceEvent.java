/*
 * Value object for a user's presence: user id, online flag, optional last-seen text and hidden
 * flag. equals compares all four fields, and the hash and text form use them in the order userId,
 * online, lastSeenAt, hidden.
 */
package app.sse;

import kotlin.jvm.internal.Intrinsics;

public final class PresenceEvent {
  public final String userId;
  public final boolean online;
  public final String lastSeenAt;
  public final boolean hidden;

  /**
   * The parameter order puts lastSeenAt before online, unlike the field order, so callers must
   * pass arguments in this order.
   */
  public PresenceEvent(String userId, String lastSeenAt, boolean online, boolean hidden) {
    this.userId = userId;
    this.online = online;
    this.lastSeenAt = lastSeenAt;
    this.hidden = hidden;
  }

  @Override
  public boolean equals(Object other) {
    if (this == other) return true;
    if (!(other instanceof PresenceEvent)) return false;
    PresenceEvent event = (PresenceEvent) other;
    if (!Intrinsics.areEqual(this.userId, event.userId)) return false;
    if (this.online != event.online) return false;
    if (!Intrinsics.areEqual(this.lastSeenAt, event.lastSeenAt)) return false;
    if (this.hidden != event.hidden) return false;
    return true;
  }

  @Override
  public int hashCode() {
    int hash = this.userId.hashCode();
    // Each step multiplies the running hash by 31 and adds the next field's hash; booleans give
    // 1231 for true and 1237 for false, as Boolean.hashCode does.
    int result = 31 * (31 * hash + (this.online ? 1231 : 1237));
    String last = this.lastSeenAt;
    // userId must be non-null, but a null lastSeenAt counts as 0.
    int h = last == null ? 0 : last.hashCode();
    return 31 * (result + h) + (this.hidden ? 1231 : 1237);
  }

  @Override
  public String toString() {
    StringBuilder sb = new StringBuilder();
    sb.append("Presence(userId=");
    sb.append(this.userId);
    sb.append(", online=");
    sb.append(this.online);
    sb.append(", lastSeenAt=");
    sb.append(this.lastSeenAt);
    sb.append(", hidden=");
    sb.append(this.hidden);
    sb.append(")");
    // Prints, for example, Presence(userId=u, online=true, lastSeenAt=null, hidden=false).
    return sb.toString();
  }
}
