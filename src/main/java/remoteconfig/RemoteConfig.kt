package remoteconfig

import app.dialog.SingletonFactory
import com.google.android.gms.tasks.OnCompleteListener
import com.google.android.gms.tasks.Task
import com.google.firebase.remoteconfig.FirebaseRemoteConfig
import config.VersionConfig

/** The app's remote config, set up once (SingletonFactory kind 1). */
fun getRemoteConfig(): FirebaseRemoteConfig = SingletonFactory.remoteConfigInstance.invoke() as FirebaseRemoteConfig

/** After a fetch, keeps the announced latest version code for the soft-update check. */
class RemoteConfigCompleteListener : OnCompleteListener<Boolean> {
    override fun onComplete(task: Task<Boolean>) {
        if (task.isSuccessful) VersionConfig.latestVersionCode = getRemoteConfig().getLong("latest_version_code")
    }
}
