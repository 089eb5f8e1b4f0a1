/*
 * Survey event asking to begin a survey for the carried SurveyModel. Like the other model-carrying
 * events, it compares and hashes by the model alone.
 */
package app.subject.sections;

import kotlin.jvm.internal.Intrinsics;

import ua.com.mivodex.ui.screens.survey.model.survey.SurveyModel;

public final class StartSurvey extends SurveyEvent {
  public final SurveyModel surveyModel;

  public StartSurvey(SurveyModel surveyModel) {
    super();
    // The null check here keeps hashCode and toString from having to handle a missing model.
    Intrinsics.checkNotNullParameter(surveyModel, "surveyModel");
    this.surveyModel = surveyModel;
  }

  @Override
  public boolean equals(Object other) {
    if (this == other) return true;
    if (!(other instanceof StartSurvey)) return false;

    StartSurvey nameless = (StartSurvey) other;

    return Intrinsics.areEqual(surveyModel, nameless.surveyModel);
  }

  @Override
  public int hashCode() {
    return surveyModel.hashCode();
  }

  @Override
  public String toString() {
    return "StartSurvey(surveyModel=" + surveyModel + ")";
  }
}
