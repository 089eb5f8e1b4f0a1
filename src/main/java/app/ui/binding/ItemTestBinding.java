/*
 * Gives typed access to one page of the test pager, a scroll view holding several containers: the
 * correspondence table and its numbers, a listening block with an included player, full-length
 * text, answer lists, a three-of-seven list and two open answer fields. bind resolves the ids in
 * order, turns the included player's root into a binding of its own along the way, and throws
 * naming the first id it cannot find. The root and the answers layout are each reachable under two
 * names that refer to the same view.
 */
package app.ui.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.LinearLayout;

import androidx.appcompat.widget.AppCompatTextView;
import androidx.core.widget.NestedScrollView;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.textfield.TextInputLayout;

import ua.com.mivodex.R;

/**
 * View binding of item_test: one page of the test pager. listeningBinding is the binding of the
 * included player, a LayoutAudioPlayerBinding when bind() builds it.
 */
public final class ItemTestBinding implements ViewBinding {
  private final NestedScrollView rootView;

  /** The root again, under the name the callers read. */
  public final NestedScrollView root;

  public final RecyclerView correspondenceRecyclerTable;

  public final LinearLayout correspondenceTableNumbers;

  public final LinearLayout correspondenceTableRoot;

  public final FrameLayout englishListeningRoot;

  public final LinearLayout fullLengthTextRoot;

  /**
   * Declared as the ViewBinding interface, so callers must cast it to reach the player's own
   * views.
   */
  public final ViewBinding listeningBinding;

  public final LinearLayout answersLayout;

  public final RecyclerView threeOfSeven;

  public final LinearLayout questionsCorrespondence;

  public final TextInputLayout testOpenAnswerFirst;

  public final TextInputLayout testOpenAnswerSecond;

  public final LinearLayout testQuestionRoot;

  /** Same view as answersLayout, under the name AudioQuestionsAdapter reads. */
  public final LinearLayout answers;

  /**
   * No argument is checked. root and answers have no parameters of their own and are taken from
   * rootView and answersLayout.
   */
  public ItemTestBinding(NestedScrollView rootView, RecyclerView correspondenceRecyclerTable,
      LinearLayout correspondenceTableNumbers, LinearLayout correspondenceTableRoot,
      FrameLayout englishListeningRoot, LinearLayout fullLengthTextRoot,
      ViewBinding listeningBinding, LinearLayout answersLayout, RecyclerView threeOfSeven,
      LinearLayout questionsCorrespondence, TextInputLayout testOpenAnswerFirst,
      TextInputLayout testOpenAnswerSecond, LinearLayout testQuestionRoot) {
    this.rootView = rootView;
    this.root = rootView;
    this.correspondenceRecyclerTable = correspondenceRecyclerTable;
    this.correspondenceTableNumbers = correspondenceTableNumbers;
    this.correspondenceTableRoot = correspondenceTableRoot;
    this.englishListeningRoot = englishListeningRoot;
    this.fullLengthTextRoot = fullLengthTextRoot;
    this.listeningBinding = listeningBinding;
    this.answersLayout = answersLayout;
    this.threeOfSeven = threeOfSeven;
    this.questionsCorrespondence = questionsCorrespondence;
    this.testOpenAnswerFirst = testOpenAnswerFirst;
    this.testOpenAnswerSecond = testOpenAnswerSecond;
    this.testQuestionRoot = testQuestionRoot;
    // Must be assigned from the same argument as answersLayout, so that both names keep referring
    // to one layout.
    this.answers = answersLayout;
  }

  @Override
  public NestedScrollView getRoot() {
    return rootView;
  }

  public static ItemTestBinding inflate(LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  public static ItemTestBinding inflate(LayoutInflater inflater, ViewGroup parent,
      boolean attachToParent) {
    // With attachToRoot false, inflate returns the scroll view itself; parent only supplies
    // LayoutParams.
    View root = inflater.inflate(R.layout.item_test, parent, false);
    if (attachToParent) {
      // Requires a non-null parent whenever attachToParent is true.
      parent.addView(root);
    }
    return bind(root);
  }

  /** Looks up every view the code relies on; the first one missing is named in the exception. */
  public static ItemTestBinding bind(View rootView) {
    // Assigned before each lookup, so after a break it names the view that was missing.
    int id;
    // The first failed check breaks to the exception code below; lookups after it do not run.
    missingId: {
      id = R.id.correspondence_recycler_table;
      RecyclerView correspondenceRecyclerTable = ViewBindings.findChildViewById(rootView, id);
      if (correspondenceRecyclerTable == null) {
        break missingId;
      }

      id = R.id.correspondence_table_numbers;
      LinearLayout correspondenceTableNumbers = ViewBindings.findChildViewById(rootView, id);
      if (correspondenceTableNumbers == null) {
        break missingId;
      }

      id = R.id.correspondence_table_root;
      LinearLayout correspondenceTableRoot = ViewBindings.findChildViewById(rootView, id);
      if (correspondenceTableRoot == null) {
        break missingId;
      }

      id = R.id.english_listening_root;
      FrameLayout englishListeningRoot = ViewBindings.findChildViewById(rootView, id);
      if (englishListeningRoot == null) {
        break missingId;
      }

      id = R.id.full_length_text_root;
      LinearLayout fullLengthTextRoot = ViewBindings.findChildViewById(rootView, id);
      if (fullLengthTextRoot == null) {
        break missingId;
      }

      // item_see_full_text is only checked for presence and is not kept. Removing it from the
      // layout still makes bind throw.
      id = R.id.item_see_full_text;
      AppCompatTextView itemSeeFullText = ViewBindings.findChildViewById(rootView, id);
      if (itemSeeFullText == null) {
        break missingId;
      }

      id = R.id.listening_binding;
      // The included layout is first found as a plain View. The null check that follows means
      // LayoutAudioPlayerBinding.bind is never handed null.
      View listeningBindingView = ViewBindings.findChildViewById(rootView, id);
      if (listeningBindingView == null) {
        break missingId;
      }
      // Runs before the remaining lookups. If this call throws, the exception comes from here, and
      // ll_answers and the later ids are never checked.
      ViewBinding listeningBinding = LayoutAudioPlayerBinding.bind(listeningBindingView);

      id = R.id.ll_answers;
      LinearLayout answersLayout = ViewBindings.findChildViewById(rootView, id);
      if (answersLayout == null) {
        break missingId;
      }

      id = R.id.ll_answers_three_of_seven;
      RecyclerView threeOfSeven = ViewBindings.findChildViewById(rootView, id);
      if (threeOfSeven == null) {
        break missingId;
      }

      id = R.id.ll_questions_correspondence;
      LinearLayout questionsCorrespondence = ViewBindings.findChildViewById(rootView, id);
      if (questionsCorrespondence == null) {
        break missingId;
      }

      id = R.id.test_open_answer_first;
      TextInputLayout testOpenAnswerFirst = ViewBindings.findChildViewById(rootView, id);
      if (testOpenAnswerFirst == null) {
        break missingId;
      }

      id = R.id.test_open_answer_second;
      TextInputLayout testOpenAnswerSecond = ViewBindings.findChildViewById(rootView, id);
      if (testOpenAnswerSecond == null) {
        break missingId;
      }

      id = R.id.test_question_root;
      LinearLayout testQuestionRoot = ViewBindings.findChildViewById(rootView, id);
      if (testQuestionRoot == null) {
        break missingId;
      }
      // The cast requires the page root to be a NestedScrollView; any other root type throws
      // ClassCastException.
      return new ItemTestBinding((NestedScrollView) rootView, correspondenceRecyclerTable,
          correspondenceTableNumbers, correspondenceTableRoot, englishListeningRoot,
          fullLengthTextRoot, listeningBinding, answersLayout, threeOfSeven,
          questionsCorrespondence, testOpenAnswerFirst, testOpenAnswerSecond, testQuestionRoot);
    }
    // Only a failed lookup gets here. A missing test_question_root yields a message ending in
    // :id/test_question_root.
    String missing = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missing));
  }
}
