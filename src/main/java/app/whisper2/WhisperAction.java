/*
 * Zero-argument callback that runs one of several UI actions chosen by an integer kind, reading
 * its inputs from three untyped slots whose meaning depends on that kind. Each branch casts the
 * slots to the types it needs, performs its side effect and returns Unit.
 */
package app.whisper2;

import android.content.Context;

import androidx.compose.runtime.MutableState;
import app.call2.CallGroup;
import app.call3.CallComponentsKt;
import app.call3.CallsViewModel;
import app.chat.prefs.CustomImageStore;
import app.chat2.Wallpaper;
import app.dispatch3.SnapshotLock;
import app.network.StickerDto;
import app.sticker.shape.ShapeStickers;
import app.whisper.AudienceKind;
import app.whisper.WhisperPerson;
import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;

public final class WhisperAction implements Function0 {
    public final int kind;
    public final Object first;
    public final Object second;
    public final Object third;

    /**
     * Slot types must match the kind: a wrong pairing fails with ClassCastException only when
     * invoked, not here.
     */
    public WhisperAction(int i, Object obj, Object obj2, Object obj3) {
        this.kind = i;
        this.first = obj;
        this.second = obj2;
        this.third = obj3;
    }

    @Override
    public final Object invoke() {
        switch (this.kind) {
            // Kind 0 passes the audience in the second slot and the person's id from the third
            // slot to the two-argument callback in the first.
            case 0: {
                ((Function2) this.first).invoke((AudienceKind) this.second, ((WhisperPerson) this.third).getId());
                return Unit.INSTANCE;
            }
            case 1: {
                MutableState remember$1 = (MutableState) this.second;
                MutableState sheet$delegate = (MutableState) this.third;
                CallGroup group = (CallGroup) this.first;
                float rowHeight = CallComponentsKt.RowHeight;
                // Acts as a toggle: when the remembered string is set it is cleared and the sheet
                // is left alone; otherwise the group is opened in the sheet.
                if (((String) remember$1.getValue()) != null) {
                    remember$1.setValue(null);
                } else {
                    sheet$delegate.setValue(group);
                }
                return Unit.INSTANCE;
            }
            case 2: {
                MutableState remember$2 = (MutableState) this.third;
                CallsViewModel callsViewModel = (CallsViewModel) this.first;
                CallGroup group2 = (CallGroup) this.second;
                float rowHeight = CallComponentsKt.RowHeight;
                // The remembered value is cleared before the group's ids are added to the view
                // model.
                remember$2.setValue(null);
                callsViewModel.addCalls(group2.ids);
                return Unit.INSTANCE;
            }
            case 3: {
                CustomImageStore callbackImages = (CustomImageStore) this.first;
                String chatKey = (String) this.second;
                String image = (String) this.third;
                callbackImages.setChatImage(chatKey, image);
                return Unit.INSTANCE;
            }
            case 4: {
                CustomImageStore callbackImages2 = (CustomImageStore) this.first;
                String chatKey2 = (String) this.second;
                Wallpaper wall = (Wallpaper) this.third;
                // Same store call as kind 3, but the image key comes from the wallpaper's id
                // rather than a raw string.
                callbackImages2.setChatImage(chatKey2, wall.wallpaperId);
                return Unit.INSTANCE;
            }
            case 5: {
                Context context = (Context) this.second;
                Function1 rememberedOnDone = (Function1) this.third;
                String localFilePath = (String) this.first;
                // The path is recorded as recent before the completion callback receives it.
                ShapeStickers.recordRecent(context, localFilePath);
                rememberedOnDone.invoke(localFilePath);
                return Unit.INSTANCE;
            }
            // Any kind outside 0 to 5 lands here: the close callback gets the item's id only while
            // ready is false.
            default: {
                MutableState ready = (MutableState) this.third;
                Function1 onClose = (Function1) this.first;
                StickerDto item = (StickerDto) this.second;
                if (!((Boolean) ready.getValue())) {
                    onClose.invoke(item.getId());
                }
                return Unit.INSTANCE;
            }
        }
    }
}
