/*
 * A Call carrying the survey model to start. Two StartSurvey objects are equal when their models
 * are equal, and the hash is the model's own, so hashCode needs a non-null model.
 */
package app.theory;

import kotlin.jvm.internal.Intrinsics;

import ua.com.mivodex.ui.screens.survey.model.survey.SurveyModel;

public final class StartSurvey extends Call {
    public final SurveyModel surveyModel;

    public StartSurvey(SurveyModel surveyModel) {
        super();
        this.surveyModel = surveyModel;
    }

    @Override
    public boolean equals(Object that) {
        if (this != that) {
            return that instanceof StartSurvey && Intrinsics.areEqual(surveyModel, ((StartSurvey)that).surveyModel);
        }
        return true;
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
