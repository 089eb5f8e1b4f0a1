/*
 * Singleton event that validateCredentials emits when the name is null or empty and z is false;
 * any instance of this type compares equal.
 */
package app.auth;

public final class AuthCheckName extends AuthEvent {
    public static final AuthCheckName INSTANCE = new AuthCheckName();

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        return obj instanceof AuthCheckName;
    }

    @Override
    public final int hashCode() {
        return 355657911;
    }

    @Override
    public final String toString() {
        return "AuthCheckName";
    }
}
