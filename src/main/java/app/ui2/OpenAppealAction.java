package app.ui2;

import android.app.PendingIntent;
import android.app.RemoteAction;
import androidx.compose.runtime.MutableIntState;
import app.chat.prefs.ThemePreferences;
import app.register.AppealUi;
import app.register.AppealViewModel;
import app.sse.ChannelHolder;
import app.sync.ArchiveFreezeState;
import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlinx.coroutines.flow.MutableStateFlow;
import worker.DownloadScheduler;

/**
 * Zero-argument callback whose action is fixed by kind, over one captured object:
 * 3 counts a touch of the media viewer (its controls stay up while the count changes);
 * 10 runs a text-classification action of the selection menu;
 * 16 the conversation open now (InboxSyncer), or null;
 * 17 whether the archive is frozen (MediaDownloader);
 * 18 whether push is opted out (PushRegistrar's settings);
 * 19 schedules the media downloads after a sync (SyncCoordinator);
 * 20 opens the appeal form of a suspended account.
 */
public final class OpenAppealAction implements Function0 {

    public final int kind;
    public final Object target;

    public OpenAppealAction(int kind, Object target) {
        this.kind = kind;
        this.target = target;
    }

    @Override
    public final Object invoke() {
        switch (this.kind) {
            case 3: {
                MutableIntState touches = (MutableIntState) this.target;
                touches.setIntValue(touches.getIntValue() + 1);
                return Unit.INSTANCE;
            }
            case 10:
                try {
                    ((RemoteAction) this.target).getActionIntent().send();
                } catch (PendingIntent.CanceledException ignored) {
                    // The app that offered the action is gone; the menu just closes.
                }
                return Unit.INSTANCE;
            case 16:
                return ((ChannelHolder) this.target).channel.getValue();
            case 17:
                return ((ArchiveFreezeState) this.target).isFrozen();
            case 18:
                return ((ThemePreferences) this.target).pushOptOut.getValue();
            case 19:
                // KEEP (1) an unfinished run, and run on any network (CONNECTED is 1).
                ((DownloadScheduler) this.target).record("hams-media-download", 1, 1);
                return Unit.INSTANCE;
            default: {
                MutableStateFlow state = ((AppealViewModel) this.target).state;
                // writing on; status, busy and the last error stay.
                state.setValue(AppealUi.copy$default((AppealUi) state.getValue(), null, true, false, null, 26));
                return Unit.INSTANCE;
            }
        }
    }
}
