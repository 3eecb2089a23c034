package app.sync5;

import kotlin.enums.EnumEntries;
import kotlin.enums.EnumEntriesKt;

/**
 * One item of the account that the privacy settings govern (online status, last seen, receipts,
 * typing and recording indicators, photo, being added to groups, calls). key is the setting's name
 * in the server's privacy state, value the same name as sent in updates, label the item's text.
 */
public enum DeviceInfo {
    ONLINE("online", "الظهور متصلاً"),
    LAST_SEEN("lastSeen", "آخر ظهور"),
    DELIVERED("delivered", "إشعار الاستلام"),
    READ("read", "إشعار القراءة"),
    TYPING("typing", "مؤشر الكتابة"),
    RECORDING("recording", "مؤشر التسجيل"),
    PHOTO("photo", "الصورة الشخصية"),
    GROUP_ADD("groupAdd", "الإضافة إلى المجموعات"),
    CALLS("calls", "المكالمات");

    public static final EnumEntries<DeviceInfo> entries = EnumEntriesKt.enumEntries(values());
    public final String key;
    public final String value;
    public final String label;

    DeviceInfo(String key, String label) {
        this.key = key;
        this.value = key;
        this.label = label;
    }
}
