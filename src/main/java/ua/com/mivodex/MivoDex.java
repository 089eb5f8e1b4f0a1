/*
 * Serves as the application class. onCreate saves the running instance in a static field, forces
 * day mode and turns off Firebase in-app messages when no token is saved. Analytics and a
 * component object are built lazily, the first time each is read.
 */
package ua.com.mivodex;

import android.app.Application;

import androidx.appcompat.app.AppCompatDelegate;

import app.datastore.MultiLambda;

import app.dialog.SingletonFactory;

import com.google.firebase.analytics.FirebaseAnalytics;
import com.google.firebase.inappmessaging.ktx.InAppMessagingKt;
import com.google.firebase.ktx.Firebase;


import kotlin.text.StringsKt;

import kotlin.Lazy;
import kotlin.LazyKt;

import ua.com.mivodex.repository.prefs.SharedPrefs;

public final class MivoDex extends Application {
    public static MivoDex instance;
    /**
     * Lazy holder, so FirebaseAnalytics is not created until getAnalytics is first called.
     */
    public final Lazy analytics = LazyKt.lazy(SingletonFactory.analyticsInstance);
    public final Lazy lazyComponent = LazyKt.lazy(new MultiLambda(this, 9));

    public final FirebaseAnalytics getAnalytics() {
        return (FirebaseAnalytics) this.analytics.getValue();
    }

    @Override
    public final void onCreate() {
        super.onCreate();
        // The static field is set first in onCreate, so that any later code in startup can already
        // reach the application through it.
        instance = this;
        // Day mode for every AppCompat delegate; the vector-from-resources flag is only read.
        AppCompatDelegate.setDefaultNightMode(AppCompatDelegate.MODE_NIGHT_NO);
        boolean widgetFlag = AppCompatDelegate.isCompatVectorFromResourcesEnabled();
        String token = SharedPrefs.INSTANCE.getToken();
        // A token that is null or blank counts as no token.
        boolean noTokenContains = token == null || StringsKt.isBlank(token);
        // This only turns suppression on. When a token is saved, nothing here calls
        // setMessagesSuppressed(false), so an earlier setting stays as it is.
        if (noTokenContains) {
            InAppMessagingKt.getInAppMessaging(Firebase.INSTANCE).setMessagesSuppressed(true);
        }
    }
}
