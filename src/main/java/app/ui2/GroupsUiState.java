/*
 * Holds one immutable snapshot of the groups screen: the current user, the loaded groups, list
 * state, search query and mode, dialogs and flags. Changes are made by building a new snapshot
 * through copy$default. getVisibleGroups derives the rows to show from the groups, the query and
 * the handle-mode flag. equals, hashCode and toString all cover the same twelve fields, so two
 * snapshots with equal fields are interchangeable as state values.
 */
package app.ui2;

import kotlin.collections.EmptyList;
import app.dispatch.Bits;
import app.hashing.ListHash;
import kotlin.jvm.internal.Intrinsics;
import app.sync3.GroupListState;
import app.sync4.GroupEntity;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;
import java.util.Locale;
import kotlin.text.StringsKt;

public final class GroupsUiState {
    /**
     * Nullable: equals compares it with Intrinsics.areEqual and hashCode counts a null as 0, the
     * same as create, notice and open.
     */
    public final String me;
    /**
     * Must not be null when passed through copy$default, which checks it along with list, query
     * and search.
     */
    public final List groups;
    public final GroupListState list;
    public final String query;
    /**
     * When true, getVisibleGroups shows no rows at all, whatever the query.
     */
    public final boolean handleMode;
    public final MarkerInterface search;
    public final boolean joining;
    public final CreateDraft create;
    public final String notice;
    public final String open;
    public final boolean rowsReady;
    public final boolean known;

    /**
     * Stores every argument as given with no null checks; the checks live only in copy$default.
     */
    public GroupsUiState(String me, List groups, GroupListState list, String query, boolean handleMode, MarkerInterface search, boolean joining, CreateDraft create, String notice, String open, boolean rowsReady, boolean known) {
        this.me = me;
        this.groups = groups;
        this.list = list;
        this.query = query;
        this.handleMode = handleMode;
        this.search = search;
        this.joining = joining;
        this.create = create;
        this.notice = notice;
        this.open = open;
        this.rowsReady = rowsReady;
        this.known = known;
    }

    /**
     * Each bit of mask selects one field, in declaration order from 1 for me up to 2048 for known.
     * A set bit keeps the value from groupsUiState and a clear bit takes the argument. For
     * example, mask 2047 sets bits 1 to 1024, so only known comes from the argument and every
     * other field is copied.
     */
    public static GroupsUiState copy$default(
            GroupsUiState groupsUiState, String me, ArrayList groups, GroupListState list, String query, boolean handleMode, MarkerInterface search, boolean joining, CreateDraft create, String notice, String open, boolean rowsReady, boolean known, int mask) {
        String me2 = (mask & 1) != 0 ? groupsUiState.me : me;
        List groups2 = (mask & 2) != 0 ? groupsUiState.groups : groups;
        GroupListState list2 = (mask & 4) != 0 ? groupsUiState.list : list;
        String query2 = (mask & 8) != 0 ? groupsUiState.query : query;
        boolean handleMode2 = (mask & 16) != 0 ? groupsUiState.handleMode : handleMode;
        MarkerInterface search2 = (mask & 32) != 0 ? groupsUiState.search : search;
        boolean joining2 = (mask & 64) != 0 ? groupsUiState.joining : joining;
        CreateDraft create2 = (mask & 128) != 0 ? groupsUiState.create : create;
        String notice2 = (mask & 256) != 0 ? groupsUiState.notice : notice;
        String open2 = (mask & 512) != 0 ? groupsUiState.open : open;
        boolean rowsReady2 = (mask & 1024) != 0 ? groupsUiState.rowsReady : rowsReady;
        boolean known2 = (mask & 2048) != 0 ? groupsUiState.known : known;
        // Calling getClass on groupsUiState makes a null source snapshot fail here, before any
        // field is used.
        groupsUiState.getClass();
        Intrinsics.checkNotNullParameter(groups2, "groups");
        Intrinsics.checkNotNullParameter(list2, "list");
        Intrinsics.checkNotNullParameter(query2, "query");
        Intrinsics.checkNotNullParameter(search2, "search");
        return new GroupsUiState(me2, groups2, list2, query2, handleMode2, search2, joining2, create2, notice2, open2, rowsReady2, known2);
    }

    /**
     * Returns the list to render. In handle mode it is always empty. With a blank query it is the
     * stored groups list itself, not a copy. Otherwise it is a new filtered list.
     */
    public final List getVisibleGroups() {
        if (this.handleMode) {
            return EmptyList.INSTANCE;
        }
        // Trimming means a query of only spaces counts as empty and shows every group. A query of
        // " ab " is matched as "ab".
        String trim = StringsKt.trim((CharSequence) this.query).toString();
        int length = trim.length();
        List list = this.groups;
        if (length == 0) {
            return list;
        }
        // Names are matched as typed, handles in upper case.
        String upperCase = trim.toUpperCase(Locale.ROOT);
        Intrinsics.checkNotNullExpressionValue(upperCase, "toUpperCase(...)");
        ArrayList arrayList = new ArrayList();
        Iterator it = list.iterator();
        while (it.hasNext()) {
            Object next = it.next();
            GroupEntity groupEntity = (GroupEntity) next;
            // Both matches pass ignoreCase false. With query "ab", a group is kept if its name
            // contains "ab" or its handle contains "AB". A name containing "AB" alone does not
            // match through the name check. Group order is preserved.
            if (StringsKt.contains(groupEntity.name, (CharSequence) trim, false) || StringsKt.contains(groupEntity.handle, (CharSequence) upperCase, false)) {
                arrayList.add(next);
            }
        }
        return arrayList;
    }

    @Override
    public final boolean equals(Object other) {
        if (this == other) {
            return true;
        }
        if (!(other instanceof GroupsUiState)) {
            return false;
        }
        GroupsUiState groupsUiState = (GroupsUiState) other;
        // Flags are compared with ==. Every object field goes through Intrinsics.areEqual, which
        // also accepts two nulls as equal.
        return Intrinsics.areEqual(this.me, groupsUiState.me) && Intrinsics.areEqual(this.groups, groupsUiState.groups) && Intrinsics.areEqual(this.list, groupsUiState.list) && Intrinsics.areEqual(this.query, groupsUiState.query) && this.handleMode == groupsUiState.handleMode && Intrinsics.areEqual(this.search, groupsUiState.search) && this.joining == groupsUiState.joining && Intrinsics.areEqual(this.create, groupsUiState.create) && Intrinsics.areEqual(this.notice, groupsUiState.notice) && Intrinsics.areEqual(this.open, groupsUiState.open) && this.rowsReady == groupsUiState.rowsReady && this.known == groupsUiState.known;
    }

    @Override
    public final int hashCode() {
        // Folds the fields into one hash in declaration order, multiplying by 31 between steps.
        // Null me, create, notice and open each contribute 0. The helpers in Bits and ListHash
        // carry the query, flags and groups into the running value.
        String me = this.me;
        int hash = (me == null ? 0 : me.hashCode()) * 31;
        int groupsHash = ListHash.combine(this.groups, hash, 31);
        // list and search are hashed without a null check, so they must never be null here.
        int listHash = (this.list.hashCode() + groupsHash) * 31;
        int handleModeHash = Bits.mixBoolean(Bits.mixString(this.query, listHash, 31), 31, this.handleMode);
        int joiningHash = Bits.mixBoolean((this.search.hashCode() + handleModeHash) * 31, 31, this.joining);
        CreateDraft create = this.create;
        int createHash = (joiningHash + (create == null ? 0 : create.hashCode())) * 31;
        String notice = this.notice;
        int noticeHash = (createHash + (notice == null ? 0 : notice.hashCode())) * 31;
        String open = this.open;
        int rowsReadyHash = Bits.mixBoolean((noticeHash + (open != null ? open.hashCode() : 0)) * 31, 31, this.rowsReady);
        // known is added last without a further multiply by 31.
        return Boolean.hashCode(this.known) + rowsReadyHash;
    }

    @Override
    public final String toString() {
        StringBuilder sb = new StringBuilder("GroupsUiState(me=");
        sb.append(this.me);
        sb.append(", groups=");
        sb.append(this.groups);
        sb.append(", list=");
        sb.append(this.list);
        sb.append(", query=");
        sb.append(this.query);
        sb.append(", handleMode=");
        sb.append(this.handleMode);
        sb.append(", search=");
        sb.append(this.search);
        sb.append(", joining=");
        sb.append(this.joining);
        sb.append(", create=");
        sb.append(this.create);
        sb.append(", notice=");
        // Bits.appendPair receives the notice and open values together with the labels that follow
        // each, so the string keeps the same field order as the other segments.
        Bits.appendPair(sb, this.notice, ", open=", this.open, ", rowsReady=");
        sb.append(this.rowsReady);
        sb.append(", known=");
        sb.append(this.known);
        sb.append(")");
        return sb.toString();
    }

    /**
     * Builds the starting state: no user, no groups, an empty query, search idle, no draft, notice
     * or open value, and every flag false.
     */
    public GroupsUiState() {
        this(null, EmptyList.INSTANCE, new GroupListState(7), "", false, SearchIdle.INSTANCE, false, null, null, null, false, false);
    }
}
