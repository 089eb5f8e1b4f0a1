/*
 * Acts as the serialized proxy for an enum entries list and keeps only the enum class. On reading,
 * it rebuilds the entries from that class's current constants and passes them to d0_2.q.
 */
package app.enums;

import java.io.Serializable;

import l7.d0_2;
import kotlin.jvm.internal.Intrinsics;

public final class SerializedEnumEntries implements Serializable {
    private static final long serialVersionUID = 0L;
    public final Class c;

    public SerializedEnumEntries(Enum[] entries) {
        Intrinsics.checkNotNullParameter(entries, "entries");
        Class componentType = entries.getClass().getComponentType();
        Intrinsics.checkNotNull(componentType);
        this.c = componentType;
    }

    private final Object readResolve() {
        Object[] enumConstants = this.c.getEnumConstants();
        // getEnumConstants returns null for a class that is not an enum, and this check turns that
        // null into an exception.
        Intrinsics.checkNotNullExpressionValue(enumConstants, "c.enumConstants");
        return d0_2.q((Enum[])enumConstants);
    }

}
