/*
 * Keeps the state of a suspended CourseDetailViewModel.loadSurvey call. When resumed it stores the
 * result, sets the sign bit of label and calls loadSurvey on the same view model again, passing
 * itself as the continuation.
 */
package app.courses;

import kotlin.coroutines.Continuation;

import kotlin.coroutines.jvm.internal.ContinuationImpl;

public final class LoadContinuation extends ContinuationImpl {
    public CourseDetailViewModel capturedViewModel;
    public final CourseDetailViewModel CourseDetailViewModel$this$0;
    public int label;
    public Object result;

    public LoadContinuation(CourseDetailViewModel courseDetailViewModel, Continuation continuation) {
        super(continuation);
        this.CourseDetailViewModel$this$0 = courseDetailViewModel;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        this.result = obj;
        this.label |= Integer.MIN_VALUE;
        return this.CourseDetailViewModel$this$0.loadSurvey(null, null, false, this);
    }
}
