package app.enums;

import java.io.Serializable;

import l7.d0_2;
import l7.u1_2;

public final class SerializedEnumEntries implements Serializable {
    private static final long serialVersionUID = 0L;
    public final Class c;

    public SerializedEnumEntries(Enum[] entries) {
        u1_2.m(entries, "entries");
        Class componentType = entries.getClass().getComponentType();
        u1_2.j(componentType);
        this.c = componentType;
    }

    /**
     * Rebuilds the entries from the class's constants at read time, so the stream holds only the
     * class.
     */
    private final Object readResolve() {
        Object[] enumConstants = this.c.getEnumConstants();
        u1_2.l(enumConstants, "c.enumConstants");
        return d0_2.q((Enum[])enumConstants);
    }

}
