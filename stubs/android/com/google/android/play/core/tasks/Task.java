// Stand-in for Play Core's com.google.android.play.core.tasks.Task: an already finished task that runs listeners at once.
package com.google.android.play.core.tasks;

public abstract class Task<ResultT> {
    private final ResultT result;
    private final Exception exception;

    protected Task(ResultT result, Exception exception) {
        this.result = result;
        this.exception = exception;
    }

    /**
     * Calls the listener inline; Play Core posts it to the main thread.
     */
    public Task<ResultT> addOnCompleteListener(OnCompleteListener<ResultT> listener) {
        listener.onComplete(this);
        return this;
    }

    public boolean isSuccessful() {
        return exception == null;
    }

    public ResultT getResult() {
        if (exception != null) throw new RuntimeExecutionException(exception);
        return result;
    }
}
