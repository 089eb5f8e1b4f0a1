/*
 * Singleton event that AuthViewModel.validateCredentials emits when the email fails validation;
 * any instance of this type equals INSTANCE.
 */
package app.auth;

public final class AuthCheckEmail extends AuthEvent {
    public static final AuthCheckEmail INSTANCE = new AuthCheckEmail();

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        return obj instanceof AuthCheckEmail;
    }

    @Override
    public final int hashCode() {
        return -1867472144;
    }

    @Override
    public final String toString() {
        return "AuthCheckEmail";
    }
}
