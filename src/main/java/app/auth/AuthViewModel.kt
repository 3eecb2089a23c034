package app.auth

import androidx.lifecycle.ViewModel
import app.model.SessionManager

/**
 * The view model that the component graph registers under "app.auth.AuthViewModel" (index 19 of
 * AppComponent2): it holds the session controller for the sign-in screens.
 */
class AuthViewModel(val sessionManager: SessionManager) : ViewModel()
