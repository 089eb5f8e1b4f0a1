package app.viewmodel.factory;

import g9.l_2;

public final class InitializerEntry {
    public final Class clazz;
    public final l_2 initializer;

    /**
     * Every entry uses the same initializer, m0.a_2.D, whatever the class.
     */
    public InitializerEntry(Class cls) {
        this.clazz = cls;
        this.initializer = m0.a_2.D;
    }
}
