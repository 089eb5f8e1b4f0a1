/*
 * Continuation frame for LessonSurveyViewModel.resumeSurveys. It holds the view model, the result
 * it is resumed with and a label. On resumption it passes itself back to resumeSurveys so that the
 * method continues from the state stored here.
 */
package app.screens.survey;

import kotlin.coroutines.Continuation;

import kotlin.coroutines.jvm.internal.ContinuationImpl;

public final class ResumeContinuation extends ContinuationImpl {
    public LessonSurveyViewModel viewModel;
    public final LessonSurveyViewModel this$0;
    public Object result;
    public int label;

    public ResumeContinuation(LessonSurveyViewModel lessonSurveyViewModel, Continuation continuation) {
        super(continuation);
        this.this$0 = lessonSurveyViewModel;
    }

    // Stores the result, marks the call as resumed and re-enters the suspending method.
    @Override
    public final Object invokeSuspend(Object obj) {
        this.result = obj;
        // Only the top bit changes; the lower bits still hold the step to continue from.
        this.label |= Integer.MIN_VALUE;
        return this.this$0.resumeSurveys(null, null, false, this);
    }
}
