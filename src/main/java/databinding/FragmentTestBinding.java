/*
 * Binds an inflated fragment_test tree with a LinearLayout root: two text views, a RecyclerView
 * and a ViewPager2. bind looks up the four views in turn, and the constructor stores them, putting
 * the pager into two fields. inflate always ends in bind, and bind may also be applied to a tree
 * inflated elsewhere.
 */
package databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.appcompat.widget.AppCompatTextView;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import androidx.viewpager2.widget.ViewPager2;

import ua.com.mivodex.R;

/**
 * View binding of fragment_test: question numbers, the question pager and the finish buttons.
 */
public final class FragmentTestBinding implements ViewBinding {
  private final LinearLayout rootView;

  public final AppCompatTextView fragmentTestEndButton;

  public final AppCompatTextView fragmentTestImmediateAnswer;

  public final RecyclerView numberOfTestRecycler;

  public final ViewPager2 testViewPager;

  /** Same view as testViewPager, under the name TestEventHandler reads. */
  public final ViewPager2 viewPager;

  public FragmentTestBinding(LinearLayout rootView, AppCompatTextView fragmentTestEndButton,
      AppCompatTextView fragmentTestImmediateAnswer, RecyclerView numberOfTestRecycler,
      ViewPager2 testViewPager) {
    this.rootView = rootView;
    this.fragmentTestEndButton = fragmentTestEndButton;
    this.fragmentTestImmediateAnswer = fragmentTestImmediateAnswer;
    this.numberOfTestRecycler = numberOfTestRecycler;
    this.testViewPager = testViewPager;
    // Both pager fields are final and assigned from the same argument, so they can never refer to
    // different views.
    this.viewPager = testViewPager;
  }

  @Override
  public LinearLayout getRoot() {
    return rootView;
  }

  public static FragmentTestBinding inflate(LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  public static FragmentTestBinding inflate(LayoutInflater inflater, ViewGroup parent,
      boolean attachToParent) {
    // Inflated detached so bind gets the layout's own root; the parent only informs LayoutParams,
    // and addView attaches on request, which needs a non-null parent.
    View root = inflater.inflate(R.layout.fragment_test, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /** Looks up every view the code relies on; the first one missing is named in the exception. */
  public static FragmentTestBinding bind(View rootView) {
    // Written before every lookup; after a break it identifies the view that was not found.
    int id;
    missingId: {
      id = R.id.fragment_test_end_button;
      AppCompatTextView fragmentTestEndButton = ViewBindings.findChildViewById(rootView, id);
      if (fragmentTestEndButton == null) {
        break missingId;
      }

      id = R.id.fragment_test_immediate_answer;
      AppCompatTextView fragmentTestImmediateAnswer = ViewBindings.findChildViewById(rootView, id);
      if (fragmentTestImmediateAnswer == null) {
        break missingId;
      }

      id = R.id.number_of_test_recycler;
      RecyclerView numberOfTestRecycler = ViewBindings.findChildViewById(rootView, id);
      if (numberOfTestRecycler == null) {
        break missingId;
      }

      id = R.id.test_view_pager;
      // The assignment casts to ViewPager2, so a view of another class under test_view_pager
      // throws ClassCastException here instead of being reported missing.
      ViewPager2 testViewPager = ViewBindings.findChildViewById(rootView, id);
      if (testViewPager == null) {
        break missingId;
      }
      // The LinearLayout cast on the root runs only after all four lookups pass, so a different
      // root type fails here rather than with the missing-view message.
      return new FragmentTestBinding((LinearLayout) rootView, fragmentTestEndButton,
          fragmentTestImmediateAnswer, numberOfTestRecycler, testViewPager);
    }
    // Example: with number_of_test_recycler absent, the first two lookups pass, id is left at
    // R.id.number_of_test_recycler, and the message ends with that resource name.
    String missing = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missing));
  }
}
