/*
 * Holds direct references to the views of main_activity so the activity reaches the toolbar,
 * bottom navigation, test guide and progress frame without repeated lookups. inflate builds the
 * view tree and hands it to bind, which finds each child by id, wraps the test guide include in
 * its own binding and only then calls the constructor. The constructor stores the bottom
 * navigation twice, so bottomNavigation and bottomNav point at one view.
 */
package ua.com.mivodex.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.appbar.MaterialToolbar;
import com.google.android.material.bottomnavigation.BottomNavigationView;

import ua.com.mivodex.R;

/**
 * View binding of main_activity: toolbar, navigation host, bottom navigation, test guide and the
 * full-screen progress.
 */
public final class MainActivityBinding implements ViewBinding {
  private final ConstraintLayout rootView;

  public final BottomNavigationView bottomNavigation;

  public final LayoutTestGuideBinding layoutTestGuide;

  public final FrameLayout mainProgress;

  public final MaterialToolbar toolbar;

  /** Same view as bottomNavigation, under the name MainActivityEventCollector reads. */
  public final BottomNavigationView bottomNav;

  public MainActivityBinding(ConstraintLayout rootView, BottomNavigationView bottomNavigation,
      LayoutTestGuideBinding layoutTestGuide, FrameLayout mainProgress, MaterialToolbar toolbar) {
    this.rootView = rootView;
    this.bottomNavigation = bottomNavigation;
    this.layoutTestGuide = layoutTestGuide;
    this.mainProgress = mainProgress;
    this.toolbar = toolbar;
    this.bottomNav = bottomNavigation;
  }

  @Override
  public ConstraintLayout getRoot() {
    return rootView;
  }

  public static MainActivityBinding inflate(LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  public static MainActivityBinding inflate(LayoutInflater inflater, ViewGroup parent,
      boolean attachToParent) {
    // The parent is passed with attachToRoot false, so the root takes layout params from the
    // parent without being added to it. It is added below only when asked, and a null parent with
    // attachToParent true fails at addView.
    View root = inflater.inflate(R.layout.main_activity, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /** Looks up every view the code relies on; the first one missing is named in the exception. */
  public static MainActivityBinding bind(View rootView) {
    int id;
    // Each id is set before its lookup, so a break leaves in id the first view that was not found.
    // For example, a missing toolbar reaches the throw with id still R.id.toolbar and its resource
    // name in the message.
    missingId: {
      id = R.id.bottom_navigation;
      BottomNavigationView bottomNavigation = ViewBindings.findChildViewById(rootView, id);
      if (bottomNavigation == null) {
        break missingId;
      }

      id = R.id.layout_test_guide;
      View layoutTestGuideView = ViewBindings.findChildViewById(rootView, id);
      if (layoutTestGuideView == null) {
        break missingId;
      }
      LayoutTestGuideBinding layoutTestGuide = LayoutTestGuideBinding.bind(layoutTestGuideView);

      id = R.id.main_progress;
      FrameLayout mainProgress = ViewBindings.findChildViewById(rootView, id);
      if (mainProgress == null) {
        break missingId;
      }

      id = R.id.toolbar;
      MaterialToolbar toolbar = ViewBindings.findChildViewById(rootView, id);
      if (toolbar == null) {
        break missingId;
      }
      return new MainActivityBinding((ConstraintLayout) rootView, bottomNavigation, layoutTestGuide,
          mainProgress, toolbar);
    }
    String missing = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missing));
  }
}
