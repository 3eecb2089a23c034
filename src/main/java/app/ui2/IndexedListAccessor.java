/*
 * Wraps a list as a function of a boxed index that calls list.get and returns nothing. All
 * twenty-two numbered cases and the default run the same lookup, so the kind never changes
 * behaviour, and a failed lookup shows only as an exception from get.
 */
package app.ui2;

import java.util.List;
import kotlin.jvm.functions.Function1;

// Reads the list item at the given index; the result is always null.
public final class IndexedListAccessor implements Function1 {
    public final int $r8$classId;
    /**
     * The list is kept by reference and read on each call, so changes made to it later are seen.
     */
    public final List arg$1;

    /**
     * Arguments are the list first, then the kind; any int is accepted as the kind.
     */
    public IndexedListAccessor(List list, int i) {
        this.$r8$classId = i;
        this.arg$1 = list;
    }

    @Override
    public final Object invoke(Object obj) {
        switch (this.$r8$classId) {
            case 0:
                // intValue truncates non-integer Numbers, so 2.9 reads element 2. An index outside
                // 0 to size minus 1 makes get throw IndexOutOfBoundsException, and an argument
                // that is not a Number throws ClassCastException.
                this.arg$1.get(((Number) obj).intValue());
                break;
            case 1:
                this.arg$1.get(((Number) obj).intValue());
                break;
            case 2:
                this.arg$1.get(((Number) obj).intValue());
                break;
            case 3:
                this.arg$1.get(((Number) obj).intValue());
                break;
            case 4:
                this.arg$1.get(((Number) obj).intValue());
                break;
            case 5:
                this.arg$1.get(((Number) obj).intValue());
                break;
            case 6:
                this.arg$1.get(((Number) obj).intValue());
                break;
            case 7:
                this.arg$1.get(((Number) obj).intValue());
                break;
            case 8:
                this.arg$1.get(((Number) obj).intValue());
                break;
            case 9:
                this.arg$1.get(((Number) obj).intValue());
                break;
            case 10:
                this.arg$1.get(((Number) obj).intValue());
                break;
            case 11:
                this.arg$1.get(((Number) obj).intValue());
                break;
            case 12:
                this.arg$1.get(((Number) obj).intValue());
                break;
            case 13:
                this.arg$1.get(((Number) obj).intValue());
                break;
            case 14:
                this.arg$1.get(((Number) obj).intValue());
                break;
            case 15:
                this.arg$1.get(((Number) obj).intValue());
                break;
            case 16:
                this.arg$1.get(((Number) obj).intValue());
                break;
            case 17:
                this.arg$1.get(((Number) obj).intValue());
                break;
            case 18:
                this.arg$1.get(((Number) obj).intValue());
                break;
            case 19:
                this.arg$1.get(((Number) obj).intValue());
                break;
            case 20:
                this.arg$1.get(((Number) obj).intValue());
                break;
            case 21:
                this.arg$1.get(((Number) obj).intValue());
                break;
            default:
                // Kinds above 21 and negative kinds land here and do the same lookup.
                this.arg$1.get(((Number) obj).intValue());
                break;
        }
        return null;
    }
}
