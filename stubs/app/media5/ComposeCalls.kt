// Stand-in: the Compose composables and composable helpers that Kotlin written in compiled-Compose
// style (app/ui4/PdfViewerUi.kt: functions that take the Composer and the change flags as plain
// parameters) calls. Kotlin sees a composable without its Composer parameter, so such a function
// cannot call one; this thin layer takes the caller's composer and flags in the compiled order,
// applies the callers' default flags (bit i set, or a null argument: parameter i of the real
// composable keeps its default) and runs the real composable with that composer, as
// app.dispatch4.Material does.
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE", "UNCHECKED_CAST")

package app.media5

import androidx.activity.compose.BackHandler
import androidx.compose.animation.AnimatedVisibility
import androidx.compose.animation.AnimatedVisibilityScope
import androidx.compose.animation.EnterTransition
import androidx.compose.animation.ExitTransition
import androidx.compose.animation.fadeIn
import androidx.compose.animation.fadeOut
import androidx.compose.foundation.OverscrollEffect
import androidx.compose.foundation.gestures.FlingBehavior
import androidx.compose.foundation.gestures.TargetedFlingBehavior
import androidx.compose.foundation.gestures.snapping.SnapPosition
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.layout.columnMeasurePolicy
import androidx.compose.foundation.layout.navigationBars
import androidx.compose.foundation.layout.rowMeasurePolicy
import androidx.compose.foundation.lazy.LazyListScope
import androidx.compose.foundation.lazy.LazyListState
import androidx.compose.foundation.lazy.LazyRow
import androidx.compose.foundation.lazy.rememberLazyListState
import androidx.compose.foundation.pager.HorizontalPager
import androidx.compose.foundation.pager.PageSize
import androidx.compose.foundation.pager.PagerDefaults
import androidx.compose.foundation.pager.PagerScope
import androidx.compose.foundation.pager.PagerState
import androidx.compose.foundation.pager.rememberPagerState
import androidx.compose.foundation.rememberOverscrollEffect
import androidx.compose.material3.LinearProgressIndicator
import androidx.compose.material3.ProgressIndicatorDefaults
import androidx.compose.runtime.Composable
import androidx.compose.runtime.Composer
import androidx.compose.runtime.DisposableEffect
import androidx.compose.runtime.DisposableEffectResult
import androidx.compose.runtime.DisposableEffectScope
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.internal.ComposableLambda
import androidx.compose.runtime.internal.rememberComposableLambda
import androidx.compose.runtime.saveable.rememberSaveable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.StrokeCap
import androidx.compose.ui.graphics.drawscope.DrawScope
import androidx.compose.ui.input.nestedscroll.NestedScrollConnection
import androidx.compose.ui.layout.MeasurePolicy
import androidx.compose.ui.unit.dp
import androidx.lifecycle.ViewModel
import androidx.lifecycle.ViewModelProvider
import androidx.lifecycle.ViewModelStoreOwner
import androidx.lifecycle.viewmodel.CreationExtras
import androidx.lifecycle.viewmodel.compose.LocalViewModelStoreOwner
import androidx.lifecycle.viewmodel.compose.viewModel
import kotlin.reflect.KClass
import kotlinx.coroutines.CoroutineScope

@OptIn(androidx.compose.material3.ExperimentalMaterial3Api::class)
object ComposeCalls {
    private fun d(mask: Int, i: Int) = mask and (1 shl i) != 0

    /**
     * A composable lambda as the function type the library takes. A plain `as` checks the arity,
     * and a ComposableLambda (every arity at once) reports the smallest one, so it would fail.
     */
    @Suppress("UNCHECKED_CAST")
    fun <T> composable(content: Any): T = content as T

    /** Runs a composable block with the caller's composer and gives back its value. */
    private fun <T> call(composer: Composer, content: @Composable () -> T): T =
        (content as (Composer, Int) -> T).invoke(composer, 1)

    /**
     * Like call above, this invokes the block with the fixed flags value 1 rather than the
     * caller's changed flags. Every wrapper here therefore reads neither its changed nor its
     * changed1 argument, whereas a real compiled composable receives and uses the flags its caller
     * computed.
     */
    private fun run(composer: Composer, content: @Composable () -> Unit) {
        (content as (Composer, Int) -> Unit).invoke(composer, 1)
    }

    private fun strokeCap(value: Int) = when (value) { 1 -> StrokeCap.Round; 2 -> StrokeCap.Square; else -> StrokeCap.Butt }

    /** rememberLazyListState(firstVisibleItemIndex, firstVisibleItemScrollOffset); bits 0-1 of defaults. */
    @JvmStatic
    fun rememberLazyListState(index: Int, offset: Int, composer: Composer, changed: Int, defaults: Int): LazyListState =
        call(composer) { rememberLazyListState(if (d(defaults, 0)) 0 else index, if (d(defaults, 1)) 0 else offset) }

    /** The remembered composable lambda of a compiled call site (key, tracked, the lambda's body). */
    @JvmStatic
    fun rememberComposableLambda(key: Int, tracked: Boolean, block: Any, composer: Composer, changed: Int): ComposableLambda =
        call(composer) { rememberComposableLambda(key, tracked, block) }

    /** Box(modifier) without content. */
    @JvmStatic
    fun Box(modifier: Modifier, composer: Composer, changed: Int) = run(composer) { Box(modifier) }

    /** rememberSaveable(*inputs, init) with the automatic saver and key. */
    @JvmStatic
    fun rememberSaveable(inputs: Array<out Any?>, init: Function0<*>, composer: Composer, changed: Int): Any =
        call(composer) { rememberSaveable<Any>(*inputs) { init() as Any } }

    /** BackHandler(enabled, onBack); bit 0 of defaults: enabled (true). */
    @JvmStatic
    fun BackHandler(enabled: Boolean, onBack: Function0<*>, composer: Composer, changed: Int, defaults: Int) =
        run(composer) { BackHandler(if (d(defaults, 0)) true else enabled) { onBack() } }

    /** The measure policy of Column(verticalArrangement, horizontalAlignment). */
    @JvmStatic
    fun columnMeasurePolicy(vertical: Arrangement.Vertical, horizontal: Alignment.Horizontal, composer: Composer, changed: Int): MeasurePolicy =
        call(composer) { columnMeasurePolicy(vertical, horizontal) }

    /** The measure policy of Row(horizontalArrangement, verticalAlignment). */
    @JvmStatic
    fun rowMeasurePolicy(horizontal: Arrangement.Horizontal, vertical: Alignment.Vertical, composer: Composer, changed: Int): MeasurePolicy =
        call(composer) { rowMeasurePolicy(horizontal, vertical) }

    /** LaunchedEffect(key1, block). */
    @JvmStatic
    fun LaunchedEffect(key: Any?, block: Function2<*, *, *>, composer: Composer) =
        run(composer) { LaunchedEffect(key, block as suspend CoroutineScope.() -> Unit) }

    /** LaunchedEffect(key1, key2, block). */
    @JvmStatic
    fun LaunchedEffect(key1: Any?, key2: Any?, block: Function2<*, *, *>, composer: Composer) =
        run(composer) { LaunchedEffect(key1, key2, block as suspend CoroutineScope.() -> Unit) }

    /** LaunchedEffect(*keys, block). */
    @JvmStatic
    fun LaunchedEffect(keys: Array<Any?>, block: Function2<*, *, *>, composer: Composer) =
        run(composer) { LaunchedEffect(*keys, block = block as suspend CoroutineScope.() -> Unit) }

    /** DisposableEffect(key1, effect). */
    @JvmStatic
    fun DisposableEffect(key: Any?, effect: Function1<*, *>, composer: Composer) =
        run(composer) { DisposableEffect(key, effect as DisposableEffectScope.() -> DisposableEffectResult) }

    /** LocalViewModelStoreOwner.current. */
    @JvmStatic
    fun currentViewModelStoreOwner(composer: Composer): ViewModelStoreOwner? = call(composer) { LocalViewModelStoreOwner.current }

    /** viewModel(modelClass, owner, key, factory, extras). */
    @JvmStatic
    fun <VM : ViewModel> viewModel(
        modelClass: KClass<VM>, owner: ViewModelStoreOwner, key: String?, factory: ViewModelProvider.Factory?, extras: CreationExtras,
        composer: Composer,
    ): VM = call(composer) { viewModel(modelClass, owner, key, factory, extras) }

    /** rememberPagerState(initialPage, pageCount) with offset fraction 0; bit 0 of defaults: initialPage (0). */
    @JvmStatic
    fun rememberPagerState(initialPage: Int, pageCount: Function0<*>, composer: Composer, changed: Int, defaults: Int): PagerState =
        call(composer) { rememberPagerState(if (d(defaults, 0)) 0 else initialPage, 0f) { pageCount() as Int } }

    /**
     * HorizontalPager(state, modifier, contentPadding, pageSize, beyondViewportPageCount,
     * pageSpacing, verticalAlignment, flingBehavior, userScrollEnabled, key, pageNestedScrollConnection,
     * snapPosition, overscrollEffect, pageContent), not reversed; defaults has the real
     * composable's bit numbers (reverseLayout is bit 9, so key is bit 10 and on).
     */
    @JvmStatic
    fun HorizontalPager(
        state: PagerState, modifier: Modifier?, contentPadding: PaddingValues?, pageSize: PageSize?, beyondViewportPageCount: Int,
        pageSpacing: Float, verticalAlignment: Alignment.Vertical?, flingBehavior: TargetedFlingBehavior?, userScrollEnabled: Boolean,
        key: Function1<*, *>?, pageNestedScrollConnection: NestedScrollConnection?, snapPosition: SnapPosition?,
        overscrollEffect: OverscrollEffect?, pageContent: Any, composer: Composer, changed: Int, changed1: Int, defaults: Int,
    ) = run(composer) {
        HorizontalPager(
            state = state,
            modifier = if (d(defaults, 1)) Modifier else modifier ?: Modifier,
            contentPadding = if (d(defaults, 2)) PaddingValues(0.dp) else contentPadding ?: PaddingValues(0.dp),
            pageSize = if (d(defaults, 3)) PageSize.Fill else pageSize ?: PageSize.Fill,
            beyondViewportPageCount = if (d(defaults, 4)) PagerDefaults.BeyondViewportPageCount else beyondViewportPageCount,
            pageSpacing = if (d(defaults, 5)) 0.dp else pageSpacing.dp,
            verticalAlignment = if (d(defaults, 6)) Alignment.CenterVertically else verticalAlignment ?: Alignment.CenterVertically,
            flingBehavior = if (d(defaults, 7) || flingBehavior == null) PagerDefaults.flingBehavior(state) else flingBehavior,
            userScrollEnabled = if (d(defaults, 8)) true else userScrollEnabled,
            key = if (d(defaults, 10)) null else key as ((Int) -> Any)?,
            pageNestedScrollConnection = if (d(defaults, 11) || pageNestedScrollConnection == null) {
                PagerDefaults.pageNestedScrollConnection(state, androidx.compose.foundation.gestures.Orientation.Horizontal)
            } else pageNestedScrollConnection,
            snapPosition = if (d(defaults, 12)) SnapPosition.Start else snapPosition ?: SnapPosition.Start,
            overscrollEffect = if (d(defaults, 13)) rememberOverscrollEffect() else overscrollEffect,
            pageContent = composable<@Composable PagerScope.(Int) -> Unit>(pageContent),
        )
    }

    /**
     * LazyRow(modifier, state, contentPadding, horizontalArrangement, verticalAlignment,
     * flingBehavior, userScrollEnabled, overscrollEffect, content), not reversed; defaults has the
     * real composable's bit numbers (reverseLayout is bit 3).
     */
    @JvmStatic
    fun LazyRow(
        modifier: Modifier?, state: LazyListState?, contentPadding: PaddingValues?, horizontalArrangement: Arrangement.Horizontal?,
        verticalAlignment: Alignment.Vertical?, flingBehavior: FlingBehavior?, userScrollEnabled: Boolean, overscrollEffect: OverscrollEffect?,
        content: Function1<*, *>, composer: Composer, changed: Int, defaults: Int,
    ) = run(composer) {
        val listState = if (d(defaults, 1) || state == null) rememberLazyListState() else state
        LazyRow(
            modifier = if (d(defaults, 0)) Modifier else modifier ?: Modifier,
            state = listState,
            contentPadding = if (d(defaults, 2)) PaddingValues(0.dp) else contentPadding ?: PaddingValues(0.dp),
            reverseLayout = false,
            horizontalArrangement = if (d(defaults, 4)) Arrangement.Start else horizontalArrangement ?: Arrangement.Start,
            verticalAlignment = if (d(defaults, 5)) Alignment.Top else verticalAlignment ?: Alignment.Top,
            flingBehavior = if (d(defaults, 6) || flingBehavior == null) {
                androidx.compose.foundation.gestures.ScrollableDefaults.flingBehavior()
            } else flingBehavior,
            userScrollEnabled = if (d(defaults, 7)) true else userScrollEnabled,
            overscrollEffect = if (d(defaults, 8)) rememberOverscrollEffect() else overscrollEffect,
            content = content as LazyListScope.() -> Unit,
        )
    }

    /** AnimatedVisibility(visible, modifier, enter, exit, label, content) in a box scope. */
    @JvmStatic
    fun AnimatedVisibility(
        visible: Boolean, modifier: Modifier?, enter: EnterTransition?, exit: ExitTransition?, label: String?, content: Any,
        composer: Composer, changed: Int,
    ) = run(composer) {
        AnimatedVisibility(
            visible = visible,
            modifier = modifier ?: Modifier,
            enter = enter ?: (fadeIn() + androidx.compose.animation.expandIn()),
            exit = exit ?: (fadeOut() + androidx.compose.animation.shrinkOut()),
            label = label ?: "AnimatedVisibility",
            content = composable<@Composable AnimatedVisibilityScope.() -> Unit>(content),
        )
    }

    /**
     * The determinate LinearProgressIndicator(progress, modifier, color, trackColor, strokeCap,
     * gapSize, drawStopIndicator); colours as packed longs, a zero strokeCap, gap or a null stop
     * indicator keep their defaults.
     */
    @JvmStatic
    fun LinearProgressIndicator(
        progress: Function0<*>, modifier: Modifier?, color: Long, trackColor: Long, strokeCap: Int, gapSize: Float,
        drawStopIndicator: Function1<*, *>?, composer: Composer, changed: Int,
    ) = run(composer) {
        val cap = if (strokeCap == 0) ProgressIndicatorDefaults.LinearStrokeCap else strokeCap(strokeCap)
        val gap = if (gapSize == 0f) ProgressIndicatorDefaults.LinearIndicatorTrackGapSize else gapSize.dp
        if (drawStopIndicator == null) {
            LinearProgressIndicator({ progress() as Float }, modifier ?: Modifier, Color(color.toULong()), Color(trackColor.toULong()), cap, gap)
        } else {
            LinearProgressIndicator(
                { progress() as Float }, modifier ?: Modifier, Color(color.toULong()), Color(trackColor.toULong()), cap, gap,
                drawStopIndicator as DrawScope.() -> Unit,
            )
        }
    }

    /** The indeterminate LinearProgressIndicator(modifier, color, trackColor, strokeCap, gapSize); as above. */
    @JvmStatic
    fun LinearProgressIndicator(
        modifier: Modifier?, color: Long, trackColor: Long, strokeCap: Int, gapSize: Float, composer: Composer, changed: Int,
    ) = run(composer) {
        LinearProgressIndicator(
            modifier = modifier ?: Modifier,
            color = Color(color.toULong()),
            trackColor = Color(trackColor.toULong()),
            strokeCap = if (strokeCap == 0) ProgressIndicatorDefaults.LinearStrokeCap else strokeCap(strokeCap),
            gapSize = if (gapSize == 0f) ProgressIndicatorDefaults.LinearIndicatorTrackGapSize else gapSize.dp,
        )
    }

    /** Canvas(modifier, onDraw); the compiled callers pass the flags first. */
    @JvmStatic
    fun Canvas(changed: Int, modifier: Modifier, composer: Composer, onDraw: Function1<*, *>) =
        run(composer) { androidx.compose.foundation.Canvas(modifier, onDraw as DrawScope.() -> Unit) }

    /**
     * BoxWithConstraints(modifier, contentAlignment, content), not propagating the minimum
     * constraints; bits 0-1 of defaults: modifier, contentAlignment (TopStart).
     */
    @JvmStatic
    fun BoxWithConstraints(modifier: Modifier?, contentAlignment: Alignment?, content: Any, composer: Composer, changed: Int, defaults: Int) =
        run(composer) {
            androidx.compose.foundation.layout.BoxWithConstraints(
                modifier = if (d(defaults, 0)) Modifier else modifier ?: Modifier,
                contentAlignment = if (d(defaults, 1)) Alignment.TopStart else contentAlignment ?: Alignment.TopStart,
                content = composable<@Composable androidx.compose.foundation.layout.BoxWithConstraintsScope.() -> Unit>(content),
            )
        }

    /**
     * BasicTextField(value, onValueChange, modifier, enabled, textStyle, keyboardOptions,
     * keyboardActions, singleLine, maxLines, minLines, visualTransformation, onTextLayout,
     * cursorBrush, decorationBox), not read-only, with its own interaction source; defaults has
     * the real composable's bit numbers (readOnly is bit 4, so textStyle is bit 5 and on).
     */
    @JvmStatic
    fun BasicTextField(
        value: String, onValueChange: Function1<*, *>, modifier: Modifier?, enabled: Boolean, textStyle: androidx.compose.ui.text.TextStyle?,
        keyboardOptions: androidx.compose.foundation.text.KeyboardOptions?, keyboardActions: androidx.compose.foundation.text.KeyboardActions?,
        singleLine: Boolean, maxLines: Int, minLines: Int, visualTransformation: androidx.compose.ui.text.input.VisualTransformation?,
        onTextLayout: Function1<*, *>?, cursorBrush: androidx.compose.ui.graphics.Brush?, decorationBox: Any?,
        composer: Composer, changed: Int, changed1: Int, defaults: Int,
    ) = run(composer) {
        androidx.compose.foundation.text.BasicTextField(
            value = value,
            onValueChange = onValueChange as (String) -> Unit,
            modifier = if (d(defaults, 2)) Modifier else modifier ?: Modifier,
            enabled = if (d(defaults, 3)) true else enabled,
            readOnly = false,
            textStyle = if (d(defaults, 5)) androidx.compose.ui.text.TextStyle.Default else textStyle ?: androidx.compose.ui.text.TextStyle.Default,
            keyboardOptions = if (d(defaults, 6)) androidx.compose.foundation.text.KeyboardOptions.Default else keyboardOptions ?: androidx.compose.foundation.text.KeyboardOptions.Default,
            keyboardActions = if (d(defaults, 7)) androidx.compose.foundation.text.KeyboardActions.Default else keyboardActions ?: androidx.compose.foundation.text.KeyboardActions.Default,
            singleLine = if (d(defaults, 8)) false else singleLine,
            maxLines = if (d(defaults, 9)) (if (singleLine) 1 else Int.MAX_VALUE) else maxLines,
            minLines = if (d(defaults, 10)) 1 else minLines,
            visualTransformation = if (d(defaults, 11)) androidx.compose.ui.text.input.VisualTransformation.None else visualTransformation ?: androidx.compose.ui.text.input.VisualTransformation.None,
            onTextLayout = if (d(defaults, 12) || onTextLayout == null) ({}) else onTextLayout as (androidx.compose.ui.text.TextLayoutResult) -> Unit,
            cursorBrush = if (d(defaults, 14)) androidx.compose.ui.graphics.SolidColor(Color.Black) else cursorBrush ?: androidx.compose.ui.graphics.SolidColor(Color.Black),
            decorationBox = if (d(defaults, 15) || decorationBox == null) ({ inner -> inner() }) else composable<@Composable (@Composable () -> Unit) -> Unit>(decorationBox),
        )
    }

    /** WindowInsets.navigationBars. */
    @JvmStatic
    fun navigationBars(composer: Composer): androidx.compose.foundation.layout.WindowInsets =
        call(composer) { androidx.compose.foundation.layout.WindowInsets.navigationBars }

    /** rememberScrollState(0). */
    @JvmStatic
    fun rememberScrollState(composer: Composer): androidx.compose.foundation.ScrollState =
        call(composer) { androidx.compose.foundation.rememberScrollState(0) }

    /** PaddingValues(start, top, end, bottom) in dp. */
    @JvmStatic
    fun paddingValues(start: Float, top: Float, end: Float, bottom: Float): PaddingValues = PaddingValues(start.dp, top.dp, end.dp, bottom.dp)

    /** KeyboardOptions(capitalization) by its raw value (0 none, 1 characters, 2 words, 3 sentences), the other options at their defaults. */
    @JvmStatic
    fun keyboardCapitalization(capitalization: Int): androidx.compose.foundation.text.KeyboardOptions =
        androidx.compose.foundation.text.KeyboardOptions(
            capitalization = when (capitalization) {
                1 -> androidx.compose.ui.text.input.KeyboardCapitalization.Characters
                2 -> androidx.compose.ui.text.input.KeyboardCapitalization.Words
                3 -> androidx.compose.ui.text.input.KeyboardCapitalization.Sentences
                else -> androidx.compose.ui.text.input.KeyboardCapitalization.None
            },
        )

    /** KeyboardOptions(keyboardType, imeAction) by their raw values, the other options at their defaults. */
    @JvmStatic
    fun keyboardOptions(keyboardType: Int, imeAction: Int): androidx.compose.foundation.text.KeyboardOptions =
        androidx.compose.foundation.text.KeyboardOptions(
            keyboardType = when (keyboardType) {
                1 -> androidx.compose.ui.text.input.KeyboardType.Text
                2 -> androidx.compose.ui.text.input.KeyboardType.Ascii
                3 -> androidx.compose.ui.text.input.KeyboardType.Number
                4 -> androidx.compose.ui.text.input.KeyboardType.Phone
                5 -> androidx.compose.ui.text.input.KeyboardType.Uri
                6 -> androidx.compose.ui.text.input.KeyboardType.Email
                7 -> androidx.compose.ui.text.input.KeyboardType.Password
                8 -> androidx.compose.ui.text.input.KeyboardType.NumberPassword
                9 -> androidx.compose.ui.text.input.KeyboardType.Decimal
                else -> androidx.compose.ui.text.input.KeyboardType.Unspecified
            },
            imeAction = when (imeAction) {
                0 -> androidx.compose.ui.text.input.ImeAction.None
                1 -> androidx.compose.ui.text.input.ImeAction.Default
                2 -> androidx.compose.ui.text.input.ImeAction.Go
                3 -> androidx.compose.ui.text.input.ImeAction.Search
                4 -> androidx.compose.ui.text.input.ImeAction.Send
                5 -> androidx.compose.ui.text.input.ImeAction.Previous
                6 -> androidx.compose.ui.text.input.ImeAction.Next
                7 -> androidx.compose.ui.text.input.ImeAction.Done
                else -> androidx.compose.ui.text.input.ImeAction.Unspecified
            },
        )

    /** KeyboardActions with the given handlers (KeyboardActionScope.() -> Unit); a null one keeps its default. */
    @JvmStatic
    fun keyboardActions(
        onDone: Function1<*, *>?, onGo: Function1<*, *>?, onNext: Function1<*, *>?, onPrevious: Function1<*, *>?,
        onSearch: Function1<*, *>?, onSend: Function1<*, *>?,
    ): androidx.compose.foundation.text.KeyboardActions {
        fun action(f: Function1<*, *>?) = f as (androidx.compose.foundation.text.KeyboardActionScope.() -> Unit)?
        return androidx.compose.foundation.text.KeyboardActions(
            onDone = action(onDone), onGo = action(onGo), onNext = action(onNext),
            onPrevious = action(onPrevious), onSearch = action(onSearch), onSend = action(onSend),
        )
    }

    /** GridCells.Adaptive(minSize) in dp. */
    @JvmStatic
    fun adaptiveCells(minSize: Float): androidx.compose.foundation.lazy.grid.GridCells =
        androidx.compose.foundation.lazy.grid.GridCells.Adaptive(minSize.dp)

    /**
     * LazyVerticalGrid(columns, modifier, state, contentPadding, verticalArrangement,
     * horizontalArrangement, flingBehavior, userScrollEnabled, overscrollEffect, content), not
     * reversed; defaults has the real composable's bit numbers (reverseLayout is bit 4).
     */
    @JvmStatic
    fun LazyVerticalGrid(
        columns: androidx.compose.foundation.lazy.grid.GridCells, modifier: Modifier?, state: androidx.compose.foundation.lazy.grid.LazyGridState?,
        contentPadding: PaddingValues?, verticalArrangement: Arrangement.Vertical?, horizontalArrangement: Arrangement.Horizontal?,
        flingBehavior: FlingBehavior?, userScrollEnabled: Boolean, overscrollEffect: OverscrollEffect?, content: Function1<*, *>,
        composer: Composer, changed: Int, defaults: Int,
    ) = run(composer) {
        androidx.compose.foundation.lazy.grid.LazyVerticalGrid(
            columns = columns,
            modifier = if (d(defaults, 1)) Modifier else modifier ?: Modifier,
            state = if (d(defaults, 2) || state == null) androidx.compose.foundation.lazy.grid.rememberLazyGridState() else state,
            contentPadding = if (d(defaults, 3)) PaddingValues(0.dp) else contentPadding ?: PaddingValues(0.dp),
            reverseLayout = false,
            verticalArrangement = if (d(defaults, 5)) Arrangement.Top else verticalArrangement ?: Arrangement.Top,
            horizontalArrangement = if (d(defaults, 6)) Arrangement.Start else horizontalArrangement ?: Arrangement.Start,
            flingBehavior = if (d(defaults, 7) || flingBehavior == null) {
                androidx.compose.foundation.gestures.ScrollableDefaults.flingBehavior()
            } else flingBehavior,
            userScrollEnabled = if (d(defaults, 8)) true else userScrollEnabled,
            overscrollEffect = if (d(defaults, 9)) rememberOverscrollEffect() else overscrollEffect,
            content = content as androidx.compose.foundation.lazy.grid.LazyGridScope.() -> Unit,
        )
    }

    /**
     * coil's AsyncImage(model, contentDescription, imageLoader, modifier, onState, contentScale),
     * for the callers that follow the painter's state (onState gets each AsyncImagePainter.State);
     * a null modifier, onState or contentScale keeps its default.
     */
    @JvmStatic
    fun asyncImageWithState(
        model: Any?, contentDescription: String?, imageLoader: coil3.ImageLoader, modifier: Modifier?, onState: Function1<*, *>?,
        contentScale: androidx.compose.ui.layout.ContentScale?, composer: Composer, changed: Int, defaults: Int,
    ) = run(composer) {
        // The defaults argument is not read here. Only a null modifier, onState or contentScale
        // falls back to coil's default, so a set default bit with a non-null argument still passes
        // that argument on. Every other AsyncImage parameter keeps coil's own default.
        coil3.compose.AsyncImage(
            model = model,
            contentDescription = contentDescription,
            imageLoader = imageLoader,
            modifier = modifier ?: Modifier,
            onState = onState as ((coil3.compose.AsyncImagePainter.State) -> Unit)?,
            contentScale = contentScale ?: androidx.compose.ui.layout.ContentScale.Fit,
        )
    }

    /**
     * coil's AsyncImage(model, contentDescription, imageLoader, modifier, onSuccess, onError), for
     * the callers that are told how the load went; a null modifier, onSuccess or onError keeps its
     * default.
     */
    @JvmStatic
    fun asyncImageWithResult(
        model: Any?, contentDescription: String?, imageLoader: coil3.ImageLoader, modifier: Modifier?, onSuccess: Function1<*, *>?,
        onError: Function1<*, *>?, composer: Composer, changed: Int, defaults: Int,
    ) = run(composer) {
        // The defaults argument is not read here either. A null modifier becomes Modifier, and a
        // null onSuccess or onError is handed to coil as null, while every other AsyncImage
        // parameter keeps coil's own default.
        coil3.compose.AsyncImage(
            model = model,
            contentDescription = contentDescription,
            imageLoader = imageLoader,
            modifier = modifier ?: Modifier,
            onSuccess = onSuccess as ((coil3.compose.AsyncImagePainter.State.Success) -> Unit)?,
            onError = onError as ((coil3.compose.AsyncImagePainter.State.Error) -> Unit)?,
        )
    }

    /**
     * animateColorAsState(targetValue, animationSpec, label) with the target as a colour's raw
     * value; the state holds boxed Colors.
     */
    @JvmStatic
    fun animateColorAsState(
        target: Long, spec: androidx.compose.animation.core.AnimationSpec<*>, label: String,
        composer: Composer, changed: Int, defaults: Int,
    ): androidx.compose.runtime.State<androidx.compose.ui.graphics.Color> =
        call(composer) {
            // The defaults argument is not read, so the given spec and label are always passed on.
            // The real animateColorAsState would fall back to its default spec and label when
            // their default bits are set.
            androidx.compose.animation.animateColorAsState(
                androidx.compose.ui.graphics.Color(target.toULong()),
                spec as androidx.compose.animation.core.AnimationSpec<androidx.compose.ui.graphics.Color>,
                label,
            )
        }

    /**
     * KeyboardOptions(capitalization, autoCorrectEnabled, keyboardType, imeAction) by their raw
     * values (KeyboardCapitalization 0 none, 1 characters, 2 words, 3 sentences).
     */
    @JvmStatic
    fun keyboardOptions(capitalization: Int, autoCorrect: Boolean, keyboardType: Int, imeAction: Int): androidx.compose.foundation.text.KeyboardOptions =
        keyboardOptions(keyboardType, imeAction).copy(
            capitalization = when (capitalization) {
                0 -> androidx.compose.ui.text.input.KeyboardCapitalization.None
                1 -> androidx.compose.ui.text.input.KeyboardCapitalization.Characters
                2 -> androidx.compose.ui.text.input.KeyboardCapitalization.Words
                3 -> androidx.compose.ui.text.input.KeyboardCapitalization.Sentences
                else -> androidx.compose.ui.text.input.KeyboardCapitalization.Unspecified
            },
            autoCorrectEnabled = autoCorrect,
        )
}
