/*
 * Pairs a class with an initializer function; every entry built here gets the same m0.a_2.D
 * function, whatever its class.
 */
package app.viewmodel.factory;

import kotlin.jvm.functions.Function1;

public final class InitializerEntry {
    public final Class clazz;
    public final Function1 initializer;

    public InitializerEntry(Class cls) {
        this.clazz = cls;
        this.initializer = m0.a_2.D;
    }
}
