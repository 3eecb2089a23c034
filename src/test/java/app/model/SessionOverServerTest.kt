package app.model

import androidx.datastore.preferences.core.PreferenceDataStoreFactory
import server.OverServer
import app.dialog.GroupUtils
import app.network.AccountApi2
import app.network.CookieStorage
import app.network.ErrorMapper
import app.network.PersistentCookieJar
import app.network.ServerConfig
import app.retry.ApiResult
import app.retry.Unauthenticated
import java.nio.file.Files
import java.util.concurrent.TimeUnit
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.SupervisorJob
import kotlinx.coroutines.cancel
import kotlinx.coroutines.runBlocking
import kotlinx.serialization.json.Json
import okhttp3.OkHttpClient
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNotNull
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.Config

/**
 * Sign-up and sign-in through the app's own session code (app.model.SessionManager over
 * AccountApi2, ErrorMapper and the persistent cookie jar) against the server stand-in: sign-up
 * signs in and stores the session cookie, a wrong password fails and leaves the state alone,
 * logout signs out and drops the cookie, and a login signs in again, which a refresh confirms.
 */
@RunWith(RobolectricTestRunner::class)
@Config(application = android.app.Application::class)
class SessionOverServerTest : OverServer() {
    private val scope = CoroutineScope(SupervisorJob() + Dispatchers.IO)

    @After
    fun tearDown() {
        scope.cancel()
    }

    @Test
    fun signUpLogOutAndSignInAgain() = runBlocking {
        val config = ServerConfig(emptySet())
        val dir = Files.createTempDirectory("session").toFile()
        val store = PreferenceDataStoreFactory.create(scope = scope) { dir.resolve("cookies.preferences_pb") }
        val cookieJar = PersistentCookieJar(CookieStorage(store), scope, config.hosts)
        val http = OkHttpClient.Builder()
            .cookieJar(cookieJar)
            .connectTimeout(config.connectTimeoutMillis, TimeUnit.MILLISECONDS)
            .readTimeout(config.readTimeoutMillis, TimeUnit.MILLISECONDS)
            .build()
        val json = Json {
            ignoreUnknownKeys = true
            explicitNulls = false
        }
        val api = GroupUtils.createRetrofit(config, http, json).create(AccountApi2::class.java)
        val session = SessionManager(api, ErrorMapper(cookieJar, json), cookieJar, config)
        assertEquals(SessionState.Unknown, session.state.value)

        val signedUp = session.signUp("Sara", "sara", "sara-password-1", true, null)
        assertTrue(signedUp.toString(), signedUp is ApiResult.Success)
        val user = (signedUp as ApiResult.Success).value
        assertEquals("sara", user.handle)
        assertEquals("Sara", user.name)
        assertEquals(SignedIn(user), session.state.value)
        assertNotNull(session.getSessionInfo())

        val wrong = session.login("sara", "not-her-password", null)
        assertTrue(wrong.toString(), wrong is ApiResult.Failure)
        assertEquals(SignedIn(user), session.state.value)

        val out = session.checkSession()
        assertTrue(out.localCleared)
        assertEquals(SignedOut(SessionStatus.LOGGED_OUT), session.state.value)
        assertNull(session.getSessionInfo())
        val refused = session.refreshAccount()
        assertTrue(refused.toString(), (refused as ApiResult.Failure).error is Unauthenticated)
        assertEquals(SignedOut(SessionStatus.LOGGED_OUT), session.state.value)

        val signedIn = session.login("sara", "sara-password-1", null)
        assertEquals(ApiResult.Success(user), signedIn)
        assertEquals(SignedIn(user), session.state.value)
        assertEquals(ApiResult.Success(user), session.refreshAccount())
    }
}
