@file:JvmName("PressClickable")

package ui

import androidx.compose.ui.Modifier
import app.util.pressScale

/**
 * A button-role clickable that shrinks to pressedScale while pressed (app.util.pressScale);
 * onClickLabel is the click's accessibility label.
 */
fun Modifier.pressClickable(onClick: () -> Unit, pressedScale: Float, onClickLabel: String?): Modifier =
    pressScale(this, onClick, true, pressedScale, 0, onClickLabel)
