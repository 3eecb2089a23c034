/*
 * Immutable tuple of five long values treated as one key. equals requires all five to match.
 * hashCode folds them with 31 * result + Long.hashCode(value), where Long.hashCode XORs the upper
 * and lower 32 bits, and toString prints them under one-letter labels.
 */
package app.sync4;

import org.jetbrains.annotations.Nullable;

public final class SearchFingerprint
{

    public final long nameHash;
    public final long tokenHash;
    public final long exactHash;
    public final long lengthBucket;
    public final long userHash;

    public SearchFingerprint(final long nameHash, final long tokenHash, final long exactHash,
                             final long lengthBucket, final long userHash)
    {
        this.nameHash = nameHash;
        this.tokenHash = tokenHash;
        this.exactHash = exactHash;
        this.lengthBucket = lengthBucket;
        this.userHash = userHash;
    }

    @Override
    public final boolean equals(@Nullable final Object other)
    {
        if (this == other) return true;
        if (!(other instanceof SearchFingerprint)) return false;
        final SearchFingerprint o = (SearchFingerprint) other;
        if (nameHash != o.nameHash) return false;
        if (tokenHash != o.tokenHash) return false;
        if (exactHash != o.exactHash) return false;
        if (lengthBucket != o.lengthBucket) return false;
        return userHash == o.userHash;
    }

    @Override
    public final int hashCode()
    {
        // Example: for values 1, 0, 0, 0, 0, Long.hashCode(1) is 1, and each of the four later
        // steps multiplies by 31 and adds 0, giving 31^4 = 923521.
        int result = Long.hashCode(nameHash);
        result = 31 * result + Long.hashCode(tokenHash);
        result = 31 * result + Long.hashCode(exactHash);
        result = 31 * result + Long.hashCode(lengthBucket);
        result = 31 * result + Long.hashCode(userHash);
        return result;
    }

    @Override
    public final String toString()
    {
        return "SearchFingerprint(n=" + nameHash + ", t=" + tokenHash + ", e=" + exactHash
                + ", l=" + lengthBucket + ", u=" + userHash + ")";
    }
}
