/*
 * Receives the outcome of a load started by RewardedAdManager.loadAd and writes it back into that
 * manager. Failure clears the stored ad and sets loadingState to false. Success stores the ad,
 * attaches the manager's full-screen callback and sets loadingState to true; when showOnLoad was
 * requested, it also shows the ad in the manager's activity. Both paths clear the loading flag so
 * another load can start.
 */
package app.ads2;

import com.google.android.gms.ads.LoadAdError;
import com.google.android.gms.ads.rewarded.RewardedAd;
import com.google.android.gms.ads.rewarded.RewardedAdLoadCallback;

import kotlin.jvm.internal.Intrinsics;

import app.survey.result.ResultRewardCallbacks;


import kotlinx.coroutines.flow.MutableStateFlow;

public final class RewardedLoadListener extends RewardedAdLoadCallback {
    public final RewardedAdManager owner;

    public RewardedLoadListener(RewardedAdManager rewardedAdManager) {
        this.owner = rewardedAdManager;
    }

    @Override
    public final void onAdFailedToLoad(LoadAdError adError) {
        Intrinsics.checkNotNullParameter(adError, "adError");
        RewardedAdManager rewardedAdManager = this.owner;
        MutableStateFlow loadingState = rewardedAdManager.loadingState;
        // The compare-and-set loop retries until false is written over the value just read, so a
        // concurrent update to the flow cannot be lost.
        while (true) {
            Object value = loadingState.getValue();
            ((Boolean) value).booleanValue();
            if (loadingState.compareAndSet(value, Boolean.FALSE)) {
                break;
            }
        }
        rewardedAdManager.ad = null;
        rewardedAdManager.loading.set(false);
    }

    @Override
    public final void onAdLoaded(RewardedAd ad) {
        Intrinsics.checkNotNullParameter(ad, "ad");
        RewardedAdManager rewardedAdManager = this.owner;
        rewardedAdManager.ad = ad;
        ad.setFullScreenContentCallback(rewardedAdManager.fullScreenCallback);
        while (true) {
            MutableStateFlow loadingState = rewardedAdManager.loadingState;
            Object value = loadingState.getValue();
            ((Boolean) value).booleanValue();
            if (loadingState.compareAndSet(value, Boolean.TRUE)) {
                break;
            }
        }
        rewardedAdManager.loading.set(false);
        if (rewardedAdManager.showOnLoad) {
            // The ad is read back from the manager's field; if it is null by now, a new load
            // starts with showOnLoad still on.
            RewardedAd currentAd = rewardedAdManager.ad;
            if (currentAd == null) {
                rewardedAdManager.loadAd(true);
                return;
            }
            ResultRewardCallbacks callbacks = new ResultRewardCallbacks(rewardedAdManager);
            currentAd.show(rewardedAdManager.activity, callbacks);
        }
    }
}
