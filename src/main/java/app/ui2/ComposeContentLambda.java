/*
 * Restartable composable lambda that reruns one of several screens when Compose calls it with a
 * composer and a changed-bits integer. Each constructor fixes kind and fills the six object slots.
 * invoke switches on kind, casts the slots back to the callee's types and forwards them with the
 * composer. The default branch builds the group member's message button inline and remembers its
 * click handler across recompositions.
 */
package app.ui2;

import app.settings.AccountSettingsKt;
import app.settings.SettingsUi;
import app.settings.SettingsViewModel;
import app.profile.UserProfile;
import app.whisper2.PrivacyState;
import androidx.compose.foundation.layout.SizeKt;
import androidx.compose.runtime.Composer;
import androidx.compose.runtime.MutableState;
import androidx.compose.runtime.RecomposeScopeImplKt;
import androidx.compose.runtime.State;
import androidx.compose.ui.Modifier;
import androidx.compose.ui.graphics.vector.ImageVector;
import androidx.compose.ui.platform.TestTagKt;
import app.auth.ui.AuthScreens;
import app.chat2.ClearAndOpen;
import app.chat2.GroupMemberUi;
import app.chat2.ChatUiState;
import app.dialog.Icons;
import app.whisper.MediaType;
import app.whisper2.WhisperComposables;
import kotlin.jvm.internal.Intrinsics;
import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;

/**
 * Six object slots cover several composable calls. Some constructors store their arguments out of
 * positional order, and each case in n reads the slots back to restore the callee's parameter
 * order. Kinds 2 and 3 restart the whispers' audience and privacy sheets; the create-group button
 * (0) and the account settings screen (1), which nothing in the program builds here, are gone.
 */
public final class ComposeContentLambda implements Function2 {
    /**
     * Selects the branch in invoke. Kinds 1, 2 and 3 have their own cases, and every other value,
     * including 4 from the member constructor, reaches the default branch.
     */
    public final int kind;
    /**
     * Untyped argument slots. What each one holds depends on kind and on the constructor that set
     * it, so a slot read with the wrong cast throws ClassCastException.
     */
    public final Object first;
    public final Object second;
    public final Object third;
    public final Object fourth;
    public final Object fifth;
    public final Object sixth;

    /**
     * Fixes kind 3. onBack lands in fourth, and setHideElapsed and showOption land in fifth and
     * sixth, which is why case 3 passes fourth last to PrivacySheet.
     */
    public ComposeContentLambda(PrivacyState priv, Function1 setHidePhone, Function1 setHideEmail, Function1 setHideElapsed, Function2 showOption, Function0 onBack, int i) {
        this.kind = 3;
        this.first = priv;
        this.second = setHidePhone;
        this.third = setHideEmail;
        this.fifth = setHideElapsed;
        this.sixth = showOption;
        this.fourth = onBack;
    }

    /**
     * Fixes kind 4 for the default branch. onNavigateToChat goes to second and pickedReaction to
     * third, the reverse of the parameter order.
     */
    public ComposeContentLambda(GroupMemberUi member, MutableState pickedReaction, GroupViewModel vm, Function1 onNavigateToChat, MutableState chatState, MutableState bottomSheet) {
        this.kind = 4;
        this.first = member;
        this.third = pickedReaction;
        this.fourth = vm;
        this.second = onNavigateToChat;
        this.fifth = chatState;
        this.sixth = bottomSheet;
    }

    /**
     * Fixes kind 2. viewsRemaining is stored in third and onTypeSelected in second, so case 2
     * reads third before second when calling audienceSheet.
     */
    public ComposeContentLambda(MediaType mediaType, Integer viewsRemaining, Function1 onTypeSelected, Function0 onSearch, Function0 onContacts, Function0 onNext, int i) {
        this.kind = 2;
        this.first = mediaType;
        this.third = viewsRemaining;
        this.second = onTypeSelected;
        this.fourth = onSearch;
        this.fifth = onContacts;
        this.sixth = onNext;
    }

    /**
     * Takes kind from i2 and stores all six values in parameter order, the layout case 1 reads.
     */
    public ComposeContentLambda(Object first, Object second, Object third, Function0 function0, Function0 function02, Function0 function03, int i, int i2) {
        this.kind = i2;
        this.first = first;
        this.second = second;
        this.third = third;
        this.fourth = function0;
        this.fifth = function02;
        this.sixth = function03;
    }

    @Override
    public final Object invoke(Object composer, Object changed) {
        switch (kind) {
            case 1:
                Composer it = (Composer) composer;
                ((Integer) changed).intValue();
                // The flags argument here is a fixed constant, not derived from changed.
                AccountSettingsKt.AccountSettingsScreen((UserProfile) first, (SettingsUi) second, (SettingsViewModel) third, (Function0) fourth, (Function0) fifth, (Function0) sixth, it, RecomposeScopeImplKt.updateChangedFlags(25153));
                return Unit.INSTANCE;
            case 2:
                Composer composer2 = (Composer) composer;
                ((Integer) changed).intValue();
                WhisperComposables.audienceSheet((MediaType) first, (Integer) third, (Function1) second, (Function0) fourth, (Function0) fifth, (Function0) sixth, composer2, RecomposeScopeImplKt.updateChangedFlags(1));
                return Unit.INSTANCE;
            case 3:
                Composer it2 = (Composer) composer;
                ((Integer) changed).intValue();
                WhisperComposables.PrivacySheet((PrivacyState) first, (Function1) second, (Function1) third, (Function1) fifth, (Function2) sixth, (Function0) fourth, it2, RecomposeScopeImplKt.updateChangedFlags(1));
                return Unit.INSTANCE;
            default:
                Composer composer3 = (Composer) composer;
                int uiAlive = ((Integer) changed).intValue();
                GroupMemberUi member = (GroupMemberUi) this.first;
                MutableState onPickedReaction = (MutableState) this.third;
                GroupViewModel vm = (GroupViewModel) this.fourth;
                Function1 onNavigateToChat = (Function1) this.second;
                State localCtx = (MutableState) this.fifth;
                MutableState bottomSheetAlive = (MutableState) this.sixth;
                // shouldExecute lets the composer skip when the low two bits of changed equal 2.
                // With changed = 2, (2 & 3) != 2 is false and the low bit is 0, so the composer
                // may skip and skipToGroupEnd keeps the previous output. With changed = 1, the
                // body runs.
                if (!composer3.shouldExecute((uiAlive & 3) != 2, uiAlive & 1)) {
                    composer3.skipToGroupEnd();
                } else if (!Intrinsics.areEqual(member.id, ((ChatUiState) localCtx.getValue()).meId)) {
                    // The message action is shown only for members other than the current user.
                    composer3.startReplaceGroup(-934604015);
                    // The non-short-circuit | runs every changed check on each pass, so each one
                    // records its current input in the slot table. Using || would stop at the
                    // first change and leave later inputs unrecorded.
                    boolean invalidAlive = (composer3.changed(onPickedReaction) | composer3.changedInstance(vm) | composer3.changed(member) | composer3.changed(onNavigateToChat));
                    Object rememberedValueAlive = composer3.rememberedValue();
                    // The ClearAndOpen handler is rebuilt only when an input changed or on first
                    // composition, when the slot still holds the Empty sentinel. Otherwise the
                    // same instance is reused.
                    if (invalidAlive || rememberedValueAlive == Composer.Companion.getEmpty()) {
                        rememberedValueAlive = new ClearAndOpen(vm, member, onNavigateToChat, bottomSheetAlive, onPickedReaction, 0);
                        composer3.updateRememberedValue(rememberedValueAlive);
                    }
                    Function0 function0 = (Function0) rememberedValueAlive;
                    Modifier n2 = TestTagKt.testTag(SizeKt.fillMaxWidth(Modifier.Companion, 1.0f), "member_profile_message");
                    ImageVector icon = Icons.CHAT;
                    AuthScreens.AppButton("مراسلة", function0, n2, null, null, false, false, false, icon, composer3, 100663686, 248);
                    composer3.endReplaceGroup();

                } else {
                    // The empty group with its own key keeps this branch's slot layout distinct
                    // from the button branch, so switching between them replaces the group instead
                    // of misaligning later slots.
                    composer3.startReplaceGroup(-984155841);
                    composer3.endReplaceGroup();
                }
                return Unit.INSTANCE;
        }
    }
}
