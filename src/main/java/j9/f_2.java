package j9;

import kotlin.random.Random;

/** Kotlin's default Random. */
public final class f_2 {
    public static final f_2 b = new f_2();

    private f_2() {
    }

    public Random a() {
        return Random.Default;
    }
}
