/*
 * Fills a LinearLayout with one row per question, each inflated from the question layout with an
 * image view and a text view. The item count is fixed at construction from the list's size, so
 * later changes to the list do not change the number of rows. onItemClick is the callback the
 * image click listener calls with the tapped image URL.
 */
package app.quiz.ui;

import android.view.LayoutInflater;
import android.view.View;
import android.widget.LinearLayout;

import androidx.appcompat.widget.AppCompatTextView;

import com.google.android.play.core.assetpacks.p0_2;

import java.util.List;

import kotlin.jvm.functions.Function1;

import kotlin.jvm.internal.Intrinsics;

import ua.com.mivodex.R;
import ua.com.mivodex.ui.views.ImageViewWithError;

import app.survey.TestItemsAdapter;

import app.ui.binding.ItemBinding;

public final class QuestionsAdapter extends TestItemsAdapter {
    public final List questions;
    public final Function1 onItemClick;
    public final int itemCount;

    public QuestionsAdapter(LinearLayout container, List questions, QueryDispatcher onItemClick) {
        super(container);
        Intrinsics.checkNotNullParameter(questions, "questions");
        this.questions = questions;
        this.onItemClick = onItemClick;
        this.itemCount = questions.size();
    }

    @Override
    public final int getItemCount() {
        return this.itemCount;
    }

    @Override
    public final AnswerViewHolder createItemHolder(LayoutInflater inflater, LinearLayout container) {
        Intrinsics.checkNotNullParameter(inflater, "inflater");
        Intrinsics.checkNotNullParameter(container, "parent");
        // Inflated without attaching, with the container supplying only the layout params.
        View view = inflater.inflate(R.layout.item_test_question, container, false);
        // Records which view is being looked up, so the error names the first one that is missing.
        int missingId = R.id.test_question_image;
        ImageViewWithError imageViewWithError = (ImageViewWithError)p0_2.d(view, R.id.test_question_image);
        if (imageViewWithError != null) {
            missingId = R.id.test_question_text;
            AppCompatTextView appCompatTextView = (AppCompatTextView)p0_2.d(view, R.id.test_question_text);
            if (appCompatTextView != null) {
                LinearLayout linearLayout =
                        (LinearLayout)view;
                ItemBinding itemBinding = new ItemBinding(linearLayout, imageViewWithError, appCompatTextView, 2);
                return new AnswerViewHolder(this, itemBinding);
            }
        }
        // For example, if the image view is present but the text view is missing, missingId points
        // at test_question_text and the message names that resource.
        String id = view.getResources().getResourceName(missingId);
        String concat = "Missing required view with ID: ".concat(id);
        // A broken layout therefore fails while the row is being created, before anything is
        // bound.
        throw new NullPointerException(concat);
    }
}
