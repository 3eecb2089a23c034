// Piece of AppUtilsCompose.kt: its lines that are not in the build (rememberExternalTextState, linksEffect,
// authGate: their names exist nowhere, whose work RenderLinks and OnboardingHost do), kept verbatim.
@file:JvmName("AppUtilsKt")
@file:JvmMultifileClass
@file:Suppress("UNCHECKED_CAST")

package app.util4

import app.dispatch.z1_2
import app.ui.n3_2
import app.ui.v2_2
import android.content.Context
import android.graphics.Bitmap
import android.graphics.Canvas
import android.graphics.PointF
import android.graphics.drawable.BitmapDrawable
import android.graphics.drawable.Drawable
import android.hardware.camera2.CameraAccessException
import android.hardware.camera2.CameraDevice
import android.hardware.camera2.CaptureRequest
import android.hardware.camera2.TotalCaptureResult
import android.media.AudioRecord
import android.net.Uri
import android.os.Build
import android.os.Handler
import android.os.Looper
import android.util.Log
import android.util.Range
import android.util.Rational
import android.view.Surface
import androidx.compose.foundation.layout.FillElement
import androidx.compose.foundation.layout.LayoutWeightElement
import androidx.compose.ui.platform.AndroidCompositionLocals_androidKt
import app.ui4.a3_2
import h1.t1_2
import java.io.File
import java.io.IOException
import java.lang.reflect.InvocationTargetException
import java.text.SimpleDateFormat
import java.util.Collections
import java.util.Date
import java.util.Locale
import java.util.Objects
import app.dispatch4.d2_2
import app.media5.s1_2
import app.whisper2.h2_2
import app.whisper2.i2_2
import app.sync4.q2_2
import app.chat2.e2_2
import app.network.m5_2
import kotlinx.serialization.descriptors.SerialDescriptor

fun rememberExternalTextState(external: String, initialFlag: Boolean, composer: o2.s_2, defaultMask: Int): uf.c_2 {
    var flag = initialFlag
    var index = 0
    // Bit 2 of defaultMask forces flag to false.
    if ((defaultMask and 2) != 0) {
        flag = false
    }
    var remembered = composer.O()
    // The state is created once per slot, so initialFlag is read only on that first pass.
    if (remembered === o2.n_2.a) {
        remembered = uf.c_2(external, flag)
        composer.k0(remembered)
    }
    val textState = remembered as uf.c_2
    val history = textState.c
    // Only a change of the external value does anything. The same value on recomposition leaves
    // text and history alone.
    if (external != textState.b) {
        textState.b = external
        var position = history.indexOf(external)
        // If external is found in history, that entry and everything before it are dropped:
        // history [a, ab, abc] with external ab leaves [abc].
        if (position >= 0) {
            position++
            while (index < position) {
                history.removeFirst()
                index++
            }
        } else if (external != textState.b().a.V) {
            val length = external.length
            val value = p4.x_2(k4.g0_2.b(length, length), external, 4)
            textState.a.setValue(value)
            history.clear()
            return textState
        }
    }
    return textState
}

fun linksEffect(links: le.d_2, composer: o2.s_2, changed: Int) {
    composer.b0(-367719944)
    val dirty = (if (composer.h(links)) 4 else 2) or changed
    if (composer.R(dirty and 1, (dirty and 3) != 2)) {
        val linkState = ad.b_2.h(links.b, composer)
        val inputs = arrayOf<Any>()
        var initializer = composer.O()
        val empty = o2.n_2.a
        if (initializer === empty) {
            initializer = b9.b_2(27)
            composer.k0(initializer)
        }
        val pendingUrl = x2.j_2.c(inputs, initializer as () -> Any?, composer, 48) as o2.b1_2
        val link = linkState.value as le.c_2
        val effectChanged = composer.f(linkState) or composer.h(links) or composer.f(pendingUrl)
        var effect = composer.O()
        if (effectChanged || effect === empty) {
            effect = ag.k1_2(links, linkState, pendingUrl, null, 5)
            composer.k0(effect)
        }
        o2.b_2.i(link, composer, effect as Function2<Any?, Any?, Any?>)
        val url = pendingUrl.value as String?
        if (url == null) {
            val scope = composer.t()
            if (scope != null) {
                scope.d = fg.k0_2(links, changed, 0)
                return
            }
            return
        }
        val dismissChanged = composer.f(pendingUrl)
        var onDismiss = composer.O()
        if (dismissChanged || onDismiss === empty) {
            onDismiss = ag.j_2(pendingUrl, 26)
            composer.k0(onDismiss)
        }
        val dismiss = onDismiss as () -> Unit
        val backChanged = composer.f(dismiss)
        var onBack = composer.O()
        if (backChanged || onBack === empty) {
            onBack = bg.f_2(4, dismiss)
            composer.k0(onBack)
        }
        ua.g_2.a(false, onBack as () -> Unit, composer, 0, 1)
        mg.i.a(true, w2.h_2.d(-296287398, fg.l0_2(url, dismiss), composer), composer, 54)
    } else {
        composer.U()
    }
    val scope = composer.t() ?: return
    scope.d = fg.k0_2(links, changed, 1)
}

fun authGate(reason: le.o0_2, links: le.d_2, navController: y8.v_2?, composer: o2.s_2, changed: Int) {
    composer.b0(1451019960)
    val dirty = changed or (if (composer.d(reason.ordinal)) 4 else 2) or (if (composer.h(links)) 32 else 16) or 0x80
    val resultNavController: y8.v_2?
    if (composer.R(dirty and 1, (dirty and 0x93) != 146)) {
        composer.W()
        val controller: y8.v_2
        // The supplied navController is used only when bit 1 of changed is set and composer.A() is
        // false. Otherwise a new controller comes from zi.g_2.b.
        if ((changed and 1) != 0 && !composer.A()) {
            composer.U()
            controller = navController!!
        } else {
            controller = zi.g_2.b(arrayOf<y8.h0_2>(), composer)
        }
        composer.q()
        // An EXPIRED reason starts at the login route with its h placeholder; any other reason
        // starts at "welcome".
        val startRoute = if (reason == le.o0_2.EXPIRED) "login?h={h}" else "welcome"
        val currentEntryFlow = controller.b.z
        val currentEntry = o2.b_2.n(fi.q0_2(currentEntryFlow), null, null, composer, 48, 2)
        val linkState = ad.b_2.h(links.b, composer)
        val link = linkState.value as le.c_2
        val effectChanged = composer.f(linkState) or composer.h(links) or composer.h(controller)
        var effect = composer.O()
        if (effectChanged || effect === o2.n_2.a) {
            effect = ag.k1_2(links, controller, linkState, null, 6)
            composer.k0(effect)
        }
        o2.b_2.i(link, composer, effect as Function2<Any?, Any?, Any?>)
        mg.i.a(true, w2.h_2.d(-364443242, fg.j0_2(currentEntry, controller, startRoute, reason, 0), composer), composer, 54)
        resultNavController = controller
    } else {
        composer.U()
        resultNavController = navController
    }
    val scope = composer.t()
    if (scope != null) {
        scope.d = ag.c1_2(reason, links, resultNavController, changed, 5)
    }
}
