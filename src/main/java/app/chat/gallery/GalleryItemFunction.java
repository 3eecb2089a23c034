package app.chat.gallery;

import app.chat2.DispatchAction;
import app.media.ui.AppUtils;
import app.story.Message2;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function3;
import kotlin.jvm.internal.Intrinsics;

import app.media5.b1_2;
import app.media5.r2_2;
import app.media5.w0_2;

/**
 * Label 0 draws a GalleryLink row. Any other label draws a voice-message row, and in that case
 * object is a Message2.
 */
public final class GalleryItemFunction implements Function3 {
    public final int $label;
    public final Function1 $voiceLabel;
    public final Function1 $voiceToDelete;
    public final b1_2 $state;

    public GalleryItemFunction(Function1 voiceLabel, Function1 voiceToDelete, b1_2 state, int label) {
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
                    o2.s_2 composer = (o2.s_2) object2;
                    int changed = (Integer) object3;
                    Message2 message = link.message;
                    String label = (String) this.$voiceLabel.invoke(message);
                    boolean linkChanged = composer.h(link);
                    Object openAction = composer.O();
                    w0_2 empty = o2.n_2.a;
                    // The open action is rebuilt only when the link differs or the slot holds
                    // o2.n_2.a. Otherwise the action stored in the slot is reused.
                    if (linkChanged || openAction == empty) {
                        openAction = new DispatchAction(19, link, this.$state);
                        composer.k0(openAction);
                    }
                    Function0 onOpen = (Function0) openAction;
                    Function1 onAction = this.$voiceToDelete;
                    // The single | makes both checks run on every pass, even when the first is
                    // already true.
                    boolean actionChanged = composer.f(onAction) | composer.h(link);
                    Object linkAction = composer.O();
                    if (actionChanged || linkAction == empty) {
                        linkAction = new DispatchAction(20, onAction, link);
                        composer.k0(linkAction);
                    }
                    // Masking with 0xe keeps bits 1 to 3 of changed; for example, 0x17 becomes
                    // 0x6.
                    AppUtils.GalleryLinkItem(link, label, onOpen, (Function0) linkAction, composer, changed & 0xe);
                    break;
                }
            default:
                {
                    Message2 message = (Message2) object;
                    o2.s_2 composer = (o2.s_2) object2;
                    int changed = (Integer) object3;
                    String label = (String) this.$voiceLabel.invoke(message);
                    r2_2 state = this.$state;
                    // The null check keeps a message whose mediaKey is null from matching an idle
                    // player whose key is also null.
                    boolean playing = ((PlaybackState) state.getValue()).currentKey != null
                            && Intrinsics.areEqual(message.mediaKey, ((PlaybackState) state.getValue()).currentKey);
                    Function1 onSelected = this.$voiceToDelete;
                    boolean selectedChanged = composer.f(onSelected) | composer.h(message);
                    Object action = composer.O();
                    if (selectedChanged || action == o2.n_2.a) {
                        action = new GalleryCallbackAction(onSelected, message, 1);
                        composer.k0(action);
                    }
                    AppUtils.GalleryVoiceItem(message, label, playing, (Function0) action, composer, changed & 0xe);
                    break;
                }
        }
        return Unit.INSTANCE;
    }
}
