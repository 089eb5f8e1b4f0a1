/*
 * Property declaration that is also invocable as a two-argument function.
 */
package app.reflect;

import kotlin.jvm.functions.Function2;
import kotlin.reflect.KProperty;

public interface FunctionKind extends KProperty, Function2 {
}
