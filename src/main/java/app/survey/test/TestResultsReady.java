/*
 * Event of the TestConfig family carrying a SurveyModel. Two instances are equal when their
 * surveys are equal, and the hash is the survey's own hash, so both follow SurveyModel's equals
 * and hashCode.
 */
package app.survey.test;

import kotlin.jvm.internal.Intrinsics;

import ua.com.mivodex.ui.screens.survey.model.survey.SurveyModel;

public final class TestResultsReady extends TestConfig {
    public final SurveyModel surveyModel;

    public boolean equals(Object other) {
        return this == other ||
                (other instanceof TestResultsReady &&
                 Intrinsics.areEqual(this.surveyModel, ((TestResultsReady) other).surveyModel));
    }

    public int hashCode() {
        return this.surveyModel.hashCode();
    }

    public String toString() {
        return "TestResultsReady(surveyModel=" + this.surveyModel + ")";
    }

    public TestResultsReady(SurveyModel surveyModel) {
        super();
        this.surveyModel = surveyModel;
    }

}
