/*
 * Wraps the theory screen's layout in a holder of eleven typed views plus the root LinearLayout.
 * inflate creates the tree and hands it to bind, which runs the lookups in a fixed order and
 * passes every view it finds to the constructor. The constructor also copies seven of those views
 * into second fields, so two names lead to one object and a caller may use either.
 */
package app.ui.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import com.github.barteksc.pdfviewer.PDFView;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.floatingactionbutton.FloatingActionButton;

import ua.com.mivodex.R;

/**
 * View binding of fragment_theory_content: the document, the action menu and the ad. The viewer is
 * a com.github.barteksc.pdfviewer.PDFView (held as PDFView), the ad a
 * com.google.android.gms.ads.AdView (held as AdView).
 */
public final class TheoryContentBinding implements ViewBinding {
  /**
   * The view bind received, returned unchanged by getRoot.
   */
  private final LinearLayout rootView;

  public final PDFView fragmentTheoryContentPdfViewer;

  public final ProgressBar fragmentTheoryContentProgress;

  public final com.google.android.gms.ads.AdView theoryContentAd;

  public final FloatingActionButton theoryMenu;

  public final AppCompatTextView theoryNextThemeAction;

  public final AppCompatTextView theoryReportErrorAction;

  public final LinearLayout theoryStartCardsAction;

  public final AppCompatImageView theoryStartCardsActionIcon;

  public final AppCompatImageView theoryStartCardsActionPremiumIcon;

  public final AppCompatTextView theoryStartCardsActionText;

  public final AppCompatTextView theoryStartTestAction;

  /** Same view as fragmentTheoryContentPdfViewer, under the name ContentScopeLauncher reads. */
  public final PDFView pdfView;

  /** Same view as fragmentTheoryContentProgress, under the name ContentScopeLauncher reads. */
  public final ProgressBar progressBar;

  /** The cards action's views and the test action, under the names TheoryVisibilityListener reads. */
  public final View premiumCardsView, firstCardsView, secondCardsView, thirdCardsView, questionsView;

  public TheoryContentBinding(LinearLayout rootView, PDFView fragmentTheoryContentPdfViewer,
      ProgressBar fragmentTheoryContentProgress, com.google.android.gms.ads.AdView theoryContentAd,
      FloatingActionButton theoryMenu, AppCompatTextView theoryNextThemeAction,
      AppCompatTextView theoryReportErrorAction, LinearLayout theoryStartCardsAction,
      AppCompatImageView theoryStartCardsActionIcon,
      AppCompatImageView theoryStartCardsActionPremiumIcon,
      AppCompatTextView theoryStartCardsActionText, AppCompatTextView theoryStartTestAction) {
    this.rootView = rootView;
    this.fragmentTheoryContentPdfViewer = fragmentTheoryContentPdfViewer;
    this.fragmentTheoryContentProgress = fragmentTheoryContentProgress;
    this.theoryContentAd = theoryContentAd;
    this.theoryMenu = theoryMenu;
    this.theoryNextThemeAction = theoryNextThemeAction;
    this.theoryReportErrorAction = theoryReportErrorAction;
    this.theoryStartCardsAction = theoryStartCardsAction;
    this.theoryStartCardsActionIcon = theoryStartCardsActionIcon;
    this.theoryStartCardsActionPremiumIcon = theoryStartCardsActionPremiumIcon;
    this.theoryStartCardsActionText = theoryStartCardsActionText;
    this.theoryStartTestAction = theoryStartTestAction;
    // The aliases are assigned from the same arguments as the main fields, so they cannot point at
    // different views, and a direct constructor call keeps them in step too.
    this.pdfView = fragmentTheoryContentPdfViewer;
    this.progressBar = fragmentTheoryContentProgress;
    // Alias mapping: premiumCardsView is the premium icon, firstCardsView the cards action
    // container, secondCardsView its text and thirdCardsView its plain icon; questionsView below
    // is the start-test action.
    this.premiumCardsView = theoryStartCardsActionPremiumIcon;
    this.firstCardsView = theoryStartCardsAction;
    this.secondCardsView = theoryStartCardsActionText;
    this.thirdCardsView = theoryStartCardsActionIcon;
    this.questionsView = theoryStartTestAction;
  }

  @Override
  public LinearLayout getRoot() {
    return rootView;
  }

  /**
   * With no parent the root is left detached and its layout_ attributes get no layout params.
   */
  public static TheoryContentBinding inflate(LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  public static TheoryContentBinding inflate(LayoutInflater inflater, ViewGroup parent,
      boolean attachToParent) {
    // The parent only supplies layout params here; addView below does the attaching, which needs a
    // non-null parent when attachToParent is true.
    View root = inflater.inflate(R.layout.fragment_theory_content, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /** Looks up every view the code relies on; the first one missing is named in the exception. */
  public static TheoryContentBinding bind(View rootView) {
    // id is rewritten before each lookup and read after the block, so the exception names the
    // lookup that broke out; with both the menu and the test action missing, theory_menu is
    // reported since it is tried earlier.
    int id;
    // A break leaves this block past the return, so control reaches the error path only when a
    // lookup came back null.
    missingId: {
      id = R.id.fragment_theory_content_pdf_viewer;
      // A root that is not a ViewGroup makes every lookup return null, so this first one fails and
      // the viewer's ID is reported.
      PDFView fragmentTheoryContentPdfViewer = ViewBindings.findChildViewById(rootView, id);
      if (fragmentTheoryContentPdfViewer == null) {
        break missingId;
      }

      id = R.id.fragment_theory_content_progress;
      // Each typed assignment casts the found view, so a view of another class under an existing
      // ID throws ClassCastException, not the missing-view exception.
      ProgressBar fragmentTheoryContentProgress = ViewBindings.findChildViewById(rootView, id);
      if (fragmentTheoryContentProgress == null) {
        break missingId;
      }

      id = R.id.theory_content_ad;
      com.google.android.gms.ads.AdView theoryContentAd = ViewBindings.findChildViewById(rootView, id);
      if (theoryContentAd == null) {
        break missingId;
      }

      id = R.id.theory_menu;
      FloatingActionButton theoryMenu = ViewBindings.findChildViewById(rootView, id);
      if (theoryMenu == null) {
        break missingId;
      }

      id = R.id.theory_next_theme_action;
      AppCompatTextView theoryNextThemeAction = ViewBindings.findChildViewById(rootView, id);
      if (theoryNextThemeAction == null) {
        break missingId;
      }

      id = R.id.theory_report_error_action;
      AppCompatTextView theoryReportErrorAction = ViewBindings.findChildViewById(rootView, id);
      if (theoryReportErrorAction == null) {
        break missingId;
      }

      id = R.id.theory_start_cards_action;
      LinearLayout theoryStartCardsAction = ViewBindings.findChildViewById(rootView, id);
      if (theoryStartCardsAction == null) {
        break missingId;
      }

      id = R.id.theory_start_cards_action_icon;
      AppCompatImageView theoryStartCardsActionIcon = ViewBindings.findChildViewById(rootView, id);
      if (theoryStartCardsActionIcon == null) {
        break missingId;
      }

      id = R.id.theory_start_cards_action_premium_icon;
      AppCompatImageView theoryStartCardsActionPremiumIcon = ViewBindings.findChildViewById(rootView, id);
      if (theoryStartCardsActionPremiumIcon == null) {
        break missingId;
      }

      id = R.id.theory_start_cards_action_text;
      AppCompatTextView theoryStartCardsActionText = ViewBindings.findChildViewById(rootView, id);
      if (theoryStartCardsActionText == null) {
        break missingId;
      }

      id = R.id.theory_start_test_action;
      AppCompatTextView theoryStartTestAction = ViewBindings.findChildViewById(rootView, id);
      if (theoryStartTestAction == null) {
        break missingId;
      }
      // All eleven lookups succeeded; the cast assumes a LinearLayout root.
      return new TheoryContentBinding((LinearLayout) rootView, fragmentTheoryContentPdfViewer,
          fragmentTheoryContentProgress, theoryContentAd, theoryMenu, theoryNextThemeAction,
          theoryReportErrorAction, theoryStartCardsAction, theoryStartCardsActionIcon,
          theoryStartCardsActionPremiumIcon, theoryStartCardsActionText, theoryStartTestAction);
    }
    // getResourceName turns the failed ID into its package:type/entry name for the message.
    String missing = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missing));
  }
}
