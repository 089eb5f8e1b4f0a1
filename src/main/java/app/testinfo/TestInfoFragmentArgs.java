/*
 * Typed navigation arguments for the test info screen, wrapping one required question model.
 * fromBundle rebuilds the arguments from a bundle and rejects a missing key, an unsupported type
 * or a null value. equals, hashCode and toString all depend on the model alone.
 */
package app.testinfo;

import android.os.Bundle;
import android.os.Parcelable;

import androidx.navigation.NavArgs;


import java.io.Serializable;

import helpers.Equality;

import ua.com.mivodex.ui.screens.survey.model.SimpleQuestionModel;

public final class TestInfoFragmentArgs implements NavArgs {
  public final SimpleQuestionModel simpleQuestionModel;

  public TestInfoFragmentArgs(SimpleQuestionModel simpleQuestionModel) {
    this.simpleQuestionModel = simpleQuestionModel;
  }

  public static final TestInfoFragmentArgs fromBundle(Bundle bundle) {
    // Setting this class's loader lets the bundle rebuild the app's own model class when it is
    // read.
    bundle.setClassLoader(TestInfoFragmentArgs.class.getClassLoader());
    if (!bundle.containsKey("simpleQuestionModel")) {
      throw new IllegalArgumentException("Required argument \"simpleQuestionModel\" is missing and does not have an android:defaultValue");
    }
    // This checks the model class itself, not the stored value, so the result is the same on every
    // call.
    if (!Parcelable.class.isAssignableFrom(SimpleQuestionModel.class)
        && !Serializable.class.isAssignableFrom(SimpleQuestionModel.class)) {
      throw new UnsupportedOperationException(SimpleQuestionModel.class.getName()
          .concat(" must implement Parcelable or Serializable or must be an Enum."));
    }
    // The missing-key check above runs first, so a null here means the key was stored with an
    // explicit null.
    SimpleQuestionModel __simpleQuestionModel = (SimpleQuestionModel) bundle.get("simpleQuestionModel");
    if (__simpleQuestionModel == null) {
      throw new IllegalArgumentException("Argument \"simpleQuestionModel\" is marked as non-null but was passed a null value.");
    }
    return new TestInfoFragmentArgs(__simpleQuestionModel);
  }

  @Override
  public final boolean equals(Object object) {
    if (this == object) {
        return true;
    }
    if (!(object instanceof TestInfoFragmentArgs)) {
      return false;
    }
    TestInfoFragmentArgs that = (TestInfoFragmentArgs) object;
    if (!Equality.areEqual(this.simpleQuestionModel, that.simpleQuestionModel)) {
      return false;
    }
    return true;
  }

  @Override
  public final int hashCode() {
    // Delegating to the model keeps hashCode consistent with equals, which compares only the
    // model.
    return simpleQuestionModel.hashCode();
  }

  @Override
  public final String toString() {
    return "TestInfoFragmentArgs(simpleQuestionModel=" + simpleQuestionModel + ")";
  }
}
