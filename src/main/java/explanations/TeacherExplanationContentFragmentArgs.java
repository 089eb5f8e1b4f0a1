/*
 * Holds the single required TeacherExplanationModel navigation argument, compared by value, and
 * rebuilds it from a Bundle. fromBundle checks, in order, that the key is present, that the model
 * class is Parcelable or Serializable, and that the stored value is non-null. It throws a distinct
 * exception for each failure.
 */
package explanations;

import android.os.Bundle;
import android.os.Parcelable;

import androidx.navigation.NavArgs;

import com.android.billingclient.api.d0_2;

import java.io.Serializable;

import kotlin.jvm.internal.Intrinsics;

import ua.com.mivodex.ui.screens.survey.model.TeacherExplanationModel;

public final class TeacherExplanationContentFragmentArgs implements NavArgs {
   public final TeacherExplanationModel explanation;

   public TeacherExplanationContentFragmentArgs(TeacherExplanationModel explanation) {
      this.explanation = explanation;
   }

   public boolean equals(Object other) {
      if (this == other) {
         return true;
      }
      if (!(other instanceof TeacherExplanationContentFragmentArgs)) {
         return false;
      }
      TeacherExplanationContentFragmentArgs args = (TeacherExplanationContentFragmentArgs)other;
      return Intrinsics.areEqual(this.explanation, args.explanation);
   }

   public int hashCode() {
      // Assumes a non-null explanation, which fromBundle guarantees.
      return this.explanation.hashCode();
   }

   public String toString() {
      return "TeacherExplanationContentFragmentArgs(explanation=" + this.explanation + ")";
   }

   public static final TeacherExplanationContentFragmentArgs fromBundle(Bundle bundle) {
      if (!d0_2.s(bundle, "bundle", TeacherExplanationContentFragmentArgs.class, "explanation")) {
         throw new IllegalArgumentException("Required argument \"explanation\" is missing and does not have an android:defaultValue");
      } else if (!Parcelable.class.isAssignableFrom(TeacherExplanationModel.class) && !Serializable.class.isAssignableFrom(TeacherExplanationModel.class)) {
         // This check depends only on the model class, so it fails the same way for every bundle,
         // before any value is read.
         throw new UnsupportedOperationException(TeacherExplanationModel.class.getName() + " must implement Parcelable or Serializable or must be an Enum.");
      } else {
         // Bundle.get returns an untyped value, hence the cast; null is rejected next because the
         // argument is declared non-null.
         TeacherExplanationModel explanation = (TeacherExplanationModel)bundle.get("explanation");
         if (explanation == null) {
            throw new IllegalArgumentException("Argument \"explanation\" is marked as non-null but was passed a null value.");
         } else {
            return new TeacherExplanationContentFragmentArgs(explanation);
         }
      }
   }
}
