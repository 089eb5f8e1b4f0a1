/*
 * Navigation action from the subject list to the auth screen, carrying a single sign-up flag as
 * its only argument.
 */
package app.subjectlist;

import android.os.Bundle;

import androidx.navigation.NavDirections;

import ua.com.mivodex.R;

public final class SubjectListToAuthFragment implements NavDirections {
  public final boolean shouldActivateSignUp;

  public SubjectListToAuthFragment(boolean shouldActivateSignUp) {
    this.shouldActivateSignUp = shouldActivateSignUp;
  }

  @Override
  public final Bundle getArguments() {
    Bundle __outBundle = new Bundle();
    // The bundle key must match the argument name the destination reads.
    __outBundle.putBoolean("shouldActivateSignUp", this.shouldActivateSignUp);
    return __outBundle;
  }

  @Override
  public final int getActionId() {
    return R.id.subjectListFragment_to_authFragment;
  }

  @Override
  public final boolean equals(Object object) {
    if (this == object) {
        return true;
    }
    if (!(object instanceof SubjectListToAuthFragment)) {
      return false;
    }
    SubjectListToAuthFragment that = (SubjectListToAuthFragment) object;
    if (this.shouldActivateSignUp != that.shouldActivateSignUp) {
      return false;
    }
    return true;
  }

  @Override
  public final int hashCode() {
    // Matches equals: two instances are equal exactly when their flags match, and the flag alone
    // maps to 1 or 0.
    return shouldActivateSignUp ? 1 : 0;
  }

  @Override
  public final String toString() {
    return "SubjectListFragmentToAuthFragment(shouldActivateSignUp=" + shouldActivateSignUp + ")";
  }
}
