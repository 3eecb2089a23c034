/*
 * Holds every argument of a ChatComponents.ChatHeader call and replays that call when invoked with
 * a Composer, then returns Unit. The second argument of invoke is only type-checked. The change
 * flags passed on are computed from the stored flags instead.
 */
package app.chat2;

import androidx.compose.runtime.Composer;
import app.media5.ComposerUtils;
import app.sse.ConnectionState;
import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;

public final class ChatInputInvoker implements Function2 {
    public final String title;
    public final String subtitle;
    public final String avatarUrl;
    public final String badge;
    public final ConnectionState connection;
    public final String activity;
    public final String joinedAt;
    public final Function0 onBack;
    public final Function0 onOpenInfo;
    public final Function0 onOpenMenu;
    public final boolean pinned;
    public final Function1 onSearch;
    public final boolean blocked;
    public final String notice;
    public final Function1 onNoticeClick;
    /**
     * Change bits recorded when the header call was captured. invoke sets the lowest bit before
     * converting them with ComposerUtils.updateChangedFlags.
     */
    public final int flags;

    public ChatInputInvoker(String title, String subtitle, String avatarUrl, String badge, ConnectionState connection,
                            String activity, String joinedAt, Function0 onBack, Function0 onOpenInfo,
                            Function0 onOpenMenu, boolean pinned, Function1 onSearch, boolean blocked, String notice,
                            Function1 onNoticeClick, int flags) {
        this.title = title;
        this.subtitle = subtitle;
        this.avatarUrl = avatarUrl;
        this.badge = badge;
        this.connection = connection;
        this.activity = activity;
        this.joinedAt = joinedAt;
        this.onBack = onBack;
        this.onOpenInfo = onOpenInfo;
        this.onOpenMenu = onOpenMenu;
        this.pinned = pinned;
        this.onSearch = onSearch;
        this.blocked = blocked;
        this.notice = notice;
        this.onNoticeClick = onNoticeClick;
        this.flags = flags;
    }

    @Override
    public final Object invoke(Object composerArg, Object changedArg) {
        // The next line casts changedArg to Integer only as a type check. A non-Integer throws
        // ClassCastException and null throws NullPointerException, but the value itself is never
        // used.
        Composer composer = (Composer) composerArg;
        ((Integer) changedArg).getClass();
        int changed = ComposerUtils.updateChangedFlags(this.flags | 1);
        // The arguments go back in the order the constructor took them, with composer and the
        // converted flags last.
        ChatComponents.ChatHeader(this.title, this.subtitle, this.avatarUrl, this.badge, this.connection, this.activity, this.joinedAt, this.onBack, this.onOpenInfo, this.onOpenMenu, this.pinned, this.onSearch, this.blocked, this.notice, this.onNoticeClick, composer, changed);
        return Unit.INSTANCE;
    }
}
