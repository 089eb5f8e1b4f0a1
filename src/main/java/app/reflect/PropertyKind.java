package app.reflect;

import kotlin.jvm.functions.Function1;
import kotlin.reflect.KProperty;

/**
 * Declaration that can also be passed where a Function1 is expected.
 */
public interface PropertyKind extends KProperty, Function1 {
}
