package app.chat2;

/** The kind of report the report sheet sends: a message, an account or a group. */
public enum ReportKind {
    MESSAGE,
    ACCOUNT,
    GROUP
}
