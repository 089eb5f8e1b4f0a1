package p4;

import com.google.android.play.core.tasks.OnCompleteListener;
import com.google.android.play.core.tasks.Task;

/** Play Core's task listener under its short name: c once the task ends. */
public interface c_2 extends OnCompleteListener<Void> {
    void c(Task<Void> task);

    @Override
    default void onComplete(Task<Void> task) {
        c(task);
    }
}
