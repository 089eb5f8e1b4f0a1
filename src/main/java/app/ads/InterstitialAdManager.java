/*
 * Loads and shows interstitial ads for one Activity and counts how often they appear. load starts
 * a request, and its result arrives in InterstitialLoadCallback, which stores the ad and calls
 * show when showAfterLoad was set. show either displays the held ad or asks for a load that shows
 * on arrival. After a display, dismissing the ad starts a fresh load through AdDismissCallback.
 * The loading flag keeps requests from overlapping and is cleared by the load callback.
 */
package app.ads;

import android.app.Activity;

import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.interstitial.InterstitialAd;

import java.util.concurrent.atomic.AtomicBoolean;

import l7.d0_2;
import kotlin.jvm.internal.Intrinsics;
import kotlinx.coroutines.CoroutineScopeKt;

import kotlinx.coroutines.Dispatchers;

import kotlinx.coroutines.flow.MutableSharedFlow;
import kotlinx.coroutines.channels.BufferOverflow;
import kotlinx.coroutines.flow.SharedFlowKt;

import ua.com.mivodex.repository.prefs.SharedPrefs;

public final class InterstitialAdManager {
  public final Activity context;

  public InterstitialAd interstitialAd;

  public InterstitialAdManager(Activity context) {
    Intrinsics.checkNotNullParameter(context, "context");
    this.context = context;
    // No replay and no extra buffer: an emit suspends until collectors take the value, and a
    // collector that subscribes late sees nothing earlier.
    this.appearanceFlow = SharedFlowKt.MutableSharedFlow(0, 0, BufferOverflow.SUSPEND);
    this.loading = new AtomicBoolean(false);
  }

  public final MutableSharedFlow appearanceFlow;
  public final AtomicBoolean loading;
  public boolean showAfterLoad;

  public final void load(boolean showAfterLoad) {
    // Returns while a request is in flight, so a second call neither starts another load nor
    // changes showAfterLoad.
    if (loading.get()) return;
    this.showAfterLoad = showAfterLoad;
    loading.set(true);
    AdRequest adRequest = new AdRequest.Builder().build();
    InterstitialLoadCallback callback = new InterstitialLoadCallback(this);
    String interstitialId = "ca-app-pub-0000000000000000/0000000000";
    InterstitialAd.load(this.context, interstitialId, adRequest, callback);
  }

  public final void show() {
    InterstitialAd ad = this.interstitialAd;
    if (ad == null) {
      this.load(true);
      return;
    }
    ad.show(this.context);
    SharedPrefs prefs = SharedPrefs.INSTANCE;
    // Example: with the offset at 3, the show that moves the count from 2 to 3 hands a
    // ShowAdCoroutine and an IO-dispatcher scope to d0_2.v. The next show makes the count 4 and
    // nothing runs, because the test is equality rather than at-least.
    prefs.setAdAppearanceCount(prefs.getAdAppearanceCount() + 1);
    boolean showSubscriptionOffer = prefs.getAdAppearanceCount() == prefs.getSubscriptionOfferAppearanceOffset();
    if (showSubscriptionOffer) {
      d0_2.v(CoroutineScopeKt.CoroutineScope(Dispatchers.getIO()), null, new ShowAdCoroutine(this), 3);
    }
  }
}
