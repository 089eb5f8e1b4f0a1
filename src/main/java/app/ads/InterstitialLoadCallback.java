/*
 * Receives the result of an interstitial request for one InterstitialAdManager, stores or clears
 * its ad, and releases its loading flag so another load can start.
 */
package app.ads;

import com.google.android.gms.ads.LoadAdError;
import com.google.android.gms.ads.interstitial.InterstitialAd;
import com.google.android.gms.ads.interstitial.InterstitialAdLoadCallback;

import kotlin.jvm.internal.Intrinsics;

public final class InterstitialLoadCallback extends InterstitialAdLoadCallback {
  public final InterstitialAdManager owner;

  public InterstitialLoadCallback(InterstitialAdManager manager) {
    super();
    this.owner = manager;
  }

  @Override
  public void onAdFailedToLoad(LoadAdError adError) {
    Intrinsics.checkNotNullParameter(adError, "adError");
    adError.toString();
    // Clearing the flag here lets a later show or dismissal start a new request instead of
    // returning at the in-flight check.
    this.owner.interstitialAd = null;
    this.owner.loading.set(false);
  }

  @Override
  public void onAdLoaded(InterstitialAd interstitialAd) {
    Intrinsics.checkNotNullParameter(interstitialAd, "interstitialAd");
    this.owner.interstitialAd = interstitialAd;
    this.owner.loading.set(false);
    InterstitialAd ad = owner.interstitialAd;
    if (ad != null) {
      // Kind 0 makes dismissal of this ad call load(false), so a replacement is fetched without
      // being shown.
      ad.setFullScreenContentCallback(new AdDismissCallback(owner, 0));
    }
    // The loading flag is already cleared and the ad is stored, so show displays this ad rather
    // than requesting another.
    if (owner.showAfterLoad) {
      owner.show();
    }
  }
}
