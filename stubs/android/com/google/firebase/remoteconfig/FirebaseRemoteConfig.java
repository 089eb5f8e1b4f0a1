// Stand-in for Firebase's com.google.firebase.remoteconfig.FirebaseRemoteConfig: there is no backend, a fetch finds nothing new.
package com.google.firebase.remoteconfig;

import com.google.android.gms.tasks.Task;

public class FirebaseRemoteConfig {
    private static final FirebaseRemoteConfig INSTANCE = new FirebaseRemoteConfig();

    private FirebaseRemoteConfig() {
    }

    public static FirebaseRemoteConfig getInstance() {
        return INSTANCE;
    }

    public Task<Void> setConfigSettingsAsync(FirebaseRemoteConfigSettings settings) {
        return new Task<Void>(null, null) {};
    }

    public Task<Boolean> fetchAndActivate() {
        return new Task<Boolean>(false, null) {};
    }

    /** No value is ever fetched, so every key reads as the static default 0. */
    public long getLong(String key) {
        return 0L;
    }
}
