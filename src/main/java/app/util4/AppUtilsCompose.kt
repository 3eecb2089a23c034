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

fun contactAvatar(name: String, imageUrl: String?, size: Float, composer: o2.s_2, changed: Int) {
    composer.b0(910740026)
    val dirty = (if (composer.f(name)) 4 else 2) or changed or (if (composer.f(imageUrl)) 32 else 16)
    // Each parameter holds a bit group in dirty: 4 and 32 mark name and imageUrl as changed, 2 and
    // 16 as unchanged. 0x93 covers bit 1 and three groups, and 146 (2 + 16 + 128) means nothing
    // changed, so the body can be skipped.
    if (composer.R(dirty and 1, (dirty and 0x93) != 146)) {
        ad.b_2.b(name, imageUrl, size, null, null, composer, dirty and 0x3fe, 24)
    } else {
        composer.U()
    }
    val scope = composer.t()
    if (scope != null) {
        scope.d = e2_2(name, imageUrl, size, changed, 1)
    }
}

fun contactRow(contact: me.a_2, onClick: () -> Unit, onAvatarClick: () -> Unit, composer: o2.s_2, changed: Int) {
    composer.b0(736165705)
    val dirty = changed or (if (composer.f(contact)) 4 else 2) or (if (composer.h(onClick)) 32 else 16) or
        (if (composer.h(onAvatarClick)) 256 else 128)
    if (composer.R(dirty and 1, (dirty and 0x93) != 146)) {
        val colors = composer.j(mg.i.a) as mg.d_2
        val modifier = a3.o_2.b
        val background = y9.p_2.P(androidx.compose.foundation.layout.d_2.c(modifier, 1.0f), x1.e_2.b(mg.e_2.d))
        val displayName = contact.a()
        val contactId = contact.a
        val clickable = ad.b_2.z(
            background, onClick, false, 0.985f, 0,
            a0.h_2.y("\u0645\u0631\u0627\u0633\u0644\u0629 ", displayName), composer, 10
        )
        val padding = 8f
        val rowModifier = tf.y_2.c("contact_", contactId, androidx.compose.foundation.layout.a_2.o(clickable, padding, padding))
        val centerVertically = a3.d_2.e0
        val rowPolicy = p1.z0_2.a(p1.i.g(12f), centerVertically, composer, 54)
        val rowHash = java.lang.Long.hashCode(composer.T)
        val rowLocals = composer.l()
        val rowMaterialized = a3.a_2.c(rowModifier, composer)
        val nodeFactory = z3.j_2.b
        composer.d0()
        if (composer.S) {
            composer.k(nodeFactory)
        } else {
            composer.n0()
        }
        val setMeasurePolicy = z3.j_2.f
        o2.b_2.C(rowPolicy, composer, setMeasurePolicy)
        val setLocals = z3.j_2.e
        o2.b_2.C(rowLocals, composer, setLocals)
        val setCompositeHash = z3.j_2.g
        if (composer.S || composer.O() != rowHash) {
            a0.h_2.v(rowHash, composer, rowHash, setCompositeHash)
        }
        val setModifier = z3.j_2.d
        o2.b_2.C(rowMaterialized, composer, setModifier)
        val avatarModifier = tf.y_2.c(
            "contact_avatar_", contactId,
            ad.b_2.z(
                y9.p_2.P(modifier, x1.e_2.a), onAvatarClick, false, 0.95f, 0,
                "\u0627\u0644\u0645\u0644\u0641 \u0627\u0644\u0634\u062e\u0635\u064a", composer, 10
            )
        )
        val boxPolicy = p1.m_2.d(a3.d_2.U, false)
        val boxHash = java.lang.Long.hashCode(composer.T)
        val boxLocals = composer.l()
        val boxMaterialized = a3.a_2.c(avatarModifier, composer)
        composer.d0()
        if (composer.S) {
            composer.k(nodeFactory)
        } else {
            composer.n0()
        }
        o2.b_2.C(boxPolicy, composer, setMeasurePolicy)
        o2.b_2.C(boxLocals, composer, setLocals)
        if (composer.S || composer.O() != boxHash) {
            a0.h_2.v(boxHash, composer, boxHash, setCompositeHash)
        }
        o2.b_2.C(boxMaterialized, composer, setModifier)
        contactAvatar(contact.a(), contact.f, 48f, composer, 384)
        composer.p(true)
        if (!(1.0f > 0.0)) {
            q1.a_2.a("invalid weight; must be greater than zero")
        }
        val weight = LayoutWeightElement(1.0f, true)
        val columnPolicy = p1.q_2.a(p1.i.c, a3.d_2.g0, composer, 0)
        val columnHash = java.lang.Long.hashCode(composer.T)
        val columnLocals = composer.l()
        val columnMaterialized = a3.a_2.c(weight, composer)
        composer.d0()
        if (composer.S) {
            composer.k(nodeFactory)
        } else {
            composer.n0()
        }
        o2.b_2.C(columnPolicy, composer, setMeasurePolicy)
        o2.b_2.C(columnLocals, composer, setLocals)
        if (composer.S || composer.O() != columnHash) {
            a0.h_2.v(columnHash, composer, columnHash, setCompositeHash)
        }
        o2.b_2.C(columnMaterialized, composer, setModifier)
        uf.z0_2.a(contact.a(), mg.j_2.a(mg.h_2.d), colors.l, null, contact.j, 14f, composer, 196608, 8)
        val handle = a0.h_2.y("@", contact.b)
        val handleStyle = k4.q0_2.a(mg.h_2.h, 0L, 0L, null, null, null, 0L, 0, 1, 0L, null, 16711679)
        d2_2.b(handle, null, colors.m, 0L, null, 0L, null, 0L, 0, false, 1, 0, handleStyle, composer, 0, 24576, 114682)
        composer.p(true)
        composer.p(true)
    } else {
        composer.U()
    }
    val scope = composer.t()
    if (scope != null) {
        scope.d = ng.e_2(contact, onClick, onAvatarClick, changed, 12)
    }
}

fun contactsScreen(
    onBack: () -> Unit,
    onOpenConversation: (String) -> Unit,
    viewModel: vf.d_2?,
    composer: o2.s_2,
    changed: Int,
) {
    val loadingAlignment = a3.d_2.Y
    val messageAlignment = a3.d_2.V
    composer.b0(-230897888)
    val dirty = changed or (if (composer.h(onBack)) 4 else 2) or (if (composer.h(onOpenConversation)) 32 else 16) or 0x80
    val resultViewModel: vf.d_2?
    if (composer.R(dirty and 1, (dirty and 0x93) != 146)) {
        composer.W()
        val dirtyAfterDefaults: Int
        val model: vf.d_2
        if ((changed and 1) != 0 && !composer.A()) {
            composer.U()
            dirtyAfterDefaults = dirty and 0x380.inv()
            model = viewModel!!
        } else {
            // Without a supplied model, one is obtained from the ViewModelStoreOwner provided in
            // the composition; a missing owner throws.
            val owner = k6.a_2.a(composer)
                ?: throw IllegalStateException("No ViewModelStoreOwner was provided via LocalViewModelStoreOwner")
            val factory = ad.b_2.i(owner, composer)
            val extras = if (owner is androidx.lifecycle.k_2) owner.d() else j6.a_2.b
            model = r3.c_2.m0(vf.d_2::class, owner, null, factory, extras, composer) as vf.d_2
            dirtyAfterDefaults = dirty and 0x380.inv()
        }
        composer.q()
        val uiState = ad.b_2.h(model.f, composer)
        val events = ad.b_2.h(model.g, composer)
        val context = composer.j(AndroidCompositionLocals_androidKt.b) as Context
        val fillMaxSize: FillElement = androidx.compose.foundation.layout.d_2.c
        val screenModifier = androidx.compose.ui.platform.a_2.a(kg.a_2.h(fillMaxSize, composer), "contacts_screen")
        val columnPolicy = p1.q_2.a(p1.i.c, a3.d_2.g0, composer, 0)
        val columnHash = java.lang.Long.hashCode(composer.T)
        val columnLocals = composer.l()
        val columnMaterialized = a3.a_2.c(screenModifier, composer)
        val nodeFactory = z3.j_2.b
        composer.d0()
        if (composer.S) {
            composer.k(nodeFactory)
        } else {
            composer.n0()
        }
        val setMeasurePolicy = z3.j_2.f
        o2.b_2.C(columnPolicy, composer, setMeasurePolicy)
        val setLocals = z3.j_2.e
        o2.b_2.C(columnLocals, composer, setLocals)
        val setCompositeHash = z3.j_2.g
        if (composer.S || composer.O() != columnHash) {
            a0.h_2.v(columnHash, composer, columnHash, setCompositeHash)
        }
        val setModifier = z3.j_2.d
        o2.b_2.C(columnMaterialized, composer, setModifier)
        val contacts = (uiState.value as vf.b_2).a
        val subtitle: String?
        if (contacts != null) {
            me.f_2.a
            val size = contacts.size
            // Counts 0, 1 and 2 each have their own phrase. Larger counts put the number before
            // one of two suffixes chosen by size % 100 in 3..10: 5 and 103 take the first, 11 and
            // 111 the second.
            if (size == 0) {
                subtitle = "\u0644\u0627 \u062c\u0647\u0627\u062a \u0627\u062a\u0635\u0627\u0644"
            } else if (size == 1) {
                subtitle = "\u062c\u0647\u0629 \u0627\u062a\u0635\u0627\u0644 \u0648\u0627\u062d\u062f\u0629"
            } else if (size == 2) {
                subtitle = "\u062c\u0647\u062a\u0627 \u0627\u062a\u0635\u0627\u0644"
            } else {
                // Plural form depends on the last two digits.
                val lastTwoDigits = size % 100
                subtitle = j.b_2.e(
                    size,
                    if (3 <= lastTwoDigits && lastTwoDigits < 11) " \u062c\u0647\u0627\u062a \u0627\u062a\u0635\u0627\u0644"
                    else " \u062c\u0647\u0629 \u0627\u062a\u0635\u0627\u0644"
                )
            }
        } else {
            subtitle = null
        }
        kg.a_2.d(
            "\u062c\u0647\u0627\u062a \u0627\u0644\u0627\u062a\u0635\u0627\u0644", onBack, "contacts_back",
            "\u0631\u062c\u0648\u0639 \u0644\u0642\u0627\u0626\u0645\u0629 \u0627\u0644\u0645\u062d\u0627\u062f\u062b\u0627\u062a",
            subtitle, w2.h_2.d(159588307, fg.m0_2(24, events, context), composer), composer,
            dirtyAfterDefaults shl 3 and 0x70 or 0x30d86, 0
        )
        val query = (uiState.value as vf.b_2).d
        val modelChanged = composer.h(model)
        var onQuery = composer.O()
        val empty = o2.n_2.a
        if (modelChanged || onQuery === empty) {
            val reference = i2_2(1, model, vf.d_2::class.java, "onQuery", "onQuery(Ljava/lang/String;)V", 0, 0, 22)
            composer.k0(reference)
            onQuery = reference
        }
        val onQueryChange = onQuery as (String) -> Unit
        val horizontalPadding = mg.g_2.c
        val modifier = a3.o_2.b
        y9.p_2.m(
            query, onQueryChange,
            "\u0627\u0628\u062d\u062b \u0628\u0627\u0644\u0627\u0633\u0645 \u0623\u0648 \u0627\u0644\u0645\u0639\u0631\u0651\u0641",
            androidx.compose.ui.platform.a_2.a(
                androidx.compose.foundation.layout.a_2.o(modifier, horizontalPadding, 10f),
                "contacts_search"
            ), false, null, composer, 3456, 48
        )
        val visibleContacts = (uiState.value as vf.b_2).a
        val boxPolicy = p1.m_2.d(a3.d_2.U, false)
        val boxHash = java.lang.Long.hashCode(composer.T)
        val boxLocals = composer.l()
        val boxMaterialized = a3.a_2.c(fillMaxSize, composer)
        composer.d0()
        if (composer.S) {
            composer.k(nodeFactory)
        } else {
            composer.n0()
        }
        o2.b_2.C(boxPolicy, composer, setMeasurePolicy)
        o2.b_2.C(boxLocals, composer, setLocals)
        if (composer.S || composer.O() != boxHash) {
            a0.h_2.v(boxHash, composer, boxHash, setCompositeHash)
        }
        o2.b_2.C(boxMaterialized, composer, setModifier)
        val boxScope = androidx.compose.foundation.layout.b_2.a
        // The branch order matters. An error shows only while there is no list. With neither list
        // nor error, the loading indicator shows. An empty list, then f == 0, are checked before
        // the list is drawn.
        if (visibleContacts == null && (uiState.value as vf.b_2).c != null) {
            composer.a0(-2010817639)
            val error = (uiState.value as vf.b_2).c!!
            val retryChanged = composer.h(model)
            var onRetry = composer.O()
            if (retryChanged || onRetry === empty) {
                val reference = h2_2(0, model, vf.d_2::class.java, "load", "load()V", 0, 0, 22)
                composer.k0(reference)
                onRetry = reference
            }
            x9.x_2.F(
                0, androidx.compose.ui.platform.a_2.a(boxScope.a(modifier, messageAlignment), "contacts_error"),
                error, composer, onRetry as () -> Unit
            )
            composer.p(false)
        } else if (visibleContacts == null) {
            composer.a0(2089407068)
            y9.p_2.o(
                28f, 384, 2, 0L,
                androidx.compose.ui.platform.a_2.a(boxScope.a(modifier, loadingAlignment), "contacts_loading"), composer
            )
            composer.p(false)
        } else if (visibleContacts.isEmpty()) {
            composer.a0(-2010805377)
            emptyMessage(
                "\u0644\u0627 \u062c\u0647\u0627\u062a \u0627\u062a\u0635\u0627\u0644 \u0628\u0639\u062f.",
                androidx.compose.ui.platform.a_2.a(boxScope.a(modifier, loadingAlignment), "contacts_empty"), composer, 6
            )
            composer.p(false)
        } else if ((uiState.value as vf.b_2).f == 0) {
            composer.a0(-2010801140)
            emptyMessage(
                "\u0644\u0627 \u0646\u062a\u0627\u0626\u062c.",
                androidx.compose.ui.platform.a_2.a(
                    androidx.compose.foundation.layout.a_2.r(boxScope.a(modifier, messageAlignment), 0.0f, 24f, 0.0f, 0.0f, 13),
                    "contacts_no_match"
                ), composer, 6
            )
            composer.p(false)
        } else {
            composer.a0(-2010794130)
            val listModifier = androidx.compose.ui.platform.a_2.a(fillMaxSize, "contacts_list")
            val listPadding = 8f
            val contentPadding = androidx.compose.foundation.layout.a_2.b(listPadding, listPadding, 24f)
            val contentChanged = composer.f(uiState) or composer.h(model) or ((dirtyAfterDefaults and 0x70) == 32)
            var content = composer.O()
            if (contentChanged || content === empty) {
                content = cg.w(uiState, model, onOpenConversation)
                composer.k0(content)
            }
            d0.i.y(listModifier, null, contentPadding, false, null, null, null, false, null, content as (Any?) -> Unit, composer, 390, 506)
            composer.p(false)
        }
        composer.p(true)
        composer.p(true)
        val profile = (uiState.value as vf.b_2).g
        if (profile == null) {
            composer.a0(1862233821)
            composer.p(false)
        } else {
            composer.a0(1862233822)
            val closeChanged = composer.h(model)
            var onClose = composer.O()
            if (closeChanged || onClose === empty) {
                val reference = h2_2(0, model, vf.d_2::class.java, "closeProfile", "closeProfile()V", 0, 0, 24)
                composer.k0(reference)
                onClose = reference
            }
            uf.c0_2.b(
                onClose as () -> Unit, 0.0f, "contact_profile",
                w2.h_2.d(-1612873111, ag.h1_2(12, profile, model, onOpenConversation), composer), composer, 3456, 2
            )
            composer.p(false)
        }
        resultViewModel = model
    } else {
        composer.U()
        resultViewModel = viewModel
    }
    val scope = composer.t()
    if (scope != null) {
        scope.d = ng.e_2(onBack, onOpenConversation, resultViewModel, changed, 11)
    }
}

fun emptyMessage(text: String, modifier: a3.r_2, composer: o2.s_2, changed: Int) {
    composer.b0(1829273580)
    val dirty = changed or (if (composer.f(modifier)) 32 else 16)
    if (composer.R(dirty and 1, (dirty and 0x13) != 18)) {
        val style = mg.h_2.g
        val color = (composer.j(mg.i.a) as mg.d_2).m
        d2_2.b(
            text, androidx.compose.foundation.layout.a_2.p(32f, 0.0f, 2, modifier), color, 0L, null, 0L, v4.k_2(3), 0L,
            0, false, 0, 0, style, composer, 6, 0, 130040
        )
    } else {
        composer.U()
    }
    val scope = composer.t()
    if (scope != null) {
        scope.d = ag.y_2(text, modifier, changed, 3)
    }
}

fun sectionHeader(text: String, composer: o2.s_2, changed: Int) {
    composer.b0(-1667726647)
    val dirty = changed or (if (composer.f(text)) 4 else 2)
    if (composer.R(dirty and 1, (dirty and 3) != 2)) {
        val color = (composer.j(mg.i.a) as mg.d_2).b
        val style = mg.j_2.c(mg.h_2.g)
        val fillWidth = androidx.compose.foundation.layout.d_2.c(a3.o_2.b, 1.0f)
        val padding = 16f
        d2_2.b(
            text, androidx.compose.foundation.layout.a_2.q(fillWidth, padding, padding, padding, 4f), color, 0L, null, 0L,
            null, 0L, 0, false, 0, 0, style, composer, dirty and 0xe, 0, 131064
        )
    } else {
        composer.U()
    }
    val scope = composer.t()
    if (scope != null) {
        scope.d = ag.z_2(text, changed, 10)
    }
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

fun contactProfile(contact: me.a_2, onMessage: () -> Unit, composer: o2.s_2, changed: Int) {
    composer.b0(-1898460374)
    val dirty = changed or (if (composer.f(contact)) 4 else 2) or (if (composer.h(onMessage)) 32 else 16)
    if (composer.R(dirty and 1, (dirty and 0x13) != 18)) {
        val colors = composer.j(mg.i.a) as mg.d_2
        val joinedAtRaw = contact.i
        val originalName = contact.c
        val joinedChanged = composer.f(joinedAtRaw)
        var joinedDate = composer.O()
        var bio: String? = null
        // The joined date is formatted only when contact.i changes, as "d MMMM yyyy" in Arabic
        // with Latin digits (the nu-latn extension) and in the default time zone. A null from
        // ie.c_2.c leaves no joined line.
        if (joinedChanged || joinedDate === o2.n_2.a) {
            ie.c_2.a
            val timestamp = ie.c_2.c(contact.i)
            if (timestamp != null) {
                val millis = timestamp.toLong()
                joinedDate = SimpleDateFormat("d MMMM yyyy", Locale.forLanguageTag("ar-u-nu-latn"))
                    .format(Date(millis))
            } else {
                joinedDate = null
            }
            composer.k0(joinedDate)
        }
        val joinedText = joinedDate as String?
        val modifier = a3.o_2.b
        val background = p1.d_2.m(androidx.compose.foundation.layout.d_2.c(modifier, 1.0f))
        val sidePadding = 24f
        val largeSpacing = 20f
        val columnModifier = androidx.compose.foundation.layout.a_2.q(background, sidePadding, sidePadding, sidePadding, largeSpacing)
        val centerHorizontally = a3.d_2.h0
        val columnPolicy = p1.q_2.a(p1.i.c, centerHorizontally, composer, 48)
        val columnHash = java.lang.Long.hashCode(composer.T)
        val columnLocals = composer.l()
        val columnMaterialized = a3.a_2.c(columnModifier, composer)
        val nodeFactory = z3.j_2.b
        composer.d0()
        if (composer.S) {
            composer.k(nodeFactory)
        } else {
            composer.n0()
        }
        val setMeasurePolicy = z3.j_2.f
        o2.b_2.C(columnPolicy, composer, setMeasurePolicy)
        val setLocals = z3.j_2.e
        o2.b_2.C(columnLocals, composer, setLocals)
        val setCompositeHash = z3.j_2.g
        if (composer.S || composer.O() != columnHash) {
            a0.h_2.v(columnHash, composer, columnHash, setCompositeHash)
        }
        val setModifier = z3.j_2.d
        o2.b_2.C(columnMaterialized, composer, setModifier)
        contactAvatar(contact.a(), contact.f, 96f, composer, 384)
        val sectionSpacing = 12f
        val nameRowModifier = androidx.compose.foundation.layout.a_2.r(modifier, 0.0f, sectionSpacing, 0.0f, 0.0f, 13)
        val centerVertically = a3.d_2.e0
        val smallSpacing = 6f
        val nameRowPolicy = p1.z0_2.a(p1.i.g(smallSpacing), centerVertically, composer, 54)
        val nameRowHash = java.lang.Long.hashCode(composer.T)
        val nameRowLocals = composer.l()
        val nameRowMaterialized = a3.a_2.c(nameRowModifier, composer)
        composer.d0()
        if (composer.S) {
            composer.k(nodeFactory)
        } else {
            composer.n0()
        }
        o2.b_2.C(nameRowPolicy, composer, setMeasurePolicy)
        o2.b_2.C(nameRowLocals, composer, setLocals)
        if (composer.S || composer.O() != nameRowHash) {
            a0.h_2.v(nameRowHash, composer, nameRowHash, setCompositeHash)
        }
        o2.b_2.C(nameRowMaterialized, composer, setModifier)
        val nameText = uf.v_2.t0(contact.a())
        val nameStyle = uf.v_2.h0(mg.h_2.c)
        val nameColor = colors.l
        if (!(1.0f > 0.0)) {
            q1.a_2.a("invalid weight; must be greater than zero")
        }
        d2_2.b(
            nameText, LayoutWeightElement(1.0f, false), nameColor, 0L, null, 0L, v4.k_2(3), 0L, 0, false, 0, 0, nameStyle,
            composer, 0, 0, 130040
        )
        uf.z0_2.b(contact.j, largeSpacing, null, composer, 48, 4)
        composer.p(true)
        // The original-name line appears only when the displayed name a() differs from c.
        if (contact.a() != originalName) {
            composer.a0(882463183)
            val originalNameText = a0.h_2.y("\u0627\u0633\u0645\u0647 \u0641\u064a \u0647\u0645\u0633: ", uf.v_2.t0(originalName))
            val captionStyle = mg.h_2.h
            d2_2.b(originalNameText, null, colors.m, 0L, null, 0L, null, 0L, 0, false, 0, 0, captionStyle, composer, 0, 0, 131066)
        } else {
            composer.a0(872007906)
        }
        composer.p(false)
        val handle = a0.h_2.y("@", contact.b)
        val handleColor = colors.b
        val bodyStyle = mg.h_2.g
        val handleStyle = k4.q0_2.a(bodyStyle, 0L, 0L, null, null, null, 0L, 0, 1, 0L, null, 16711679)
        d2_2.b(
            handle, androidx.compose.foundation.layout.a_2.r(modifier, 0.0f, smallSpacing, 0.0f, 0.0f, 13), handleColor, 0L,
            null, 0L, null, 0L, 0, false, 0, 0, handleStyle, composer, 48, 0, 131064
        )
        // The online row appears only when contact.h is set.
        if (contact.h) {
            composer.a0(882811809)
            val arrangement = p1.i.g(smallSpacing)
            val dotSize = 8f
            val onlineRowModifier = androidx.compose.foundation.layout.a_2.r(modifier, 0.0f, dotSize, 0.0f, 0.0f, 13)
            val onlineRowPolicy = p1.z0_2.a(arrangement, centerVertically, composer, 54)
            val onlineRowHash = java.lang.Long.hashCode(composer.T)
            val onlineRowLocals = composer.l()
            val onlineRowMaterialized = a3.a_2.c(onlineRowModifier, composer)
            composer.d0()
            if (composer.S) {
                composer.k(nodeFactory)
            } else {
                composer.n0()
            }
            o2.b_2.C(onlineRowPolicy, composer, setMeasurePolicy)
            o2.b_2.C(onlineRowLocals, composer, setLocals)
            if (composer.S || composer.O() != onlineRowHash) {
                a0.h_2.v(onlineRowHash, composer, onlineRowHash, setCompositeHash)
            }
            o2.b_2.C(onlineRowMaterialized, composer, setModifier)
            p1.m_2.a(
                androidx.compose.foundation.a_2.b(
                    y9.p_2.P(androidx.compose.foundation.layout.d_2.i(modifier, dotSize), x1.e_2.a), colors.t, h3.i0_2.a_3
                ), composer, 0
            )
            val captionStyle = mg.h_2.h
            d2_2.b(
                "\u0645\u062a\u0635\u0644 \u0627\u0644\u0622\u0646", null, colors.m, 0L, null, 0L, null, 0L, 0,
                false, 0, 0, captionStyle, composer, 6, 0, 131066
            )
            composer.p(true)
        } else {
            composer.a0(872007906)
        }
        composer.p(false)
        val about = contact.e
        // The bio is shown only when e is non-null and zh.m_2.J0 is false for it.
        if (about != null && !about.isBlank()) {
            bio = about
        }
        if (bio == null) {
            composer.a0(883240011)
            composer.p(false)
        } else {
            composer.a0(883240012)
            val bioColor = colors.l
            d2_2.b(
                bio, androidx.compose.foundation.layout.a_2.r(modifier, 0.0f, sectionSpacing, 0.0f, 0.0f, 13), bioColor, 0L,
                null, 0L, v4.k_2(3), 0L, 0, false, 0, 0, bodyStyle, composer, 48, 0, 130040
            )
            composer.p(false)
        }
        if (joinedText == null) {
            composer.a0(883405179)
            composer.p(false)
        } else {
            composer.a0(883405180)
            val joinedLabel = "\u0627\u0646\u0636\u0645\u0651 \u0641\u064a " + joinedText
            val captionStyle = mg.h_2.h
            val captionColor = colors.m
            d2_2.b(
                joinedLabel, androidx.compose.foundation.layout.a_2.r(modifier, 0.0f, sectionSpacing, 0.0f, 0.0f, 13),
                captionColor, 0L, null, 0L, null, 0L, 0, false, 0, 0, captionStyle, composer, 48, 0, 131064
            )
            composer.p(false)
        }
        y9.p_2.f(
            "\u0645\u0631\u0627\u0633\u0644\u0629", onMessage,
            androidx.compose.ui.platform.a_2.a(
                androidx.compose.foundation.layout.a_2.r(
                    androidx.compose.foundation.layout.d_2.c(modifier, 1.0f), 0.0f, largeSpacing, 0.0f, 0.0f, 13
                ), "contact_message"
            ), null, null, false, false, false, null, composer, dirty and 0x70 or 0x186, 504
        )
        composer.p(true)
    } else {
        composer.U()
    }
    val scope = composer.t()
    if (scope != null) {
        scope.d = s1.h_2(contact, onMessage, changed, 10)
    }
}
