/*
 * Ties one callback and contract pair to a registry key for the life of a lifecycle owner. On
 * ON_START it registers the pair in the registry's callback map and delivers any results already
 * waiting under the key: first an already-parsed result, then a raw ActivityResult that the
 * contract parses. ON_STOP removes only the callback entry, and ON_DESTROY unregisters the key
 * from the registry. All state is shared through the registry's public maps and bundle, looked up
 * by mKey.
 */
package app.activityresult;

import androidx.activity.result.ActivityResult;
import androidx.lifecycle.Lifecycle;
import androidx.lifecycle.LifecycleEventObserver;
import androidx.lifecycle.LifecycleOwner;

import contract.ActivityResultContract;

public final class ActivityResultLifecycleObserver implements LifecycleEventObserver {
    public final ActivityResultCallback mActivityResultCallback;
    public final ActivityResultContract mActivityResultContract;
    public final String mKey;
    public final ActivityResultRegistry mRegistry;

    public ActivityResultLifecycleObserver(ActivityResultRegistry registry,
                                           String key, ActivityResultCallback callback,
                                           ActivityResultContract contract) {
        mRegistry = registry;
        mKey = key;
        mActivityResultCallback = callback;
        mActivityResultContract = contract;
    }

    @SuppressWarnings("unchecked")
    @Override
    public final void onStateChanged(LifecycleOwner lifecycleOwner,
                                     Lifecycle.Event event) {
        if (Lifecycle.Event.ON_START.equals(event)) {
            // Registration happens on every ON_START, so a callback removed at ON_STOP is put back
            // when the owner starts again.
            mRegistry.mKeyToCallback.put(mKey, new CallbackAndContract(
                    mActivityResultContract, mActivityResultCallback));

            if (mRegistry.mParsedPendingResults.containsKey(mKey)) {
                Object parsedPendingResult = (Object) mRegistry.mParsedPendingResults.get(mKey);
                // The entry is removed before the callback runs, so each stored result is
                // delivered at most once.
                mRegistry.mParsedPendingResults.remove(mKey);
                mActivityResultCallback.onActivityResult(parsedPendingResult);
            }

            // getParcelable returns null when the bundle has no entry for the key, which skips
            // delivery.
            ActivityResult pendingResult = (ActivityResult) mRegistry.mPendingResults.getParcelable(mKey);

            if (pendingResult != null) {
                mRegistry.mPendingResults.remove(mKey);
                mActivityResultCallback.onActivityResult(
                        mActivityResultContract.parseResult(pendingResult.getResultCode(),
                                pendingResult.getData()));
            }

        } else if (Lifecycle.Event.ON_STOP.equals(event)) {

            // Only the callback mapping is dropped here; the key itself stays registered until
            // ON_DESTROY.
            mRegistry.mKeyToCallback.remove(mKey);

        } else if (Lifecycle.Event.ON_DESTROY.equals(event)) {

            mRegistry.unregister(mKey);

        }
    }
}
