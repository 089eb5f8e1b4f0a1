/*
 * Singleton event that validateCredentials emits when the password is non-null but empty; a null
 * password passes that check, and any instance compares equal.
 */
package app.auth;

public final class AuthCheckPassword extends AuthEvent {
    public static final AuthCheckPassword INSTANCE = new AuthCheckPassword();

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        return obj instanceof AuthCheckPassword;
    }

    @Override
    public final int hashCode() {
        return -695323961;
    }

    @Override
    public final String toString() {
        return "AuthCheckPassword";
    }
}
