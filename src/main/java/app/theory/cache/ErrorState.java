/*
 * Provides one shared instance of this CacheState subtype, the error state.
 */
package app.theory.cache;

public final class ErrorState extends CacheState {
    public static final ErrorState INSTANCE = new ErrorState();
}
