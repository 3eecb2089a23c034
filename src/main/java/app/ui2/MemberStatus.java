package app.ui2;

/**
 * Where a candidate's invitation to the group stands in the add-members sheet: BUSY while the
 * request runs, DONE once the server took the member in. A candidate without an entry can be added.
 */
public enum MemberStatus {
    BUSY,
    DONE
}
