package app.ui5;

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
import app.register.AuthState;
import app.register.OnboardingColors;
import app.search.PeopleState;
import app.search.SearchComposablesKt;
import app.search.SearchUiState;
import app.sync4.MediaJobEntity;
import app.theme.Typography;
import app.ui.ActionDispatcher;
import app.util.ConcurrencyUtils;
import app.util.FileReader;
import app.util.LayoutHelpers;
import app.util2.AppHelpers;
import app.util4.AppUtilsKt;
import app.whisper2.MediaPickerViewModel;
import app.ui5.c0_2;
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

/**
 * One Function3 whose behaviour is picked by kind. The captured object and the three arguments are
 * cast to the types that kind expects, so a kind paired with the wrong object fails with
 * ClassCastException.
 */
public final class DispatchLambda implements Function3 {
    public final int kind;
    public final Object captured;

    /**
     * kind picks the branch in invoke. Values outside 0–16 fall through to the default branch.
     */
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
                li.b_2 jobCancellation = (li.b_2) captured;
                Throwable throwable = (Throwable) arg1;
                CoroutineContext coroutineContext = (CoroutineContext) arg3;
                jobCancellation.b(throwable);
                return unit;
            }
            case 1: {
                MediaCache2 owner = (MediaCache2) captured;
                String name = (String) arg1;
                String job = (String) arg2;
                MediaJobEntity mediaJobEntity = (MediaJobEntity) arg3;
                Intrinsics.checkNotNullParameter(name, "stickerId");
                Intrinsics.checkNotNullParameter(job, "serverId");
                Intrinsics.checkNotNullParameter(mediaJobEntity, "job");
                String name2 = mediaJobEntity.name;
                String mime = mediaJobEntity.mime;
                owner.getClass();
                Intrinsics.checkNotNullParameter(name2, "name");
                Intrinsics.checkNotNullParameter(mime, "mime");
                // The source is "stickers/<stickerId>.img" under owner.currentDir().
                File file = new File(owner.currentDir(), ErrorFormatter.join("stickers/", name, ".img"));
                // The target is "<serverId>." followed by the name fileNameFor builds from the
                // job's name and mime. It goes in the same directory.
                File file2 = new File(owner.currentDir(), Bits.join(job, ".", ConcurrencyUtils.fileNameFor(name2, mime)));
                // A non-empty target already counts as present, so nothing is copied again.
                if (file2.isFile() && file2.length() > 0) {
                    exists = true;
                } else {
                    // An empty or missing source gives false and nothing is recorded.
                    if (file.isFile() && file.length() != 0) {
                        boolean b;
                        Object result;
                        // Copy through a ".part" file; any failure counts as "not copied".
                        try {
                            final File parentFile = file2.getParentFile();
                            if (parentFile != null) {
                                parentFile.mkdirs();
                            }
                            // Writing to "<target>.part" means an interrupted copy never appears
                            // under the final name, which the length check above would accept.
                            final File file3 = new File(file2.getParentFile(), file2.getName() + ".part");
                            final FileInputStream fileInputStream = new FileInputStream(file);
                            try {
                                final FileOutputStream fileOutputStream = new FileOutputStream(file3);
                                try {
                                    AuthScreens.copyStream(fileInputStream, fileOutputStream);
                                    // Sync before close, so the length compared below reflects
                                    // data on disk.
                                    fileOutputStream.getFD().sync();
                                } catch (Throwable copyFailure) {
                                    // Closes the stream but keeps the copy failure as the
                                    // exception that propagates.
                                    LayoutHelpers.closeFinally(fileOutputStream, copyFailure);
                                    throw copyFailure;
                                }
                                fileOutputStream.close();
                            } catch (Throwable writeFailure) {
                                LayoutHelpers.closeFinally(fileInputStream, writeFailure);
                                throw writeFailure;
                            }
                            fileInputStream.close();
                            // A size mismatch means an incomplete copy. The part file is removed
                            // and the result is false.
                            if (file3.length() != file.length()) {
                                file3.delete();
                                b = false;
                            } else {
                                // renameTo can fail, for example across file systems. The fallback
                                // copies, then removes the part file.
                                if (!file3.renameTo(file2)) {
                                    FileReader.copyFile(file3, file2);
                                    file3.delete();
                                }
                                b = true;
                            }
                            result = b;
                        } catch (Throwable failure) {
                            // Any exception becomes a Result failure, which the line after maps to
                            // false.
                            result = AppUtilsKt.createFailure(failure);
                        }
                        final Boolean false1 = Boolean.FALSE;
                        exists = (Boolean) (result instanceof Result.Failure ? false1 : result);
                    }
                    else {
                        exists = false;
                    }
                }
                // The map and revision change only when the target exists or was copied. A failed
                // copy leaves both untouched.
                if (exists) {
                    owner.existence.put(file2.getPath(), (true));
                    owner.bumpRevision();
                }
                return unit;
            }
            case 2: {
                State auth = (State) captured;
                ColumnScope nightPage = (ColumnScope) arg1;
                Composer arc = (Composer) arg2;
                int authed = (Integer) arg3;
                Intrinsics.checkNotNullParameter(nightPage, "$this$NightPage");
                // The group runs only when this check on bits 0 and 4 of the flags passes. For
                // example, flags 16 give (16 & 17) == 16, so the second argument is false.
                if (!arc.shouldExecute((authed & 17) != 16, authed & 1)) {
                    arc.skipToGroupEnd();
                } else {
                    // Only ordinals 0, 1 and 2 are handled. Any other status throws.
                    switch (((AuthState) auth.getValue()).status.ordinal()) {
                        case 0: {
                            arc.startReplaceGroup(1290856222);
                            int arrangement = 20;
                            Alignment.Horizontal cursor = Alignment.Companion.getCenterHorizontally();
                            int arrangement2 = 1;
                            Modifier first = Modifiers.padding(SizeKt.fillMaxWidth(modifierCompanion, 1.0f), 0.0f, 96, 0.0f, 0.0f, 13);
                            MeasurePolicy columnMeasure = ColumnKt.columnMeasurePolicy(BoxAlignments.spacedBy(arrangement), cursor, arc, 54);
                            int hashCode = Long.hashCode(arc.getCompositeKeyHashCode());
                            CompositionLocalMap composeLayoutNode = arc.getCurrentCompositionLocalMap();
                            Modifier second = ComposedModifierKt.materializeModifier(arc, first);
                            ComposeUiNode.Companion.getClass();
                            Function0 applierSlot = ComposeUiNode.Companion.getConstructor();
                            arc.startReusableNode();
                            if (arc.getInserting()) {
                                arc.createNode(applierSlot);
                            } else {
                                arc.useNode();
                            }
                            ComposerUtils.set(columnMeasure, arc, ComposeUiNode.Companion.getSetMeasurePolicy());
                            ComposerUtils.set(composeLayoutNode, arc, ComposeUiNode.Companion.getSetResolvedCompositionLocals());

                            Function2 nodeSetter = ComposeUiNode.Companion.getSetCompositeKeyHash();
                            // The key is rewritten when the node is new or the stored hash
                            // differs, so unchanged nodes skip the update.
                            if (arc.getInserting() || !Intrinsics.areEqual(arc.rememberedValue(), hashCode)) {
                                Bits.updateKey(hashCode, arc, hashCode, nodeSetter);
                            }
                            ComposerUtils.set(second, arc, ComposeUiNode.Companion.getSetModifier());
                            AuthScreens.showDivider(32, 432, arrangement2, OnboardingColors.gradientStop1, null, arc);
                            TextComponent.Text("نؤكّد بريدك…", null, OnboardingColors.colorMuted, 0L, null, 0L, null, 0L, 0, false, 0, 0, Typography.title3, arc, 390, 0, 131066);
                            arc.endNode();
                            arc.endReplaceGroup();
                            break;
                        }
                        case 1: {
                            arc.startReplaceGroup(872937412);
                            ImageVector check = Icons.Check;
                            AuthScreens.InfoBlock(check, "تأكّد بريدك", "صار حسابك قابلاً للاستعادة إن نسيت كلمة السر.", false, null, arc, 438, 24);
                            arc.endReplaceGroup();
                            break;
                        }
                        case 2: {
                            arc.startReplaceGroup(872941446);
                            ImageVector mail = Icons.Mail;
                            String auth2 = ((AuthState) auth.getValue()).message;

                            // A null message falls back to a fixed retry text.
                            if (auth2 == null) {
                                auth2 = "حاول مجدداً.";
                            }
                            AuthScreens.InfoBlock(mail, "تعذّر تأكيد البريد", auth2, true, null, arc, 3126, 16);
                            arc.endReplaceGroup();
                            break;
                        }
                        default: {
                            throw ComposerUtils.noBranchMatched(872923135, arc, false);
                        }
                    }
                }
                return unit;
            }
            case 3: {
                h2.e_2 textFieldState = (h2.e_2) captured;
                int start = (Integer) arg1;
                int end = (Integer) arg2;
                boolean skipMapping = (Boolean) arg3;
                // Unless skipMapping is set, both offsets pass through p0.j before any comparison.
                if (!skipMapping) {
                    start = textFieldState.p0.j(start);
                }
                if (!skipMapping) {
                    end = textFieldState.p0.j(end);
                }
                // When n0 is false nothing changes and the result is false.
                if (!textFieldState.n0) {
                    return false;
                }
                long selection = textFieldState.l0.b;
                int rangeField = 0;
                // Start is in the high 32 bits and end in the low 32. For example,
                // 0x0000000300000007 gives start 3 and end 7.
                int selectionStart = (int) (selection >> 32);
                int selectionEnd = (int) (4294967295L & selection);
                // An identical selection is not re-sent, and the result is false.
                if (start == selectionStart && end == selectionEnd) {
                    return false;
                }
                // Checked with min/max, so a reversed range is allowed. Either end below 0 or past
                // the text length resets q0 and rejects the range.
                if (Math.min(start, end) < 0 || Math.max(start, end) > textFieldState.l0.a.V.length()) {
                    textFieldState.q0.y(false);
                    textFieldState.q0.v(y1.h0_2.None);
                    return false;
                }
                // Only a mapped, non-collapsed range takes the first path. Collapsed or unmapped
                // ranges reset q0.
                if (!skipMapping && start != end) {
                    textFieldState.q0.l(true);
                } else {
                    textFieldState.q0.y(false);
                    textFieldState.q0.v(y1.h0_2.None);
                }
                // Keeps the current text and replaces only the range. Cases 3 and 8 return a value
                // other than unit.
                textFieldState.m0.v.b(new TextFieldValue(textFieldState.l0.a, TextRangeKt.TextRange(start, end), null));
                return true;
            }
            case 4: {
                SearchUiState searchUiState = (SearchUiState) captured;
                LazyItemScope lazyItemScope = (LazyItemScope) arg1;
                Composer composer = (Composer) arg2;
                // Same flag test as case 2, used by every lazy-item branch below.
                if (composer.shouldExecute((((Integer) arg3) & 17) != 16, ((Integer) arg3) & 1)) {
                    SearchComposablesKt.errorMessage(searchUiState.error, TestTagKt.testTag(modifierCompanion, "search_error"), composer, 48, 0);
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
                    AuthScreens.button((String) "المزيد من الرسائل", actionDispatcher, TestTagKt.testTag(modifierCompanion, "search_more"), ButtonVariant.Ghost, ButtonSize.Compact, false, false, false, null, composer, 28038, 480);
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
                    // The count shown is the size of the results list.
                    SearchComposablesKt.sectionTitle("أشخاص في همس", peopleState.results.size(), null, composer, 390);
                } else {
                    composer.skipToGroupEnd();
                }
                return unit;
            }
            case 7: {
                Function1 function1 = (Function1) captured;
                t3.s_2 playbackSession2 = (t3.s_2) arg1;
                t3.s_2 playbackSession = (t3.s_2) arg2;
                Offset positionEvent = (Offset) arg3;
                // Only the second session's c is forwarded. The other arguments are ignored.
                long l = playbackSession.c;
                function1.invoke(Units.offset(l));
                return unit;
            }
            case 8: {
                l2.t1_2 lazyLayoutState = (l2.t1_2) captured;
                MeasureScope measureScope = (MeasureScope) arg1;
                Measurable lookup = (Measurable) arg2;
                long layoutDirection = ((w4.a_2) arg3).a;
                Placeable measureResult = Layouts.measure(lookup, layoutDirection);
                // When the check passes, the value is half the measured U for Vertical, otherwise
                // half of V. For example, 200 gives 100.
                modifier = (Units.dpEquals(Float.NaN, Float.NaN) ? (lazyLayoutState.l == l1.y0_2.Vertical ? measureResult.getWidth() / 2 : measureResult.getHeight() / 2) : Layouts.roundToPx(measureScope, Float.NaN));
                return measureScope.layout(measureResult.getWidth(), measureResult.getHeight(), MapsKt.mapOf(new Pair(l2.r1_2.f, modifier)), new i2.k_2(measureResult, 2));
            }
            case 9: {
                li.d_2 mutex = (li.d_2) captured;
                Throwable throwable4 = (Throwable) arg1;
                Unit unit3 = (Unit) arg2;
                CoroutineContext coroutineContext4 = (CoroutineContext) arg3;
                // The field is cleared through the static updater before g(null) runs.
                li.d_2.b0.set(mutex, null);
                mutex.g(null);
                return unit;
            }
            case 10: {
                li.i pendingUpload = (li.i) captured;
                Throwable throwable3 = (Throwable) arg1;
                Unit unit2 = (Unit) arg2;
                CoroutineContext coroutineContext3 = (CoroutineContext) arg3;
                pendingUpload.d();
                return unit;
            }
            case 11: {
                Function0 function0 = (Function0) captured;
                MeasureScope measureScope2 = (MeasureScope) arg1;
                Measurable lookup6 = (Measurable) arg2;
                w4.a_2 constraints2 = (w4.a_2) arg3;
                float maxWidth = Units.dpValue(((Dp) function0.invoke()));
                long layoutDirection4 = constraints2.a;
                // A NaN width yields 0. Any other width is converted through o0.
                modifier = (!Units.dpEquals(maxWidth, Float.NaN) ? Layouts.roundToPx(measureScope2, maxWidth) : 0);
                // Only the field built from the converted width changes. The other constraint
                // values come from constraints2.
                Placeable measureResult9 = Layouts.measure(lookup6, Units.copy(constraints2.a, 0, 0, w4.b_2.f(modifier, layoutDirection4), 0, 11));
                return measureScope2.layout(measureResult9.getWidth(), measureResult9.getHeight(), emptyMap, new i2.k_2(measureResult9, 4));
            }
            case 12: {
                MediaPickerViewModel mediaPickerViewModel = (MediaPickerViewModel) captured;
                File file2 = (File) arg1;
                long duration = (Long) arg2;
                List<Float> peaksList = (List<Float>) arg3;
                Intrinsics.checkNotNullParameter((Object) file2, "f");
                Intrinsics.checkNotNullParameter(peaksList, "peaks");
                // Work is launched in the view model's scope, and this call returns without
                // waiting for it.
                c0_2.x(ViewModelKt.getViewModelScope(mediaPickerViewModel), null, null, new CallSuspendWork(duration, file2, mediaPickerViewModel, peaksList, null), 3);
                return unit;
            }
            case 13: {
                CallsViewModel callsViewModel = (CallsViewModel) captured;
                LazyItemScope lazyItemScope3 = (LazyItemScope) arg1;
                Composer composer = (Composer) arg2;
                if (composer.shouldExecute((((int) ((Integer) arg3)) & 17) != 16, ((int) ((Integer) arg3)) & 1)) {
                    // The retry content captures the same view model.
                    CallComponentsKt.loadError("تعذّر تحميل السجلّ.", ComposableLambdaKt.rememberComposableLambda(951471001, true, new ContentLambda(24, callsViewModel), composer, 0), composer, 54, 0);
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
                    function20.invoke(composer5, 0);
                } else {
                    composer5.skipToGroupEnd();
                }
                return unit;
            }
            case 15: {
                ComposerState composerState = (ComposerState) captured;
                g1.x_2 animatedScope = (g1.x_2) arg1;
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
                    AppUtilsKt.letterHeader(contactSection.letter, composer3, 0);
                } else {
                    composer3.skipToGroupEnd();
                }
                return unit;
            }
            // Handles kind 17 and every other value not listed above.
            default: {
                y1.p1_2 scrollPosition = (y1.p1_2) captured;
                MeasureScope measureScope3 = (MeasureScope) arg1;
                Measurable lookup2 = (Measurable) arg2;
                long layoutDirection2 = ((w4.a_2) arg3).a;
                long scrollX = scrollPosition.f;
                int minWidth = Units.minWidth(layoutDirection2);
                long layoutDirection5 = layoutDirection2;
                // f holds width in the high 32 bits and height in the low 32. Each is clamped to
                // the constraint bounds, so width 500 with bounds 0..300 gives 300.
                int minConstrainedWidth = AppHelpers.coerceIn((int) (scrollX >> 32), minWidth, Units.maxWidth(layoutDirection5));
                int minConstrainedHeight = AppHelpers.coerceIn((int) (scrollX & 4294967295L), Units.minHeight(layoutDirection5), Units.maxHeight(layoutDirection5));
                // The child is measured with constraints built from the clamped sizes.
                Placeable placeable = Layouts.measure(lookup2, Units.copy(layoutDirection5, minConstrainedWidth, 0, minConstrainedHeight, 0, 10));
                return measureScope3.layout(placeable.getWidth(), placeable.getHeight(), emptyMap, new i2.k_2(placeable, 13));
            }
        }
    }

    /**
     * Builds kind 9, which captures only the mutex. owner is not stored.
     */
    public DispatchLambda(li.d_2 mutex, li.c_2 owner) {
        this.kind = 9;
        this.captured = mutex;
    }
}
