/*
 * Replaces the media file of a PublishItem's draft and returns a new PublishItem built around an
 * updated WhisperDraft. Before the copy is made, the draft's previous file is deleted, except when
 * it is the new file itself or when the draft's source Uri points at it. The constructor captures
 * the new file, two strings and two ints, and each call of invoke applies them to the item passed
 * in.
 */
package app.whisper2;

import android.net.Uri;

import androidx.compose.ui.layout.MeasureScope;
import androidx.compose.ui.layout.Placeable;
import androidx.compose.ui.unit.IntOffset;
import graphics.Units;
import java.io.File;

import app.whisper.WhisperDraft;
import kotlin.jvm.internal.Intrinsics;
import kotlin.Unit;
import kotlin.jvm.functions.Function1;

public final class MediaSwapAction implements Function1 {
    public final /* synthetic */ int $r8$classId;
    public final /* synthetic */ Object f$0;
    public final /* synthetic */ Object f$1;
    public final /* synthetic */ int f$2;
    public final /* synthetic */ int f$3;
    public final /* synthetic */ Object f$4;

    public /* synthetic */ MediaSwapAction(File file, String str, int i, int i2, String str2) {
        this.$r8$classId = 0;
        this.f$0 = file;
        this.f$1 = str;
        this.f$2 = i;
        this.f$3 = i2;
        this.f$4 = str2;
    }

    @Override 
    public final Object invoke(Object obj) {
        // The default label shares the case 0 block, so every $r8$classId value runs the file
        // swap.
        switch (this.$r8$classId) {
            // kind 1 (compose foundation's wrap-content placement, on its package-private node) is in the piece MediaSwapAction.2.java
            default:
            case 0: {
                File file = (File) this.f$0;
                String str = (String) this.f$1;
                String str2 = (String) this.f$4;
                PublishItem publishItem = (PublishItem) obj;
                File file2 = publishItem.draft.file;
                if (file2 != null) {
                    // The old file is kept in two cases: when it is the incoming file, or when the
                    // draft's source is that same file's Uri. Deleting it in either case would
                    // remove the media the new draft still refers to.
                    if (file2.equals(file) || Intrinsics.areEqual(publishItem.draft.source, Uri.fromFile(file2))) {
                        file2 = null;
                    }
                    if (file2 != null) {
                        file2.delete();
                    }
                }
                // The draft's recorded size comes from file.length(), which File reports as 0 for
                // a missing file. The two captured ints and both strings go into the draft copy
                // next to the new file.
                return PublishItem.copy$default(publishItem, WhisperDraft.copy$default(publishItem.draft, file, str, file.length(), this.f$2, this.f$3, null, str2, null, null, null, 8001), null, 6);
            }
        }
    }
}
