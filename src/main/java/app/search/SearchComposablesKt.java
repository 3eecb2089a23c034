/*
 * Builds the Compose UI of the search screen. SearchScreen resolves a SearchViewModel, collects
 * its uiState and lookupState flows, and lays out a column with a header, a query field, and then
 * either a hint (blank query) or SearchTabs plus a LazyColumn filled by SearchContent.
 * SearchMessageItem turns a MessageResult into a trimmed snippet with shifted highlight spans and
 * a time label, and hands them to SearchSection, the shared clickable row shell. highlightMatches
 * turns text and spans into a styled AnnotatedString. Every composable here uses the same pattern:
 * compute dirty bits, skip when no input changed, emit a layout node, and register a restart
 * lambda that re-invokes it with the same arguments; remembered values live in composer slots in
 * call order, so that order must not change.
 */
package app.search;

import androidx.compose.foundation.ScrollKt;
import androidx.compose.foundation.layout.Arrangement;
import androidx.compose.foundation.layout.BoxKt;
import androidx.compose.foundation.layout.ColumnKt;
import androidx.compose.foundation.layout.RowKt;
import androidx.compose.foundation.layout.RowScopeInstance;
import androidx.compose.foundation.layout.internal.InlineClassHelperKt;
import androidx.compose.foundation.lazy.LazyDslKt;
import androidx.compose.runtime.Composer;
import androidx.compose.runtime.EffectsKt;
import androidx.compose.runtime.SnapshotStateKt;
import androidx.compose.runtime.internal.ComposableLambda;
import androidx.compose.runtime.internal.ComposableLambdaImpl;
import androidx.compose.runtime.internal.ComposableLambdaKt;
import androidx.compose.ui.Alignment;
import androidx.compose.ui.ComposedModifierKt;
import androidx.compose.ui.Modifier;
import androidx.compose.ui.draw.ClipKt;
import androidx.compose.ui.graphics.RectangleShapeKt;
import androidx.compose.ui.node.ComposeUiNode;
import androidx.compose.ui.platform.CompositionLocalsKt;
import androidx.compose.ui.text.AnnotatedString;
import androidx.compose.ui.text.font.FontWeight;
import androidx.lifecycle.viewmodel.compose.LocalViewModelStoreOwner;
import app.dispatch.Bits;
import app.dispatch4.TextComponent;
import app.dispatch4.TextStyles;
import app.groupchat.ui.ChatScreens;
import app.layout.BoxAlignments;
import app.layout.Modifiers;
import app.media5.ComposerUtils;
import app.theme.Spacing;
import app.theme.ThemeLocal;
import androidx.compose.ui.platform.SoftwareKeyboardController;


import app.ui2.DispatchTask;
import app.ui2.WhisperFunctionRef;
import app.ui2.SwitchLambda2;
import app.ui2.SuspendActionRunner;

import androidx.compose.foundation.layout.LayoutWeightElement;
import androidx.compose.foundation.layout.SizeKt;
import androidx.compose.ui.platform.TestTagKt;
import androidx.lifecycle.HasDefaultViewModelProviderFactory;
import androidx.lifecycle.ViewModelStoreOwner;

import graphics.Color3;
import kotlin.Pair;

import app.ui4.ScopeRestartLambda;
import app.ui4.ItemListContent;

import app.register.ComposeContent;
import app.register.KeyboardAction;
import app.register.MultiScreenLambda;


import androidx.lifecycle.viewmodel.CreationExtras;

import java.util.ArrayList;
import java.util.Calendar;
import java.util.Iterator;
import java.util.List;
import java.util.Locale;
import java.util.TimeZone;

import androidx.compose.ui.text.SpanStyle;
import androidx.compose.ui.text.TextStyle;


import app.profile.ChatScreenKt;


import app.theme.HamsPalette;
import app.theme.AppTypography;
import app.theme.Typography;

import app.index.HighlightSpan;
import app.index.Snippet;

import androidx.compose.runtime.MutableState;
import androidx.compose.runtime.CompositionLocalMap;
import androidx.compose.runtime.ScopeUpdateScope;

import androidx.compose.ui.layout.MeasurePolicy;
import kotlin.jvm.functions.Function3;
import kotlin.jvm.internal.FunctionReferenceImpl;
import kotlin.ranges.RangesKt;
import androidx.compose.foundation.layout.PaddingValues;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;


import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Reflection;

import app.util.AppUtils;
import app.dialog.ArabicDates;
import app.dialog.ButtonSize;
import app.dialog.ButtonVariant;

import androidx.lifecycle.ViewModelProvider;

import app.auth.ui.AuthScreens;
import kotlin.text.StringsKt;
import kotlin.collections.CollectionsKt;

/**
 * Static holder for the search composables and the five shared placeholder lambdas; being
 * abstract, it is never instantiated.
 */
public abstract class SearchComposablesKt {
    public static final int NoFlags = 0;
    public static final int NoFlagsMask = 0;
    /**
     * Each is assigned once in the static initializer below and later aliased by the named
     * placeholder fields.
     */
    public static final ComposableLambda lambda1;
    public static final ComposableLambda lambda2;
    public static final ComposableLambda lambda3;
    public static final ComposableLambda lambda4;
    public static final ComposableLambda lambda5;

    static {
        // Each ItemListContent gets a distinct kind from 1 to 5; the first ComposableLambdaImpl
        // argument is the fixed key that identifies the lambda, and false marks it as
        // non-tracking.
        ItemListContent content1 = new ItemListContent(1);
        lambda1 = new ComposableLambdaImpl(-2028439331, false, content1);
        ItemListContent content2 = new ItemListContent(2);
        lambda2 = new ComposableLambdaImpl(-569102664, false, content2);
        ItemListContent content3 = new ItemListContent(3);
        lambda3 = new ComposableLambdaImpl(-202537123, false, content3);
        ItemListContent content4 = new ItemListContent(4);
        lambda4 = new ComposableLambdaImpl(-1093318702, false, content4);
        ItemListContent content5 = new ItemListContent(5);
        lambda5 = new ComposableLambdaImpl(-1987253613, false, content5);
    }

    /** The placeholders of the result list (ItemListContent kinds 1-5), by their place in SearchContent. */
    public static final ComposableLambda peopleSearching = lambda1;
    public static final ComposableLambda chatsNone = lambda2;
    public static final ComposableLambda messagesShort = lambda3;
    public static final ComposableLambda messagesLoading = lambda4;
    public static final ComposableLambda messagesNone = lambda5;

    /**
     * Draws a horizontally scrollable row with one button per SearchTab (ALL, CHATS, MESSAGES in
     * that order), marks the one equal to selectedTab as selected and calls onTab with the tapped
     * tab. In dirty, 4 or 2 records whether selectedTab's ordinal changed, and 32 or 16 whether
     * onTab is a new instance.
     */
    public static final void SearchTabs(SearchTab selectedTab, Function1 onTab, Composer composer, int changed) {
        composer.startRestartGroup(879088966);
        int dirty = (composer.changed(selectedTab.ordinal()) ? 4 : 2) | changed | (composer.changedInstance(onTab) ? 32 : 16);
        // The body runs unless both parameters report unchanged, i.e. dirty & 0x13 equals 18 (bits
        // 2 and 16 set, bit 1 clear); otherwise the whole group is skipped.
        if (composer.shouldExecute((dirty & 0x13) != 18, dirty & 1)) {
            Modifier.Companion modifier = Modifier.Companion;
            // Modifiers apply in order: full width, horizontal scroll with a remembered state
            // starting at 0, padding, then the "search_filters" test tag; the scroll must wrap the
            // row so tabs wider than the screen can be scrolled.
            Modifier rowModifier = TestTagKt.testTag(Modifiers.paddingSymmetric(12, 0.0F, 2, ScrollKt.horizontalScroll(SizeKt.fillMaxWidth(modifier, 1.0F), ScrollKt.rememberScrollState(0, composer, 0, 1), true, null, false)),
                    "search_filters");
            // Children are spaced 8 apart and aligned to the top.
            MeasurePolicy rowPolicy = RowKt.rowMeasurePolicy(BoxAlignments.spacedBy(8), Alignment.Companion.getTop(), composer, 6);
            int compositeKeyHash = Long.hashCode(composer.getCompositeKeyHashCode());
            CompositionLocalMap localMap = composer.getCurrentCompositionLocalMap();
            Modifier materialized = ComposedModifierKt.materializeModifier(composer, rowModifier);
            ComposeUiNode.Companion.getClass();
            Function0 constructor = ComposeUiNode.Companion.getConstructor();
            // A new layout node is created on first composition and the existing one reused
            // afterwards; then measure policy, composition locals, key hash and modifier are
            // written in that order before the children are emitted.
            composer.startReusableNode();
            if (composer.getInserting()) {
                composer.createNode(constructor);
            } else {
                composer.useNode();
            }
            ComposerUtils.set(rowPolicy, composer, ComposeUiNode.Companion.getSetMeasurePolicy());
            ComposerUtils.set(localMap, composer, ComposeUiNode.Companion.getSetResolvedCompositionLocals());
            Function2 setKeyHash = ComposeUiNode.Companion.getSetCompositeKeyHash();
            // The key hash is written only when inserting or when the stored value differs, which
            // avoids redundant node updates on recomposition.
            if (composer.getInserting() || !Intrinsics.areEqual(composer.rememberedValue(), compositeKeyHash)) {
                Bits.keyHash(compositeKeyHash, composer, compositeKeyHash, setKeyHash);
            }
            ComposerUtils.set(materialized, composer, ComposeUiNode.Companion.getSetModifier());
            // The replace group holds the per-tab remembered click lambdas, so the three tabs
            // always occupy the same slots.
            composer.startReplaceGroup(832546450);
            // The array order is the display order; each pair joins a tab with its fixed label
            // literal.
            Pair[] tabs = new Pair[3];
            SearchTab all = SearchTab.ALL;
            tabs[0] = new Pair(all, "\u0627\u0644\u0643\u0644");
            SearchTab chats = SearchTab.CHATS;
            tabs[1] = new Pair(chats, "\u0627\u0644\u0645\u062d\u0627\u062f\u062b\u0627\u062a");
            SearchTab messages = SearchTab.MESSAGES;
            tabs[2] = new Pair(messages, "\u0627\u0644\u0631\u0633\u0627\u0626\u0644");
            for (Pair tabEntry : (List<Pair>) CollectionsKt.listOf(tabs)) {
                SearchTab tab = (SearchTab) tabEntry.getFirst();
                String label = (String) tabEntry.getSecond();
                boolean selected = selectedTab == tab;
                // The click lambda is rebuilt only when onTab changed ((dirty & 0x70) == 32) or
                // this tab's ordinal slot reports a change; otherwise the remembered DispatchTask
                // is reused, so each tab keeps a stable callback.
                boolean invalid = (dirty & 0x70) == 32 | composer.changed(tab.ordinal());
                Object remembered = composer.rememberedValue();
                if (invalid || remembered == Composer.Companion.getEmpty()) {
                    remembered = new DispatchTask(21, onTab, tab);
                    composer.updateRememberedValue(remembered);
                }
                Function0 onClick = (Function0) remembered;
                String name = tab.name();
                Locale locale = Locale.ROOT;
                Intrinsics.checkNotNullExpressionValue(locale, "ROOT");
                String lowerName = name.toLowerCase(locale);
                Intrinsics.checkNotNullExpressionValue(lowerName, "toLowerCase(...)");
                AuthScreens.AttachmentLabelButton(0, TestTagKt.testTag(modifier, "search_tab_".concat(lowerName)), label,
                        composer, onClick, selected);
            }
            composer.endReplaceGroup();
            composer.endNode();
        } else {
            composer.skipToGroupEnd();
        }
        // On invalidation the runtime recomposes this function with the same arguments through
        // ScopeRestartLambda kind 8.
        ScopeUpdateScope scope = composer.endRestartGroup();
        if (scope != null) {
            scope.updateScope(new ScopeRestartLambda(selectedTab, onTab, changed, 8));
        }
    }

    /**
     * Renders one message search hit: a remembered snippet (recomputed only when body or
     * highlights change) and a remembered time label (recomputed only when the timestamp changes),
     * both passed into a SearchSection row.
     */
    public static final void SearchMessageItem(MessageResult message, Function0 onClick, Composer composer, int changed) {
        composer.startRestartGroup(-1782744528);
        int dirty = (composer.changedInstance(message) ? 4 : 2) | changed | (composer.changedInstance(onClick) ? 32 : 16);
        if (composer.shouldExecute((dirty & 0x13) != 18, dirty & 1)) {
            HamsPalette colors = (HamsPalette) composer.consume(ThemeLocal.LocalPalette);
            String body = message.body;
            long timestamp = message.timestamp;
            List highlights = message.highlights;
            // Snippet and time are cached in two separate slots, so a change of timestamp does not
            // redo the text trimming and vice versa.
            boolean snippetInvalid = composer.changed(body) | composer.changed(highlights);
            Object snippetValue = composer.rememberedValue();
            Object empty = Composer.Companion.getEmpty();
            if (snippetInvalid || snippetValue == empty) {
                String text = message.body;
                Intrinsics.checkNotNullParameter(text, "body");
                // Carriage returns, newlines and tabs become spaces so the snippet shows as one
                // line; each is replaced one character for one, so highlight offsets into the body
                // stay valid.
                String flatText = StringsKt.replace(StringsKt.replace(StringsKt.replace(text, '\r', ' ', false), '\n', ' ', false), '\t', ' ', false);
                // Only the first highlight decides where to cut; with no highlights anchorStart is
                // 0, cut stays 0 and the whole text is kept.
                HighlightSpan anchor = (HighlightSpan) CollectionsKt.firstOrNull(highlights);
                int anchorStart;
                if (anchor != null) {
                    anchorStart = anchor.start;
                } else {
                    anchorStart = 0;
                }
                // Cut the text up to 28 characters before the anchored match, at a word boundary if possible.
                int cut = Math.max(0, anchorStart - 28);
                // Example: anchorStart 40 gives cut 12; if the first space at or after 12 is at
                // 15, which is before 40, the text starts at 16; if no space is found before the
                // anchor, the cut stays at 12, possibly mid-word.
                if (cut > 0) {
                    int space = StringsKt.indexOf(flatText, ' ', cut, false);
                    if (space != -1 && space < anchorStart) {
                        cut = space + 1;
                    }
                    // If the cut lands on the second half of a surrogate pair it moves one
                    // further, so the snippet never begins with half a character.
                    if (cut < flatText.length() && Character.isLowSurrogate(flatText.charAt(cut))) {
                        cut++;
                    }
                }
                // Every span is shifted left by cut; a span ending at or before cut is dropped,
                // and one that straddles cut is clamped to start at 0. Example with cut 12:
                // [10,15) becomes [0,3) and [5,12) is dropped.
                ArrayList shiftedSpans = new ArrayList<>();
                for (HighlightSpan span : (List<HighlightSpan>) highlights) {
                    int end = span.endExclusive - cut;
                    HighlightSpan shifted;
                    if (end <= 0) {
                        shifted = null;
                    } else {
                        int start = Math.max(0, span.start - cut);
                        shifted = new HighlightSpan(start, end);
                    }
                    if (shifted != null) {
                        shiftedSpans.add(shifted);
                    }
                }
                String visibleText = flatText.substring(cut);
                Intrinsics.checkNotNullExpressionValue(visibleText, "substring(...)");
                // The third argument records whether anything was trimmed from the front of the
                // text.
                snippetValue = new Snippet(visibleText, shiftedSpans, cut > 0);
                composer.updateRememberedValue(snippetValue);
            }
            Snippet snippet = (Snippet) snippetValue;
            // The time label is worked out against the clock at the moment the timestamp slot
            // changes, and is kept as is on later recompositions with the same timestamp.
            boolean timeInvalid = composer.changed(timestamp);
            Object timeValue = composer.rememberedValue();
            if (timeInvalid || timeValue == empty) {
                long now = System.currentTimeMillis();
                String formatted = "";
                // A timestamp of zero or less yields an empty label.
                if (timestamp > 0L) {
                    Calendar sent = Calendar.getInstance();
                    sent.setTimeInMillis(timestamp);
                    Calendar current = Calendar.getInstance();
                    current.setTimeInMillis(now);
                    Locale locale = ArabicDates.arabicLocale;
                    TimeZone zone = TimeZone.getDefault();
                    Intrinsics.checkNotNullExpressionValue(zone, "getDefault(...)");
                    // Days apart picks the format: 0 gives "hh:mm a" in the default zone, 1 gives
                    // a fixed literal, otherwise the same calendar year (Calendar field 1 is YEAR)
                    // gives "d MMM" and a different year "d MMM yyyy".
                    long days = ArabicDates.daysBetween(timestamp, now, zone);
                    if (days != 0L) {
                        if (days == 1L) {
                            timeValue = "\u0623\u0645\u0633";
                        } else if (sent.get(1) == current.get(1)) {
                            timeValue = ArabicDates.formatWithPattern(timestamp, "d MMM");
                        } else {
                            timeValue = ArabicDates.formatWithPattern(timestamp, "d MMM yyyy");
                        }
                    } else {
                        TimeZone defaultZone = TimeZone.getDefault();
                        Intrinsics.checkNotNullExpressionValue(defaultZone, "getDefault(...)");
                        if (timestamp > 0L) {
                            formatted = ArabicDates.formatWithZone("hh:mm a", timestamp, defaultZone);
                        }
                        timeValue = formatted;
                    }
                } else {
                    timeValue = formatted;
                }
                composer.updateRememberedValue(timeValue);
            }
            String time = (String) timeValue;
            // The row's test tag joins "search_msg_" with the message key; dirty >> 3 & 0xe moves
            // onClick's change bits into SearchSection's first parameter slot, and 0x180 marks the
            // content argument as settled so SearchSection does not compare it.
            SearchSection(onClick, Bits.join("search_msg_", message.key),
                    ComposableLambdaKt.rememberComposableLambda(905655752, true, new ComposeContent(message, colors, time, snippet, 3), composer, 0), composer,
                    dirty >> 3 & 0xe | 0x180);
        } else {
            composer.skipToGroupEnd();
        }
        ScopeUpdateScope scope = composer.endRestartGroup();
        if (scope != null) {
            scope.updateScope(new ScopeRestartLambda(message, onClick, changed, 7));
        }
    }

    /**
     * Shows muted body text with padding. When bit 2 of defaults is set the modifier is treated as
     * absent and replaced by Modifier.Companion; the text is compared only when the caller's
     * changed bits do not already state whether it changed.
     */
    public static final void SearchText(String text, Modifier modifier, Composer composer, int changed, int defaults) {
        composer.startRestartGroup(-1812967439);
        int dirty;
        if ((changed & 6) == 0) {
            dirty = changed | (composer.changed(text) ? 4 : 2);
        } else {
            dirty = changed;
        }
        int modifierDefault = defaults & 2;
        Modifier actualModifier;
        if (modifierDefault != 0) {
            dirty |= 0x30;
            actualModifier = modifier;
        } else if ((changed & 0x30) == 0) {
            actualModifier = modifier;
            dirty |= composer.changed(modifier) ? 32 : 16;
        } else {
            actualModifier = modifier;
        }
        if (composer.shouldExecute((dirty & 0x13) != 18, dirty & 1)) {
            if (modifierDefault != 0) {
                actualModifier = Modifier.Companion;
            }
            TextStyle style = Typography.body;
            long color = ((HamsPalette) composer.consume(ThemeLocal.LocalPalette)).muted;
            // dirty & 0xe forwards the text's change bits to Text so it can skip unchanged text.
            TextComponent.Text(text, Modifiers.padding(actualModifier, 8, 12), color, 0L, null, 0L, null, 0L, 0, false, 0, 0, style, composer, dirty & 0xe, 0, 131064);
        } else {
            composer.skipToGroupEnd();
        }
        ScopeUpdateScope scope = composer.endRestartGroup();
        if (scope != null) {
            scope.updateScope(new ChatScreenLambda(text, actualModifier, changed, defaults, 0));
        }
    }

    /**
     * Clickable full-width row shell: it clips to a rounded shape, applies press handling that
     * calls onClick, pads, tags the row with tag, and runs content inside a RowScope with children
     * spaced 12 apart and centred vertically.
     */
    public static final void SearchSection(Function0 onClick, String tag, ComposableLambda content, Composer composer, int changed) {
        composer.startRestartGroup(-1559173883);
        int dirty;
        if ((changed & 6) == 0) {
            dirty = (composer.changedInstance(onClick) ? 4 : 2) | changed;
        } else {
            dirty = changed;
        }
        // Each parameter is compared only when the caller's changed bits leave its state open
        // (mask 6, 0x30 and 0x180 for the three slots).
        if ((changed & 0x30) == 0) {
            dirty |= composer.changed(tag) ? 32 : 16;
        }
        if ((changed & 0x180) == 0) {
            dirty |= composer.changedInstance(content) ? 256 : 128;
        }
        // The body runs unless all three parameters report unchanged, i.e. dirty & 0x93 equals
        // 146.
        if (composer.shouldExecute((dirty & 0x93) != 146, dirty & 1)) {
            // Modifier order matters: full width, clip to the medium corner radius, press handling
            // with onClick, padding, then the test tag, so the pressable area covers the padded
            // row inside the rounded clip.
            Modifier rowModifier = TestTagKt.testTag(Modifiers.padding(AppUtils.pressScaleModifier(ClipKt.clip(SizeKt.fillMaxWidth(Modifier.Companion, 1.0F), Modifiers.rounded(Spacing.cornerMedium)), onClick, false, 0.985F, 0, null, composer, 26), 8, 10), tag);
            Alignment.Vertical alignment = Alignment.Companion.getCenterVertically();
            MeasurePolicy rowPolicy = RowKt.rowMeasurePolicy(BoxAlignments.spacedBy(12), alignment, composer, 54);
            int compositeKeyHash = Long.hashCode(composer.getCompositeKeyHashCode());
            CompositionLocalMap localMap = composer.getCurrentCompositionLocalMap();
            Modifier materialized = ComposedModifierKt.materializeModifier(composer, rowModifier);
            ComposeUiNode.Companion.getClass();
            Function0 constructor = ComposeUiNode.Companion.getConstructor();
            composer.startReusableNode();
            if (composer.getInserting()) {
                composer.createNode(constructor);
            } else {
                composer.useNode();
            }
            ComposerUtils.set(rowPolicy, composer, ComposeUiNode.Companion.getSetMeasurePolicy());
            ComposerUtils.set(localMap, composer, ComposeUiNode.Companion.getSetResolvedCompositionLocals());
            Function2 setKeyHash = ComposeUiNode.Companion.getSetCompositeKeyHash();
            if (composer.getInserting() || !Intrinsics.areEqual(composer.rememberedValue(), compositeKeyHash)) {
                Bits.keyHash(compositeKeyHash, composer, compositeKeyHash, setKeyHash);
            }
            ComposerUtils.set(materialized, composer, ComposeUiNode.Companion.getSetModifier());
            // The content lambda's slot 0 (the RowScope receiver) is marked 6, and dirty >> 3 &
            // 0x70 moves content's own bits (0x380) into slot 1 (0x70).
            Integer contentChanged = dirty >> 3 & 0x70 | 6;
            content.invoke(RowScopeInstance.INSTANCE, composer, contentChanged);
            composer.endNode();
        } else {
            composer.skipToGroupEnd();
        }
        ScopeUpdateScope scope = composer.endRestartGroup();
        if (scope != null) {
            scope.updateScope(new CallbackInvoker(onClick, tag, content, changed, 0));
        }
    }

    /**
     * Top-level search screen. It resolves the view model, collects two state flows, launches an
     * effect keyed by the pending conversation id, and lays out the header, the query field and
     * either a hint or the tabs and result list. dirty always sets 0x400 for the viewModel slot,
     * and those bits are cleared with ~0x1c00 once defaults are resolved.
     */
    public static final void SearchScreen(Function0 onBack, Function1 onOpenConversation, Function3 onOpenMessage,
            SearchViewModel viewModel, Composer composer, int changed) {
        Intrinsics.checkNotNullParameter(onBack, "onBack");
        Intrinsics.checkNotNullParameter(onOpenConversation, "onOpenConversation");
        Intrinsics.checkNotNullParameter(onOpenMessage, "onOpenMessage");
        composer.startRestartGroup(1204647845);
        int dirty = changed | (composer.changedInstance(onBack) ? 4 : 2) | (composer.changedInstance(onOpenConversation) ? 32 : 16)
                | (composer.changedInstance(onOpenMessage) ? 256 : 128) | 0x400;
        SearchViewModel restartViewModel;
        // The body runs unless the three callbacks report unchanged and the viewModel slot holds
        // exactly its preset bit, i.e. dirty & 0x493 equals 1170.
        if (composer.shouldExecute((dirty & 0x493) != 1170, dirty & 1)) {
            composer.startDefaults();
            SearchViewModel resolved;
            int dirtyWithDefaults;
            // When the caller flags (changed & 1) and stored defaults are still valid, the passed
            // viewModel is kept; otherwise the view model is always obtained from the current
            // owner, whatever was passed in.
            if ((changed & 1) != 0 && !composer.getDefaultsInvalid()) {
                composer.skipToGroupEnd();
                dirtyWithDefaults = dirty & ~0x1c00;
                resolved = viewModel;
            } else {
                ViewModelStoreOwner owner = LocalViewModelStoreOwner.INSTANCE.getCurrent(composer, LocalViewModelStoreOwner.$stable);
                if (owner == null) {
                    // Composing without a ViewModelStoreOwner in scope fails here instead of
                    // creating an unscoped view model.
                    throw new IllegalStateException("No ViewModelStoreOwner was provided via LocalViewModelStoreOwner");
                }
                ViewModelProvider.Factory dependencyScope = AppUtils.rememberViewModelFactory(owner, composer);
                // Creation extras come from the owner when it provides defaults, else the empty
                // set.
                CreationExtras extras = owner instanceof HasDefaultViewModelProviderFactory
                        ? ((HasDefaultViewModelProviderFactory) owner).getDefaultViewModelCreationExtras()
                        : CreationExtras.Empty.INSTANCE;
                resolved = (SearchViewModel) ChatScreens.obtainViewModel(Reflection.getOrCreateKotlinClass(SearchViewModel.class), owner, null, dependencyScope, extras, composer);
                dirtyWithDefaults = dirty & ~0x1c00;
            }
            composer.endDefaults();
            restartViewModel = resolved;
            // Reading these states' values during composition makes the screen recompose on each
            // emission of uiState or lookupState.
            MutableState uiState = (MutableState) SnapshotStateKt.collectAsState(resolved.uiState, null, composer, 0, 1);
            MutableState lookupState = (MutableState) SnapshotStateKt.collectAsState(resolved.lookupState, null, composer, 0, 1);
            HamsPalette colors = (HamsPalette) composer.consume(ThemeLocal.LocalPalette);
            // The opened id keys the LaunchedEffect, so the effect restarts whenever it changes;
            // the runner is rebuilt when lookupState, the view model or onOpenConversation ((dirty
            // & 0x70) == 32) changes.
            String pendingConversationId = ((PeopleState) lookupState.getValue()).opened;
            boolean lookupInvalid = composer.changed(lookupState) | composer.changedInstance(resolved);
            int openConversationBits = dirtyWithDefaults & 0x70;
            boolean effectInvalid = lookupInvalid | openConversationBits == 32;
            Object effect = composer.rememberedValue();
            Object empty = Composer.Companion.getEmpty();
            if (effectInvalid || effect == empty) {
                effect = new SuspendActionRunner(lookupState, resolved, onOpenConversation, null, 8);
                composer.updateRememberedValue(effect);
            }
            EffectsKt.LaunchedEffect(pendingConversationId, (Function2) effect, composer, 0);
            // The keyboard controller is read once here and captured by the field's action lambda
            // below.
            SoftwareKeyboardController keyboard = (SoftwareKeyboardController) composer.consume(CompositionLocalsKt.getLocalSoftwareKeyboardController());
            Modifier fillMaxSize = SizeKt.fillMaxSize(Modifier.Companion, 1.0F);
            Modifier screenModifier = TestTagKt.testTag(ChatScreenKt.Background(fillMaxSize, composer), "search_screen");
            MeasurePolicy columnPolicy = ColumnKt.columnMeasurePolicy(Arrangement.INSTANCE.getTop(), Alignment.Companion.getStart(), composer, 0);
            int compositeKeyHash = Long.hashCode(composer.getCompositeKeyHashCode());
            CompositionLocalMap localMap = composer.getCurrentCompositionLocalMap();
            Modifier materialized = ComposedModifierKt.materializeModifier(composer, screenModifier);
            ComposeUiNode.Companion.getClass();
            Function0 constructor = ComposeUiNode.Companion.getConstructor();
            composer.startReusableNode();
            if (composer.getInserting()) {
                composer.createNode(constructor);
            } else {
                composer.useNode();
            }
            ComposerUtils.set(columnPolicy, composer, ComposeUiNode.Companion.getSetMeasurePolicy());
            ComposerUtils.set(localMap, composer, ComposeUiNode.Companion.getSetResolvedCompositionLocals());
            Function2 setKeyHash = ComposeUiNode.Companion.getSetCompositeKeyHash();
            if (composer.getInserting() || !Intrinsics.areEqual(composer.rememberedValue(), compositeKeyHash)) {
                Bits.keyHash(compositeKeyHash, composer, compositeKeyHash, setKeyHash);
            }
            ComposerUtils.set(materialized, composer, ComposeUiNode.Companion.getSetModifier());
            // This group wraps everything below the header's siblings; each branch of the
            // blank-query check must close it exactly once, which the hint branch does with its
            // second endReplaceGroup and the results branch at its end.
            composer.startReplaceGroup(-2022606747);
            // dirtyWithDefaults << 3 & 0x70 moves onBack's change bits into the header's second
            // parameter slot.
            ChatScreenKt.ScreenHeader("\u0627\u0644\u0628\u062d\u062b", onBack, "search_back",
                    "\u0631\u062c\u0648\u0639 \u0644\u0642\u0627\u0626\u0645\u0629 \u0627\u0644\u0645\u062d\u0627\u062f\u062b\u0627\u062a",
                    null, null, composer, dirtyWithDefaults << 3 & 0x70 | 0xd86, 48);
            String query = ((SearchUiState) uiState.getValue()).query;
            boolean queryInvalid = composer.changedInstance(resolved);
            Object queryValue = composer.rememberedValue();
            // The reference to onQueryChange is bound to the resolved view model and remembered
            // per instance, so the field keeps one callback until the view model changes.
            if (queryInvalid || queryValue == empty) {
                WhisperFunctionRef onQueryChange = new WhisperFunctionRef(1, resolved, SearchViewModel.class,
                        "onQueryChange", "onQueryChange(Ljava/lang/String;)V", 0, 0, 12);
                composer.updateRememberedValue(onQueryChange);
                queryValue = onQueryChange;
            }
            FunctionReferenceImpl queryReference = (FunctionReferenceImpl) queryValue;
            Modifier.Companion modifier = Modifier.Companion;
            Modifier inputModifier = TestTagKt.testTag(Modifiers.padding(modifier, 12, 10), "search_input");
            Function1 onQueryChanged = (Function1) queryReference;
            boolean keyboardInvalid = composer.changed(keyboard);
            Object keyboardAction = composer.rememberedValue();
            // The keyboard action is rebuilt only when the controller instance changes.
            if (keyboardInvalid || keyboardAction == empty) {
                keyboardAction = new KeyboardAction(keyboard, 2);
                composer.updateRememberedValue(keyboardAction);
            }
            AuthScreens.SearchField(query, onQueryChanged,
                    "\u0627\u0628\u062d\u062b \u0641\u064a \u0627\u0644\u0645\u062d\u0627\u062f\u062b\u0627\u062a \u0648\u0627\u0644\u0631\u0633\u0627\u0626\u0644",
                    inputModifier, true, (Function0) keyboardAction, composer, 28032, 0);
            // An empty or whitespace-only query shows just the hint; tabs and results appear only
            // for a non-blank query.
            if (StringsKt.isBlank(((SearchUiState) uiState.getValue()).query)) {
                composer.startReplaceGroup(-2022171477);
                TextStyle style = Typography.body;
                long color = colors.muted;
                Modifier hintModifier = SizeKt.fillMaxWidth(modifier, 1.0F);
                float hintPadding = 24;
                TextComponent.Text("\u0627\u0643\u062a\u0628 \u0627\u0633\u0645\u0627\u064b \u0623\u0648 \u0645\u0639\u0631\u0651\u0641\u0627\u064b \u0623\u0648 \u0643\u0644\u0645\u0629\u064b \u0645\u0646 \u0631\u0633\u0627\u0644\u0629.", TestTagKt.testTag(Modifiers.padding(hintModifier, hintPadding, hintPadding, hintPadding, 0.0F, 8), "search_hint"), color, 0L, null, 0L, null, 0L, 0, false, 0, 0, style, composer, 6, 0, 131064);
                composer.endReplaceGroup();
                composer.endReplaceGroup();
            } else {
                // An empty group opened and closed at once keeps slot positions aligned with the
                // hint branch.
                composer.startReplaceGroup(-2027012685);
                composer.endReplaceGroup();
                SearchTab tab = ((SearchUiState) uiState.getValue()).tab;
                boolean tabInvalid = composer.changedInstance(resolved);
                Object tabValue = composer.rememberedValue();
                // The onTab reference is remembered per view model, like onQueryChange above.
                if (tabInvalid || tabValue == empty) {
                    WhisperFunctionRef onTab = new WhisperFunctionRef(1, resolved, SearchViewModel.class, "onTab",
                            "onTab(Lcom/ixsator/hams/ui/search/SearchTab;)V", 0, 0, 13);
                    composer.updateRememberedValue(onTab);
                    tabValue = onTab;
                }
                SearchTabs(tab, (Function1) (FunctionReferenceImpl) tabValue, composer, 0);
                boolean nothingFound;
                // nothingFound is true only when chats, messages and people results are all empty
                // and nothing is loading, searching or in error. Example: a finished search with
                // no hits gives true; the same lists while people lookup is still searching give
                // false.
                if (((SearchUiState) uiState.getValue()).chats.isEmpty() && ((SearchUiState) uiState.getValue()).messages.isEmpty()
                        && !((SearchUiState) uiState.getValue()).loading && ((SearchUiState) uiState.getValue()).error == null
                        && ((PeopleState) lookupState.getValue()).results.isEmpty() && !((PeopleState) lookupState.getValue()).searching) {
                    nothingFound = true;
                } else {
                    nothingFound = false;
                }
                Modifier resultsModifier = TestTagKt.testTag(fillMaxSize, "search_results");
                float listPadding = 8;
                // List padding of 8 on two sides and 24 on the third is applied inside the
                // scrollable area.
                PaddingValues contentPadding = Modifiers.paddingValues(listPadding, listPadding, 24);
                // SearchContent is rebuilt when nothingFound, either state holder, the view model,
                // onOpenConversation or onOpenMessage ((dirty & 0x380) == 256) changes; it holds
                // the State objects themselves, so it reads their current values rather than a
                // copy.
                boolean contentInvalid = composer.changed(nothingFound) | composer.changed(uiState) | openConversationBits == 32
                        | composer.changedInstance(resolved) | composer.changed(lookupState) | (dirtyWithDefaults & 0x380) == 256;
                Object contentValue = composer.rememberedValue();
                if (contentInvalid || contentValue == empty) {
                    SearchContent searchContent = new SearchContent(nothingFound, onOpenConversation, resolved, onOpenMessage,
                            uiState, lookupState);
                    composer.updateRememberedValue(searchContent);
                    contentValue = searchContent;
                }
                // The remembered SearchContent is the LazyColumn's content builder.
                LazyDslKt.LazyColumn(resultsModifier, null, contentPadding, false, null, null, null, false, null, (Function1) contentValue, composer, 390, 506);
                composer.endReplaceGroup();
            }
            composer.endNode();
        } else {
            composer.skipToGroupEnd();
            restartViewModel = viewModel;
        }
        ScopeUpdateScope scope = composer.endRestartGroup();
        if (scope != null) {
            // The restart lambda receives the resolved view model when the body ran and the
            // caller's argument when it was skipped.
            scope.updateScope(new MultiScreenLambda(onBack, onOpenConversation, onOpenMessage, restartViewModel, changed, 2));
        }
    }

    /**
     * Shows a full-width padded row with a leading element from showDivider and muted text, spaced
     * 10 apart and vertically centred; bit 2 of defaults means no modifier was passed and
     * Modifier.Companion is used.
     */
    public static final void SearchEmptyState(String text, Modifier modifier, Composer composer, int changed, int defaults) {
        composer.startRestartGroup(1237230237);
        int modifierDefault = defaults & 2;
        int dirty;
        Modifier actualModifier;
        if (modifierDefault != 0) {
            dirty = changed | 0x30;
            actualModifier = modifier;
        } else if ((changed & 0x30) == 0) {
            actualModifier = modifier;
            dirty = changed | (composer.changed(modifier) ? 32 : 16);
        } else {
            actualModifier = modifier;
            dirty = changed;
        }
        if (composer.shouldExecute((dirty & 0x13) != 18, dirty & 1)) {
            if (modifierDefault != 0) {
                actualModifier = Modifier.Companion;
            }
            Modifier rowModifier = Modifiers.padding(SizeKt.fillMaxWidth(actualModifier, 1.0F), 8, 12);
            Alignment.Vertical alignment = Alignment.Companion.getCenterVertically();
            MeasurePolicy rowPolicy = RowKt.rowMeasurePolicy(BoxAlignments.spacedBy(10), alignment, composer, 54);
            int compositeKeyHash = Long.hashCode(composer.getCompositeKeyHashCode());
            CompositionLocalMap localMap = composer.getCurrentCompositionLocalMap();
            Modifier materialized = ComposedModifierKt.materializeModifier(composer, rowModifier);
            ComposeUiNode.Companion.getClass();
            Function0 constructor = ComposeUiNode.Companion.getConstructor();
            composer.startReusableNode();
            if (composer.getInserting()) {
                composer.createNode(constructor);
            } else {
                composer.useNode();
            }
            ComposerUtils.set(rowPolicy, composer, ComposeUiNode.Companion.getSetMeasurePolicy());
            ComposerUtils.set(localMap, composer, ComposeUiNode.Companion.getSetResolvedCompositionLocals());
            Function2 setKeyHash = ComposeUiNode.Companion.getSetCompositeKeyHash();
            if (composer.getInserting() || !Intrinsics.areEqual(composer.rememberedValue(), compositeKeyHash)) {
                Bits.keyHash(compositeKeyHash, composer, compositeKeyHash, setKeyHash);
            }
            ComposerUtils.set(materialized, composer, ComposeUiNode.Companion.getSetModifier());
            AuthScreens.showDivider(0.0F, 0, 7, 0L, null, composer);
            TextStyle style = Typography.body;
            TextComponent.Text(text, null, ((HamsPalette) composer.consume(ThemeLocal.LocalPalette)).muted, 0L, null, 0L, null, 0L, 0, false, 0, 0, style, composer, 6, 0, 131066);
            composer.endNode();
        } else {
            composer.skipToGroupEnd();
        }
        ScopeUpdateScope scope = composer.endRestartGroup();
        if (scope != null) {
            scope.updateScope(new ChatScreenLambda(text, actualModifier, changed, defaults, 1));
        }
    }

    /**
     * Section title row: bold muted title, an optional count badge, a flexible gap, then an
     * optional see-all button. Only count (32/16) and onSeeAll (256/128) feed the dirty bits here.
     */
    public static final void SearchSectionHeader(String title, Integer count, Function0 onSeeAll, Composer composer, int changed) {
        composer.startRestartGroup(73404248);
        int dirty = (composer.changed(count) ? 32 : 16) | changed;
        if ((changed & 0x180) == 0) {
            dirty |= composer.changedInstance(onSeeAll) ? 256 : 128;
        }
        if (composer.shouldExecute((dirty & 0x93) != 146, dirty & 1)) {
            HamsPalette colors = (HamsPalette) composer.consume(ThemeLocal.LocalPalette);
            Modifier.Companion modifier = Modifier.Companion;
            Modifier rowModifier = Modifiers.padding(SizeKt.fillMaxWidth(modifier, 1.0F), 8, 12, 0, 2);
            Alignment.Vertical alignment = Alignment.Companion.getCenterVertically();
            MeasurePolicy rowPolicy = RowKt.rowMeasurePolicy(Arrangement.INSTANCE.getStart(), alignment, composer, 48);
            int compositeKeyHash = Long.hashCode(composer.getCompositeKeyHashCode());
            CompositionLocalMap localMap = composer.getCurrentCompositionLocalMap();
            Modifier materialized = ComposedModifierKt.materializeModifier(composer, rowModifier);
            ComposeUiNode.Companion.getClass();
            Function0 constructor = ComposeUiNode.Companion.getConstructor();
            composer.startReusableNode();
            if (composer.getInserting()) {
                composer.createNode(constructor);
            } else {
                composer.useNode();
            }
            ComposerUtils.set(rowPolicy, composer, ComposeUiNode.Companion.getSetMeasurePolicy());
            ComposerUtils.set(localMap, composer, ComposeUiNode.Companion.getSetResolvedCompositionLocals());
            Function2 setKeyHash = ComposeUiNode.Companion.getSetCompositeKeyHash();
            if (composer.getInserting() || !Intrinsics.areEqual(composer.rememberedValue(), compositeKeyHash)) {
                Bits.keyHash(compositeKeyHash, composer, compositeKeyHash, setKeyHash);
            }
            ComposerUtils.set(materialized, composer, ComposeUiNode.Companion.getSetModifier());
            TextStyle titleStyle = AppTypography.bold(Typography.title3);
            TextComponent.Text(title, null, colors.muted, 0L, null, 0L, null, 0L, 0, false, 0, 0, titleStyle, composer, 6, 0, 131066);
            // The badge appears only for a non-null count above 0; counts over 999 are capped in
            // text, e.g. 42 shows "42" and 1200 shows "999+".
            if (count != null && count.intValue() > 0) {
                composer.startReplaceGroup(373219756);
                String countText = count.intValue() > 999 ? "999+" : String.valueOf(count.intValue());
                TextStyle badgeStyle = Typography.caption;
                long badgeTextColor = colors.brand;
                float badgePadding = 6;
                // The badge is padded, clipped to a circle and filled with brandSoft, then padded
                // again so the brand-coloured text sits inside the pill.
                TextComponent.Text(countText, Modifiers.padding(Modifiers.background(ClipKt.clip(Modifiers.padding(modifier, badgePadding, 0.0F, 0.0F, 0.0F, 14), Modifiers.CIRCLE), colors.brandSoft, RectangleShapeKt.getRectangleShape()), badgePadding, 1), badgeTextColor, 0L, null, 0L, null, 0L, 0, false, 0, 0, badgeStyle, composer, 0, 0, 131064);
            } else {
                composer.startReplaceGroup(358627374);
            }
            composer.endReplaceGroup();
            // The weight is the constant 1.0, so this check always passes; the Box with fill true
            // takes all remaining width and pushes the button to the row's end.
            if (!(1.0F > 0.0)) {
                InlineClassHelperKt.throwIllegalArgumentException("invalid weight; must be greater than zero");
            }
            BoxKt.Box(new LayoutWeightElement(1.0F, true), composer, 0);
            // The see-all button is shown only when onSeeAll is non-null; dirty >> 3 & 0x70
            // forwards onSeeAll's change bits to the button's second slot.
            if (onSeeAll != null) {
                composer.startReplaceGroup(-957777256);
                AuthScreens.AppButton("\u0639\u0631\u0636 \u0627\u0644\u0643\u0644", onSeeAll, null, ButtonVariant.Ghost,
                        ButtonSize.Compact, false, false, false, null, composer, dirty >> 3 & 0x70 | 0x6c06, 484);
            } else {
                composer.startReplaceGroup(358627374);
            }
            composer.endReplaceGroup();
            composer.endNode();
        } else {
            composer.skipToGroupEnd();
        }
        ScopeUpdateScope scope = composer.endRestartGroup();
        if (scope != null) {
            // On invalidation this header recomposes with the same title, count and callback
            // through SwitchLambda2 kind 7.
            scope.updateScope(new SwitchLambda2(title, count, onSeeAll, changed, 7));
        }
    }

    /**
     * Returns prefix plus text as an AnnotatedString with each span highlighted in the brand
     * colour; the prefix is "" when bit 4 of defaults is set. The result is remembered and rebuilt
     * only when text, spans, prefix or accent change.
     */
    public static final AnnotatedString highlightMatches(String text, List spans, String prefix, Composer composer, int defaults) {
        String actualPrefix;
        if ((defaults & 4) != 0) {
            actualPrefix = "";
        } else {
            actualPrefix = prefix;
        }
        long accent = ((HamsPalette) composer.consume(ThemeLocal.LocalPalette)).brand;
        boolean invalid = composer.changed(text) | composer.changed(spans) | composer.changed(actualPrefix) | composer.changed(accent);
        Object remembered = composer.rememberedValue();
        if (invalid || remembered == Composer.Companion.getEmpty()) {
            StringBuilder builder = new StringBuilder(16);
            new ArrayList<>();
            ArrayList ranges = new ArrayList<>();
            new ArrayList<>();
            builder.append(actualPrefix);
            builder.append(text);
            // Matches get the accent colour, semibold weight and a background of the accent at
            // 0.12 alpha.
            SpanStyle highlightStyle = TextStyles.spanStyle(accent, 0L, FontWeight.Companion.getSemiBold(), null, null, null, null, 0L, null, null, null, Color3.withAlpha(0.12F, accent), null, null, 63482);
            Iterator iterator = spans.iterator();
            int index;
            while (true) {
                boolean hasNext = iterator.hasNext();
                // index is reset to 0 on each pass so it is 0 for the copy loop once the iterator
                // is exhausted.
                index = 0;
                if (!hasNext) {
                    break;
                }
                HighlightSpan span = (HighlightSpan) iterator.next();
                int spanStart = span.start;
                // Spans are offset by the prefix length and clamped to the built string, with end
                // never below start. Example with prefix length 2 and text length 10 (total 12):
                // [3,7) gives [5,9), [8,20) gives [10,12), and [15,18) gives [12,12) and is
                // dropped.
                int start = RangesKt.coerceIn(actualPrefix.length() + spanStart, 0, builder.length());
                int spanEnd = span.endExclusive;
                int end = RangesKt.coerceIn(actualPrefix.length() + spanEnd, start, builder.length());
                if (end > start) {
                    ranges.add(new AnnotatedString.Range(highlightStyle, start, end));
                }
            }
            String annotatedText = builder.toString();
            // The ranges are copied into a list sized exactly to their count before building the
            // AnnotatedString.
            ArrayList closedRanges = new ArrayList<>(ranges.size());
            int size = ranges.size();
            for (; index < size; index++) {
                closedRanges.add((AnnotatedString.Range) ranges.get(index));
            }
            remembered = new AnnotatedString(annotatedText, closedRanges);
            composer.updateRememberedValue(remembered);
        }
        return (AnnotatedString) remembered;
    }
}
