/*
 * Immutable description of one kept media item: its id, whether it is a voice note, a file
 * extension and a byte count. It is built by KeepPrefs.getKeepEntries from stored preference
 * values, and the two patterns decide which stored keys and extensions are accepted. Equality and
 * hashing cover id, voice, ext and bytes.
 */
package app.media6;

import app.dispatch.Bits;
import kotlin.text.Regex;
import kotlin.jvm.internal.Intrinsics;

public final class KeepEntry {
    /**
     * Exactly 26 characters, each a digit or an uppercase letter other than I, L, O or U.
     */
    public static final Regex ID_PATTERN = new Regex("^[0-9A-HJKMNP-TV-Z]{26}$");
    /**
     * One to five lowercase letters or digits; "JPG" or "jpeg2k" do not match.
     */
    public static final Regex EXT_PATTERN = new Regex("^[a-z0-9]{1,5}$");
    public final String id;
    public final boolean voice;
    /** voice, under the name the media actions read it by. */
    public final boolean isVoice;
    public final String ext;
    public final long bytes;

    public KeepEntry(String id, boolean voice, String ext, long bytes) {
        this.id = id;
        this.voice = voice;
        this.isVoice = voice;
        this.ext = ext;
        this.bytes = bytes;
    }

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof KeepEntry)) {
            return false;
        }
        KeepEntry other = (KeepEntry) obj;
        if (!Intrinsics.areEqual(this.id, other.id)) {
            return false;
        }
        // isVoice is not compared separately because the constructor always sets it equal to
        // voice.
        if (this.voice != other.voice) {
            return false;
        }
        if (!Intrinsics.areEqual(this.ext, other.ext)) {
            return false;
        }
        return this.bytes == other.bytes;
    }

    @Override
    public final int hashCode() {
        int f = Bits.hashBoolean(this.id.hashCode() * 31, 31, this.voice);
        int h = Bits.hashString(this.ext, f, 31);
        // The hash mixes id, voice and ext through the Bits helpers and adds the hash of bytes
        // last.
        return Long.hashCode(this.bytes) + h;
    }

    @Override
    public final String toString() {
        return "KeepEntry(id=" + this.id + ", voice=" + this.voice + ", ext=" + this.ext + ", bytes=" + this.bytes + ")";
    }
}
