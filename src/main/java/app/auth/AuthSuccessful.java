/*
 * Singleton event that AuthViewModel.onTokenReceived emits after saving the token and before
 * starting the user load; any instance compares equal.
 */
package app.auth;

public final class AuthSuccessful extends AuthEvent {
    public static final AuthSuccessful INSTANCE = new AuthSuccessful();

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        return obj instanceof AuthSuccessful;
    }

    @Override
    public final int hashCode() {
        return -2058554858;
    }

    @Override
    public final String toString() {
        return "AuthSuccessful";
    }
}
