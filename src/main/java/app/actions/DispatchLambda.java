package app.actions;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.RecomposeScopeImplKt;
import app.contacts.Contact;
import app.profile.UserProfile;
import app.register.HandleUi;
import app.settings.BlockedUser;
import app.whisper.Whisper;
import app.dialog.ComposeHelpers;
import app.dialog.DialogsKt;
import app.dialog.ScopeHolder;
import app.dialog.SheetItem;
import app.provide.InstanceProvider;
import app.whisper2.WhisperComposables;
import delivery.DeliveryLedger;
import java.text.Collator;
import kotlin.Triple;
import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.Intrinsics;

/**
 * One Function2 serves several two-argument callbacks, chosen by kind:
 * - 0: the delivery health that SyncCoordinator holds. captured is the DeliveryLedger's provider,
 *   queried on every call, not at construction; the call applies a ledger transform (the first
 *   argument) with the commit flag (the second), as DeliveryLedger.update does.
 * - 15: the contacts list's comparator (ContactsViewModel, through ComparatorAdapter kind 5): two
 *   contacts in the order of their display names under the captured Collator.
 * - 19, 27, 28: the restart scopes of WhisperComposables.UploadProgressRing (captured is the
 *   fraction), DialogsKt.SheetItemRow (the item) and ComposeHelpers.show (the scope holder).
 *   Each reruns the composable with the changed flags it was first called with.
 * - 2, 9, 10, 20, 21: composable bodies, drawn by DispatchContent and DispatchVoiceContent: the
 *   handle field's verdict (RegisterContent's trailing content, captured is the HandleUi or null),
 *   the blocked user's and the profile's avatar as a settings row's leading content (the
 *   BlockedUser, the UserProfile), the voice preview of a recording (RegisterPanelContent, the
 *   (file, duration, peaks) take) and a media whisper's caption (WhisperComposables, the whisper).
 */
public final class DispatchLambda implements Function2 {
    public final int kind;
    public final Object captured;
    public final int changed;

    public DispatchLambda(int i, Object captured) {
        this.kind = i;
        this.captured = captured;
        this.changed = 0;
    }

    public DispatchLambda(Object captured, int changed, int i) {
        this.kind = i;
        this.captured = captured;
        this.changed = changed;
    }

    @Override
    public final Object invoke(Object first, Object second) {
        switch (this.kind) {
            case 0: {
                Function1 transform = (Function1) first;
                boolean commit = ((Boolean) second).booleanValue();
                Intrinsics.checkNotNullParameter(transform, "transform");
                ((DeliveryLedger) ((InstanceProvider) this.captured).get()).update(transform, commit);
                return Unit.INSTANCE;
            }
            case 15: {
                Collator collator = (Collator) this.captured;
                return Integer.valueOf(collator.compare(((Contact) first).getDisplayName(), ((Contact) second).getDisplayName()));
            }
            case 19:
                ((Number) second).intValue();
                WhisperComposables.UploadProgressRing((Float) this.captured, (Composer) first,
                        RecomposeScopeImplKt.updateChangedFlags(this.changed | 1));
                return Unit.INSTANCE;
            case 27:
                ((Number) second).intValue();
                DialogsKt.SheetItemRow((SheetItem) this.captured, (Composer) first,
                        RecomposeScopeImplKt.updateChangedFlags(this.changed | 1));
                return Unit.INSTANCE;
            case 28:
                ((Number) second).intValue();
                ComposeHelpers.show((ScopeHolder) this.captured, (Composer) first,
                        RecomposeScopeImplKt.updateChangedFlags(this.changed | 1));
                return Unit.INSTANCE;
            case 2:
            case 9:
            case 10:
            case 20:
            case 21: {
                Composer composer = (Composer) first;
                int changed = ((Number) second).intValue();
                // Skips when nothing changed and the composer may skip, as a composable lambda does.
                if (!composer.shouldExecute((changed & 3) != 2, changed & 1)) {
                    composer.skipToGroupEnd();
                    return Unit.INSTANCE;
                }
                switch (this.kind) {
                    case 2:
                        DispatchContent.HandleVerdict((HandleUi) this.captured, composer, 0);
                        break;
                    case 9:
                        DispatchContent.BlockedUserAvatar((BlockedUser) this.captured, composer, 0);
                        break;
                    case 10:
                        DispatchContent.ProfileRowAvatar((UserProfile) this.captured, composer, 0);
                        break;
                    case 20:
                        DispatchVoiceContent.RecordingPreview((Triple) this.captured, composer, 0);
                        break;
                    default:
                        DispatchVoiceContent.WhisperCaption((Whisper) this.captured, composer, 0);
                        break;
                }
                return Unit.INSTANCE;
            }
            default:
                throw new IllegalStateException("DispatchLambda kind " + this.kind + " is not written yet");
        }
    }
}
