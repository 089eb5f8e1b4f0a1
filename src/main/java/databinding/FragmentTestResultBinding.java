/*
 * Binds an inflated fragment_test_result tree with a ScrollView root and seven child views, among
 * them a CircularProgressIndicator and a FrameLayout. bind fetches each view by id in alphabetical
 * id order, breaks to the error path at the first absent one, and otherwise constructs the binding
 * with all seven. The inflate overloads inflate the layout and end in bind.
 */
package databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ScrollView;

import androidx.appcompat.widget.AppCompatTextView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.progressindicator.CircularProgressIndicator;

import ua.com.mivodex.R;

/**
 * View binding of fragment_test_result: the score ring, the time spent and the way on.
 */
public final class FragmentTestResultBinding implements ViewBinding {
  private final ScrollView rootView;

  public final AppCompatTextView resultTimeSpent;

  public final FrameLayout rewardAdContainer;

  public final AppCompatTextView seeResultsButton;

  public final AppCompatTextView surveyTypeTitle;

  public final CircularProgressIndicator testProgress;

  public final AppCompatTextView testProgressAmount;

  public final AppCompatTextView testResultTitle;

  public FragmentTestResultBinding(ScrollView rootView, AppCompatTextView resultTimeSpent,
      FrameLayout rewardAdContainer, AppCompatTextView seeResultsButton,
      AppCompatTextView surveyTypeTitle, CircularProgressIndicator testProgress,
      AppCompatTextView testProgressAmount, AppCompatTextView testResultTitle) {
    this.rootView = rootView;
    this.resultTimeSpent = resultTimeSpent;
    this.rewardAdContainer = rewardAdContainer;
    this.seeResultsButton = seeResultsButton;
    this.surveyTypeTitle = surveyTypeTitle;
    this.testProgress = testProgress;
    this.testProgressAmount = testProgressAmount;
    this.testResultTitle = testResultTitle;
  }

  @Override
  public ScrollView getRoot() {
    return rootView;
  }

  public static FragmentTestResultBinding inflate(LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  public static FragmentTestResultBinding inflate(LayoutInflater inflater, ViewGroup parent,
      boolean attachToParent) {
    // Inflated without attaching so the returned root is the layout's ScrollView; with a parent
    // the inflater only builds fitting LayoutParams, and addView attaches afterwards, failing on a
    // null parent.
    View root = inflater.inflate(R.layout.fragment_test_result, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /** Looks up every view the code relies on; the first one missing is named in the exception. */
  public static FragmentTestResultBinding bind(View rootView) {
    // Updated ahead of each lookup; once a lookup breaks out, it still holds that lookup's id for
    // the message.
    int id;
    // Labeled block whose only normal exit is the return; each null lookup breaks past it.
    missingId: {
      id = R.id.result_time_spent;
      AppCompatTextView resultTimeSpent = ViewBindings.findChildViewById(rootView, id);
      if (resultTimeSpent == null) {
        break missingId;
      }

      id = R.id.reward_ad_container;
      FrameLayout rewardAdContainer = ViewBindings.findChildViewById(rootView, id);
      if (rewardAdContainer == null) {
        break missingId;
      }

      id = R.id.see_results_button;
      AppCompatTextView seeResultsButton = ViewBindings.findChildViewById(rootView, id);
      if (seeResultsButton == null) {
        break missingId;
      }

      id = R.id.survey_type_title;
      AppCompatTextView surveyTypeTitle = ViewBindings.findChildViewById(rootView, id);
      if (surveyTypeTitle == null) {
        break missingId;
      }

      id = R.id.test_progress;
      // The assignment casts to CircularProgressIndicator, so a different view class under
      // test_progress throws ClassCastException instead of the missing-view error.
      CircularProgressIndicator testProgress = ViewBindings.findChildViewById(rootView, id);
      if (testProgress == null) {
        break missingId;
      }

      id = R.id.test_progress_amount;
      AppCompatTextView testProgressAmount = ViewBindings.findChildViewById(rootView, id);
      if (testProgressAmount == null) {
        break missingId;
      }

      id = R.id.test_result_title;
      AppCompatTextView testResultTitle = ViewBindings.findChildViewById(rootView, id);
      if (testResultTitle == null) {
        break missingId;
      }
      // Every view looked up is passed on, and the root cast to ScrollView is the final check
      // before construction.
      return new FragmentTestResultBinding((ScrollView) rootView, resultTimeSpent,
          rewardAdContainer, seeResultsButton, surveyTypeTitle, testProgress, testProgressAmount,
          testResultTitle);
    }
    // For instance, a layout lacking survey_type_title breaks at the fourth lookup with id equal
    // to R.id.survey_type_title, and the message ends with that resource name; getResourceName
    // throws Resources.NotFoundException rather than returning null.
    String missing = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missing));
  }
}
