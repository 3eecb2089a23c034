package app.chat2;

/**
 * The kind of report the report sheet sends: a message, an account, a group or a whisper. The
 * sheet heads itself with the title and shows the details under the note field.
 */
public enum ReportKind {
    MESSAGE("الإبلاغ عن رسالة", "تصل الرسالة مع بلاغك إلى فريق المراجعة، ولا يعلم مرسلها بأنك أبلغت عنها."),
    ACCOUNT("الإبلاغ عن حساب", "يراجع فريقنا الحساب، ولا يعلم صاحبه بأنك أبلغت عنه."),
    GROUP("الإبلاغ عن مجموعة", "يراجع فريقنا المجموعة، ولا يعلم أعضاؤها بأنك أبلغت عنها."),
    WHISPER("الإبلاغ عن همسة", "تصل الهمسة مع بلاغك إلى فريق المراجعة، ولا يعلم صاحبها بأنك أبلغت عنها.");

    public final String title;
    public final String details;

    ReportKind(String title, String details) {
        this.title = title;
        this.details = details;
    }
}
