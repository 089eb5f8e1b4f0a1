/*
 * A single callback object casts its owner to a different type in each callback. onAdDismissed
 * needs a ResultFragment and onUserEarnedReward needs a RewardedAdManager; any other owner makes
 * the cast throw ClassCastException. After the dismissal task, the app is marked as reviewed and
 * the reward-ad button is hidden on the UI thread. An earned positive reward runs the manager's
 * config callback and then loads the next ad.
 */
package app.survey.result;

import android.app.Activity;
import android.view.View;
import android.widget.FrameLayout;

import com.google.android.gms.ads.OnUserEarnedRewardListener;
import com.google.android.gms.ads.rewarded.RewardItem;
import com.google.android.play.core.tasks.Task;

import app.ads2.RewardedAdManager;
import app.listeners.CallTaskListener;
import app.runtime.RuntimeChecks;

import ua.com.mivodex.R;
import ua.com.mivodex.repository.prefs.SharedPrefs;
import ua.com.mivodex.ui.screens.survey.results.ResultFragment;

public final class ResultRewardCallbacks implements CallTaskListener, OnUserEarnedRewardListener {

    public final Object owner;

    public ResultRewardCallbacks(Object owner) {
        super();
        this.owner = owner;
    }

    @Override
    public void onAdDismissed(Task<Void> it) {
        ResultFragment fragment = (ResultFragment) this.owner;
        int defaultValue = ResultFragment.defaultValue;
        RuntimeChecks.checkNotNullParameter(fragment, "this$0");
        RuntimeChecks.checkNotNullParameter(it, "it");
        ResultUiState viewModel = (ResultUiState) fragment.sharedViewModel.getValue();
        // The preference is written before the activity check, so it is saved even when the
        // fragment has no activity.
        SharedPrefs.INSTANCE.setUserReviewedApp(true);
        Activity activity = fragment.getActivity();
        if (activity != null) {
            // View changes must run on the main thread, so the hide is posted there; a detached
            // fragment skips it.
            activity.runOnUiThread(() -> hideRewardAdButton(fragment));
        }

    }

    private static void hideRewardAdButton(ResultFragment fragment) {
        View view = fragment.getView();
        // With no view or no container there is nothing to hide, so the method returns quietly.
        if (view != null) {
            FrameLayout btnIconAd = (FrameLayout)view.findViewById(R.id.reward_ad_container);
            if (btnIconAd != null) {
                UiKitExtentionsKt.hide((View)btnIconAd);
                return;
            }
        }

    }

    @Override
    public void onUserEarnedReward(RewardItem reward) {
        RewardedAdManager manager = (RewardedAdManager) this.owner;
        RuntimeChecks.checkNotNullParameter(manager, "this$0");
        RuntimeChecks.checkNotNullParameter(reward, "reward");
        // Zero or negative amounts do nothing, and the config callback runs before loadAd(false).
        if (reward.getAmount() > 0) {
            manager.adConfig.invoke();
            manager.loadAd(false);
        }

    }
}
