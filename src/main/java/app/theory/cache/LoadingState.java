/*
 * Provides one shared instance of this CacheState subtype, the loading state.
 */
package app.theory.cache;

public final class LoadingState extends CacheState {
    public static final LoadingState INSTANCE = new LoadingState();
}
