/*
 * Provides one shared instance of this CacheState subtype, the ready state.
 */
package app.theory.cache;

public final class ReadyState extends CacheState {
    public static final ReadyState INSTANCE = new ReadyState();
}
