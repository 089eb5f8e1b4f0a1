package app.subject.sections;

import x8.f_2;
import z8.c_2;

/**
 * Holds the state of a suspended loadSurveyState call. model and result carry values across the
 * suspension.
 */
public final class SurveyStateContinuation extends c_2 {
  public SurveyViewModel model;
  public Object result;
  public int suspendFlags;
  public final SurveyViewModel owner;

  public SurveyStateContinuation(SurveyViewModel owner, f_2 continuation) {
    super(continuation);
    this.owner = owner;
  }

  @Override
  public final Object invokeSuspend(Object obj) {
    this.result = obj;
    this.suspendFlags |= Integer.MIN_VALUE;
    return owner.loadSurveyState(null, false, this);
  }
}
