package app.listeners;

import com.google.android.play.core.tasks.OnCompleteListener;
import com.google.android.play.core.tasks.Task;

/** Play Core's task listener under the name the result screen's review callback gives it: onAdDismissed once the flow ends. */
public interface CallTaskListener extends OnCompleteListener<Void> {
    void onAdDismissed(Task<Void> it);

    @Override
    default void onComplete(Task<Void> task) {
        onAdDismissed(task);
    }
}
