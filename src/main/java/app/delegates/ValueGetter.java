/*
 * Callback that returns a property's value for a given receiver and Kotlin property declaration.
 */
package app.delegates;

import kotlin.reflect.KProperty;

public interface ValueGetter {
    Object getValue(Object obj, KProperty declaration);
}
