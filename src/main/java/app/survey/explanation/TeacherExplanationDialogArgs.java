/*
 * Carries the single required explanation argument for a navigation destination and rebuilds it
 * from a Bundle. fromBundle either returns args with a non-null explanation or throws, so the
 * other methods can dereference the field.
 */
package app.survey.explanation;

import android.os.Bundle;
import android.os.Parcelable;

import androidx.navigation.NavArgs;
import app.runtime.RuntimeChecks;

import java.io.Serializable;

import ua.com.mivodex.ui.screens.survey.model.TeacherExplanationModel;

public final class TeacherExplanationDialogArgs implements NavArgs {

    public final TeacherExplanationModel explanation;

    public TeacherExplanationDialogArgs(TeacherExplanationModel explanation) {
        this.explanation = explanation;
    }

    public static final TeacherExplanationDialogArgs fromBundle(Bundle bundle) {
        RuntimeChecks.checkNotNullParameter(bundle, "bundle");
        // The class loader is set before reading, so the stored model can be unmarshalled with the
        // app's own classes.
        bundle.setClassLoader(TeacherExplanationDialogArgs.class.getClassLoader());
        if ((bundle.containsKey("explanation"))) {
            // This checks the declared type, not the stored value, so it passes or fails the same
            // way for every bundle.
            if (!Parcelable.class.isAssignableFrom(TeacherExplanationModel.class) && !Serializable.class.isAssignableFrom(TeacherExplanationModel.class)) {
                throw (new UnsupportedOperationException((TeacherExplanationModel.class.getName() + " must implement Parcelable or Serializable or must be an Enum.")));
            } else {
                // A key that is present but holds null is rejected here, separately from a missing
                // key.
                TeacherExplanationModel explanation = (TeacherExplanationModel) bundle.get("explanation");
                if (explanation == null) {
                    throw (new IllegalArgumentException("Argument \"explanation\" is marked as non-null but was passed a null value."));
                } else {
                    return new TeacherExplanationDialogArgs(explanation);
                }
            }
        }
        // Reached only when the key is absent, since there is no default value.
        throw (new IllegalArgumentException("Required argument \"explanation\" is missing and does not have an android:defaultValue"));
    }

    public final boolean equals(Object o) {
        if (this != o) {
            if (o instanceof TeacherExplanationDialogArgs) {
                TeacherExplanationDialogArgs other = (TeacherExplanationDialogArgs) o;
                if (RuntimeChecks.areEqual(this.explanation, other.explanation)) {
                    return true;
                }

                return false;
            }

            return false;
        }

        return true;
    }

    /**
     * Relies on the non-null explanation that fromBundle enforces; the constructor itself does not
     * check it.
     */
    public final int hashCode() {
        return this.explanation.hashCode();
    }

    public final String toString() {
        return "TeacherExplanationDialogArgs(explanation=" + this.explanation + ")";
    }
}
