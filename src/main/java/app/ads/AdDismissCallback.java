/*
 * Routes full-screen ad callbacks to one of two ad managers, chosen by the kind value given at
 * construction. Kind 0 holds an InterstitialAdManager and reloads it when the ad is dismissed.
 * Kind 1 holds a RewardedAdManager and clears its ad and loading state when showing fails. Any
 * other pairing of kind and event falls through to the base callback.
 */
package app.ads;

import com.google.android.gms.ads.AdError;
import com.google.android.gms.ads.FullScreenContentCallback;

import kotlin.jvm.internal.Intrinsics;

import app.ads2.RewardedAdManager;

import kotlinx.coroutines.flow.MutableStateFlow;

public final class AdDismissCallback extends FullScreenContentCallback {
  public final int kind;
  public final Object target;

  public AdDismissCallback(Object target, int kind) {
    super();
    this.kind = kind;
    this.target = target;
  }

  @Override
  public void onAdDismissedFullScreenContent() {
    switch (kind) {
      case 0:
        ((InterstitialAdManager) target).load(false);
        break;
      default:
        super.onAdDismissedFullScreenContent();
    }
  }

  @Override
  public void onAdFailedToShowFullScreenContent(AdError adError) {
    switch (kind) {
      case 1:
        Intrinsics.checkNotNullParameter(adError, "adError");
        RewardedAdManager manager = (RewardedAdManager) target;
        // Atomically resets the state flow to false
        MutableStateFlow state;
        Object current;
        // The loop reads the current value and retries compareAndSet until it succeeds, so the
        // flow ends at false even if another thread changes it between the read and the write.
        do {
          state = manager.loadingState;
          current = state.getValue();
        } while (!state.compareAndSet(current, Boolean.FALSE));
        // Dropping the ad and the loading flag leaves the rewarded manager with no ad to show and
        // no request marked in flight.
        manager.ad = null;
        manager.loading.set(false);
        break;
      default:
        super.onAdFailedToShowFullScreenContent(adError);
    }
  }
}
