// Stand-in for Play Core's com.google.android.play.core.tasks.RuntimeExecutionException: a failed task's cause.
package com.google.android.play.core.tasks;

public class RuntimeExecutionException extends RuntimeException {
    public RuntimeExecutionException(Throwable cause) {
        super(cause);
    }
}
