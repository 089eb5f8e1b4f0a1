/*
 * Supplies one side of a correspondence task to the TestItemsAdapter base. It provides a fixed
 * item count taken from the variant list, a Spanned header, and a holder built from one of two
 * item layouts chosen by withImage. Each holder wraps a CorrespondenceItemBinding over the
 * inflated root and its image, text and title views. The listener is the callback that
 * UrlClickListener calls with an image URL when a tapped image has fillParent set.
 */
package correspondence;

import android.text.Spanned;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.LinearLayout;

import androidx.appcompat.widget.AppCompatTextView;

import app.ui.binding.CorrespondenceItemBinding;

import com.google.android.play.core.assetpacks.p0_2;

import java.util.List;

import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;

import app.quiz.ui.AnswerViewHolder;
import app.quiz.ui.QueryDispatcher;

import app.survey.TestItemsAdapter;

import ua.com.mivodex.R;
import ua.com.mivodex.ui.views.ImageViewWithError;

public final class CorrespondenceAnswersAdapter extends TestItemsAdapter {
    /**
     * Fixed at construction from the list size, so items added to or removed from the list later
     * do not change getItemCount.
     */
    public final int count;
    public final Function1 listener;
    public final Spanned text;
    public final List<String> variants;
    public final boolean withImage;

    public CorrespondenceAnswersAdapter(LinearLayout layout, List<String> correspondenceVariantList, Spanned text, boolean withImage, QueryDispatcher listener) {
        super(layout);
        Intrinsics.checkNotNullParameter(correspondenceVariantList, "correspondenceVariantList");
        this.variants = correspondenceVariantList;
        this.text = text;
        this.withImage = withImage;
        this.listener = listener;
        this.count = correspondenceVariantList.size();
    }

    /**
     * Returns the Spanned passed to the constructor; the constructor does not check it, so it may
     * be null.
     */
    public final Spanned getHeader() {
        return text;
    }

    @Override
    public final int getItemCount() {
        return this.count;
    }

    @Override
    public final AnswerViewHolder createItemHolder(LayoutInflater inflater, LinearLayout parent) {
        Intrinsics.checkNotNullParameter(inflater, "inflater");
        Intrinsics.checkNotNullParameter(parent, "parent");
        // When withImage is true, item_correspondence_answers is used; otherwise
        // item_correspondence_questions is used. Both layouts must contain an image view, a text
        // view and a title view.
        if (this.withImage) {
            View view = inflater.inflate(R.layout.item_correspondence_answers, parent, false);
            // missingId is moved forward before each lookup, so when p0_2.d returns null the
            // exception below names the first view that was not found. For example, if only the
            // title is absent, the exception names the title ID.
            int missingId = R.id.item_correspondence_answers_image;
            ImageViewWithError image = (ImageViewWithError) p0_2.d(view, R.id.item_correspondence_answers_image);
            if (image != null) {
                missingId = R.id.item_correspondence_answers_text;
                AppCompatTextView textView = (AppCompatTextView) p0_2.d(view, R.id.item_correspondence_answers_text);
                if (textView != null) {
                    missingId = R.id.item_correspondence_answers_title;
                    AppCompatTextView titleView = (AppCompatTextView) p0_2.d(view, R.id.item_correspondence_answers_title);
                    if (titleView != null) {
                        // The layout root must be a LinearLayout, or this cast throws
                        // ClassCastException.
                        LinearLayout root = (LinearLayout) view;
                        CorrespondenceItemBinding binding = new CorrespondenceItemBinding(root, image, textView, titleView, 0);
                        return new AnswerViewHolder(this, binding);
                    }
                }
            }
            // Reached only when one of the three lookups above returned null.
            String message = "Missing required view with ID: ".concat(view.getResources().getResourceName(missingId));
            throw new NullPointerException(message);
        }
        // Runs the same three-view check against the questions layout; the binding and the holder
        // here receive different trailing arguments than in the branch above.
        View view = inflater.inflate(R.layout.item_correspondence_questions, parent, false);
        int missingId = R.id.item_correspondence_questions_image;
        ImageViewWithError image = (ImageViewWithError) p0_2.d(view, R.id.item_correspondence_questions_image);
        if (image != null) {
            missingId = R.id.item_correspondence_questions_text;
            AppCompatTextView textView = (AppCompatTextView) p0_2.d(view, R.id.item_correspondence_questions_text);
            if (textView != null) {
                missingId = R.id.item_correspondence_questions_title;
                AppCompatTextView titleView = (AppCompatTextView) p0_2.d(view, R.id.item_correspondence_questions_title);
                if (titleView != null) {
                    LinearLayout root = (LinearLayout) view;
                    CorrespondenceItemBinding binding = new CorrespondenceItemBinding(root, image, textView, titleView, 1);
                    return new AnswerViewHolder(this, binding, 0);
                }
            }
        }
        String message = "Missing required view with ID: ".concat(view.getResources().getResourceName(missingId));
        throw new NullPointerException(message);
    }
}
