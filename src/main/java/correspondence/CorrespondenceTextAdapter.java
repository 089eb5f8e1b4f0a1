/*
 * Feeds a TestItemsAdapter with one holder per string in the list, choosing the item layout by
 * variant. Variant 0 builds a number row from item_correspondence_number, with a number text view
 * and a placeholder text view. Every other variant builds a full-length text row from
 * item_full_text, with an image, a text and a title view. In both cases a missing view ends
 * creation with a NullPointerException naming the first view that was not found.
 */
package correspondence;

import android.view.LayoutInflater;
import android.view.View;
import android.widget.LinearLayout;

import androidx.appcompat.widget.AppCompatTextView;

import app.ui.binding.CorrespondenceItemBinding;
import app.ui.binding.CorrespondenceTableItemBinding;

import com.google.android.play.core.assetpacks.p0_2;

import java.util.List;

import kotlin.jvm.internal.Intrinsics;

import app.quiz.ui.AnswerViewHolder;

import app.survey.TestItemsAdapter;

import ua.com.mivodex.R;
import ua.com.mivodex.ui.views.ImageViewWithError;

public final class CorrespondenceTextAdapter extends TestItemsAdapter {
    /* 0 shows row numbers, any other value shows full-length texts. */
    public final int variant;
    public final List<String> items;
    /**
     * Set once from the list size, so later changes to the list do not change getItemCount.
     */
    public final int count;

    public CorrespondenceTextAdapter(List<String> list, LinearLayout layout, int variant) {
        super(layout);
        // Both branches reject a null list; variant changes only the parameter name given in the
        // error.
        if (variant != 1) {
            Intrinsics.checkNotNullParameter(list, "list");
        } else {
            Intrinsics.checkNotNullParameter(list, "texts");
        }
        this.variant = variant;
        this.items = list;
        this.count = list.size();
    }

    /**
     * Returns the list passed to the constructor.
     */
    public final List<String> getItems2() {
        return items;
    }

    @Override
    public final int getItemCount() {
        return this.count;
    }

    @Override
    public final AnswerViewHolder createItemHolder(LayoutInflater inflater, LinearLayout parent) {
        switch (this.variant) {
            case 0:
                {
                    Intrinsics.checkNotNullParameter(inflater, "inflater");
                    Intrinsics.checkNotNullParameter(parent, "parent");
                    View view = inflater.inflate(R.layout.item_correspondence_number, parent, false);
                    // missingId is advanced before each lookup, so the exception below names the
                    // first view for which p0_2.d returned null. For example, a missing
                    // placeholder gives item_correspondence_table_number_placeholder.
                    int missingId = R.id.item_correspondence_table_number;
                    AppCompatTextView numberView = (AppCompatTextView) p0_2.d(view, R.id.item_correspondence_table_number);
                    if (numberView != null) {
                        missingId = R.id.item_correspondence_table_number_placeholder;
                        AppCompatTextView placeholderView = (AppCompatTextView) p0_2.d(view,
                                R.id.item_correspondence_table_number_placeholder);
                        if (placeholderView != null) {
                            // The layout root must be a LinearLayout, or this cast fails.
                            LinearLayout root = (LinearLayout) view;
                            CorrespondenceTableItemBinding binding = new CorrespondenceTableItemBinding(root, numberView, placeholderView);
                            return new AnswerViewHolder(this, binding);
                        }
                    }
                    String message = "Missing required view with ID: ".concat(view.getResources().getResourceName(missingId));
                    throw new NullPointerException(message);
                }
            // Reached for any variant other than 0, including 1.
            default:
                {
                    Intrinsics.checkNotNullParameter(inflater, "inflater");
                    Intrinsics.checkNotNullParameter(parent, "parent");
                    View view = inflater.inflate(R.layout.item_full_text, parent, false);
                    // Uses the same first-missing-view tracking across the image, text and title
                    // lookups.
                    int missingId = R.id.full_length_image;
                    ImageViewWithError image = (ImageViewWithError) p0_2.d(view, R.id.full_length_image);
                    if (image != null) {
                        missingId = R.id.full_length_text;
                        AppCompatTextView textView = (AppCompatTextView) p0_2.d(view, R.id.full_length_text);
                        if (textView != null) {
                            missingId = R.id.full_length_text_title;
                            AppCompatTextView titleView = (AppCompatTextView) p0_2.d(view, R.id.full_length_text_title);
                            if (titleView != null) {
                                LinearLayout root = (LinearLayout) view;
                                CorrespondenceItemBinding binding = new CorrespondenceItemBinding(root, image, textView, titleView, 2);
                                return new AnswerViewHolder(this, binding);
                            }
                        }
                    }
                    String message = "Missing required view with ID: ".concat(view.getResources().getResourceName(missingId));
                    throw new NullPointerException(message);
                }
        }
    }
}
