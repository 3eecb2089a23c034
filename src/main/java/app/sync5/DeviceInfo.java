package app.sync5;

import kotlin.enums.EnumEntries;
import kotlin.enums.EnumEntriesKt;

/**
 * One item of the account that the privacy settings govern (online status, last seen, receipts,
 * typing and recording indicators, photo, being added to groups, calls). key is the setting's name
 * in the server's privacy state, value the same name as sent in updates, label the item's text,
 * subtitle what the open level means for it.
 */
public enum DeviceInfo {
    ONLINE("online", "الظهور متصلاً", "يرى الجميع متى تكون متصلاً"),
    LAST_SEEN("lastSeen", "آخر ظهور", "يرى الجميع آخر ظهور لك"),
    DELIVERED("delivered", "إشعار الاستلام", "يعرف المرسل أن رسالته وصلتك"),
    READ("read", "إشعار القراءة", "يعرف المرسل أنك قرأت رسالته"),
    TYPING("typing", "مؤشر الكتابة", "يرى من تحادثه أنك تكتب"),
    RECORDING("recording", "مؤشر التسجيل", "يرى من تحادثه أنك تسجّل"),
    PHOTO("photo", "الصورة الشخصية", "يرى الجميع صورتك"),
    GROUP_ADD("groupAdd", "الإضافة إلى المجموعات", "يستطيع أيّ أحد إضافتك إلى مجموعة"),
    CALLS("calls", "المكالمات", "يستطيع أيّ أحد الاتصال بك");

    public static final EnumEntries<DeviceInfo> entries = EnumEntriesKt.enumEntries(values());
    public final String key;
    public final String value;
    public final String label;
    /** What the open level (everyone) means for this item, shown under that level's row. */
    public final String subtitle;

    DeviceInfo(String key, String label, String subtitle) {
        this.key = key;
        this.value = key;
        this.label = label;
        this.subtitle = subtitle;
    }
}
