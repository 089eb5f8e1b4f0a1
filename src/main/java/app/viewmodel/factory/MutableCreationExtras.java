/*
 * Extras holder that starts with a copy of another b_2's entries; the int constructor ignores its
 * argument and copies from a_2.b.
 */
package app.viewmodel.factory;

import kotlin.jvm.internal.Intrinsics;

public final class MutableCreationExtras extends b_2 {
    public MutableCreationExtras(int i) {
        this(a_2.b);
    }

    public MutableCreationExtras(b_2 initialExtras) {
        Intrinsics.checkNotNullParameter(initialExtras, "initialExtras");
        this.a.putAll(initialExtras.a);
    }
}
