/*
 * Hands out the application's FirebaseAnalytics through one process-wide instance; it keeps no
 * state and asks the application object anew on every call.
 */
package analytics;

import com.google.firebase.analytics.FirebaseAnalytics;

import ua.com.mivodex.MivoDex;

/** The app's analytics: the application's FirebaseAnalytics. */
public final class AnalyticsHelper {
    private static final AnalyticsHelper INSTANCE = new AnalyticsHelper();

    public static AnalyticsHelper getInstance() {
        return INSTANCE;
    }

    public FirebaseAnalytics getFirebaseAnalytics() {
        return MivoDex.instance.getAnalytics();
    }
}
