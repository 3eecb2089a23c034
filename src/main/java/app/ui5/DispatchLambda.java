/*
 * Packs many small three-argument callbacks into one Function3 class. The constructor stores a
 * kind selector and one captured object, and invoke switches on kind to decide how both the
 * captured object and the three arguments are cast. The branches fall into a few groups: handlers
 * that receive a cause, a value and a coroutine context; a sticker-file copy into a media cache;
 * composable content slots that receive a scope, a Composer and changed flags; a pointer callback;
 * and a launcher for view-model work. Nothing is kept between calls beyond the two final fields,
 * and a kind with no branch throws.
 */
package app.ui5;

import androidx.compose.animation.AnimatedVisibilityScope;
import androidx.compose.foundation.layout.BoxKt;
import androidx.compose.foundation.layout.ColumnKt;
import androidx.compose.foundation.layout.ColumnScope;
import androidx.compose.foundation.layout.SizeKt;
import androidx.compose.foundation.lazy.LazyItemScope;
import androidx.compose.runtime.Composer;
import androidx.compose.runtime.CompositionLocalMap;
import androidx.compose.runtime.State;
import androidx.compose.runtime.internal.ComposableLambdaKt;
import androidx.compose.ui.Alignment;
import androidx.compose.ui.ComposedModifierKt;
import androidx.compose.ui.Modifier;
import androidx.compose.ui.geometry.Offset;
import androidx.compose.ui.graphics.vector.ImageVector;
import androidx.compose.ui.input.pointer.PointerInputChange;
import androidx.compose.ui.layout.Measurable;
import androidx.compose.ui.layout.MeasurePolicy;
import androidx.compose.ui.layout.MeasureScope;
import androidx.compose.ui.layout.Placeable;
import androidx.compose.ui.node.ComposeUiNode;
import androidx.compose.ui.platform.TestTagKt;
import androidx.compose.ui.text.TextRangeKt;
import androidx.compose.ui.text.input.TextFieldValue;
import androidx.compose.ui.unit.Dp;
import app.auth.ui.AuthScreens;
import app.call2.CallSuspendWork;
import app.call3.CallComponentsKt;
import app.call3.CallsViewModel;
import app.chat2.ChatComposables;
import app.chat2.ComposerState;
import app.chat2.ErrorFormatter;
import app.contacts.ContactSection;
import app.dialog.ButtonSize;
import app.dialog.ButtonVariant;
import app.dialog.Icons;
import app.dispatch.Bits;
import app.dispatch4.TextComponent;
import app.lambdas.ContentLambda;
import app.layout.BoxAlignments;
import app.layout.Layouts;
import app.layout.Modifiers;
import app.media5.ComposerUtils;
import app.media6.MediaCache2;
import app.register.LoadState;
import app.register.OnboardingColors;
import app.search.PeopleState;
import app.search.SearchComposablesKt;
import app.search.SearchUiState;
import app.sync4.MediaJobEntity;
import app.theme.Typography;
import app.ui.ActionDispatcher;
import app.util2.AppHelpers;
import app.util4.AppUtilsKt;
import app.whisper2.MediaPickerViewModel;
import kotlin.coroutines.EmptyCoroutineContext;
import kotlinx.coroutines.BuildersKt;
import kotlinx.coroutines.CoroutineStart;
import graphics.Units;
import java.io.File;
import java.io.FileInputStream;
import java.io.FileOutputStream;
import java.util.List;
import kotlin.Pair;
import kotlin.Result;
import kotlin.Unit;
import kotlin.collections.MapsKt;
import kotlin.coroutines.CoroutineContext;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.functions.Function3;
import kotlin.jvm.internal.Intrinsics;
import androidx.lifecycle.ViewModelKt;
import kotlinx.coroutines.sync.Mutex;
import kotlinx.coroutines.sync.Semaphore;
import app.media3.MediaMeta;
import app.media3.MediaTypes;
import kotlin.io.ByteStreamsKt;
import kotlin.io.CloseableKt;
import kotlin.io.FilesKt;

public final class DispatchLambda implements Function3 {
    /**
     * Selects the branch in invoke and is fixed at construction, so an instance always behaves the
     * same way. The values with a branch are 0 to 2, 4 to 7, 9, 10 and 12 to 16.
     */
    public final int kind;
    /**
     * The single closure value. Its type depends on kind, for example a Function1 for kinds 0 and
     * 7, a MediaCache2 for 1 and a State holding a LoadState for 2. It is cast without any check,
     * so a mismatch raises ClassCastException only when invoke runs.
     */
    public final Object captured;

    public DispatchLambda(int kind, Object captured) {
        this.kind = kind;
        this.captured = captured;
    }

    @Override
    public final Object invoke(Object arg1, Object arg2, Object arg3) {
        boolean exists;
        int kind = this.kind;
        java.util.Map emptyMap = MapsKt.emptyMap();
        Modifier.Companion modifierCompanion = Modifier.Companion;
        int modifier = 0;
        Unit unit = Unit.INSTANCE;
        Object captured = this.captured;
        switch (kind) {
            case 0: {
                Function1 jobCancellation = (Function1) captured;
                Throwable throwable = (Throwable) arg1;
                CoroutineContext coroutineContext = (CoroutineContext) arg3;
                // Only the cause is forwarded. The value and context arguments are cast but
                // ignored, so the callback sees the same cause whatever value was being delivered.
                jobCancellation.invoke(throwable);
                return unit;
            }
            case 1: {
                MediaCache2 owner = (MediaCache2) captured;
                String name = (String) arg1;
                String job = (String) arg2;
                MediaJobEntity mediaJobEntity = (MediaJobEntity) arg3;
                // The three null checks name the stickerId, serverId and job parameters, so a null
                // argument fails before any file is touched.
                Intrinsics.checkNotNullParameter(name, "stickerId");
                Intrinsics.checkNotNullParameter(job, "serverId");
                Intrinsics.checkNotNullParameter(mediaJobEntity, "job");
                String name2 = mediaJobEntity.name;
                String mime = mediaJobEntity.mime;
                owner.getClass();
                Intrinsics.checkNotNullParameter(name2, "name");
                Intrinsics.checkNotNullParameter(mime, "mime");
                // The source is the cached sticker image under the owner's current directory. Its
                // name is built from the sticker id between a stickers/ prefix and an .img suffix.
                File file = new File(owner.currentDir(), ErrorFormatter.join("stickers/", name, ".img"));
                // The target name joins the server id, a dot and an extension that MediaTypes
                // derives from a MediaMeta. That MediaMeta holds only the job's name and mime; its
                // other fields are null, zero or false.
                File file2 = new File(owner.currentDir(), Bits.join(job, ".", MediaTypes.extensionOf(new MediaMeta(null, name2, 0L, mime, null, null, null, null, false, null))));
                // A non-empty target already counts as present, so no copy is attempted and the
                // existing file is not overwritten. An empty target falls through and may be
                // replaced by the copy.
                if (file2.isFile() && file2.length() > 0) {
                    exists = true;
                } else {
                    // Only a non-empty source is copied. A missing or zero-length sticker leaves
                    // exists false, so nothing is recorded.
                    if (file.isFile() && file.length() != 0) {
                        boolean b;
                        Object result;
                        // Copy through a ".part" file; any failure counts as "not copied".
                        try {
                            final File parentFile = file2.getParentFile();
                            // getParentFile returns null for a bare relative name, and then no
                            // directory is created. The result of mkdirs is ignored, so a failure
                            // shows up later, when the output stream cannot be opened.
                            if (parentFile != null) {
                                parentFile.mkdirs();
                            }
                            // Writing to a sibling .part file keeps a partly written copy from
                            // appearing under the target name. For example, abc.jpg is staged as
                            // abc.jpg.part.
                            final File file3 = new File(file2.getParentFile(), file2.getName() + ".part");
                            final FileInputStream fileInputStream = new FileInputStream(file);
                            try {
                                final FileOutputStream fileOutputStream = new FileOutputStream(file3);
                                try {
                                    // Copies with an 8192-byte buffer, then syncs the descriptor
                                    // so the bytes reach storage before the size check and the
                                    // rename.
                                    ByteStreamsKt.copyTo(fileInputStream, fileOutputStream, 8192);
                                    fileOutputStream.getFD().sync();
                                } catch (Throwable copyFailure) {
                                    // closeFinally closes the output stream and attaches any close
                                    // failure to the copy failure as suppressed, so the copy
                                    // failure is the one that propagates.
                                    CloseableKt.closeFinally(fileOutputStream, copyFailure);
                                    throw copyFailure;
                                }
                                fileOutputStream.close();
                            } catch (Throwable writeFailure) {
                                // The input stream follows the same pattern: it is closed whether
                                // the output side failed or not, and the first failure is rethrown
                                // to the outer catch.
                                CloseableKt.closeFinally(fileInputStream, writeFailure);
                                throw writeFailure;
                            }
                            fileInputStream.close();
                            // A length mismatch means a short copy, so the staging file is removed
                            // and the result is false. For example, a 5000-byte source with a
                            // 4096-byte .part file gives false, while 5000 against 5000 goes on to
                            // the rename.
                            if (file3.length() != file.length()) {
                                file3.delete();
                                b = false;
                            } else {
                                // renameTo can fail, for example across file systems. The fallback
                                // copies with overwrite, deletes the staging file and still
                                // reports true.
                                if (!file3.renameTo(file2)) {
                                    FilesKt.copyTo(file3, file2, true, 8192);
                                    file3.delete();
                                }
                                b = true;
                            }
                            result = b;
                        } catch (Throwable failure) {
                            // Any exception or error from the block, including IO failures,
                            // becomes a failure value instead of escaping invoke.
                            result = AppUtilsKt.createFailure(failure);
                        }
                        final Boolean false1 = Boolean.FALSE;
                        // A Result.Failure maps to false; otherwise result holds the Boolean set
                        // inside the block.
                        exists = (Boolean) (result instanceof Result.Failure ? false1 : result);
                    }
                    else {
                        exists = false;
                    }
                }
                // Only a confirmed target is recorded: its path is mapped to true in the owner's
                // existence map and the file is passed to markKnown. A false outcome leaves the
                // owner untouched.
                if (exists) {
                    owner.existence.put(file2.getPath(), (true));
                    owner.markKnown(file2);
                }
                return unit;
            }
            case 2: {
                // The captured State is read at each status check, so this slot reads the current
                // LoadState through it every time it composes.
                State auth = (State) captured;
                ColumnScope nightPage = (ColumnScope) arg1;
                Composer arc = (Composer) arg2;
                int authed = (Integer) arg3;
                Intrinsics.checkNotNullParameter(nightPage, "$this$NightPage");
                // The changed flags are masked with 17, keeping bits 0 and 4. The first argument
                // is false only when the masked value is 16, which lets the composer skip and
                // reuse its previous output. For example, flags 16 give 16 and may skip, while
                // flags 17 or 0 give another value and the body runs.
                if (!arc.shouldExecute((authed & 17) != 16, authed & 1)) {
                    arc.skipToGroupEnd();
                } else {
                    // Branches on the status enum's ordinal, so the cases follow that enum's
                    // declaration order. An ordinal above 2 reaches the default branch and throws.
                    switch (((LoadState) auth.getValue()).status.ordinal()) {
                        case 0: {
                            // Each branch opens its own replace group with a distinct key, so the
                            // composer can swap the content when the status changes.
                            arc.startReplaceGroup(1290856222);
                            int arrangement = 20;
                            Alignment.Horizontal cursor = Alignment.Companion.getCenterHorizontally();
                            int arrangement2 = 1;
                            // A full-width column, padded with the value 96, whose children are
                            // spaced by 20 and centered horizontally.
                            Modifier first = Modifiers.padding(SizeKt.fillMaxWidth(modifierCompanion, 1.0f), 0.0f, 96, 0.0f, 0.0f, 13);
                            MeasurePolicy columnMeasure = ColumnKt.columnMeasurePolicy(BoxAlignments.spacedBy(arrangement), cursor, arc, 54);
                            int hashCode = Long.hashCode(arc.getCompositeKeyHashCode());
                            CompositionLocalMap composeLayoutNode = arc.getCurrentCompositionLocalMap();
                            Modifier second = ComposedModifierKt.materializeModifier(arc, first);
                            ComposeUiNode.Companion.getClass();
                            Function0 applierSlot = ComposeUiNode.Companion.getConstructor();
                            // Emits the column's layout node by hand. A new node is created only
                            // while inserting, otherwise the existing one is reused. The measure
                            // policy, composition locals, key hash and modifier are then applied
                            // before any child is emitted.
                            arc.startReusableNode();
                            if (arc.getInserting()) {
                                arc.createNode(applierSlot);
                            } else {
                                arc.useNode();
                            }
                            ComposerUtils.set(columnMeasure, arc, ComposeUiNode.Companion.getSetMeasurePolicy());
                            ComposerUtils.set(composeLayoutNode, arc, ComposeUiNode.Companion.getSetResolvedCompositionLocals());

                            Function2 nodeSetter = ComposeUiNode.Companion.getSetCompositeKeyHash();
                            // The composite key hash is written only on insert or when it differs
                            // from the remembered value, which avoids redundant updates on
                            // recomposition.
                            if (arc.getInserting() || !Intrinsics.areEqual(arc.rememberedValue(), hashCode)) {
                                Bits.updateKey(hashCode, arc, hashCode, nodeSetter);
                            }
                            ComposerUtils.set(second, arc, ComposeUiNode.Companion.getSetModifier());
                            // The column's two children: an AuthScreens divider element drawn with
                            // the first onboarding gradient color, and a muted title-style status
                            // text.
                            AuthScreens.showDivider(32, 432, arrangement2, OnboardingColors.gradientStop1, null, arc);
                            TextComponent.Text("نؤكّد بريدك…", null, OnboardingColors.colorMuted, 0L, null, 0L, null, 0L, 0, false, 0, 0, Typography.title3, arc, 390, 0, 131066);
                            // endNode pairs with startReusableNode and endReplaceGroup pairs with
                            // startReplaceGroup. Dropping either call would leave the composer's
                            // groups unbalanced.
                            arc.endNode();
                            arc.endReplaceGroup();
                            break;
                        }
                        case 1: {
                            arc.startReplaceGroup(872937412);
                            ImageVector check = Icons.CHECK;
                            // The success status shows an info block with the check icon. It
                            // passes false where the failure branch passes true.
                            AuthScreens.InfoBlock(check, "تأكّد بريدك", "صار حسابك قابلاً للاستعادة إن نسيت كلمة السر.", false, null, arc, 438, 24);
                            arc.endReplaceGroup();
                            break;
                        }
                        case 2: {
                            arc.startReplaceGroup(872941446);
                            ImageVector mail = Icons.MAIL;
                            String auth2 = ((LoadState) auth.getValue()).message;

                            // A null message in the state falls back to a fixed retry prompt, so
                            // the info block never receives null text.
                            if (auth2 == null) {
                                auth2 = "حاول مجدداً.";
                            }
                            AuthScreens.InfoBlock(mail, "تعذّر تأكيد البريد", auth2, true, null, arc, 3126, 16);
                            arc.endReplaceGroup();
                            break;
                        }
                        default: {
                            // An ordinal with no branch ends here; the exception built by
                            // noBranchMatched is thrown.
                            throw ComposerUtils.noBranchMatched(872923135, arc, false);
                        }
                    }
                }
                return unit;
            }
            case 4: {
                SearchUiState searchUiState = (SearchUiState) captured;
                LazyItemScope lazyItemScope = (LazyItemScope) arg1;
                Composer composer = (Composer) arg2;
                // Uses the same changed-flags test as the other content slots, then shows the
                // state's error text with the search_error test tag.
                if (composer.shouldExecute((((Integer) arg3) & 17) != 16, ((Integer) arg3) & 1)) {
                    AuthScreens.ErrorText(searchUiState.error, TestTagKt.testTag(modifierCompanion, "search_error"), false, composer, 48, 0);
                } else {
                    composer.skipToGroupEnd();
                }
                return unit;
            }
            case 5: {
                ActionDispatcher actionDispatcher = (ActionDispatcher) captured;
                LazyItemScope lazyItemScope = (LazyItemScope) arg1;
                Composer composer = (Composer) arg2;
                if (composer.shouldExecute((((int) ((Integer) arg3)) & 17) != 16, ((int) ((Integer) arg3)) & 1)) {
                    // A full-width Box with centered content holds the load-more button. Its node
                    // is emitted the same way as the column in kind 2.
                    Modifier filled = SizeKt.fillMaxWidth(modifierCompanion, 1.0f);
                    MeasurePolicy settings2 = BoxKt.maybeCachedBoxMeasurePolicy(Alignment.Companion.getCenter(), false);
                    int hashKey = Long.hashCode(composer.getCompositeKeyHashCode());
                    CompositionLocalMap composeLayoutNode = composer.getCurrentCompositionLocalMap();
                    Modifier modifierMaterialized = ComposedModifierKt.materializeModifier(composer, filled);
                    ComposeUiNode.Companion.getClass();
                    Function0 setter = ComposeUiNode.Companion.getConstructor();
                    composer.startReusableNode();
                    if (composer.getInserting()) {
                        composer.createNode(setter);
                    }
                    else {
                        composer.useNode();
                    }
                    ComposerUtils.set(settings2, composer, ComposeUiNode.Companion.getSetMeasurePolicy());
                    ComposerUtils.set(composeLayoutNode, composer, ComposeUiNode.Companion.getSetResolvedCompositionLocals());

                    Function2 keyHash = ComposeUiNode.Companion.getSetCompositeKeyHash();
                    if (composer.getInserting() || !Intrinsics.areEqual(composer.rememberedValue(), hashKey)) {
                        Bits.updateKey(hashKey, composer, hashKey, keyHash);
                    }
                    ComposerUtils.set(modifierMaterialized, composer, ComposeUiNode.Companion.getSetModifier());
                    // The captured ActionDispatcher goes in as the button's second argument. The
                    // button uses the Ghost variant at Compact size, and the search_more tag lets
                    // tests find it.
                    AuthScreens.AppButton((String) "المزيد من الرسائل", actionDispatcher, TestTagKt.testTag(modifierCompanion, "search_more"), ButtonVariant.Ghost, ButtonSize.Compact, false, false, false, null, composer, 28038, 480);
                    composer.endNode();
                } else {
                    composer.skipToGroupEnd();
                }
                return unit;
            }
            case 6: {
                PeopleState peopleState = (PeopleState) captured;
                LazyItemScope lazyItemScope2 = (LazyItemScope) arg1;
                Composer composer = (Composer) arg2;
                if (composer.shouldExecute((((Integer) arg3) & 17) != 16, ((Integer) arg3) & 1)) {
                    // The header count is the current size of the people results list, read each
                    // time this slot composes.
                    SearchComposablesKt.SearchSectionHeader("أشخاص في همس", peopleState.results.size(), null, composer, 390);
                } else {
                    composer.skipToGroupEnd();
                }
                return unit;
            }
            case 7: {
                Function1 function1 = (Function1) captured;
                PointerInputChange playbackSession2 = (PointerInputChange) arg1;
                PointerInputChange playbackSession = (PointerInputChange) arg2;
                Offset positionEvent = (Offset) arg3;
                // Only the second pointer change is read. Units.position turns its position into a
                // long, which Units.offset converts before it is handed to the callback. The first
                // change and the Offset argument are ignored.
                long l = Units.position(playbackSession);
                function1.invoke(Units.offset(l));
                return unit;
            }
            case 9: {
                // All three arguments are ignored, and each call performs exactly one unlock.
                // kotlinx's Mutex throws IllegalStateException if it is not locked at that moment.
                Mutex mutex = (Mutex) captured;
                Throwable throwable4 = (Throwable) arg1;
                Unit unit3 = (Unit) arg2;
                CoroutineContext coroutineContext4 = (CoroutineContext) arg3;
                // The owner field is the library's own (its updater is private); unlock(null)
                // releases the lock whoever holds it, so it is not cleared here first.
                mutex.unlock(null);
                return unit;
            }
            case 10: {
                Semaphore pendingUpload = (Semaphore) captured;
                Throwable throwable3 = (Throwable) arg1;
                Unit unit2 = (Unit) arg2;
                CoroutineContext coroutineContext3 = (CoroutineContext) arg3;
                // Each call releases exactly one permit. A release without a matching acquire
                // makes kotlinx's Semaphore throw IllegalStateException.
                pendingUpload.release();
                return unit;
            }
            case 12: {
                MediaPickerViewModel mediaPickerViewModel = (MediaPickerViewModel) captured;
                File file2 = (File) arg1;
                long duration = (Long) arg2;
                List<Float> peaksList = (List<Float>) arg3;
                // File and peaks are null-checked here. Duration is unboxed from a Long earlier,
                // so a null duration would already have thrown NullPointerException at that cast.
                Intrinsics.checkNotNullParameter((Object) file2, "f");
                Intrinsics.checkNotNullParameter(peaksList, "peaks");
                // The work runs in the view model's scope with the default start mode, so invoke
                // returns before CallSuspendWork finishes. The job is cancelled together with that
                // scope.
                BuildersKt.launch(ViewModelKt.getViewModelScope(mediaPickerViewModel), EmptyCoroutineContext.INSTANCE, CoroutineStart.DEFAULT, (Function2) new CallSuspendWork(duration, file2, mediaPickerViewModel, peaksList, null));
                return unit;
            }
            case 13: {
                CallsViewModel callsViewModel = (CallsViewModel) captured;
                LazyItemScope lazyItemScope3 = (LazyItemScope) arg1;
                Composer composer = (Composer) arg2;
                if (composer.shouldExecute((((int) ((Integer) arg3)) & 17) != 16, ((int) ((Integer) arg3)) & 1)) {
                    // The retry content is a remembered composable lambda wrapping ContentLambda
                    // kind 24 with the view model, so the same lambda is kept across
                    // recompositions under that key.
                    CallComponentsKt.loadError("تعذّر تحميل السجلّ.", (Function2) ComposableLambdaKt.rememberComposableLambda(951471001, true, new ContentLambda(24, callsViewModel), composer, 0), composer, 54, 0);
                } else {
                    composer.skipToGroupEnd();
                }
                return unit;
            }
            case 14: {
                Function2 function20 = (Function2) captured;
                LazyItemScope lazyItemScope5 = (LazyItemScope) arg1;
                Composer composer5 = (Composer) arg2;
                if (composer5.shouldExecute((((int) ((Integer) arg3)) & 17) != 16, ((int) ((Integer) arg3)) & 1)) {
                    // Delegates to the captured composable with changed flags of 0, so it receives
                    // no hints from this slot about which parameters changed.
                    function20.invoke(composer5, 0);
                } else {
                    composer5.skipToGroupEnd();
                }
                return unit;
            }
            case 15: {
                ComposerState composerState = (ComposerState) captured;
                AnimatedVisibilityScope animatedScope = (AnimatedVisibilityScope) arg1;
                Composer composer4 = (Composer) arg2;
                ((Integer) arg3).intValue();
                Intrinsics.checkNotNullParameter((Object) animatedScope, "$this$AnimatedVisibility");
                ChatComposables.composerBar(composerState, composer4, 0);
                return unit;
            }
            case 16: {
                ContactSection contactSection = (ContactSection) captured;
                LazyItemScope lazyItemScope4 = (LazyItemScope) arg1;
                Composer composer3 = (Composer) arg2;
                if (composer3.shouldExecute((((int) ((Integer) arg3)) & 17) != 16, ((int) ((Integer) arg3)) & 1)) {
                    // The header text is the contact section's letter.
                    CallComponentsKt.SectionHeader(contactSection.letter, null, composer3, 0, 2);
                } else {
                    composer3.skipToGroupEnd();
                }
                return unit;
            }
            // Kinds 3, 8, 11 and 17 were the text field's, the slider's and two layout modifiers'
            // measure and selection lambdas of the Compose libraries, which the minifier had merged
            // in; they read the libraries' private fields, and no file builds them.
            default: {
                // Every kind without a branch fails here with its number in the message. For
                // example, kind 20 gives "DispatchLambda kind 20".
                throw new IllegalStateException("DispatchLambda kind " + kind);
            }
        }
    }
}
