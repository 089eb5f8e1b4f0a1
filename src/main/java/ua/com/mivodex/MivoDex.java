package ua.com.mivodex;

import android.app.Application;

import androidx.appcompat.app.j0_2;
import androidx.appcompat.app.r_2;
import androidx.appcompat.widget.k4_2;

import app.datastore.MultiLambda;

import app.dialog.SingletonFactory;

import com.google.firebase.analytics.FirebaseAnalytics;
import com.google.firebase.inappmessaging.ktx.InAppMessagingKt;
import com.google.firebase.ktx.Firebase;

import java.lang.ref.WeakReference;
import java.util.Iterator;

import o9.j_2;

import t8.k_2;

import ua.com.mivodex.repository.prefs.SharedPrefs;

/**
 * Application entry point. It stores itself in the static instance field for global access.
 */
public final class MivoDex extends Application {
    public static MivoDex instance;
    public final k_2 analytics = new k_2(SingletonFactory.analyticsInstance);
    /**
     * Both lazy values are built on first use, not during onCreate.
     */
    public final k_2 lazyComponent = new k_2(new MultiLambda(this, 9));

    public final FirebaseAnalytics getAnalytics() {
        return (FirebaseAnalytics) this.analytics.getValue();
    }

    @Override
    public final void onCreate() {
        super.onCreate();
        // Set right after super.onCreate, so any code that reads instance later sees this object.
        instance = this;
        // The value 1 is written only on a change, so the registered delegates are updated once
        // and not on every start.
        boolean enablingNeeded = r_2.b != 1;
        if (enablingNeeded) {
            r_2.b = 1;
            // The delegate list is walked under r_2.v. Entries whose weak reference has been
            // cleared are skipped.
            synchronized (r_2.v) {
                Iterator it = r_2.u.iterator();
                while (it.hasNext()) {
                    r_2 delegate = (r_2) ((WeakReference) it.next()).get();
                    if (delegate != null) {
                        ((j0_2) delegate).o(true, true);
                    }
                }
            }
        }
        // reading the field makes sure k4_2 is initialized
        int widgetFlag = k4_2.a;
        String token = SharedPrefs.INSTANCE.getToken();
        // A token that is null, or that j_2.V matches, counts as no token.
        boolean noTokenContains = token == null || j_2.V(token);
        if (noTokenContains) {
            // In-app messages are suppressed until a token exists.
            InAppMessagingKt.getInAppMessaging(Firebase.INSTANCE).setMessagesSuppressed(true);
        }
    }
}
