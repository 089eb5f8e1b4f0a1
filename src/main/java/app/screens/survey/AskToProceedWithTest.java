/*
 * Survey state that carries the survey the user is asked to continue with. Equality, hash and
 * string form all come from that one survey, so two instances with equal surveys are
 * interchangeable.
 */
package app.screens.survey;

import kotlin.jvm.internal.Intrinsics;

import ua.com.mivodex.ui.screens.survey.model.survey.SurveyModel;

public final class AskToProceedWithTest extends SurveyState {
    public final SurveyModel survey;

    public AskToProceedWithTest(SurveyModel surveyModel) {
        super();
        // Refusing null here lets hashCode call survey.hashCode() without checking it.
        Intrinsics.checkNotNullParameter(surveyModel, "survey");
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
        return Intrinsics.areEqual(this.survey, ((AskToProceedWithTest) obj).survey);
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
