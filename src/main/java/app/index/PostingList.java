/*
 * Holds message slots in ids; only the first size entries are live.
 */
package app.index;

public final class PostingList {

    public int[] ids;

    public int size;
}
