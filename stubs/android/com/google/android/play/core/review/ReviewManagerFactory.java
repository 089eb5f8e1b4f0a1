// Stand-in for Play Core's com.google.android.play.core.review.ReviewManagerFactory: every flow is granted and ends at once (no review UI here).
package com.google.android.play.core.review;

import android.app.Activity;
import android.content.Context;
import com.google.android.play.core.tasks.Task;
import java.util.concurrent.atomic.AtomicInteger;

public class ReviewManagerFactory {
    private static final AtomicInteger LAUNCHED = new AtomicInteger();

    // Test-only: how many review flows were launched.
    public static int launchedFlowsForTest() {
        return LAUNCHED.get();
    }

    public static ReviewManager create(Context context) {
        return new ReviewManager() {
            @Override
            public Task<ReviewInfo> requestReviewFlow() {
                return new Task<ReviewInfo>(new ReviewInfo() {}, null) {};
            }

            @Override
            public Task<Void> launchReviewFlow(Activity activity, ReviewInfo reviewInfo) {
                LAUNCHED.incrementAndGet();
                return new Task<Void>(null, null) {};
            }
        };
    }
}
