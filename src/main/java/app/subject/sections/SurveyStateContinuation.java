/*
 * Continuation that lets SurveyViewModel.loadSurveyState resume after suspending, keeping its
 * result and state fields between calls.
 */
package app.subject.sections;

import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.ContinuationImpl;

public final class SurveyStateContinuation extends ContinuationImpl {
  public SurveyViewModel model;
  public Object result;
  public int suspendFlags;
  public final SurveyViewModel owner;

  public SurveyStateContinuation(SurveyViewModel owner, Continuation continuation) {
    super(continuation);
    this.owner = owner;
  }

  @Override
  public final Object invokeSuspend(Object obj) {
    this.result = obj;
    // Setting the sign bit marks the next loadSurveyState call as a resumption of this
    // continuation rather than a fresh start, the usual Kotlin suspend-function pattern.
    this.suspendFlags |= Integer.MIN_VALUE;
    return owner.loadSurveyState(null, false, this);
  }
}
