/*
 * Moves to the login screen by way of the welcome route, or falls back to welcome when nothing can
 * be popped.
 */
@file:JvmName("AppUtilsKt")
@file:JvmMultifileClass
@file:Suppress("UNCHECKED_CAST")

package app.util4

import android.net.Uri
import androidx.navigation.NavController
import app.navigation.NavCallbacks

fun navigateToLogin(navController: NavController, hash: String?) {
    navController.navigate("welcome", NavCallbacks(navController, 3) as (androidx.navigation.NavOptionsBuilder) -> Unit)
    // A null hash becomes an empty h parameter, and Uri.encode escapes the hash for the query
    // string.
    val route = "login?h=" + Uri.encode(hash ?: "")
    navController.navigate(route, null as androidx.navigation.NavOptions?)
}

@JvmName("ensureWelcomeRoute")
fun ensureWelcome(navController: NavController) {
    // popBackStack returns false when nothing was popped, and only then is welcome navigated to.
    if (!navController.popBackStack()) {
        navController.navigate("welcome", NavCallbacks(navController, 4) as (androidx.navigation.NavOptionsBuilder) -> Unit)
    }
}
