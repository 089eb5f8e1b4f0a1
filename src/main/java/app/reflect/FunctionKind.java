package app.reflect;

import functions.Function2;

/**
 * Declaration that can also be passed where a Function2 is expected.
 */
public interface FunctionKind extends Declaration, Function2 {
}
