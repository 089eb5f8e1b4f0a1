/*
 * Survey event carrying the SurveyModel the user is asked to continue with. Instances compare and
 * hash by that model alone, so two events for equal models are interchangeable.
 */
package app.subject.sections;

import kotlin.jvm.internal.Intrinsics;

import ua.com.mivodex.ui.screens.survey.model.survey.SurveyModel;

public final class AskToProceed extends SurveyEvent {
  public final SurveyModel surveyModel;

  public AskToProceed(SurveyModel surveyModel) {
    super();
    // Rejecting null here lets hashCode call surveyModel.hashCode without its own check.
    Intrinsics.checkNotNullParameter(surveyModel, "surveyModel");
    this.surveyModel = surveyModel;
  }

  @Override
  public boolean equals(Object other) {
    if (this == other) return true;
    if (!(other instanceof AskToProceed)) return false;

    AskToProceed nameless = (AskToProceed) other;

    return Intrinsics.areEqual(surveyModel, nameless.surveyModel);
  }

  @Override
  public int hashCode() {
    return surveyModel.hashCode();
  }

  @Override
  public String toString() {
    return "AskToProceed(surveyModel=" + surveyModel + ")";
  }
}
