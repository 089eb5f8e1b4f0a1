/*
 * Presents a fixed array of enum constants through list-style lookups. Membership and index
 * queries run in constant time by trusting each constant's ordinal, so the array must hold the
 * constants in ordinal order. Serialization writes a proxy that keeps only the enum class.
 */
package app.enums;

import java.io.Serializable;

import l7.u0_2;
import kotlin.jvm.internal.Intrinsics;

import u8.e_2;
import kotlin.collections.ArraysKt;

public final class EnumEntriesList extends e_2 implements EnumEntries, Serializable {
    public final Enum[] entries;

    public EnumEntriesList(Enum[] entries) {
        Intrinsics.checkNotNullParameter(entries, "entries");
        this.entries = entries;
    }

    public Object get(int index) {
        Enum[] entries = this.entries;
        u0_2.a(index, entries.length);
        return entries[index];
    }

    @Override
    public int b() {
        return this.entries.length;
    }

    public boolean contains(Object element) {
        if (!(element instanceof Enum)) {
            return false;
        } else {
            Enum entry = (Enum)element;
            Intrinsics.checkNotNullParameter(entry, "element");
            Enum[] entries = this.entries;
            // An element counts only if it sits at its own ordinal. With entries {A, B, C}, B has
            // ordinal 1 and entries[1] is B, so this returns true. A constant of another enum with
            // ordinal 1 fails the identity check, and an ordinal past the end gets null from
            // getOrNull, so both return false.
            return ArraysKt.getOrNull(entries, entry.ordinal()) == entry;
        }
    }

    public int indexOf(Object element) {
        if (!(element instanceof Enum)) {
            return -1;
        } else {
            Enum entry = (Enum)element;
            Intrinsics.checkNotNullParameter(entry, "element");
            int ordinal = entry.ordinal();
            Enum[] entries = this.entries;

            return ArraysKt.getOrNull(entries, ordinal) == entry ? ordinal : -1;
        }
    }

    public int lastIndexOf(Object element) {
        if (!(element instanceof Enum)) {
            return -1;
        } else {
            Enum entry = (Enum)element;
            Intrinsics.checkNotNullParameter(entry, "element");
            // Gives the same answer as indexOf, since only the slot at the element's ordinal is
            // ever examined.
            return this.indexOf(entry);
        }
    }

    /**
     * The serialized form replaces the array with a proxy that holds just the enum class.
     */
    private final Object writeReplace() {
        return new SerializedEnumEntries(this.entries);
    }
}
