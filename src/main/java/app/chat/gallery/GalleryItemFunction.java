/*
 * Item-drawing lambda called with an item, a Composer and changed flags. For a link row it
 * remembers two DispatchAction callbacks, rebuilds them only when the link or the action function
 * changes, and passes them to GalleryLinkItem. For a voice row it checks the shared MutableState
 * to see whether this message is the one playing, then remembers a GalleryCallbackAction for
 * GalleryVoiceItem. $voiceLabel turns the message into the row's label text in both cases.
 */
package app.chat.gallery;

import androidx.compose.runtime.Composer;
import app.chat2.DispatchAction;
import app.media.ui.AppUtils;
import app.story.Message;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function3;
import kotlin.jvm.internal.Intrinsics;

import androidx.compose.runtime.MutableState;
import androidx.compose.runtime.State;

/**
 * Label 0 draws a GalleryLink row. Any other label draws a voice-message row, and in that case
 * object is a Message.
 */
public final class GalleryItemFunction implements Function3 {
    public final int $label;
    public final Function1 $voiceLabel;
    public final Function1 $voiceToDelete;
    public final MutableState $state;

    public GalleryItemFunction(Function1 voiceLabel, Function1 voiceToDelete, MutableState state, int label) {
        this.$label = label;
        this.$voiceLabel = voiceLabel;
        this.$voiceToDelete = voiceToDelete;
        this.$state = state;
    }

    @Override
    public final Object invoke(Object object, Object object2, Object object3) {
        switch (this.$label) {
            case 0:
                {
                    GalleryLink link = (GalleryLink) object;
                    Composer composer = (Composer) object2;
                    int changed = (Integer) object3;
                    Message message = link.message;
                    // The label is computed again on every call; it is not remembered.
                    String label = (String) this.$voiceLabel.invoke(message);
                    boolean linkChanged = composer.changedInstance(link);
                    Object openAction = composer.rememberedValue();
                    Object empty = Composer.Companion.getEmpty();
                    // Reuses the stored open action unless the slot still holds the Empty marker,
                    // as on first composition, or the link instance changed.
                    if (linkChanged || openAction == empty) {
                        openAction = new DispatchAction(19, link, this.$state);
                        composer.updateRememberedValue(openAction);
                    }
                    Function0 onOpen = (Function0) openAction;
                    Function1 onAction = this.$voiceToDelete;
                    // Uses | rather than || so that both changed checks always run; each check
                    // reads a composer slot, and skipping one would shift the slots that later
                    // calls read.
                    boolean actionChanged = composer.changed(onAction) | composer.changedInstance(link);
                    Object linkAction = composer.rememberedValue();
                    // This second remembered value comes after the first in slot order, so the two
                    // remember steps must stay in this order on every call.
                    if (actionChanged || linkAction == empty) {
                        linkAction = new DispatchAction(20, onAction, link);
                        composer.updateRememberedValue(linkAction);
                    }
                    // changed & 0xe keeps only the bits for the first parameter, and those are
                    // passed along for the link.
                    AppUtils.GalleryLinkItem(link, label, onOpen, (Function0) linkAction, composer, changed & 0xe);
                    break;
                }
            default:
                {
                    Message message = (Message) object;
                    Composer composer = (Composer) object2;
                    int changed = (Integer) object3;
                    String label = (String) this.$voiceLabel.invoke(message);
                    State state = this.$state;
                    // playing is true only when currentKey is non-null and equals this message's
                    // mediaKey; a null currentKey gives false even when mediaKey is also null.
                    boolean playing = ((PlaybackState) state.getValue()).currentKey != null
                            && Intrinsics.areEqual(message.mediaKey, ((PlaybackState) state.getValue()).currentKey);
                    Function1 onSelected = this.$voiceToDelete;
                    // The same | pattern as above; the callback is rebuilt when onSelected or the
                    // message instance changes.
                    boolean selectedChanged = composer.changed(onSelected) | composer.changedInstance(message);
                    Object action = composer.rememberedValue();
                    if (selectedChanged || action == Composer.Companion.getEmpty()) {
                        action = new GalleryCallbackAction(onSelected, message, 1);
                        composer.updateRememberedValue(action);
                    }
                    AppUtils.GalleryVoiceItem(message, label, playing, (Function0) action, composer, changed & 0xe);
                    break;
                }
        }
        return Unit.INSTANCE;
    }
}
