package app.screens.survey;

import l7.u1_2;

import ua.com.mivodex.ui.screens.survey.model.survey.SurveyModel;

/**
 * Survey state holding a required survey. Equality and hash depend on survey alone, so two
 * instances with equal surveys are interchangeable.
 */
public final class AskToProceedWithTest extends SurveyState {
    public final SurveyModel survey;

    public AskToProceedWithTest(SurveyModel surveyModel) {
        super();
        u1_2.m(surveyModel, "survey");
        this.survey = surveyModel;
    }

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof AskToProceedWithTest)) {
            return false;
        }
        return u1_2.c(this.survey, ((AskToProceedWithTest) obj).survey);
    }

    @Override
    public final int hashCode() {
        return this.survey.hashCode();
    }

    @Override
    public final String toString() {
        return "AskToProceedWithTest(survey=" + this.survey + ")";
    }
}
