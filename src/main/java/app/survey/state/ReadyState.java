/*
 * A SurveyState that carries a loaded survey together with the test mode it was loaded for.
 * Equality, the hash code and the text form all use just these two fields.
 */
package app.survey.state;

import kotlin.jvm.internal.Intrinsics;

import ua.com.mivodex.subject.api.AdditionalCategory;
import ua.com.mivodex.ui.screens.survey.model.survey.SurveyModel;

public final class ReadyState extends SurveyState {

    public final AdditionalCategory testMode;
    public final SurveyModel survey;

    /**
     * The arguments come in the order survey first, then mode, which is the reverse of the field
     * order.
     */
    public ReadyState(SurveyModel surveyModel, AdditionalCategory testMode) {
        super();
        this.survey = surveyModel;
        this.testMode = testMode;
    }

    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof ReadyState)) {
            return false;
        }
        ReadyState readyState = (ReadyState) obj;
        // Equal only when surveys match under Intrinsics.areEqual and testMode is the same constant.
        return Intrinsics.areEqual(this.survey, readyState.survey) && this.testMode == readyState.testMode;
    }

    /**
     * Computed as survey.hashCode() * 31 + testMode.hashCode(). Equal states share the same survey
     * hash and the same enum constant, so they always hash the same, which keeps this consistent
     * with equals.
     */
    public final int hashCode() {
        return this.testMode.hashCode() + (this.survey.hashCode() * 31);
    }

    public final String toString() {
        return "Ready(survey=" + this.survey + ", testMode=" + this.testMode + ")";
    }
}
