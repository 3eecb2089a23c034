package app.whisper2;

import activity.ResultLauncher;
import app.ui2.EdgeSuspendAction;
import actions.MediaSheetRestart;
import app.ui2.SuspendActionRunner;
import androidx.compose.foundation.layout.LayoutWeightElement;
import androidx.lifecycle.HasDefaultViewModelProviderFactory;
import androidx.lifecycle.ViewModelStoreOwner;
import androidx.lifecycle.viewmodel.CreationExtras;
import app.dispatch.Bits;
import borders.Borders;
import checks.Preconditions;
import collections.EntryIterator;
import components.IconComponent;
import app.dispatch4.TextComponent;
import app.dispatch3.SnapshotLock;
import app.ui2.DraftActions;
import factory.ViewModelFactory;
import graphics.Color3;
import graphics.GraphicsShapes;
import icons.Icon;
import kotlin.enums.EnumEntries;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Reflection;
import lambdas.ComposableLambda;
import lambdas.ComposableLambdas;
import launchers.MathUtils;
import layout.BoxLayoutFactory;
import layout.ColumnMeasure;
import layout.ColumnMeasureFactory;
import layout.LayoutSpec;
import layout.MeasurePolicy;
import app.media6.MediaCache2;
import app.whisper.MediaType;
import app.auth.ui.AuthScreens;
import node.ApplierSlot;
import node.ComposeUiNode;
import node.NodeSetter;
import node.NodeSetters;
import owners.ViewModelOwners;
import app.media5.ComposeLayoutNode;
import app.media5.ComposeSlotKey;
import app.media5.Composer;
import app.media5.ComposerEmpty;
import app.media5.ComposerUtils;
import app.media5.MutableState;
import runtime.ReadableState;
import app.media5.ScopeUpdateRecord;
import app.ui4.ChatQuery;
import screens.CheckMediaContinuation;
import app.ui4.MediaComposables;
import screens.MediaSheetContent;
import app.ui4.VoiceMessages;
import semantics.SemanticsModifiers;
import shapes.RoundedShape;
import shapes.RoundedShapes;
import app.calls.coroutines.CallTaskLambda;
import text.TextStyle;
import app.theme.AppTypography;
import app.theme.ColorPalettes;
import app.theme.HamsPalette;
import app.theme.Spacing;
import app.theme.ThemeLocal;
import app.theme.Typography;
import app.tasks.Alignment;
import app.tasks.HorizontalAlignment;
import app.tasks.Modifier2;
import app.tasks.ModifierCompanion;
import app.tasks.ModifierHelper;
import app.tasks.VerticalAlignment;
import app.util.AppUtils;
import viewmodels.ViewModelLookup;

// Composables of the whisper screens: the media sheet, the icon text button and the audience selector.
public abstract class WhisperComposables {
    public static final int stability = 0;
    public static final ComposableLambda contentLambda;
    public static final ComposableLambda secondaryContentLambda;

    public static final void WhisperMediaSheet(ComposableLambda content, String headerText, String bodyText,
            String footerText, boolean visible, Function2 onEditImage, Function2 onTrimVideo, String mediaResult,
            Function0 onMediaResultConsumed, MediaPickerViewModel viewModel, Composer composer, int changed) {
        Intrinsics.checkNotNullParameter(onEditImage, "onEditImage");
        Intrinsics.checkNotNullParameter(onTrimVideo, "onTrimVideo");
        Intrinsics.checkNotNullParameter(onMediaResultConsumed, "onMediaResultConsumed");
        composer.startRestartGroup(-1424532001);
        // The view-model slot is always marked with 0x10000000 because the view model comes from
        // the store owner rather than from the caller's own comparison.
        int dirty = changed | (composer.changed(headerText) ? 32 : 16) | (composer.changed(bodyText) ? 256 : 128)
                | (composer.changed(footerText) ? 2048 : 1024)
                | (composer.changedBoolean(visible) ? 16384 : 8192)
                | (composer.changedInstance(onEditImage) ? 131072 : 65536)
                | (composer.changedInstance(onTrimVideo) ? 1048576 : 524288)
                | (composer.changed(mediaResult) ? 8388608 : 4194304)
                | (composer.changedInstance(onMediaResultConsumed) ? 67108864 : 33554432) | 0x10000000;
        MediaPickerViewModel restartViewModel;
        // Each parameter owns a three-bit slot in dirty: the lower bit means unchanged and the
        // next bit means changed, so headerText adds 16 when equal and 32 when different. Masking
        // with 0x12492493 keeps bit 0 and every "unchanged" bit. The body is skipped only when all
        // of them read unchanged (0x12492492) and bit 0 is clear.
        if (composer.shouldExecute(dirty & 1, (0x12492493 & dirty) != 306783378)) {
            composer.startDefaults();
            MediaPickerViewModel resolvedViewModel;
            int dirtyFlags;
            // Bit 0 of changed together with valid defaults means the defaults were already
            // resolved in an earlier pass, so the view model passed in is reused and no lookup
            // happens.
            if ((changed & 1) != 0 && !composer.getDefaultsInvalid()) {
                composer.skipToGroupEnd();
                // Clearing bits 28 to 30 drops the view-model slot so later checks never treat the
                // resolved default as a caller change.
                dirtyFlags = dirty & 0x8fffffff;
                resolvedViewModel = viewModel;
            } else {
                ViewModelStoreOwner owner = ViewModelOwners.current(composer);
                // Resolving the default view model needs an owner in scope. Without one, this
                // fails at once instead of building a sheet with no state.
                if (owner == null) {
                    throw new IllegalStateException("No ViewModelStoreOwner was provided via LocalViewModelStoreOwner");
                }
                ViewModelFactory factory = AppUtils.rememberHiltViewModelFactory(owner, composer);
                CreationExtras extras = owner instanceof HasDefaultViewModelProviderFactory
                        ? ((HasDefaultViewModelProviderFactory) owner).getDefaultViewModelCreationExtras()
                        : CreationExtras.Empty.INSTANCE;
                resolvedViewModel = (MediaPickerViewModel) ViewModelLookup.obtainViewModel(
                        Reflection.getOrCreateKotlinClass(MediaPickerViewModel.class), owner, null, factory, extras,
                        composer);
                dirtyFlags = dirty & 0x8fffffff;
            }
            composer.endDefaults();
            MutableState uiState = AppUtils.collectAsLifecycleState(resolvedViewModel.uiState, composer);
            MediaCache2 mediaCache = MediaComposables.rememberMediaRepository(composer);
            HamsPalette palette = (HamsPalette) composer.consume(ThemeLocal.LOCAL);
            Boolean visibleKey = visible;
            // (dirtyFlags & 0xe000) == 16384 is true only when the visible slot reports a change,
            // so the effect is rebuilt when visibility flips or the view model instance differs.
            boolean visibleChanged = (dirtyFlags & 0xe000) == 16384 | composer.changedInstance(resolvedViewModel);
            Object visibleEffect = composer.rememberedValue();
            ComposeSlotKey empty = ComposerEmpty.EMPTY;
            if (visibleChanged || visibleEffect == empty) {
                visibleEffect = new EdgeSuspendAction(visible, resolvedViewModel, null, 5);
                composer.updateRememberedValue(visibleEffect);
            }
            // The effect is keyed on visible, so it restarts on every show or hide, not on every
            // recomposition.
            ComposerUtils.launchedEffect(visibleKey, composer, (Function2) visibleEffect);
            boolean mediaResultChanged = (dirtyFlags & 0x1c00000) == 8388608;
            // The result effect depends on the view model, the mediaResult slot (0x1c00000 equal
            // to 8388608) and the consumed callback (0xe000000 equal to 67108864). A change to any
            // of them rebuilds it.
            boolean resultEffectChanged = composer.changedInstance(resolvedViewModel) | mediaResultChanged
                    | ((dirtyFlags & 0xe000000) == 67108864);
            Object resultEffect = composer.rememberedValue();
            if (resultEffectChanged || resultEffect == empty) {
                resultEffect = new SuspendActionRunner(mediaResult, resolvedViewModel, onMediaResultConsumed, null);
                composer.updateRememberedValue(resultEffect);
            }
            ComposerUtils.launchedEffect(mediaResult, composer, (Function2) resultEffect);
            // Both callbacks are wrapped in updated state so the long-running effect below always
            // reads the latest lambdas without being restarted when they change.
            MutableState editImageState = ComposerUtils.rememberUpdatedState(onEditImage, composer);
            MutableState trimVideoState = ComposerUtils.rememberUpdatedState(onTrimVideo, composer);
            boolean mediaEditChanged = composer.changedInstance(resolvedViewModel) | composer.changed(editImageState)
                    | composer.changed(trimVideoState);
            Object mediaEditEffect = composer.rememberedValue();
            if (mediaEditChanged || mediaEditEffect == empty) {
                mediaEditEffect = new CallTaskLambda(resolvedViewModel, editImageState, trimVideoState, null, 26);
                composer.updateRememberedValue(mediaEditEffect);
            }
            // Keyed on the view model alone, this effect runs once per view-model instance.
            ComposerUtils.launchedEffect(resolvedViewModel, composer, (Function2) mediaEditEffect);
            // Image and video each get their own contract and launcher. The callback ids 0 and 1
            // tell their results apart, so the two must not share a launcher.
            SnapshotLock imageContract = new SnapshotLock(false, 1);
            boolean imageCallbackChanged = composer.changedInstance(resolvedViewModel);
            Object imageCallback = composer.rememberedValue();
            if (imageCallbackChanged || imageCallback == empty) {
                imageCallback = new ActionCallback(resolvedViewModel, 0);
                composer.updateRememberedValue(imageCallback);
            }
            ResultLauncher imageLauncher = MathUtils.rememberLauncher(imageContract, (Function1) imageCallback, composer, 0);
            SnapshotLock videoContract = new SnapshotLock(false, 1);
            boolean videoCallbackChanged = composer.changedInstance(resolvedViewModel);
            Object videoCallback = composer.rememberedValue();
            if (videoCallbackChanged || videoCallback == empty) {
                videoCallback = new ActionCallback(resolvedViewModel, 1);
                composer.updateRememberedValue(videoCallback);
            }
            ResultLauncher videoLauncher = MathUtils.rememberLauncher(videoContract, (Function1) videoCallback, composer, 0);
            boolean callbacksChanged = composer.changed(resolvedViewModel);
            Object callbacksValue = composer.rememberedValue();
            // The callback bundle is rebuilt only when the view model changes. All four entries
            // point at the same instance.
            if (callbacksChanged || callbacksValue == empty) {
                callbacksValue = new WhisperCallbacks(new ActionRef(1, resolvedViewModel, MediaPickerViewModel.class, "open",
                        "open(Lcom/ixsator/hams/data/whispers/Whisper;)V", 0, 0, 5),
                        new ActionCallback(resolvedViewModel, 2), new ActionCallback(resolvedViewModel, 3),
                        new ActionCallback(resolvedViewModel, 4));
                composer.updateRememberedValue(callbacksValue);
            }
            WhisperCallbacks callbacks = (WhisperCallbacks) callbacksValue;
            // The restart record must receive the resolved view model so a recomposition does not
            // look it up again.
            restartViewModel = resolvedViewModel;
            MediaSheetContent sheetBody = new MediaSheetContent(resolvedViewModel, imageLauncher, videoLauncher, content,
                    uiState, palette, callbacks, mediaCache, headerText, bodyText, footerText);
            VoiceMessages.ProvideVoiceState(mediaCache,
                    ComposableLambdas.rememberComposableLambda(-911450619, sheetBody, composer), composer, 48);
        } else {
            composer.skipToGroupEnd();
            restartViewModel = viewModel;
        }
        // endRestartGroup returns null when nothing in this scope can trigger a recomposition. In
        // that case no restart block is stored.
        ScopeUpdateRecord scopeUpdateRecord = composer.endRestartGroup();
        if (scopeUpdateRecord != null) {
            scopeUpdateRecord.block = new MediaSheetRestart(content, headerText, bodyText, footerText, visible, onEditImage,
                    onTrimVideo, mediaResult, onMediaResultConsumed, restartViewModel, changed);
        }
    }

    public static final void IconTextButton(Icon icon, String label, boolean selected, String description, String tag,
            boolean large, Color3 tint, Function0 onClick, Composer composer, int changed, int defaults) {
        Intrinsics.checkNotNullParameter(icon, "icon");
        Intrinsics.checkNotNullParameter(tag, "tag");
        Intrinsics.checkNotNullParameter(onClick, "onClick");
        composer.startRestartGroup(42333949);
        int dirty;
        // A nonzero slot in changed means the caller already knows whether the icon changed, so
        // comparing again is skipped. The same rule applies to each parameter below.
        if ((changed & 6) == 0) {
            dirty = (composer.changed(icon) ? 4 : 2) | changed;
        } else {
            dirty = changed;
        }
        if ((changed & 0x30) == 0) {
            dirty |= composer.changed(label) ? 32 : 16;
        }
        if ((changed & 0x180) == 0) {
            dirty |= composer.changedBoolean(selected) ? 256 : 128;
        }
        if ((changed & 0xc00) == 0) {
            dirty |= composer.changed(description) ? 2048 : 1024;
        }
        if ((changed & 0x6000) == 0) {
            dirty |= composer.changed(tag) ? 16384 : 8192;
        }
        // Bit 0x20 of defaults means large was omitted. Its slot is forced to 0x30000 so it never
        // counts as changed, and the value is replaced with false inside the body.
        int largeDefault = defaults & 0x20;
        if (largeDefault != 0) {
            dirty |= 0x30000;
        } else if ((0x30000 & changed) == 0) {
            dirty |= composer.changedBoolean(large) ? 131072 : 65536;
        }
        int tintDefault = defaults & 0x40;
        Color3 resolvedTint;
        // Bit 0x40 of defaults means tint was omitted. Its slot is set to 0x180000, and the body
        // then uses null so the selection colours apply.
        if (tintDefault != 0) {
            dirty |= 0x180000;
            resolvedTint = tint;
        } else if ((0x180000 & changed) == 0) {
            resolvedTint = tint;
            dirty |= composer.changed(tint) ? 1048576 : 524288;
        } else {
            resolvedTint = tint;
        }
        if ((changed & 0xc00000) == 0) {
            dirty |= composer.changedInstance(onClick) ? 8388608 : 4194304;
        }
        // 0x492493 checks bit 0 plus the "unchanged" bit of the eight parameter slots. 4793490
        // (0x492492) means every one of them is equal, so the call can be skipped.
        if (composer.shouldExecute(dirty & 1, (dirty & 0x492493) != 4793490)) {
            if (largeDefault != 0) {
                large = false;
            }
            if (tintDefault != 0) {
                resolvedTint = null;
            }
            HamsPalette palette = (HamsPalette) composer.consume(ThemeLocal.LOCAL);
            // An explicit tint always wins. Without one, the accent colour marks the selected
            // state and the muted colour marks the rest.
            long contentColor = resolvedTint != null ? resolvedTint.value : selected ? palette.accent : palette.muted;
            RoundedShape pill = RoundedShapes.PILL;
            ModifierCompanion modifier = ModifierCompanion.INSTANCE;
            Modifier2 clickable = AppUtils.clickableWithScale(AuthScreens.withColor(modifier, pill), onClick, false, 0.88F,
                    0, description, composer, 10);
            // (dirty & 0x1c00) == 2048 means the description slot reports a change, which is the
            // only input the semantics lambda depends on.
            boolean descriptionChanged = (dirty & 0x1c00) == 2048;
            Object semanticsValue = composer.rememberedValue();
            if (descriptionChanged || semanticsValue == ComposerEmpty.EMPTY) {
                semanticsValue = new ChatQuery(description, 5);
                composer.updateRememberedValue(semanticsValue);
            }
            Modifier2 tagged = androidx.compose.ui.platform.a_2.a(androidx.compose.foundation.layout.a_2.o(
                    SemanticsModifiers.semantics(clickable, false, (Function1) semanticsValue),
                    (float) (large ? 11.2 : 6.4), large ? (float) 8 : (float) 4.8), tag);
            VerticalAlignment centerVertically = Alignment.CENTER_VERTICALLY;
            MeasurePolicy rowPolicy = BoxLayoutFactory.rowMeasurePolicy(LayoutSpec.spacedBy(4), centerVertically,
                    composer, 54);
            int hashCode = Long.hashCode(composer.compoundKeyHash);
            ComposeLayoutNode localScope = composer.currentCompositionLocalScope();
            Modifier2 materialized = ModifierHelper.materialize(tagged, composer);
            ComposeUiNode.Companion.getClass();
            ApplierSlot constructor = NodeSetters.CONSTRUCTOR;
            // Node emission follows a fixed order: create, then pick a new node or reuse the
            // existing one, then set the measure policy, locals, key hash and modifier. Changing
            // this order breaks node reuse on recomposition.
            composer.createNode();
            if (composer.inserting) {
                composer.createNodeFactory(constructor);
            } else {
                composer.useNode();
            }
            ComposerUtils.set(rowPolicy, composer, NodeSetters.SET_MEASURE_POLICY);
            ComposerUtils.set(localScope, composer, NodeSetters.SET_COMPOSITION_LOCALS);
            NodeSetter setHash = NodeSetters.SET_COMPOSITE_KEY_HASH;
            // The key hash is written only for a new node or when the stored value differs, which
            // avoids a write on every pass.
            if (composer.inserting || !Intrinsics.areEqual(composer.rememberedValue(), hashCode)) {
                Bits.updateHash(hashCode, composer, hashCode, setHash);
            }
            ComposerUtils.set(materialized, composer, NodeSetters.SET_MODIFIER);
            IconComponent.icon(icon, null, androidx.compose.foundation.layout.d_2.i(modifier, large ? (float) 19.2 : 16),
                    contentColor, composer, dirty & 0xe | 0x30, 0);
            if (label != null) {
                // Each branch opens a group with its own key, so showing or hiding the label never
                // mixes up the slots that follow. Both branches are closed by the end(false)
                // below.
                composer.startReplaceableGroup(-1815906865);
                TextComponent.text(label, null, contentColor, 0L, null, 0L, null, 0L, 0, false, 0, 0,
                        TextStyle.copy(large ? Typography.body : Typography.label, 0L, 0L, null, null, null, 0L, 0, 0,
                                0L, null, 16777151),
                        composer, dirty >> 3 & 0xe, 0, 131066);
            } else {
                composer.startReplaceableGroup(-1843498167);
            }
            composer.end(false);
            // Closes the row node opened by createNode above.
            composer.end(true);
        } else {
            composer.skipToGroupEnd();
        }
        ScopeUpdateRecord scopeUpdateRecord = composer.endRestartGroup();
        if (scopeUpdateRecord != null) {
            scopeUpdateRecord.block = new RecordOperation(icon, label, selected, description, tag, large, resolvedTint,
                    onClick, changed, defaults);
        }
    }

    public static final MediaPickerUiState readState(ReadableState state) {
        // Casts the held value, so a state holding any other type fails here with a
        // ClassCastException.
        return (MediaPickerUiState) state.getValue();
    }

    public static final void AudienceSelector(MediaType value, Function1 onChange, Integer closeCount, Function0 onManage,
            boolean enabled, Composer composer, int changed, int defaults) {
        Intrinsics.checkNotNullParameter(value, "value");
        Intrinsics.checkNotNullParameter(onChange, "onChange");
        composer.startRestartGroup(-609251326);
        // Slots: value (2/4, compared by ordinal, so only a switch to another constant counts),
        // onChange (16/32), closeCount (128/256), onManage (1024/2048) and enabled (8192/16384).
        int dirty = changed | (composer.changedInt(value.ordinal()) ? 4 : 2) | (composer.changedInstance(onChange) ? 32 : 16)
                | (composer.changed(closeCount) ? 256 : 128) | (composer.changedInstance(onManage) ? 2048 : 1024);
        // Bit 0x10 of defaults means enabled was omitted. Its slot is marked unchanged with
        // 0x6000, and the body then sets it to true.
        int enabledDefault = defaults & 0x10;
        int dirtyFlags;
        if (enabledDefault != 0) {
            dirtyFlags = dirty | 0x6000;
        } else {
            dirtyFlags = dirty | (composer.changedBoolean(enabled) ? 16384 : 8192);
        }
        // 0x2493 checks bit 0 and the "unchanged" bits of the five slots. 9362 (0x2492) means
        // nothing changed.
        if (composer.shouldExecute(dirtyFlags & 1, (dirtyFlags & 0x2493) != 9362)) {
            if (enabledDefault != 0) {
                enabled = true;
            }
            HamsPalette palette = (HamsPalette) composer.consume(ThemeLocal.LOCAL);
            ModifierCompanion modifier = ModifierCompanion.INSTANCE;
            Modifier2 columnModifier = androidx.compose.foundation.layout.d_2.c(modifier, 1.0F);
            ColumnMeasure columnPolicy = ColumnMeasureFactory.columnMeasurePolicy(LayoutSpec.TOP, Alignment.START,
                    composer, 0);
            int hashCode = Long.hashCode(composer.compoundKeyHash);
            ComposeLayoutNode localScope = composer.currentCompositionLocalScope();
            Modifier2 materialized = ModifierHelper.materialize(columnModifier, composer);
            ComposeUiNode.Companion.getClass();
            ApplierSlot constructor = NodeSetters.CONSTRUCTOR;
            composer.createNode();
            if (composer.inserting) {
                composer.createNodeFactory(constructor);
            } else {
                composer.useNode();
            }
            NodeSetter setMeasurePolicy = NodeSetters.SET_MEASURE_POLICY;
            ComposerUtils.set(columnPolicy, composer, setMeasurePolicy);
            NodeSetter setLocals = NodeSetters.SET_COMPOSITION_LOCALS;
            ComposerUtils.set(localScope, composer, setLocals);
            NodeSetter setHash = NodeSetters.SET_COMPOSITE_KEY_HASH;
            if (composer.inserting || !Intrinsics.areEqual(composer.rememberedValue(), hashCode)) {
                Bits.updateHash(hashCode, composer, hashCode, setHash);
            }
            NodeSetter setModifier = NodeSetters.SET_MODIFIER;
            ComposerUtils.set(materialized, composer, setModifier);
            TextStyle titleStyle = AppTypography.textStyle(Typography.label);
            long muted = palette.muted;
            long accent = palette.accent;
            float smallGap = 4;
            float largeGap = 6;
            TextComponent.text("من يرى همستك",
                    androidx.compose.foundation.layout.a_2.r(modifier, smallGap, 0.0F, smallGap, largeGap, 2), muted, 0L,
                    null, 0L, null, 0L, 0, false, 0, 0, titleStyle, composer, 54, 0, 131064);
            Modifier2 rowModifier = androidx.compose.foundation.layout.d_2.c(modifier, 1.0F);
            MeasurePolicy rowPolicy = BoxLayoutFactory.rowMeasurePolicy(LayoutSpec.spacedBy(largeGap), Alignment.TOP,
                    composer, 6);
            int rowHash = Long.hashCode(composer.compoundKeyHash);
            ComposeLayoutNode rowScope = composer.currentCompositionLocalScope();
            Modifier2 rowMaterialized = ModifierHelper.materialize(rowModifier, composer);
            composer.createNode();
            if (composer.inserting) {
                composer.createNodeFactory(constructor);
            } else {
                composer.useNode();
            }
            ComposerUtils.set(rowPolicy, composer, setMeasurePolicy);
            ComposerUtils.set(rowScope, composer, setLocals);
            if (composer.inserting || !Intrinsics.areEqual(composer.rememberedValue(), rowHash)) {
                Bits.updateHash(rowHash, composer, rowHash, setHash);
            }
            ComposerUtils.set(rowMaterialized, composer, setModifier);
            // One group wraps the whole loop, so the number of options can vary without shifting
            // the slots of the footer row.
            composer.startReplaceableGroup(-888915178);
            EnumEntries entries = MediaType.ENTRIES;
            entries.getClass();
            EntryIterator iterator = new EntryIterator(4, entries);
            while (iterator.hasNext()) {
                MediaType option = (MediaType) iterator.next();
                boolean isSelected;
                if (option == value) {
                    isSelected = true;
                } else {
                    isSelected = false;
                }
                RoundedShape cardShape = RoundedShapes.rounded(Spacing.corner);
                // Guards the weight passed to LayoutWeightElement. If the 1.0F is ever changed, it
                // has to stay in sync with the weight below, and any value of zero or less throws.
                if (!(1.0F > 0.0)) {
                    Preconditions.throwIllegalArgument("invalid weight; must be greater than zero");
                }
                Modifier2 weighted = AuthScreens.withColor(new LayoutWeightElement(1.0F, true), cardShape);
                long fill;
                if (isSelected) {
                    fill = palette.selectedFill;
                } else {
                    // Unselected cards blend the surface 60% toward the base colour. Selected
                    // cards use the palette's fill instead.
                    fill = ColorPalettes.blend(0.6F, palette.surface, Color3.BLEND_BASE);
                }
                Modifier2 filled = androidx.compose.foundation.a_2.b(weighted, fill, GraphicsShapes.RECTANGLE);
                // The selected card gets a 1.5 border in a blended accent colour. The others get a
                // border of 1 in the outline colour.
                float borderWidth = isSelected ? (float) 1.5 : 1;
                long borderColor;
                if (isSelected) {
                    borderColor = ColorPalettes.blend(0.55F, accent, Color3.BLEND_BASE);
                } else {
                    borderColor = palette.outline;
                }
                Modifier2 bordered = Borders.border(filled, borderWidth, borderColor, cardShape);
                // (dirtyFlags & 0x70) == 32 is true only when onChange differs. The click lambda
                // is then rebuilt, and it is also rebuilt per option ordinal, so each card calls
                // onChange with its own option.
                boolean onChangeChanged = (dirtyFlags & 0x70) == 32;
                int ordinal = option.ordinal();
                String optionLabel = option.label;
                boolean clickChanged = composer.changedInt(ordinal) | onChangeChanged;
                Object clickValue = composer.rememberedValue();
                ComposeSlotKey empty = ComposerEmpty.EMPTY;
                if (clickChanged || clickValue == empty) {
                    clickValue = new DraftActions(13, onChange, option);
                    composer.updateRememberedValue(clickValue);
                }
                Modifier2 clickable = AppUtils.clickableWithScale(bordered, (Function0) clickValue, enabled, 0.96F, 3,
                        optionLabel, composer, 0);
                // Selection semantics are cached per card and rebuilt only when that card's
                // selected flag flips.
                boolean selectedChanged = composer.changedBoolean(isSelected);
                Object semanticsValue = composer.rememberedValue();
                if (selectedChanged || semanticsValue == empty) {
                    semanticsValue = new CheckMediaContinuation(isSelected, 6);
                    composer.updateRememberedValue(semanticsValue);
                }
                // Each card gets the test tag "audience_" followed by the option key, so keys must
                // be distinct across entries.
                Modifier2 tagged = androidx.compose.ui.platform.a_2.a(androidx.compose.foundation.layout.a_2.q(
                        SemanticsModifiers.semantics(clickable, false, (Function1) semanticsValue), smallGap,
                        (float) 9.6, smallGap, (float) 8.8), "audience_".concat(option.key));
                HorizontalAlignment centerHorizontally = Alignment.CENTER_HORIZONTALLY;
                ColumnMeasure optionPolicy = ColumnMeasureFactory.columnMeasurePolicy(LayoutSpec.spacedBy((float) 4.8),
                        centerHorizontally, composer, 54);
                int optionHash = Long.hashCode(composer.compoundKeyHash);
                ComposeLayoutNode optionScope = composer.currentCompositionLocalScope();
                Modifier2 optionMaterialized = ModifierHelper.materialize(tagged, composer);
                ComposeUiNode.Companion.getClass();
                ApplierSlot optionConstructor = NodeSetters.CONSTRUCTOR;
                composer.createNode();
                if (composer.inserting) {
                    composer.createNodeFactory(optionConstructor);
                } else {
                    composer.useNode();
                }
                ComposerUtils.set(optionPolicy, composer, NodeSetters.SET_MEASURE_POLICY);
                ComposerUtils.set(optionScope, composer, NodeSetters.SET_COMPOSITION_LOCALS);
                NodeSetter optionSetHash = NodeSetters.SET_COMPOSITE_KEY_HASH;
                if (composer.inserting || !Intrinsics.areEqual(composer.rememberedValue(), optionHash)) {
                    Bits.updateHash(optionHash, composer, optionHash, optionSetHash);
                }
                ComposerUtils.set(optionMaterialized, composer, NodeSetters.SET_MODIFIER);
                long optionColor = isSelected ? accent : palette.muted;
                IconComponent.icon(audienceStyle(option), null,
                        androidx.compose.foundation.layout.d_2.i(modifier, (float) 16.8), optionColor, composer, 432, 0);
                TextComponent.text(optionLabel, null, optionColor, 0L, null, 0L, null, 0L, 0, false, 1, 0,
                        AppTypography.textStyle(Typography.label), composer, 0, 24576, 114682);
                // Closes this option's column node. The loop leaves the composer at the same depth
                // on every pass.
                composer.end(true);
            }
            // end(false) closes the loop group and end(true) closes the row node that holds the
            // cards.
            composer.end(false);
            composer.end(true);
            Modifier2 footerModifier = androidx.compose.foundation.layout.a_2.r(
                    androidx.compose.foundation.layout.d_2.c(modifier, 1.0F), smallGap, largeGap, smallGap, 0.0F, 8);
            VerticalAlignment centerVertically = Alignment.CENTER_VERTICALLY;
            MeasurePolicy footerPolicy = BoxLayoutFactory.rowMeasurePolicy(LayoutSpec.spacedBy(largeGap),
                    centerVertically, composer, 54);
            int footerHash = Long.hashCode(composer.compoundKeyHash);
            ComposeLayoutNode footerScope = composer.currentCompositionLocalScope();
            Modifier2 footerMaterialized = ModifierHelper.materialize(footerModifier, composer);
            ComposeUiNode.Companion.getClass();
            ApplierSlot footerConstructor = NodeSetters.CONSTRUCTOR;
            composer.createNode();
            if (composer.inserting) {
                composer.createNodeFactory(footerConstructor);
            } else {
                composer.useNode();
            }
            ComposerUtils.set(footerPolicy, composer, NodeSetters.SET_MEASURE_POLICY);
            ComposerUtils.set(footerScope, composer, NodeSetters.SET_COMPOSITION_LOCALS);
            NodeSetter footerSetHash = NodeSetters.SET_COMPOSITE_KEY_HASH;
            if (composer.inserting || !Intrinsics.areEqual(composer.rememberedValue(), footerHash)) {
                Bits.updateHash(footerHash, composer, footerHash, footerSetHash);
            }
            ComposerUtils.set(footerMaterialized, composer, NodeSetters.SET_MODIFIER);
            MediaType closeAudience = MediaType.CLOSE;
            // An empty close-friends list gets its own hint instead of the audience description.
            String footerText = value == closeAudience && closeCount != null && closeCount.intValue() == 0
                    ? "قائمة المقرّبين فارغة — لن يراها أحد غيرك حتى تضيف إليها."
                    : value.description;
            TextStyle footerStyle = Typography.body;
            long footerColor = palette.muted;
            if (!(1.0F > 0.0)) {
                Preconditions.throwIllegalArgument("invalid weight; must be greater than zero");
            }
            TextComponent.text(footerText, new LayoutWeightElement(1.0F, true), footerColor, 0L, null, 0L, null, 0L, 0,
                    false, 0, 0, footerStyle, composer, 0, 0, 131064);
            // The manage link appears only for the close audience and only when a handler is
            // supplied. A null onManage hides it.
            if (value == closeAudience && onManage != null) {
                composer.startReplaceableGroup(-399732982);
                TextStyle manageStyle = AppTypography.textStyle(Typography.label);
                long manageColor = palette.accent;
                TextComponent.text("تعديل القائمة",
                        androidx.compose.ui.platform.a_2.a(androidx.compose.foundation.layout.a_2.n(
                                AppUtils.clickableWithScale(AuthScreens.withColor(modifier, RoundedShapes.PILL), onManage,
                                        false, 0.95F, 0, null, composer, 26),
                                smallGap), "audience_manage"),
                        manageColor, 0L, null, 0L, null, 0L, 0, false, 0, 0, manageStyle, composer, 6, 0, 131064);
            } else {
                composer.startReplaceableGroup(-413597391);
            }
            // These close the branch group, the footer row node and the outer column node, in that
            // order.
            composer.end(false);
            composer.end(true);
            composer.end(true);
        } else {
            composer.skipToGroupEnd();
        }
        ScopeUpdateRecord scopeUpdateRecord = composer.endRestartGroup();
        if (scopeUpdateRecord != null) {
            scopeUpdateRecord.block = new AudienceSelectorRestart(value, onChange, closeCount, onManage, enabled, changed,
                    defaults);
        }
    }
}
