package app.splash

import androidx.compose.animation.core.Easing
import androidx.compose.animation.core.FastOutSlowInEasing
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.State
import androidx.compose.runtime.collectAsState
import androidx.compose.runtime.derivedStateOf
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.setValue
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.CacheDrawScope
import androidx.compose.ui.draw.DrawResult
import androidx.compose.ui.draw.drawWithCache
import androidx.compose.ui.geometry.Offset
import androidx.compose.ui.geometry.Size
import androidx.compose.ui.graphics.Brush
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.ImageBitmap
import androidx.compose.ui.graphics.Path
import androidx.compose.ui.graphics.drawscope.DrawScope
import androidx.compose.ui.res.imageResource
import androidx.compose.ui.unit.dp
import app.home.HomeState
import app.media.ActionHandler
import app.settings.LambdaDispatcher
import app.theme.BrandColors
import app.ui4.ActionLambda
import app.ui4.ProgressCanvasDrawer
import com.ixsator.hams.R
import kotlin.math.hypot
import kotlin.math.max
import kotlin.math.min
import kotlin.random.Random
import splash.LaunchMode

/**
 * The app's own splash screen. It takes over from the system splash screen where its icon was
 * (SplashState.splashData), moves the logo to its place, draws the logo ring and reveals the
 * wordmark over a background of glows, rising particles and ripples, and on its way out opens a
 * growing hole from the logo's centre (the exit burst) that shows the home behind it. The time
 * comes from SplashClockCoroutine through an AnimationState.
 */
object SplashScreen {
    private const val PARTICLE_COUNT = 24
    private const val PARTICLE_SEED = 7

    // The logo's size (the diameter of its ring) once in place, capped at 40% of the shorter side.
    private const val LOGO_SIZE_DP = 112f

    // The wordmark below the logo: its height, its width as a multiple of the height, and the gap
    // between the ring and the wordmark.
    private const val LABEL_HEIGHT_DP = 28f
    private const val LABEL_ASPECT = 4f
    private const val LABEL_GAP_DP = 24f

    // The exit burst ends this far beyond the farthest corner, so its stroke leaves the screen.
    private const val BURST_PADDING_DP = 8f

    // The logo image is drawn at 1.5 times the logo size, as the system splash icon has its art in
    // its middle two thirds: an icon of size s hands over a logo of size s / 1.5.
    private const val ICON_TO_LOGO = 1.5f

    /** The ease of the exit: the burst ring and the hole that shows the home grow with it. */
    @JvmField
    val exitEasing: Easing = FastOutSlowInEasing

    /** The background's particles, the same on every launch. */
    @JvmField
    val particles: ArrayList<Particle> = Random(PARTICLE_SEED).let { random ->
        ArrayList((0 until PARTICLE_COUNT).map {
            Particle(
                random.nextFloat(),
                random.nextFloat(),
                0.02f + 0.04f * random.nextFloat(),
                random.nextFloat(),
                0.002f + 0.004f * random.nextFloat(),
            )
        })
    }

    /**
     * The logo's layout for a canvas of the packed size: from the system splash icon, when one was
     * handed over, to the centre of the canvas, with the wordmark below it.
     */
    @JvmStatic
    fun computeLayout(scope: CacheDrawScope, size: Long, icon: SplashIcon?): LogoLayout {
        val width = Float.fromBits((size ushr 32).toInt())
        val height = Float.fromBits(size.toInt())
        val toX = width / 2f
        val toY = height / 2f
        val toSize = min(with(scope) { LOGO_SIZE_DP.dp.toPx() }, min(width, height) * 0.4f)
        val fromX = icon?.cx ?: toX
        val fromY = icon?.cy ?: toY
        val fromSize = if (icon != null) icon.size / ICON_TO_LOGO else toSize
        val labelHeight = with(scope) { LABEL_HEIGHT_DP.dp.toPx() }
        val labelTop = toY + toSize / 2f + with(scope) { LABEL_GAP_DP.dp.toPx() }
        val burstRadius = hypot(max(toX, width - toX), max(toY, height - toY))
        return LogoLayout(
            fromX, fromY, fromSize, toX, toY, toSize,
            burstRadius, with(scope) { BURST_PADDING_DP.dp.toPx() },
            toX, labelHeight * LABEL_ASPECT, labelHeight, labelTop,
        )
    }

    /** Where the logo is and how big at the given splash time, as it moves into its place. */
    @JvmStatic
    fun interpolate(layout: LogoLayout, elapsed: Long): LayoutResult {
        val t = BrandColors.BRAND.transform(TimeWindows.fractionIn(elapsed, TimeWindows.mediumWindow))
        return LayoutResult(
            lerp(layout.fromSize, layout.toSize, t),
            lerp(layout.fromX, layout.toX, t),
            lerp(layout.fromY, layout.toY, t),
        )
    }

    /** The background for a canvas of the packed size: its main glow sits behind the logo. */
    @JvmStatic
    fun prepare(scope: CacheDrawScope, size: Long, icon: SplashIcon?): SplashDrawing {
        val width = Float.fromBits((size ushr 32).toInt())
        val height = Float.fromBits(size.toInt())
        return SplashDrawing(icon?.cx ?: (width / 2f), icon?.cy ?: (height / 2f))
    }

    /**
     * A soft glow: a disc of the given colour at the given alpha in its centre, fading out to
     * transparent at its radius. The colour is a packed Color, the centre a packed Offset.
     */
    @JvmStatic
    fun drawGlow(scope: DrawScope, color: Long, alpha: Float, center: Long, radius: Float) {
        val at = Offset(Float.fromBits((center ushr 32).toInt()), Float.fromBits(center.toInt()))
        val brush = Brush.radialGradient(
            listOf(Color(color.toULong()).copy(alpha = alpha), Color.Transparent),
            center = at,
            radius = radius,
        )
        scope.drawCircle(brush, radius, at)
    }

    /**
     * The splash for the launch mode: none for NONE; for QUICK it leaves as soon as the home is
     * visible, for FULL once the home is visible and it was shown long enough.
     */
    @Composable
    @JvmStatic
    fun Content(mode: LaunchMode) {
        if (mode == LaunchMode.NONE) {
            // Nothing covers the home.
            LaunchedEffect(Unit) {
                HomeState.active = false
                HomeState.homeReady.value = true
            }
            return
        }
        var finished by remember { mutableStateOf(false) }
        if (finished) return
        val animation = remember { AnimationState() }
        val splashData = SplashState.splashData.collectAsState()
        val iconState: State<SplashIcon?> = remember { derivedStateOf { splashData.value as? SplashIcon } }
        // Without a system splash icon to take over, the logo fades in on its own.
        val introState: State<Boolean> = remember { derivedStateOf { iconState.value == null } }
        val logo = ImageBitmap.imageResource(R.drawable.hams_logo)
        val wordmark = ImageBitmap.imageResource(R.drawable.hams_wordmark)
        val hole = remember { Path() }
        LaunchedEffect(Unit) {
            SplashState.splashReady.value = true
            val session = if (mode == LaunchMode.QUICK) Session.COMPLETE else Session.ROUTE
            SplashClockCoroutine(animation, session) {
                SplashState.splashDismissed.value = true
                finished = true
            }.run()
        }
        Box(
            Modifier.fillMaxSize().drawWithCache {
                val reveal = ActionLambda(16, animation, hole, computeLayout(this, packed(size), iconState.value))
                onDrawWithContent { reveal.invoke(this) }
            },
        ) {
            Box(Modifier.fillMaxSize().drawWithCache {
                ProgressCanvasDrawer(iconState, 4).invoke(this) as DrawResult
            })
            Box(Modifier.fillMaxSize().drawWithCache {
                val particlesAndRipples = LambdaDispatcher(9, computeLayout(this, packed(size), iconState.value), animation)
                onDrawBehind { particlesAndRipples.invoke(this) }
            })
            Box(Modifier.fillMaxSize().drawWithCache {
                ActionHandler(iconState, animation, logo, wordmark, introState, 5).invoke(this) as DrawResult
            })
        }
    }

    private fun packed(size: Size): Long =
        (size.width.toRawBits().toLong() shl 32) or (size.height.toRawBits().toLong() and 0xffffffffL)

    private fun lerp(start: Float, stop: Float, fraction: Float): Float = start + (stop - start) * fraction
}
