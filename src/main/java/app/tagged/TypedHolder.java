package app.tagged;

import android.net.Uri;

import androidx.compose.runtime.State;

import java.nio.ByteBuffer;
import java.util.ArrayList;
import java.util.Collections;
import java.util.HashSet;
import java.util.Iterator;
import java.util.List;
import java.util.Map;
import java.util.Set;
import java.util.WeakHashMap;
import java.util.concurrent.atomic.AtomicLong;

/**
 * Each constructor fills primary, secondary and tertiary with different objects and sets type to
 * match, and every method casts the slots to what its own constructor stored. Calling a method on
 * a holder built by another constructor throws ClassCastException.
 *
 * The program only names the type (a whisper action's selection, Play services' client builder and
 * telemetry client) and builds none. Kept: the slots, the chunked byte counter (readBuffer,
 * hasRemaining), the snapshot staleness check over a Compose State, the navigation request's
 * toString, the key set and the weak maps. Left out, because they were library internals that the
 * minifier had merged in, that nothing in the program builds and whose classes exist under no name
 * (the libraries carry them themselves): CameraX's output sizes and quirks and its video profiles,
 * Firebase's notification display, media3's cue lists, sample reader, audio processor chain, codec
 * factory, frame queue and GL texture drawing, audio track routing, Compose snapshot's thread map,
 * the Play services task listeners and future callbacks, with the interfaces only they implemented.
 * A caller that comes to build one adds it back.
 */
public final class TypedHolder {
	public final int type;
	public Object primary;
	public Object secondary;
	public Object tertiary;

	public TypedHolder(int type, Object primary) {
		this.type = type;
		this.primary = primary;
	}

	/**
	 * Hands out the next chunk of the pending byte count in the same buffer. A new chunk is only
	 * started once the caller has drained the previous one. Until then the same buffer is returned
	 * with its unread bytes.
	 */
	public ByteBuffer readBuffer() {
		AtomicLong pendingBytes = (AtomicLong) this.tertiary;
		long max = pendingBytes.get();
		ByteBuffer secondary = (ByteBuffer) this.secondary;
		if (!secondary.hasRemaining()) {
			secondary.clear();
			// Caps the last chunk at what is still pending. With capacity 4096 and 1000 pending,
			// the limit becomes 1000 and the counter drops to 0.
			if (max < secondary.capacity()) {
				secondary.limit((int) max);
			}
			pendingBytes.addAndGet(-secondary.remaining());
		}
		return secondary;
	}

	/**
	 * True while the buffer still has unread bytes or the counter still has bytes to hand out.
	 */
	public boolean hasRemaining() {
		return ((ByteBuffer) this.secondary).hasRemaining() || ((AtomicLong) this.tertiary).get() > 0;
	}

	/**
	 * Fresh only while the value is still the same object (==) as the snapshot taken at
	 * construction and no ancestor is stale. An equal but different object counts as changed.
	 */
	public boolean isStale() {
		if (((State) this.primary).getValue() == this.tertiary) {
			TypedHolder parent = (TypedHolder) this.secondary;
			if (parent == null || !parent.isStale()) {
				return false;
			}
		}
		return true;
	}

	public int eventTimeCount() {
		return ((long[]) this.tertiary).length;
	}

	@Override
	public String toString() {
		switch (this.type) {
			case 21:
				StringBuilder sb = new StringBuilder("NavDeepLinkRequest{");
				// Null fields are omitted, for example "NavDeepLinkRequest{ uri=... action=... }".
				if (((Uri) this.primary) != null) {
					sb.append(" uri=");
					sb.append(String.valueOf((Uri) this.primary));
				}
				if (((String) this.secondary) != null) {
					sb.append(" action=");
					sb.append((String) this.secondary);
				}
				if (((String) this.tertiary) != null) {
					sb.append(" mimetype=");
					sb.append((String) this.tertiary);
				}
				sb.append(" }");
				String string = sb.toString();
				kotlin.jvm.internal.Intrinsics.checkNotNullExpressionValue(string, "toString(...)");
				return string;
			default:
				break;
		}
		return super.toString();
	}

	public TypedHolder(int type, Object primary, Object secondary, Object tertiary) {
		this.type = type;
		this.primary = primary;
		this.secondary = secondary;
		this.tertiary = tertiary;
	}

	public TypedHolder(int i) {
		this.type = i;
		switch (i) {
			case 15:
				return;
			// Types without their own case get three weak maps. Type 15 leaves all slots null.
			default:
				this.primary = new WeakHashMap();
				this.secondary = new WeakHashMap();
				this.tertiary = new WeakHashMap();
				return;
		}
	}

	public TypedHolder(State valueHolder, TypedHolder parent) {
		this.type = 2;
		this.primary = valueHolder;
		this.secondary = parent;
		// Snapshot compared by isStale.
		this.tertiary = valueHolder.getValue();
	}

	public TypedHolder(Set keySet, String path, String sep) {
		this.type = 16;
		if (keySet == null) {
			keySet =
					(Set<String>) Collections.EMPTY_SET;
		} else {
			// The keys are copied, so later changes to the caller's set are not seen.
			keySet = Collections.unmodifiableSet(keySet);
		}
		Map map =
				(Map<String, List<String>>) Collections.EMPTY_MAP;
		this.secondary = sep;
		this.tertiary = app.client.DefaultSettings.INSTANCE;
		HashSet hashSet = new HashSet(keySet);
		Iterator it = map.values().iterator();
		if (it.hasNext()) {
			it.next().getClass();
			throw new ClassCastException();
		}
		this.primary = Collections.unmodifiableSet(hashSet);
	}

	private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
		throw (T) thrown;
	}
}
