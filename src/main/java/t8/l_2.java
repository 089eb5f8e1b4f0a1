package t8;

import kotlin.Unit;

/** Kotlin's Unit under its short name. */
public final class l_2 {
    public static final Unit a = Unit.INSTANCE;

    private l_2() {
    }
}
