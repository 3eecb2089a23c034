// More of app.register.SettingsContentLambda (a piece: move it back into SettingsContentLambda once
// its names stand, then delete this file). No file builds modes 6 and 7 (the program builds 2 to 5
// through the general constructor and mode 5's restart): 6 calls app.layout.LayoutHelpers.ItemList,
// 7 (the default branch) a gallery over app.chat.gallery.GalleryState, names that exist nowhere.
// Kept verbatim with their constructors; mode, first to fifth are the lambda's fields. The class
// around them is only a frame that keeps this file parseable.
package app.register;

import android.content.Context;
import androidx.compose.animation.AnimatedContentKt;
import androidx.compose.foundation.layout.BoxKt;
import androidx.compose.foundation.layout.BoxScopeInstance;
import androidx.compose.runtime.Composer;
import androidx.compose.runtime.CompositionLocalKt;
import androidx.compose.runtime.CompositionLocalMap;
import androidx.compose.runtime.MutableState;
import androidx.compose.runtime.RecomposeScopeImplKt;
import androidx.compose.runtime.internal.ComposableLambdaKt;
import androidx.compose.ui.Alignment;
import androidx.compose.ui.ComposedModifierKt;
import androidx.compose.ui.Modifier;
import androidx.compose.ui.draw.ClipKt;
import androidx.compose.ui.graphics.RectangleShapeKt;
import androidx.compose.ui.graphics.vector.ImageVector;
import androidx.compose.ui.layout.MeasurePolicy;
import androidx.compose.ui.node.ComposeUiNode;
import androidx.compose.ui.platform.TestTagKt;
import app.dialog.TrailingNone;
import app.dispatch.Bits;
import app.dispatch4.Material;
import app.layout.Modifiers;
import app.media5.ComposerUtils;
import graphics.Color3;
import java.util.List;
import androidx.compose.runtime.State;
import app.auth.ui.AuthScreens;
import app.chat.gallery.GalleryContentFunction;
import app.chat.gallery.GalleryState;
import app.chat.prefs.CustomImageStore;
import app.chat2.Wallpaper;
import app.chat2.WallpaperKind;
import app.dialog.Icons;
import app.dialog.SwitchValue;
import app.dialog.TextValue;
import app.layout.LayoutHelpers;
import app.media6.MediaCache2;
import app.privacy.PrivacyViewModel;
import app.settings.ReportUiAction;
import app.settings.SectionNavigator;
import app.settings.SettingsScreenKt;
import app.settings.SettingsUi;
import app.settings.SettingsViewModel;
import app.sync5.PrivacyState;
import app.text.ArabicPlurals;
import app.theme.HamsPalette;
import app.ui2.DispatchTask;
import app.ui2.StateAction;
import app.ui4.MediaComposables;
import app.util.AppUtils;
import app.whisper2.WhisperComposables;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.functions.Function4;
import kotlin.jvm.internal.FunctionReferenceImpl;
import kotlin.jvm.internal.Intrinsics;
import kotlin.Unit;
import kotlin.jvm.functions.Function1;

/**
 * A two-argument composable lambda whose mode picks what it draws. Mode 6 hands a list, its
 * callbacks and an item content to LayoutHelpers.ItemList; any other mode, 7 from the gallery
 * constructor, provides a media cache through MediaComposables.repositoryLocal and draws a
 * GalleryContentFunction over it. Each constructor sets mode and fills the five untyped slots in
 * its own order, and invoke casts the slots back by mode, so a slot's type depends on the mode
 * that filled it.
 */
final class SettingsContentLambdaPiece implements Function2 {
    int mode;
    Object first;
    Object second;
    Object third;
    Object fourth;
    Object fifth;

    @Override
    public final Object invoke(Object obj, Object obj2) {
        // Only 6 has its own case; every other mode, not just 7, reads the slots as the gallery's,
        // and a slot holding anything else fails its cast.
        switch (this.mode) {
            case 6:
                // The slots are read back crosswise (fourth before second), so ItemList gets the
                // arguments in the constructor's order: items, callback, action, callback2,
                // content. This branch ignores the incoming changed bits and never skips.
                LayoutHelpers.ItemList((List) this.first, (Function1) this.fourth, (Function0) this.second, (Function1) this.third, (Function2) this.fifth, (Composer) obj, RecomposeScopeImplKt.updateChangedFlags(385));
                break;
            default:
                MediaCache2 mediaCache = (MediaCache2) this.first;
                Function0 function03 = (Function0) this.second;
                Function1 function12 = (Function1) this.fourth;
                Function1 function13 = (Function1) this.third;
                GalleryState galleryState = (GalleryState) this.fifth;
                Composer composer6 = (Composer) obj;
                // The low two bits of the changed value tell whether the arguments changed since
                // the last composition.
                int intValue5 = ((Integer) obj2).intValue();
                // With changed 2, the first argument is false and the composer may skip to the
                // group's end; with 0 or 3 the gallery always runs.
                if (!composer6.shouldExecute((intValue5 & 3) != 2, intValue5 & 1)) {
                    composer6.skipToGroupEnd();
                    break;
                } else {
                    // Inside this provider, content that reads repositoryLocal gets this cache;
                    // the gallery lambda gets action, callback, callback2 and state in that order.
                    CompositionLocalKt.CompositionLocalProvider(MediaComposables.repositoryLocal.a(mediaCache), ComposableLambdaKt.rememberComposableLambda(-2147351259, true, new GalleryContentFunction(function03, function12, function13, galleryState), composer6, 0), composer6, 56);
                    break;
                }
        }
        return Unit.INSTANCE;
    }

    SettingsContentLambdaPiece(List items, Function1 callback, Function0 action, Function1 callback2, Function2 content, int i) {
        this.mode = 6;
        this.first = items;
        this.fourth = callback;
        this.second = action;
        this.third = callback2;
        this.fifth = content;
    }

    /**
     * callback is stored in fourth and callback2 in third, the slots the default branch reads them
     * from.
     */
    SettingsContentLambdaPiece(MediaCache2 cache, Function0 action, Function1 callback, Function1 callback2, GalleryState state) {
        this.mode = 7;
        this.first = cache;
        this.second = action;
        this.fourth = callback;
        this.third = callback2;
        this.fifth = state;
    }
}
