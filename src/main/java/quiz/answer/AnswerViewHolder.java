/*
 * A list row for one answer option, bound to a layout whose root LinearLayout toggles that option
 * in the owning adapter when clicked. It reads the adapter's user answer to tell whether a result
 * has been recorded. It checks an option by testing whether the option's marker appears in the
 * test's correct-answer string.
 */
package quiz.answer;

import android.widget.LinearLayout;

import androidx.appcompat.widget.j4_2;
import androidx.recyclerview.widget.RecyclerView;

import app.test.ui.AnswerOptionsAdapter;


import kotlin.text.StringsKt;

import ua.com.mivodex.models.subject.test.ActualAnswerData;
import ua.com.mivodex.models.subject.test.AnswerOptionModel;

public final class AnswerViewHolder extends RecyclerView.ViewHolder {
   public final j4_2 binding;
   public final AnswerOptionsAdapter question;
   public static final int ITEM_TYPE = 0;

   public AnswerViewHolder(AnswerOptionsAdapter question, j4_2 binding) {
      super((LinearLayout) binding.b);
      this.question = question;
      this.binding = binding;
      ((LinearLayout) binding.b).setOnClickListener(v -> question.toggle(this));
   }

   /**
    * Returns true whenever the user answer has a non-null isRight, whatever its value; a null
    * answer or a null isRight gives false.
    */
   public final boolean isAnswerRight() {
      boolean answered;
      if (this.question.getUserAnswers() != null) {
         ActualAnswerData answerData = this.question.getUserAnswers();
         Boolean isRight;
         if (answerData != null) {
            isRight = answerData.isRight();
         } else {
            isRight = null;
         }

         if (isRight != null) {
            answered = true;
         } else {
            answered = false;
         }
      } else {
         answered = false;
      }

      return answered;
   }

   public final boolean isOptionCorrect(int position) {
      // options are offset by one position
      AnswerOptionModel option = (AnswerOptionModel) this.question.getPopulateOptionsForTest().get(position - 1);
      // position must be at least 1, and position 1 reads the first option; position 0 would ask
      // for index -1.
      String correctAnswer = this.question.getTestInfo().getCorrectAnswer();
      String marker = option.getMarker();
      String markerText;
      if (marker != null) {
         markerText = marker;
      } else {
         markerText = "";
      }

      // The test is a case-sensitive substring check, so marker A matches a correct answer of AB.
      return StringsKt.contains(correctAnswer, markerText, false);
   }
}
