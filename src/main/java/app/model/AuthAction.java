package app.model;

/**
 * An action a sign-in link carries: reset the password, or verify the email, each with its token.
 */
public interface AuthAction {
}
