/*
 * Immutable value holding a file, a session string and a replaces flag. Equality, hashing and text
 * output all use those three fields.
 */
package app.whisper2;

import app.dispatch.Bits;
import java.io.File;
import kotlin.jvm.internal.Intrinsics;

public final class PendingTrim {
	public final File owned;
	public final boolean replaces;
	public final String session;
	
	public PendingTrim(final File owned, final String session, final boolean replaces) {
		this.owned = owned;
		this.replaces = replaces;
		this.session = session;
	}
	
	@Override
	public final boolean equals(final Object o) {
		if (this != o) {
			if (o instanceof PendingTrim) {
				final PendingTrim pendingTrim = (PendingTrim) o;
				// areEqual treats two nulls as equal, so instances with null file or session can
				// still match.
				if (Intrinsics.areEqual((Object) owned, (Object) pendingTrim.owned)) {
					if (replaces == pendingTrim.replaces) {
						if (Intrinsics.areEqual((Object) session, (Object) pendingTrim.session)) {
							return true;
						}
					}
				}
			}
			return false;
		}
		return true;
	}
	
	@Override
	public final int hashCode() {
		final File owned = this.owned;
		// The file hash (0 when null) is multiplied by 31 and combined with replaces through
		// Bits.hashBoolean. Then the session hash (0 when null) is added, so equal objects hash
		// alike.
		final int hashCode = Bits.hashBoolean(((owned == null) ? 0 : owned.hashCode()) * 31, 31, replaces);
		final String session = this.session;
		return hashCode + ((session != null) ? session.hashCode() : 0);
	}
	
	@Override
	public final String toString() {
		// Builds text starting "PendingTrim(owned=" and hands the session and ")" to
		// Bits.appendClosing.
		return Bits.appendClosing(new StringBuilder("PendingTrim(owned=").append(owned).append(", replaces=").append(replaces)
				.append(", session="), session, ")");
	}
}
