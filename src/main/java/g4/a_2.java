/*
 * Static calls on to CrashShieldHandler: b asks whether the object is marked as crashing, and a
 * hands over a throwable together with that object.
 */
package g4;

import com.facebook.internal.instrument.crashshield.CrashShieldHandler;

/** Facebook's CrashShieldHandler under its short names. */
public final class a_2 {
    private a_2() {
    }

    public static boolean b(Object o) {
        return CrashShieldHandler.isObjectCrashing(o);
    }

    public static void a(Object o, Throwable t) {
        CrashShieldHandler.handleThrowable(t, o);
    }
}
