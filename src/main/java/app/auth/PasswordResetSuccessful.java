/*
 * Singleton event marking a successful password reset; equality is by type, and hashCode returns a
 * fixed constant that agrees with it.
 */
package app.auth;

public final class PasswordResetSuccessful extends AuthEvent {
    public static final PasswordResetSuccessful INSTANCE = new PasswordResetSuccessful();

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        return obj instanceof PasswordResetSuccessful;
    }

    @Override
    public final int hashCode() {
        return 1601145850;
    }

    @Override
    public final String toString() {
        return "PasswordResetSuccessful";
    }
}
