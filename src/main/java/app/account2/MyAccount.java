/*
 * Value object pairing a non-null SessionUser with a requestMode flag; equality, hashing and the
 * text form all use both fields.
 */
package app.account2;

import app.model.SessionUser;

import kotlin.jvm.internal.Intrinsics;

public final class MyAccount {

  public final SessionUser user;

  public final boolean requestMode;

  public MyAccount(SessionUser sessionUser, boolean requestMode) {
    // A null user fails here, which lets hashCode call user.hashCode without its own null check.
    Intrinsics.checkNotNullParameter(sessionUser, "user");
    this.user = sessionUser;
    this.requestMode = requestMode;
  }

  public boolean equals(Object obj) {
    if (this == obj) {
      return true;
    }
    if (!(obj instanceof MyAccount)) {
      return false;
    }
    MyAccount other = (MyAccount) obj;
    return Intrinsics.areEqual(this.user, other.user) && this.requestMode == other.requestMode;
  }

  public int hashCode() {
    // The user's hash times 31, plus the flag's hash.
    return Boolean.hashCode(this.requestMode) + (this.user.hashCode() * 31);
  }

  public String toString() {
    return "MyAccount(user=" + this.user + ", requestMode=" + this.requestMode + ")";
  }
}
