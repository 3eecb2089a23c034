/*
 * Composes a lazy vertical grid of whispers inside a BoxWithConstraints. The column count comes
 * from the available width: 2 by default, 3 from 700, and 4 from 1100. The grid's item content is
 * a WhisperGridContent that is kept in the composer's remembered slot and rebuilt only when one of
 * its inputs or the column count changes. Scroll position lives in the LazyGridState passed in, so
 * it stays with the caller across recompositions.
 */
package app.whisper2;

import androidx.compose.foundation.OverscrollKt;
import androidx.compose.foundation.gestures.ScrollableDefaults;
import androidx.compose.foundation.layout.PaddingValues;
import androidx.compose.foundation.lazy.grid.LazyGridDslKt;
import app.layout.Layouts;
import androidx.compose.foundation.layout.Arrangement;
import androidx.compose.foundation.layout.BoxWithConstraintsScope;

import androidx.compose.foundation.layout.SizeKt;
import androidx.compose.foundation.lazy.grid.GridCells;
import androidx.compose.foundation.lazy.grid.LazyGridState;
import androidx.compose.runtime.Composer;
import androidx.compose.ui.Modifier;
import androidx.compose.ui.platform.TestTagKt;
import app.layout.BoxAlignments;
import java.util.ArrayList;
import java.util.List;

import app.whisper2.WhisperCallbacks;
import app.media6.MediaCache2;
import app.theme.HamsPalette;
import app.whisper.WhisperPerson;
import app.whisper.WhisperText;
import kotlin.jvm.internal.Intrinsics;
import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function3;
import kotlin.text.Regex;

public final class WhispersFeed implements Function3 {
    public final LazyGridState gridState;
    public final FeedState actions;
    public final String label;
    public final String secondaryLabel;
    public final WhispersUi uiState;
    public final MediaPickerViewModel viewModel;
    public final WhisperPerson author;
    public final ArrayList items;
    public final List list;
    public final HamsPalette palette;
    public final MediaCache2 callbacks;
    public final WhisperCallbacks options;

    public WhispersFeed(LazyGridState gridState, FeedState actions, String label, String secondaryLabel, WhispersUi uiState, MediaPickerViewModel viewModel, WhisperPerson author, ArrayList items, List list, HamsPalette palette, MediaCache2 callbacks, WhisperCallbacks options) {
        this.gridState = gridState;
        this.actions = actions;
        this.label = label;
        this.secondaryLabel = secondaryLabel;
        this.uiState = uiState;
        this.viewModel = viewModel;
        this.author = author;
        this.items = items;
        this.list = list;
        this.palette = palette;
        this.callbacks = callbacks;
        this.options = options;
    }

    @Override
    public final Object invoke(Object obj, Object obj2, Object obj3) {
        BoxWithConstraintsScope BoxWithConstraints = (BoxWithConstraintsScope) obj;
        Composer composer = (Composer) obj2;
        int intValue = (Integer) obj3;
        Intrinsics.checkNotNullParameter(BoxWithConstraints, "$this$BoxWithConstraints");
        // The default column count is 2, which also applies to every width below 700.
        int i = 2;
        if ((intValue & 6) == 0) {
            intValue |= composer.changed(BoxWithConstraints) ? 4 : 2;
        }
        if (composer.shouldExecute((intValue & 19) != 18, intValue & 1)) {
            // Reading the field makes sure WhisperText is initialized.
            Regex charsetInfo = WhisperText.controlCharPattern;
            float maxWidth = Layouts.maxWidth(BoxWithConstraints);
            // For example, a width of 1200 gives 4 columns, 800 gives 3 and 699.9 gives 2.
            if (maxWidth >= 1100.0f) {
                i = 4;
            } else if (maxWidth >= 700.0f) {
                i = 3;
            }
            GridCells.Fixed gridCells = new GridCells.Fixed(i);
            Modifier modifier = TestTagKt.testTag(SizeKt.fillMaxSize(Modifier.Companion, 1.0F), "whispers_feed");
            float padding = 12;
            PaddingValues contentPadding = BoxAlignments.paddingValues(padding, 0, padding, 28);
            float spacing = (float) 11.2;
            // The same spacing arrangement is passed for both the vertical and the horizontal axis
            // of the grid.
            Arrangement.HorizontalOrVertical arrangement = BoxAlignments.spacedBy(spacing);
            // The bitwise | evaluates every changed call, so each input is compared and recorded
            // in its slot on every pass. Short-circuiting would skip the later slots and misalign
            // them. The column count i is included, so a width crossing a threshold rebuilds the
            // content.
            boolean changed = composer.changedInstance(this.actions) | composer.changed(this.label) | composer.changed(this.secondaryLabel)
                    | composer.changedInstance(this.uiState) | composer.changedInstance(this.viewModel) | composer.changed(this.author)
                    | composer.changedInstance(this.items) | composer.changedInstance(this.list) | composer.changed(this.palette)
                    | composer.changedInstance(this.callbacks) | composer.changed(i) | composer.changed(this.options);
            Object content = composer.rememberedValue();
            // The Empty sentinel appears on first composition, when nothing has been remembered
            // yet.
            if (changed || content == Composer.Companion.getEmpty()) {
                // The new content is stored before use, so later passes reuse it until an input
                // changes.
                WhisperGridContent feedGridContent = new WhisperGridContent(this.actions, this.items, this.list, i, this.label, this.secondaryLabel, this.uiState, this.viewModel, this.author, this.palette, this.callbacks, this.options);
                composer.updateRememberedValue(feedGridContent);
                content = feedGridContent;
            }
            // Not reversed, user scrolling enabled, with the default fling behavior and a
            // remembered overscroll effect. The remembered content is the grid's item builder.
            LazyGridDslKt.LazyVerticalGrid(gridCells, modifier, this.gridState, contentPadding, false, arrangement, arrangement, ScrollableDefaults.INSTANCE.flingBehavior(composer, 0), true, OverscrollKt.rememberOverscrollEffect(composer, 0), (Function1) content, composer, 0, 0, 0);
        } else {
            composer.skipToGroupEnd();
        }
        return Unit.INSTANCE;
    }
}
