/*
 * Compares a trimmed query against one field of a GroupInfo. When the query matches that field, it
 * clears the result state. Otherwise it passes the trimmed text and a PendingUpload wrapping that
 * state to the searcher callback. Kind 0 compares against filter.name and builds the PendingUpload
 * with 3. Every other kind compares against filter.description and uses 2.
 */
package app.ui2;

import app.chat2.GroupInfo;
import androidx.compose.runtime.MutableState;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.Intrinsics;
import kotlin.text.StringsKt;
import kotlin.Unit;

public final class SearchTask implements Function0 {

    public final int kind;
    public final String query;
    public final GroupInfo filter;
    public final Function2 searcher;
    public final MutableState result;

    public SearchTask(String query, GroupInfo filter, Function2 searcher, MutableState result, int kind) {

        this.kind = kind;
        this.query = query;
        this.filter = filter;
        this.searcher = searcher;
        this.result = result;
    }

    @Override
    public final Object invoke() {

        switch (this.kind) {
            case 0:
                String trimmed1 = StringsKt.trim(this.query).toString();
                // Example: query "  Team " trims to "Team"; if filter.name is "Team", the result
                // is set to null and searcher is not called.
                if (Intrinsics.areEqual(trimmed1, this.filter.name)) {
                    this.result.setValue(null);
                } else {
                    PendingUpload pendingUpload = new PendingUpload(this.result, 3);
                    this.searcher.invoke(trimmed1, pendingUpload);
                }
                return Unit.INSTANCE;
            default:
                String query = this.query;
                String trimmed2 = StringsKt.trim(query).toString();
                String str2 = this.filter.description;
                // A null description counts as empty, so a blank query such as "   " trims to ""
                // and matches it, clearing the result instead of searching.
                if (str2 == null) {
                    str2 = "";
                }
                if (Intrinsics.areEqual(trimmed2, str2)) {
                    this.result.setValue(null);
                } else {
                    PendingUpload pendingUpload1 = new PendingUpload(this.result, 2);
                    this.searcher.invoke(trimmed2, pendingUpload1);
                }
                return Unit.INSTANCE;
        }
    }
}
