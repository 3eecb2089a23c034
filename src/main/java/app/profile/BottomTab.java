package app.profile;

import androidx.compose.ui.graphics.vector.ImageVector;
import app.dialog.Icons;
import kotlin.enums.EnumEntries;
import kotlin.enums.EnumEntriesKt;

/**
 * The pages of the conversations screen's pager, in page order, each with the label and icon of
 * its item in the bottom bar.
 */
public enum BottomTab {
    CHATS("\u0627\u0644\u0645\u062d\u0627\u062f\u062b\u0627\u062a", Icons.CHAT),
    WHISPERS("\u0627\u0644\u0647\u0645\u0633\u0627\u062a", Icons.WHISPERS),
    GROUPS("\u0627\u0644\u0645\u062c\u0645\u0648\u0639\u0627\u062a", Icons.GROUP),
    CALLS("\u0627\u0644\u0645\u0643\u0627\u0644\u0645\u0627\u062a", Icons.CALLS_NAV);

    public static final EnumEntries ENTRIES = EnumEntriesKt.enumEntries(values());

    public final String label;
    public final ImageVector icon;

    BottomTab(String label, ImageVector icon) {
        this.label = label;
        this.icon = icon;
    }

    public static EnumEntries getEntries() {
        return ENTRIES;
    }
}
