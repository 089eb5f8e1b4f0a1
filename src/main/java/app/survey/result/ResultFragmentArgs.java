/*
 * Holds the four required arguments of a navigation destination and rebuilds them from a Bundle:
 * elapsed time, a from-courses flag, a survey model with its result, and a test mode. fromBundle
 * reads the keys in a fixed order and throws on the first one that is missing or null. A returned
 * instance therefore always has all four fields set. equals and hashCode combine the same four
 * fields.
 */
package app.survey.result;

import android.os.Bundle;
import android.os.Parcelable;

import androidx.navigation.NavArgs;
import app.runtime.RuntimeChecks;

import java.io.Serializable;

import ua.com.mivodex.subject.api.AdditionalCategory;
import ua.com.mivodex.ui.screens.survey.model.survey.SurveyModel;

public final class ResultFragmentArgs implements NavArgs {

    public final long timeSpent;

    public final boolean fromCourses;

    public final SurveyModel surveyWithResult;

    public final AdditionalCategory testMode;

    public ResultFragmentArgs(long timeSpent, boolean fromCourses, SurveyModel surveyWithResult, AdditionalCategory testMode) {
        this.timeSpent = timeSpent;
        this.fromCourses = fromCourses;
        this.surveyWithResult = surveyWithResult;
        this.testMode = testMode;
    }

    public static final ResultFragmentArgs fromBundle(Bundle bundle) {
        RuntimeChecks.checkNotNullParameter(bundle, "bundle");
        bundle.setClassLoader(ResultFragmentArgs.class.getClassLoader());
        long timeSpent;
        // containsKey is checked first because getLong would quietly return 0 for an absent key;
        // the same holds for getBoolean, which would return false.
        if ((bundle.containsKey("timeSpent"))) {
            timeSpent = bundle.getLong("timeSpent");
        } else {
            throw (new IllegalArgumentException("Required argument \"timeSpent\" is missing and does not have an android:defaultValue"));
        }

        boolean fromCourses;
        if ((bundle.containsKey("fromCourses"))) {
            fromCourses = bundle.getBoolean("fromCourses");
        } else {
            throw (new IllegalArgumentException("Required argument \"fromCourses\" is missing and does not have an android:defaultValue"));
        }

        SurveyModel surveyWithResult;
        if ((bundle.containsKey("surveyWithResult"))) {
            // A type-level check on SurveyModel, independent of what the bundle holds.
            if (!Parcelable.class.isAssignableFrom(SurveyModel.class) && !Serializable.class.isAssignableFrom(SurveyModel.class)) {
                throw (new UnsupportedOperationException((SurveyModel.class.getName() + " must implement Parcelable or Serializable or must be an Enum.")));
            }

            // The key may exist with a null value, and that case gets its own error message.
            SurveyModel model = (SurveyModel) bundle.get("surveyWithResult");
            if (model == null) {
                throw (new IllegalArgumentException("Argument \"surveyWithResult\" is marked as non-null but was passed a null value."));
            }

            surveyWithResult = model;
        } else {
            throw (new IllegalArgumentException("Required argument \"surveyWithResult\" is missing and does not have an android:defaultValue"));
        }

        AdditionalCategory testMode;
        if ((bundle.containsKey("testMode"))) {
            if (!Parcelable.class.isAssignableFrom(AdditionalCategory.class) && !Serializable.class.isAssignableFrom(AdditionalCategory.class)) {
                throw (new UnsupportedOperationException((AdditionalCategory.class.getName() + " must implement Parcelable or Serializable or must be an Enum.")));
            }

            // Applies the same presence, type and null checks as surveyWithResult, in the same
            // order.
            AdditionalCategory category = (AdditionalCategory) bundle.get("testMode");
            if (category == null) {
                throw (new IllegalArgumentException("Argument \"testMode\" is marked as non-null but was passed a null value."));
            }

            testMode = category;
        } else {
            throw (new IllegalArgumentException("Required argument \"testMode\" is missing and does not have an android:defaultValue"));
        }

        // If several keys are absent, the error names the first in the order timeSpent,
        // fromCourses, surveyWithResult, testMode.
        return new ResultFragmentArgs(timeSpent, fromCourses, surveyWithResult, testMode);
    }

    public final boolean equals(Object o) {
        if (this == o) {
            return true;
        } else if (!(o instanceof ResultFragmentArgs)) {
            return false;
        } else {
            ResultFragmentArgs other = (ResultFragmentArgs) o;
            // The cheap primitive comparisons run before the model's equals.
            if (this.timeSpent != other.timeSpent) {
                return false;
            } else if (this.fromCourses != other.fromCourses) {
                return false;
            } else if (!RuntimeChecks.areEqual(this.surveyWithResult, other.surveyWithResult)) {
                return false;
            } else {
                // testMode is compared by reference with ==, not with equals.
                return this.testMode == other.testMode;
            }
        }
    }

    public final int hashCode() {
        int timeSpentHash = Long.hashCode(this.timeSpent);
        int fromCoursesHash = this.fromCourses ? 1 : 0;
        // Uses a 31-multiplier fold in field order. For example, timeSpent 5000 gives a
        // Long.hashCode of 5000, and with fromCourses true the first step is 5000*31 + 1 = 155001.
        return (((timeSpentHash * 31 + fromCoursesHash) * 31 + this.surveyWithResult.hashCode()) * 31 + this.testMode.hashCode());
    }

    public final String toString() {
        return "ResultFragmentArgs(timeSpent=" + this.timeSpent + ", fromCourses=" + this.fromCourses + ", surveyWithResult=" + this.surveyWithResult + ", testMode=" + this.testMode + ")";
    }
}
