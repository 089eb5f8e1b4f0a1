/*
 * Adds function-only modifier queries to Callable and makes it a Kotlin Function.
 */
package app.reflect;

import kotlin.Function;

public interface FunctionInfo extends Callable, Function {
    boolean isExternal();

    boolean isInfix();

    boolean isInline();

    boolean isOperator();

    boolean isSuspend();
}
