/*
 * Singleton auth event with type-based equality: every UserOpted instance equals INSTANCE and
 * shares one fixed hash code.
 */
package app.auth;

public final class UserOpted extends AuthEvent {
    public static final UserOpted INSTANCE = new UserOpted();

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        return obj instanceof UserOpted;
    }

    @Override
    public final int hashCode() {
        return -2018826925;
    }

    @Override
    public final String toString() {
        return "UserOpted";
    }
}
