/*
 * Loads one rewarded ad at a time through the Google Mobile Ads SDK and keeps the result, which
 * its load listener fills in. loadAd records whether to show the ad once it is loaded, then starts
 * a request only when the atomic loading flag is clear. The listener stores the ad, publishes true
 * or false in loadingState and clears the flag.
 */
package app.ads2;

import android.app.Activity;

import app.ads.AdDismissCallback;

import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.rewarded.RewardedAd;

import app.dialog.SingletonFactory;

import kotlin.jvm.functions.Function0;

import java.util.concurrent.atomic.AtomicBoolean;

import kotlin.jvm.internal.Intrinsics;

import kotlinx.coroutines.flow.MutableStateFlow;
import kotlinx.coroutines.flow.StateFlowKt;

public final class RewardedAdManager {
    public final Activity activity;
    public RewardedAd ad;
    public Function0 adConfig;
    public final AdDismissCallback fullScreenCallback;
    public final MutableStateFlow loadingState;
    public final AtomicBoolean loading;
    public boolean showOnLoad;

    public RewardedAdManager(Activity context) {
        Intrinsics.checkNotNullParameter(context, "context");
        this.activity = context;
        this.loadingState = StateFlowKt.MutableStateFlow(Boolean.FALSE);
        this.loading = new AtomicBoolean(false);
        this.fullScreenCallback = new AdDismissCallback(this, 1);
        this.adConfig = SingletonFactory.clearAnswersOnDefault;
    }

    public final void loadAd(boolean z) {
        // This is set before the in-flight check, so a call that returns early still changes
        // whether the pending load shows its ad.
        this.showOnLoad = z;
        AtomicBoolean atomicBoolean = this.loading;
        if (atomicBoolean.get()) {
            return;
        }
        atomicBoolean.set(true);
        AdRequest build = new AdRequest.Builder().build();
        RewardedLoadListener listener = new RewardedLoadListener(this);
        Activity context = this.activity;
        RewardedAd.load(context, "YOUR_REWARDED_AD_UNIT_ID", build, listener);
    }
}
