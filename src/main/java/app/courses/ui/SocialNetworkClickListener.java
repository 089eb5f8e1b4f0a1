/*
 * Handles a click on one of a teacher's social network buttons by passing the matching link from
 * the model to the fragment's openLink. The index given at construction picks the link: 0
 * Instagram, 1 Telegram, 2 TikTok, and any other value YouTube. One class serves all four buttons,
 * so each button needs its own instance with its own index.
 */
package app.courses.ui;

import android.view.View;

import kotlin.jvm.internal.Intrinsics;

import ua.com.mivodex.courses.api.model.local.SocialNetworksModel;
import ua.com.mivodex.ui.screens.courses.TeachersDetailsFragment;

// Opens the teacher's social network link chosen by index.
public final class SocialNetworkClickListener implements View.OnClickListener {
    /**
     * Selects which link onClick opens; values outside 0 to 2 fall through to the YouTube link.
     */
    public final int index;
    public final SocialNetworksModel model;
    public final TeachersDetailsFragment fragment;

    public SocialNetworkClickListener(TeachersDetailsFragment fragment, SocialNetworksModel socialNetworksModel, int index) {
        this.index = index;
        this.fragment = fragment;
        this.model = socialNetworksModel;
    }

    @Override
    public final void onClick(View view) {
        SocialNetworksModel model;
        TeachersDetailsFragment teachersDetailsFragment;
        switch (this.index) {
            case 0:
                model = this.model;
                teachersDetailsFragment = this.fragment;
                int noId = TeachersDetailsFragment.NO_ID;
                // These null checks run on every click, so a null passed to the constructor fails
                // only here, not at construction.
                Intrinsics.checkNotNullParameter(teachersDetailsFragment, "this$0");
                Intrinsics.checkNotNullParameter(model, "$this_run");
                teachersDetailsFragment.openLink(model.getInstagram());
                return;
            case 1:
                model = this.model;
                teachersDetailsFragment = this.fragment;
                int noId2 = TeachersDetailsFragment.NO_ID;
                Intrinsics.checkNotNullParameter(teachersDetailsFragment, "this$0");
                Intrinsics.checkNotNullParameter(model, "$this_run");
                teachersDetailsFragment.openLink(model.getTelegram());
                return;
            case 2:
                model = this.model;
                teachersDetailsFragment = this.fragment;
                int noId3 = TeachersDetailsFragment.NO_ID;
                Intrinsics.checkNotNullParameter(teachersDetailsFragment, "this$0");
                Intrinsics.checkNotNullParameter(model, "$this_run");
                teachersDetailsFragment.openLink(model.getTiktok());
                return;
            // Reached for index 3 and also for negative or larger values; for example, index 7
            // still opens the YouTube link.
            default:
                model = this.model;
                teachersDetailsFragment = this.fragment;
                int noId4 = TeachersDetailsFragment.NO_ID;
                Intrinsics.checkNotNullParameter(teachersDetailsFragment, "this$0");
                Intrinsics.checkNotNullParameter(model, "$this_run");
                teachersDetailsFragment.openLink(model.getYoutube());
                return;
        }
    }
}
