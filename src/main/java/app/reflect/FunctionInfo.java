package app.reflect;

import lang.Annotated;

/**
 * Callable that also carries function modifier flags and annotations.
 */
public interface FunctionInfo extends Callable, Annotated {
    boolean isExternal();

    boolean isInfix();

    boolean isInline();

    boolean isOperator();

    boolean isSuspend();
}
