package app.chat;

import kotlin.enums.EnumEntries;
import kotlin.enums.EnumEntriesKt;

/**
 * Why a message or a user is reported. The report sheet lists the reasons in this order, tags each
 * card "reason_" + key and shows the label; MessageRepository.report sends the code as the
 * report's reason.
 */
public enum ReportReason {
    SPAM("spam", "SPAM", "رسائل مزعجة"),
    HARASSMENT("harassment", "HARASSMENT", "إساءة أو تحرّش"),
    INAPPROPRIATE("inappropriate", "INAPPROPRIATE", "محتوى غير لائق"),
    IMPERSONATION("impersonation", "IMPERSONATION", "انتحال شخصية"),
    OTHER("other", "OTHER", "سبب آخر");

    public static final EnumEntries ENTRIES = EnumEntriesKt.enumEntries(values());

    public final String key;
    public final String code;
    public final String label;

    ReportReason(String key, String code, String label) {
        this.key = key;
        this.code = code;
        this.label = label;
    }
}
