package app.register

import androidx.compose.animation.core.Animatable
import androidx.compose.animation.core.tween
import androidx.compose.foundation.border
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.text.BasicText
import androidx.compose.runtime.Composable
import androidx.compose.runtime.Composer
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.State
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.CacheDrawScope
import androidx.compose.ui.draw.DrawResult
import androidx.compose.ui.geometry.Offset
import androidx.compose.ui.graphics.BlendMode
import androidx.compose.ui.graphics.Brush
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.GraphicsLayerScope
import androidx.compose.ui.graphics.Shape
import androidx.compose.ui.platform.testTag
import androidx.compose.ui.text.TextStyle
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import app.dialog.TextHistory
import kotlin.coroutines.Continuation
import kotlin.coroutines.intrinsics.startCoroutineUninterceptedOrReturn

// Blocks of the sign-up widgets (UiComponents). variant is the number each call site hands on;
// none of these blocks has another form.

private fun color(value: Long) = Color(value.toULong())

/**
 * The gold button's fill: gold that fades in with enabledProgress (0 off, 1 enabled), and, while the
 * button shimmers and can be pressed, a light band that sweeps across it (sweep runs from -0.4 to
 * 1.6, so the band enters and leaves outside the edges).
 */
class ShinyGlowDrawer(
    private val shimmer: Boolean, private val clickable: Boolean, private val enabledProgress: State<*>,
    private val sweep: State<*>, private val variant: Int,
) : (CacheDrawScope) -> DrawResult {
    override fun invoke(scope: CacheDrawScope): DrawResult {
        val width = scope.size.width
        return scope.onDrawBehind {
            val progress = (enabledProgress.value as Number).toFloat()
            drawRect(color(OnboardingColors.gold).copy(alpha = progress))
            if (shimmer && clickable) {
                val x = (sweep.value as Number).toFloat() * width
                val band = width * 0.25f
                drawRect(
                    Brush.linearGradient(
                        listOf(Color.Transparent, Color.White.copy(alpha = 0.35f * progress), Color.Transparent),
                        Offset(x - band, 0f), Offset(x + band, size.height),
                    ),
                )
            }
        }
    }
}

/**
 * kind 0: the wordmark's glow, drawn over it (only where it is opaque) with the glow's strength;
 * kind 1: the medal's layer scaled by value.
 */
class FloatLayerBlock(private val kind: Int, private val value: Float) : (Any?) -> Any? {
    override fun invoke(receiver: Any?): Any? = when (kind) {
        0 -> (receiver as CacheDrawScope).onDrawWithContent {
            drawContent()
            if (value > 0f) {
                drawRect(
                    Brush.verticalGradient(listOf(color(OnboardingColors.highlight), color(OnboardingColors.gold))),
                    alpha = value.coerceIn(0f, 1f) * 0.5f, blendMode = BlendMode.SrcAtop,
                )
            }
        }
        else -> {
            val layer = receiver as GraphicsLayerScope
            layer.scaleX = value
            layer.scaleY = value
            Unit
        }
    }
}

/**
 * The decoration of UiComponents.formTextField: the field's box with its animated border colour and
 * shape, the placeholder while the text is empty, a show/hide switch for a password, the trailing
 * content, and the supporting text under the box.
 */
class FieldDecoration(
    private val shape: Shape, private val password: Boolean, private val trailing: Function2<*, *, *>?,
    private val focused: MutableState<*>, private val borderColor: State<*>, private val supporting: String?,
    private val history: TextHistory, private val placeholder: String, private val passwordVisible: MutableState<Any?>,
) : Function3<Any?, Any?, Any?, Unit> {
    override fun invoke(inner: Any?, composer: Any?, changed: Any?) {
        val content: @Composable () -> Unit = { Decoration(inner as Function2<Composer, Int, Unit>) }
        (content as (Composer, Int) -> Unit).invoke(composer as Composer, 1)
    }

    @Composable
    private fun Decoration(inner: Function2<Composer, Int, Unit>) {
        val innerField = inner as @Composable () -> Unit
        Column(Modifier.fillMaxWidth()) {
            Row(
                Modifier.fillMaxWidth().border(1.dp, borderColor.value as Color, shape).padding(horizontal = 16.dp, vertical = 14.dp),
                verticalAlignment = Alignment.CenterVertically,
            ) {
                Box(Modifier.weight(1f)) {
                    if ((history.state.value as androidx.compose.ui.text.input.TextFieldValue).text.isEmpty()) {
                        BasicText(placeholder, style = TextStyle(color = color(OnboardingColors.hintText), fontSize = 16.sp))
                    }
                    innerField()
                }
                if (password) {
                    val shown = passwordVisible.value == true
                    BasicText(
                        if (shown) "إخفاء" else "إظهار",
                        Modifier.padding(start = 8.dp).testTag("password_toggle").clickable { passwordVisible.value = !shown },
                        style = TextStyle(color = color(OnboardingColors.gold), fontSize = 13.sp),
                    )
                }
                if (trailing != null) {
                    (trailing as @Composable () -> Unit)()
                }
            }
            if (!supporting.isNullOrEmpty()) {
                BasicText(
                    supporting,
                    Modifier.padding(start = 4.dp, top = 6.dp),
                    style = TextStyle(color = color(OnboardingColors.textSecondary), fontSize = 13.sp),
                )
            }
        }
    }
}

/**
 * The entrance of a list's index-th item (UiComponents.rememberListState): when it becomes visible
 * its animatable runs from where it is to 1 over duration, starting later the further down the
 * list it stands; when it is hidden the animatable goes back to 0 at once.
 */
class ListStateEffect(
    private val visible: Boolean, private val index: Int, private val animatable: Animatable<Float, *>,
    private val duration: Int, private val continuation: Continuation<*>?,
) : Function2<Any?, Any?, Any?> {
    override fun invoke(scope: Any?, continuation: Any?): Any? {
        val block: suspend () -> Unit = {
            if (visible) {
                animatable.animateTo(1f, tween(duration, delayMillis = index * 70))
            } else {
                animatable.snapTo(0f)
            }
        }
        return block.startCoroutineUninterceptedOrReturn(continuation as Continuation<Unit>)
    }
}
