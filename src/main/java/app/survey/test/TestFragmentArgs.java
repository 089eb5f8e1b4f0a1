/*
 * Carries the test screen's navigation arguments: a survey, a test mode and a fromCourses flag.
 * fromBundle reads them from a Bundle and throws when a required argument is missing or null, or
 * when its class is neither Parcelable nor Serializable. equals, hashCode and toString treat the
 * three values together as one value object.
 */
package app.survey.test;

import android.os.Bundle;
import android.os.Parcelable;

import com.android.billingclient.api.d0_2;

import java.io.Serializable;

import kotlin.jvm.internal.Intrinsics;

import ua.com.mivodex.subject.api.AdditionalCategory;
import ua.com.mivodex.ui.screens.survey.model.survey.SurveyModel;

public final class TestFragmentArgs implements androidx.navigation.NavArgs {
    public final SurveyModel survey;
    public final AdditionalCategory testMode;
    public final boolean fromCourses;

    public TestFragmentArgs(SurveyModel surveyModel, AdditionalCategory additionalCategory, boolean z) {
        this.survey = surveyModel;
        this.testMode = additionalCategory;
        this.fromCourses = z;
    }

    /**
     * Checks run in a fixed order: fromCourses first, then survey, then testMode. A bundle lacking
     * both survey and testMode therefore reports only survey as missing.
     */
    public static final TestFragmentArgs fromBundle(Bundle bundle) {
        boolean z;
        // fromCourses is optional; when this check does not pass, it falls back to false instead
        // of throwing.
        if (d0_2.s(bundle, "bundle", TestFragmentArgs.class, "fromCourses")) {
            z = bundle.getBoolean("fromCourses");
        } else {
            z = false;
        }
        if (!bundle.containsKey("survey")) {
            throw new IllegalArgumentException("Required argument \"survey\" is missing and does not have an android:defaultValue");
        } else if (Parcelable.class.isAssignableFrom(SurveyModel.class) || Serializable.class.isAssignableFrom(SurveyModel.class)) {
            SurveyModel surveyModel = (SurveyModel) bundle.get("survey");
            // A key that is present but maps to null is rejected separately from a missing key.
            if (surveyModel == null) {
                throw new IllegalArgumentException("Argument \"survey\" is marked as non-null but was passed a null value.");
            } else if (!bundle.containsKey("testMode")) {
                throw new IllegalArgumentException("Required argument \"testMode\" is missing and does not have an android:defaultValue");
            } else if (Parcelable.class.isAssignableFrom(AdditionalCategory.class) || Serializable.class.isAssignableFrom(AdditionalCategory.class)) {
                AdditionalCategory additionalCategory = (AdditionalCategory) bundle.get("testMode");
                if (additionalCategory != null) {
                    return new TestFragmentArgs(surveyModel, additionalCategory, z);
                }
                throw new IllegalArgumentException("Argument \"testMode\" is marked as non-null but was passed a null value.");
            } else {
                throw new UnsupportedOperationException(AdditionalCategory.class.getName().concat(" must implement Parcelable or Serializable or must be an Enum."));
            }
        } else {
            throw new UnsupportedOperationException(SurveyModel.class.getName().concat(" must implement Parcelable or Serializable or must be an Enum."));
        }
    }

    public boolean equals(Object obj) {
        // testMode is compared by reference, while survey is compared with Intrinsics.areEqual.
        return this == obj || ((obj instanceof TestFragmentArgs) && Intrinsics.areEqual(this.survey, ((TestFragmentArgs) obj).survey) && this.testMode == ((TestFragmentArgs) obj).testMode && this.fromCourses == ((TestFragmentArgs) obj).fromCourses);
    }

    /**
     * Standard 31-multiplier combination: with survey hash 1, testMode hash 2 and fromCourses
     * true, the result is (1*31+2)*31+1 = 1024.
     */
    public int hashCode() {
        return (((this.survey.hashCode() * 31) + this.testMode.hashCode()) * 31) + (this.fromCourses ? 1 : 0);
    }

    public String toString() {
        return "TestFragmentArgs(survey=" + this.survey + ", testMode=" + this.testMode + ", fromCourses=" + this.fromCourses + ")";
    }
}
