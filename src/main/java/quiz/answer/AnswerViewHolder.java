package quiz.answer;

import android.widget.LinearLayout;

import androidx.appcompat.widget.j4_2;
import androidx.recyclerview.widget.RecyclerView;

import app.test.ui.AnswerOptionsAdapter;

import dialog.ScreenClickListener;

import text.StringUtilsKt;

import ua.com.mivodex.models.subject.test.ActualAnswerData;
import ua.com.mivodex.models.subject.test.AnswerOptionModel;

public final class AnswerViewHolder extends RecyclerView.ViewHolder {
   public final j4_2 binding;
   public final AnswerOptionsAdapter question;
   /**
    * View type for answer rows.
    */
   public static final int ITEM_TYPE = 0;

   public AnswerViewHolder(AnswerOptionsAdapter question, j4_2 binding) {
      // The whole row, the LinearLayout root of the binding, receives clicks.
      super((LinearLayout) binding.b);
      this.question = question;
      this.binding = binding;
      ((LinearLayout) binding.b).setOnClickListener(new ScreenClickListener(16, this, question));
   }

   /**
    * Returns true once the answer has a non-null isRight, whatever its value, so it reports that
    * the answer was graded, not whether it is correct.
    */
   public final boolean isAnswerRight() {
      boolean answered;
      if (this.question.userAnswers != null) {
         // The field is read a second time, so the inner null check still guards that read.
         ActualAnswerData answerData = this.question.userAnswers;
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
      AnswerOptionModel option = (AnswerOptionModel) this.question.options.get(position - 1);
      String correctAnswer = this.question.testInfo.getCorrectAnswer();
      String marker = option.getMarker();
      String markerText;
      if (marker != null) {
         markerText = marker;
      } else {
         markerText = "";
      }

      // The option counts as correct when its marker text occurs inside the correct-answer string.
      return StringUtilsKt.contains(correctAnswer, markerText, false);
   }
}
