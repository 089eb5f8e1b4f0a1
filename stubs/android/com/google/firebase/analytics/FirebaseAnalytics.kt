// Stand-in for Firebase's com.google.firebase.analytics.FirebaseAnalytics: events go to the log and nowhere else.
package com.google.firebase.analytics

import android.os.Bundle
import android.util.Log

class FirebaseAnalytics internal constructor() {
    fun logEvent(name: String, params: Bundle?) {
        Log.d("FirebaseAnalytics", "$name $params")
    }

    fun setUserId(id: String?) {
        Log.d("FirebaseAnalytics", "user $id")
    }
}
