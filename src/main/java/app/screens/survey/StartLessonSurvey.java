/*
 * Survey state that carries the survey about to start. Equality, hash and string form all come
 * from that one survey, so instances with equal surveys compare equal.
 */
package app.screens.survey;

import kotlin.jvm.internal.Intrinsics;

import ua.com.mivodex.ui.screens.survey.model.survey.SurveyModel;

public final class StartLessonSurvey extends SurveyState {
    public final SurveyModel survey;

    public StartLessonSurvey(SurveyModel surveyModel) {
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
        if (!(obj instanceof StartLessonSurvey)) {
            return false;
        }
        return Intrinsics.areEqual(this.survey, ((StartLessonSurvey) obj).survey);
    }

    @Override
    public final int hashCode() {
        return this.survey.hashCode();
    }

    @Override
    public final String toString() {
        return "StartLessonSurvey(survey=" + this.survey + ")";
    }
}
