package app.auth;

/** An event of the auth screens: a failed field check, a success, or the loaded user. */
public abstract class AuthEvent {
}
