/*
 * Per-index item content for lazy lists and grids. Compose calls invoke with an item scope, an
 * index, a Composer and a flag word, and the code takes the entry at that index from items and
 * renders it. It first fills in the scope and index change bits when the caller left them unset,
 * then runs or skips the body. The contact branch labels each row and wraps it in ActionBar; the
 * gallery branch builds two remembered click actions for GalleryTile.
 */
package app.whisper2;

import androidx.compose.foundation.lazy.LazyItemScope;
import androidx.compose.foundation.lazy.grid.LazyGridItemScope;
import androidx.compose.runtime.Composer;
import androidx.compose.runtime.internal.ComposableLambdaKt;
import java.util.ArrayList;

import app.chat.gallery.GalleryCallbackAction;
import app.media.ui.AppUtils;
import app.search.ResultLambda;
import app.story.Message;
import app.whisper.WhisperContact;
import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function4;

/**
 * Item content for a list. kind 1 treats items as Message gallery tiles; every other kind treats
 * them as WhisperContact rows. Items of the wrong type fail the cast.
 */
public final class ViewersRowContent implements Function4 {
    public final /* synthetic */ ArrayList items;
    /**
     * In the default branch it maps a contact to its label string; in kind 1 it is wrapped into
     * the first tile action.
     */
    public final /* synthetic */ Function1 labeler;
    public final /* synthetic */ int kind;
    /**
     * Passed with the contact and its label into ResultLambda, or wrapped into the second tile
     * action in kind 1.
     */
    public final /* synthetic */ Function1 renderer;

    public /* synthetic */ ViewersRowContent(final ArrayList items, final Function1 labeler, final Function1 renderer, final int kind) {
        this.kind = kind;
        this.items = items;
        this.labeler = labeler;
        this.renderer = renderer;
    }

    @Override
    public final Object invoke(final Object p0, final Object p1, final Object p2, final Object p3) {
        switch (this.kind) {
            default: {
                final LazyItemScope lazyItemScope = (LazyItemScope)p0;
                final int intValue = ((Number)p1).intValue();
                final Composer composer = (Composer)p2;
                int n = ((Number)p3).intValue();
                // When the caller left bits 1 and 2 blank, 4 marks the scope as changed and 2 as
                // unchanged.
                if ((n & 0x6) == 0x0) {
                    n |= (composer.changed(lazyItemScope) ? 4 : 2);
                }
                // The same is done for the index in bits 0x30: 32 for changed, 16 for unchanged.
                if ((n & 0x30) == 0x0) {
                    n |= (composer.changed(intValue) ? 32 : 16);
                }
                // n = 0x92 (scope unchanged 2, index unchanged 16, plus 0x80 with bit 0 clear)
                // gives false, so the item may skip; n = 0x94 masks to 0x90 and the item runs.
                if (composer.shouldExecute((n & 0x93) != 0x92, n & 0x1)) {
                    // An index at or past items.size() throws IndexOutOfBoundsException.
                    final WhisperContact whisperContact = (WhisperContact)this.items.get(intValue);
                    composer.startReplaceGroup(430992063);
                    // The label is recomputed on every run of this item; only the composable
                    // lambda is remembered.
                    final String s = (String)this.labeler.invoke(whisperContact);
                    WhisperComposables.ActionBar(ComposableLambdaKt.rememberComposableLambda(-1526906668, true, new ResultLambda(this.renderer, whisperContact, s), composer, 0), composer, 6);
                    composer.endReplaceGroup();
                }
                else {
                    composer.skipToGroupEnd();
                }
                return Unit.INSTANCE;
            }
            case 1: {
                final LazyGridItemScope swipeItem = (LazyGridItemScope)p0;
                final int intValue2 = ((Number)p1).intValue();
                final Composer composer2 = (Composer)p2;
                int n2 = ((Number)p3).intValue();
                if ((n2 & 0x6) == 0x0) {
                    n2 |= (composer2.changed(swipeItem) ? 4 : 2);
                }
                if ((n2 & 0x30) == 0x0) {
                    n2 |= (composer2.changed(intValue2) ? 32 : 16);
                }
                if (composer2.shouldExecute((n2 & 0x93) != 0x92, n2 & 0x1)) {
                    final Message message2 = (Message)this.items.get(intValue2);
                    composer2.startReplaceGroup(1353207042);
                    final Function1 labeler2 = this.labeler;
                    final boolean changed = composer2.changed(labeler2) | composer2.changedInstance(message2);
                    Object o;
                    final Object rememberedValue = o = composer2.rememberedValue();
                    // A new action is built only when labeler or this message changed, or nothing
                    // has been stored yet, so the tile keeps the same callback across
                    // recompositions.
                    if (changed || rememberedValue == Composer.Companion.getEmpty()) {
                        o = new GalleryCallbackAction(labeler2, message2, 0);
                        composer2.updateRememberedValue(o);
                    }
                    final Function0 function0 = (Function0)o;
                    final Function1 renderer = this.renderer;
                    final boolean changed2 = composer2.changed(renderer) | composer2.changedInstance(message2);
                    Object o3;
                    final Object rememberedValue2 = o3 = composer2.rememberedValue();
                    // The same rule applies to renderer. Remembered slots are read in a fixed
                    // order, so these two blocks must not be reordered or made conditional.
                    if (changed2 || rememberedValue2 == Composer.Companion.getEmpty()) {
                        o3 = new GalleryCallbackAction(renderer, message2, 1);
                        composer2.updateRememberedValue(o3);
                    }
                    AppUtils.GalleryTile(message2, function0, (Function0)o3, composer2, 0);
                    composer2.endReplaceGroup();
                }
                else {
                    composer2.skipToGroupEnd();
                }
                return Unit.INSTANCE;
            }
        }
    }
}
