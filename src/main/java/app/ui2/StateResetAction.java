/*
 * Compose callback that performs a fixed reset on two mutable states, selected by an integer kind
 * set once at construction. Each invoke writes or reads first and second in the order that branch
 * needs, then returns Unit. Every call with the same kind repeats the same writes, so one object
 * can be handed to a UI element as a reusable no-argument action.
 */
package app.ui2;

import androidx.compose.runtime.MutableState;
import androidx.media3.exoplayer.ExoPlayer;

import app.chat2.AccountReport;
import app.chat2.ChatComponents;
import app.chat2.GroupReport;
import app.settings.SettingsUi;
import app.ui4.PdfViewerUi;

import kotlin.Unit;

import kotlin.jvm.functions.Function0;

/**
 * Runs one fixed pair of state writes chosen by kind. first and second must hold values of the
 * types that branch reads or writes. Kinds 11 to 15 hide the chat's menu (or sheet) before another
 * sheet is shown; 10 and 16 close the profile or group sheet into the report of the account or of
 * the group.
 */
public final class StateResetAction implements Function0 {
    /**
     * Selects the branch in invoke; a value outside 0 to 16 makes invoke throw
     * IllegalStateException instead of doing nothing.
     */
    public final int kind;
    public final MutableState first;
    public final MutableState second;

    /**
     * Arguments arrive as first, second, kind, which differs from the field order; the references
     * are stored as given, so every write lands on the caller's own state objects.
     */
    public StateResetAction(MutableState first, MutableState second, int kind) {
        this.kind = kind;
        this.first = first;
        this.second = second;
    }

    @Override
    public final Object invoke() {
        switch (this.kind) {
            case 0:
                this.first.setValue(null);
                this.second.setValue("");
                break;
            case 1:
                this.first.setValue(Boolean.FALSE);
                this.second.setValue(Boolean.TRUE);
                break;
            case 2:
                PdfViewerUi.updateState(this.first, false);
                this.second.setValue(Boolean.TRUE);
                break;
            case 3:
                PdfViewerUi.updateState(this.first, false);
                this.second.setValue(Boolean.TRUE);
                break;
            case 4:
                PdfViewerUi.updateState(this.first, false);
                this.second.setValue(Boolean.TRUE);
                break;
            case 5:
                this.first.setValue(null);
                // second must hold an ExoPlayer or null; with null, only first is cleared and no
                // player is prepared.
                ExoPlayer exoPlayer = (ExoPlayer) this.second.getValue();
                if (exoPlayer != null) {
                    ((ExoPlayer) exoPlayer).prepare();
                }
                return Unit.INSTANCE;
            case 6:
                this.first.setValue(null);
                // Raises the integer in second by one after first is cleared, e.g. 4 becomes 5;
                // second must hold a non-null Number or the unboxing throws.
                this.second.setValue(Integer.valueOf(((Number) this.second.getValue()).intValue() + 1));
                break;
            case 7:
                this.first.setValue("");
                this.second.setValue(Boolean.FALSE);
                break;
            case 8:
                // second is cleared only when the settings value held in first is not linkedBusy;
                // while it is busy the call changes nothing.
                if (!((SettingsUi) this.first.getValue()).linkedBusy) {
                    this.second.setValue(null);
                    break;
                }
                break;
            case 9:
                // Works as a two-step back: if first holds no string, second is reset to the empty
                // string; otherwise only first is cleared, and a further call is needed to reach
                // the reset of second.
                if (((String) this.first.getValue()) == null) {
                    this.second.setValue("");
                } else {
                    this.first.setValue(null);
                }
                return Unit.INSTANCE;
            case 10:
                ChatComponents.setDialogShown(this.first, false);
                this.second.setValue(AccountReport.INSTANCE);
                break;
            case 11:
                this.first.setValue(Boolean.FALSE);
                this.second.setValue(Boolean.TRUE);
                break;
            case 12:
                this.first.setValue(Boolean.FALSE);
                this.second.setValue(Boolean.TRUE);
                break;
            case 13:
                this.first.setValue(Boolean.FALSE);
                this.second.setValue(Boolean.TRUE);
                break;
            case 14:
                this.first.setValue(Boolean.FALSE);
                this.second.setValue(Boolean.TRUE);
                break;
            case 15:
                this.first.setValue(Boolean.FALSE);
                this.second.setValue(Boolean.TRUE);
                break;
            case 16:
                ChatComponents.setDialogShown(this.first, false);
                this.second.setValue(GroupReport.INSTANCE);
                break;
            default:
                throw new IllegalStateException("StateResetAction has no kind " + this.kind);
        }
        return Unit.INSTANCE;
    }
}
